/*
 * Starts the launch, privacy, opening and settings screens as Android would and checks what they
 * store and which activity each starts next. It also holds the static helpers the other screen
 * tests import. next() runs pending main-looper work and pops the next started intent, target()
 * names the activity it opens, and waitOutSplash() polls for the splash's delayed start. find()
 * and colourDialog() reach into views and the colour picker. Default preferences carry state
 * between screens, such as the privacy flag and the notification extras.
 */
package com.oblenia.analogclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.oblenia.analogclock.wallpaper.activities.AnalogClockSettings;
import com.oblenia.analogclock.wallpaper.activities.BackWallpaper;
import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;
import com.oblenia.analogclock.wallpaper.activities.PrivacyPolicyActivity;
import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;
import com.oblenia.analogclock.wallpaper.activities.SplashActivity;
import com.thebluealliance.spectrum.SpectrumDialog;
import com.thebluealliance.spectrum.internal.ColorItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1-4: launch, privacy, opening and settings screens, started as Android starts them. */
@RunWith(AppTestRunner.class)
public class ScreenFlowsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Idling first runs click handlers and posted starts so the intent they fire is queued;
     * returns null when nothing was started.
     */
    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Throws NullPointerException for an intent with no explicit component, such as a chooser.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * The splash's start arrives only after real time passes, so each poll sleeps 100 ms; after 50
     * empty polls, about five seconds, it returns null and a following target() call fails.
     */
    static Intent waitOutSplash() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent intent = next();
            if (intent != null) return intent;
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void launchStoresExtrasThenOpensPrivacyFirstAndOpeningOnceAgreed() throws Exception {
        assertTrue("ads started on the calling thread",
                com.google.android.gms.ads.internal.client.c_2.c().e);
        // An intent shaped like one from a notification; each extra is expected in default
        // preferences, url_key under sixth_key, key7 under sev_key and key1 under first_key.
        Intent fromNotification = new Intent(app, SplashActivity.class).putExtra("key1", "first")
                .putExtra("url_key", "file:///img.png").putExtra("key7", "seventh")
                .putExtra("open_link", "https://example.com").putExtra("onlyImage", "yes");
        Robolectric.buildActivity(SplashActivity.class, fromNotification).setup();
        assertEquals("first", prefs.getString("first_key", null));
        assertEquals("file:///img.png", prefs.getString("sixth_key", null));
        assertEquals("seventh", prefs.getString("sev_key", null));
        assertEquals("https://example.com", prefs.getString("open_link", null));
        assertEquals("yes", prefs.getString("onlyImage", null));
        assertTrue(prefs.getBoolean("isnotification", false));
        // Right after setup nothing has started, because the splash delays its next screen.
        assertNull("the splash waits", next());
        // No agreement is stored yet, so the splash goes to the privacy screen.
        assertEquals(PrivacyPolicyActivity.class.getName(), target(waitOutSplash()));

        // false marks the policy as agreed, the value the agree button writes in the next test.
        prefs.edit().putBoolean("PRIVACY_AGREEMENT", false).commit();
        // Launching with no extras stores the no_data marker and clears isnotification.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("no_data", prefs.getString("no_data", null));
        assertFalse(prefs.getBoolean("isnotification", true));
        assertEquals(OpeningActivity.class.getName(), target(waitOutSplash()));
    }

    @Test
    public void privacySpanOpensPolicyAndAgreeOpensOpening() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.text_view);
        // The first clickable span must cover exactly the words "Privacy Policy".
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Privacy Policy", text.getText().subSequence(
                ((Spanned) text.getText()).getSpanStart(spans[0]), ((Spanned) text.getText()).getSpanEnd(spans[0])).toString());
        spans[0].onClick(text);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_link)), view.getData());
        // Registering only the system chooser and turning on activity checking leaves the view
        // intent with no handler, so starting it directly would throw; the screen is expected to
        // send ACTION_CHOOSER instead.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, choose);
        shadowOf(app).checkActivities(true);
        spans[0].onClick(text);
        assertEquals("with no browser, the system chooser says so", Intent.ACTION_CHOOSER, next().getAction());

        // Agreeing writes false to PRIVACY_AGREEMENT, opens the opening screen and finishes.
        activity.findViewById(R.id.btn_agree).performClick();
        assertFalse(prefs.getBoolean("PRIVACY_AGREEMENT", true));
        assertEquals(OpeningActivity.class.getName(), target(next()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openingControlsFireTheirIntentsAndBackShowsExitDialog() {
        OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        // Each control is expected to start exactly one intent, consumed in the same order it was
        // clicked.
        activity.findViewById(R.id.start_button).performClick();
        assertEquals(AnalogClockSettings.class.getName(), target(next()));
        activity.findViewById(R.id.rate_button).performClick();
        assertEquals("market://details?id=com.oblenia.analogclock.wallpaper", next().getDataString());
        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.oblenia.analogclock.wallpaper"));
        activity.findViewById(R.id.more_app_button).performClick();
        assertEquals("market://search?q=pub:examplepublisher", next().getDataString());
        activity.findViewById(R.id.app1).performClick();
        assertTrue(next().getDataString().endsWith("com.collagemaker.collagemaker.mirrorphoto"));
        activity.findViewById(R.id.app2).performClick();
        assertTrue(next().getDataString().endsWith("com.fitnessworkout.bodybuilding"));
        activity.findViewById(R.id.app3).performClick();
        assertTrue(next().getDataString().endsWith("com.gps.compass.navigation"));

        shadowOf(activity).clickMenuItem(R.id.btn_notify);
        assertEquals(NotificationActivity.class.getName(), target(next()));

        // The navigation button has no text, so it is found by its content description.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> found = new ArrayList<>();
        toolbar.findViewsWithText(found, app.getString(R.string.nav_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        for (int i = 0; i < 20; i++) { // the drawer slides as it is drawn
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // computeScroll advances the drawer's settle animation between idles, and 20 rounds of
            // 50 ms let it reach the open state.
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Back opens the exit dialog, and its close button hides it while the screen keeps
        // running.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.close).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void notificationMessageDialogOkOpensNotificationScreen() {
        // A stored isnotification flag makes the opening screen show a message dialog on start;
        // its button opens the notification screen and closes the dialog.
        prefs.edit().putBoolean("isnotification", true).commit();
        Robolectric.buildActivity(OpeningActivity.class).setup();
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        message.findViewById(R.id.btn_exit).performClick();
        assertEquals(NotificationActivity.class.getName(), target(next()));
        assertFalse(message.isShowing());
    }

    /**
     * Depth-first walk that adds root and every descendant of the given type to into, in child
     * order, and returns the same list.
     */
    static <T extends View> List<T> find(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, into);
        }
        return into;
    }

    /**
     * The picker is a fragment, so the looper is idled to let its transaction commit before it is
     * looked up by the "color" tag; null means no picker was opened.
     */
    static SpectrumDialog colourDialog(AnalogClockSettings activity, View control) {
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SpectrumDialog) activity.getSupportFragmentManager().findFragmentByTag("color");
    }

    @Test
    public void settingsOpenPickerAndStorePickedColourOrImageOnCancel() {
        SharedPreferences analog = app.getSharedPreferences("Analog_prefs", 0);
        AnalogClockSettings activity = Robolectric.buildActivity(AnalogClockSettings.class).setup().get();
        // The set-clock card opens the clock picker.
        activity.findViewById(R.id.card_setclock).performClick();
        assertEquals(SelectClockActivity.class.getName(), target(next()));

        ArrayList<View> colourBackground = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(colourBackground, "Colour background", View.FIND_VIEWS_WITH_TEXT);
        // The same colour picker opens from the colour-background entry and offers every colour in
        // background_colors, the first being 0xFFF44336.
        SpectrumDialog dialog = colourDialog(activity, colourBackground.get(0));
        int[] colours = app.getResources().getIntArray(R.array.background_colors);
        assertEquals(0xFFF44336, colours[0]);
        assertEquals(colours.length, dialog.getArguments().getIntArray("colors").length);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling with no colour picked is expected to switch the wallpaper back to an image.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("cancel with no colour chosen falls back to the image", analog.getBoolean("background_image", false));

        dialog = colourDialog(activity, activity.findViewById(R.id.card_setcolor));
        // The swatches are found as ColorItem views, one per array entry, and the fifth is
        // expected to be "#2196F3".
        List<ColorItem> items = find(dialog.getDialog().getWindow().getDecorView(), ColorItem.class, new ArrayList<>());
        assertEquals(colours.length, items.size());
        items.get(4).performClick();
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK stores the colour twice, as a hex string without alpha and as the full int
        // 0xFF2196F3, turns the image background off, opens the wallpaper preview and finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#2196F3", analog.getString("bg_color", null));
        assertEquals(0xFF2196F3, analog.getInt("selected_color_id", 0));
        assertFalse(analog.getBoolean("background_image", true));
        assertEquals(BackWallpaper.class.getName(), target(next()));
        assertTrue(activity.isFinishing());
        // A fresh instance is built because the previous one has finished.
        activity = Robolectric.buildActivity(AnalogClockSettings.class).setup().get();
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
