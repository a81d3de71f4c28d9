/*
 * Walks the app start by hand and prints what it finds instead of asserting. It opens the launcher
 * screen, the screen after the splash and, when present, the one after the agree button. It then
 * drives the wallpaper engine through one show and hide, and creates one widget. open builds each
 * activity fully and lists its visible controls through the recursive controls walk.
 */
package com.oblenia.analogclock.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblenia.analogclock.wallpaper.services.MyWallpaperService;
import com.oblenia.analogclock.wallpaper.widgets.MyAnalogClockWidget;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The README's start command (not part of the test run): starts the app as Android does, from the
 * launcher activity of the manifest, then the live wallpaper and the widget. The privacy agreement
 * is kept in target/ between runs, as a device keeps the app's data.
 */
@RunWith(AppTestRunner.class)
public class AppStart {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The path is relative to the working directory. The file outlives the sandbox, which
     * preferences do not.
     */
    final File agreed = new File("target/app-start-agreed");

    @Test
    public void start() throws Exception {
        if (agreed.exists()) {
            // commit writes synchronously, so the value is stored before the launcher activity
            // reads it.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_AGREEMENT", false).commit();
        }
        // The intent comes from the manifest's launcher entry, so this follows any change of
        // launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName());
        Activity screen = open(launch);
        System.out.println("Waiting out the splash...");
        screen = open(ScreenFlowsTest.waitOutSplash());
        // The agree button exists only on the agreement screen. Tapping it creates the marker file
        // and opens the next screen.
        if (screen.findViewById(R.id.btn_agree) != null) {
            System.out.println("Tapping Agree & Continue");
            screen.findViewById(R.id.btn_agree).performClick();
            agreed.createNewFile();
            open(ScreenFlowsTest.next());
        }

        // The engine draws into the recording holder instead of a real surface. Showing then
        // hiding draws exactly one frame and stops the loop.
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        MyWallpaperService.ClockEngine engine = (MyWallpaperService.ClockEngine) service.onCreateEngine();
        ClockDrawingTest.CanvasHolder holder = new ClockDrawingTest.CanvasHolder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        // The first op of the frame is the background: a colour or a stretched bitmap.
        System.out.println("MyWallpaperService: drew " + holder.frames.size() + " frame: "
                + holder.frames.get(0).ops.get(0) + ", then " + engine.clock.getClass().getSimpleName()
                + " at " + engine.clockSize + " px, centred");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update, which sets the clock bitmap. Idling then
        // delivers the broadcast printed below.
        int id = widgets.createWidget(MyAnalogClockWidget.class, R.layout.analog_clock_widget);
        ImageView image = widgets.getViewFor(id).findViewById(R.id.img_clock);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MyAnalogClockWidget: update of widget " + id + " set a "
                + ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() + " px clock bitmap on img_clock and sent "
                + shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * setup has run create through resume before the title and views are read. asSubclass throws
     * ClassCastException if the named class is not an Activity.
     */
    Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getSimpleName() + " \"" + activity.getTitle() + "\"");
        controls(activity.getWindow().getDecorView());
        return activity;
    }

    void controls(View view) {
        // Hidden views and all their children are skipped.
        if (!view.isShown()) return;
        // A view is listed if it is clickable or is a TextView with text.
        if (view.isClickable() || (view instanceof TextView && ((TextView) view).length() > 0)) {
            // getResourceEntryName is called only for positive ids whose top byte is 0x7f; any
            // other id prints an empty name.
            String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(view.getId()) : "";
            // A TextView shows its text, and any other view shows its content description; null
            // prints nothing.
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + (text == null ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            // The walk is depth-first, so the output follows layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i));
        }
    }
}
