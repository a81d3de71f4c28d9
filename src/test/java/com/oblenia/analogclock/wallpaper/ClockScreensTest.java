/*
 * Drives the clock picker, the clock preview and the wallpaper preview screens under Robolectric
 * and checks what each one shows, stores and starts next. Each test seeds the "Analog_prefs" or
 * default preferences, builds a real activity and clicks its views. It then reads the fired
 * intents through the shared next() and target() helpers, which idle the main looper first so
 * posted work has run. Dialogs are reached through ShadowDialog and toasts through ShadowToast.
 */
package com.oblenia.analogclock.wallpaper;

import static com.oblenia.analogclock.wallpaper.ScreenFlowsTest.next;
import static com.oblenia.analogclock.wallpaper.ScreenFlowsTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.oblenia.analogclock.wallpaper.activities.AnalogClockSettings;
import com.oblenia.analogclock.wallpaper.activities.BackWallpaper;
import com.oblenia.analogclock.wallpaper.activities.ClockShow;
import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;
import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;
import com.oblenia.analogclock.wallpaper.services.MyWallpaperService;
import com.oblenia.analogclock.wallpaper.views.AnalogClock6;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5-7: choosing, sizing and previewing the clock. */
@RunWith(AppTestRunner.class)
public class ClockScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preference file the clock screens read and write for size, chosen clock, background
     * position and colour; tests seed it before building an activity and read it back after a
     * click.
     */
    final SharedPreferences analog = app.getSharedPreferences("Analog_prefs", 0);

    /**
     * Checks that the intent opens ClockShow and returns its zero-based clock index, or -1 when
     * the extra is missing; for example clock2 is expected at 1 and clock6 at 5.
     */
    static int position(Intent intent) {
        assertEquals(ClockShow.class.getName(), target(intent));
        return intent.getIntExtra("position", -1);
    }

    /**
     * Clicks the first view under root whose text matches; if none matches, get(0) throws and the
     * test fails, so a changed button label shows up here.
     */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void selectClockOpensFreeClocksAndUnlocksPremiumOnesByReward() {
        // With pref_lock3 already stored, clock6 should open straight away and its premium overlay
        // should be hidden.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_lock3", true).commit();
        p2.AdStandIn.fill = true;
        SelectClockActivity activity = Robolectric.buildActivity(SelectClockActivity.class).setup().get();
        activity.findViewById(R.id.clock2).performClick();
        assertEquals(1, position(next()));
        activity.findViewById(R.id.clock3).performClick();
        assertEquals(2, position(next()));
        activity.findViewById(R.id.clock6).performClick();
        assertEquals(5, position(next()));
        assertEquals(View.GONE, activity.premium3Layout.getVisibility());
        activity.findViewById(R.id.clock5).performClick();
        assertEquals(4, position(next()));

        // clock4 is locked: cancelling the unlock dialog must close it and leave the overlay in
        // place, and only the second try, through the watch button, opens the clock, stores
        // pref_lock2 and hides the overlay.
        activity.findViewById(R.id.clock4).performClick();
        AlertDialog unlock = (AlertDialog) ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.btn_cancel).performClick();
        assertFalse(unlock.isShowing());
        assertEquals(View.VISIBLE, activity.premium2Layout.getVisibility());
        activity.findViewById(R.id.clock4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch).performClick();
        assertEquals(3, position(next()));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_lock2", false));
        assertEquals(View.GONE, activity.premium2Layout.getVisibility());

        // clock1 goes through the same dialog, but here the watch button is expected to end in a
        // toast and keep the clock locked.
        activity.findViewById(R.id.clock1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch).performClick();
        assertEquals("The rewarded ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.premium1Layout.getVisibility());

        // The home button both opens the opening screen and finishes, so a fresh instance is built
        // to check that the back button only finishes.
        activity.findViewById(R.id.homee_btn).performClick();
        assertEquals(OpeningActivity.class.getName(), target(next()));
        assertTrue(activity.isFinishing());
        SelectClockActivity other = Robolectric.buildActivity(SelectClockActivity.class).setup().get();
        other.findViewById(R.id.back_btn).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void clockShowShowsTheChosenClockTicksResizesAndSavesIt() {
        // A saved size of 750 is expected to put the size bar at 80, the screen's own mapping from
        // width to progress.
        analog.edit().putInt("size", 750).commit();
        // Position 2 is the zero-based index of clock3, so only that clock should be visible.
        ClockShow activity = Robolectric.buildActivity(ClockShow.class,
                new Intent(app, ClockShow.class).putExtra("position", 2)).setup().get();
        assertEquals(View.VISIBLE, activity.clock3.getVisibility());
        assertEquals(View.GONE, activity.clock1.getVisibility());
        assertEquals(View.GONE, activity.clock6.getVisibility());
        assertEquals("the bar shows the saved size", 80, activity.sizeSeeker.getProgress());
        Calendar shown = activity.clock3.calendar;
        // One second of looper time is enough for a tick: the chosen clock gets a new Calendar
        // instance, while the hidden clock1 keeps the same object, so only the visible clock is
        // updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame("the chosen clock ticks", shown, activity.clock3.calendar);
        shown = activity.clock1.calendar;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(shown, activity.clock1.calendar);

        // Moving the bar to 50 resizes the shown clock to 720, and Done saves that width together
        // with the clock index before opening the wallpaper preview.
        activity.sizeSeeker.setProgress(50);
        assertEquals(720, activity.clock3.getLayoutParams().width);
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(720, analog.getInt("size", 0));
        assertEquals(2, analog.getInt("selected_clock", -1));
        assertEquals(BackWallpaper.class.getName(), target(next()));
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWallpaperPreviewsCyclesImagesTogglesPanelsAndSetsTheWallpaper() {
        // Clock index 5 selects AnalogClock6, size 600 sets its width, and background 6 picks the
        // seventh entry of BackWallpaper.backgrounds.
        analog.edit().putInt("selected_clock", 5).putInt("size", 600).putInt("backposition", 6).commit();
        BackWallpaper activity = Robolectric.buildActivity(BackWallpaper.class).setup().get();
        AnalogClock6 clock = activity.findViewById(R.id.analog_clock_6);
        assertEquals(View.VISIBLE, clock.getVisibility());
        assertEquals(600, clock.getLayoutParams().width);
        assertSame(BackWallpaper.backgrounds[6], ((BitmapDrawable) activity.backgroundView.getDrawable()).getBitmap());
        View root = activity.mainLayout;
        assertEquals(View.VISIBLE, activity.topPreviewLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutToHide.getVisibility());
        // Paging wraps at both ends: Next from 6 gives 0, and two Previous from 0 give 6 and then
        // 5.
        clickText(root, "Next");
        assertSame(BackWallpaper.backgrounds[0], ((BitmapDrawable) activity.backgroundView.getDrawable()).getBitmap());
        clickText(root, "Previous");
        clickText(root, "Previous");
        assertEquals(5, activity.backPosition);

        ((CheckBox) activity.findViewById(R.id.preview_fullscreen)).setChecked(false);
        // Unchecking the full-screen preview hides both panels, and any tap on the root layout
        // brings them back.
        assertEquals(View.GONE, activity.layoutToHide.getVisibility());
        assertEquals(View.GONE, activity.topPreviewLayout.getVisibility());
        root.performClick();
        assertEquals(View.VISIBLE, activity.layoutToHide.getVisibility());
        assertEquals(View.VISIBLE, activity.topPreviewLayout.getVisibility());

        // Done saves the current image index and asks the system live wallpaper picker to
        // preselect MyWallpaperService.
        clickText(root, "Done");
        assertEquals(5, analog.getInt("backposition", 0));
        Intent chooser = next();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, MyWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Customize opens the settings screen, and the home button opens the opening screen.
        clickText(root, "Customize");
        assertEquals(AnalogClockSettings.class.getName(), target(next()));
        activity.findViewById(R.id.home_btn).performClick();
        assertEquals(OpeningActivity.class.getName(), target(next()));
    }

    @Test
    public void backWallpaperShowsTheSavedColourInsteadOfAnImage() {
        // With background_image false, the stored hex colour is drawn as the background, so
        // "#2196F3" becomes the opaque int 0xFF2196F3.
        analog.edit().putBoolean("background_image", false).putString("bg_color", "#2196F3").commit();
        ActivityController<BackWallpaper> controller = Robolectric.buildActivity(BackWallpaper.class).setup();
        BackWallpaper activity = controller.get();
        assertEquals(0xFF2196F3, ((ColorDrawable) activity.backgroundView.getBackground()).getColor());
        // No selected_clock or size is stored, so the defaults show clock1 at width 1000.
        assertEquals(View.VISIBLE, activity.clock1.getVisibility());
        assertEquals(1000, activity.clock1.getLayoutParams().width);
        // Running the rest of the lifecycle must remove the pending updateTask from the handler,
        // so nothing stays queued once the screen is destroyed.
        controller.pause().stop().destroy();
        assertFalse("the update task stops with the screen", activity.handler.hasCallbacks(activity.updateTask));
    }
}
