/*
 * Tests the notification screen: what it shows from extras the splash stored, how its image, share
 * and copy controls react, and how its hidden content is revealed. The content is shown either at
 * once or through a rewarded unlock dialog. The first test goes through SplashActivity so the
 * extras land in preferences as they would from a notification, and NotificationActivity reads
 * them back. Started activities are read with the shared next() helper.
 */
package com.oblenia.analogclock.wallpaper;

import static com.oblenia.analogclock.wallpaper.ScreenFlowsTest.next;
import static com.oblenia.analogclock.wallpaper.ScreenFlowsTest.waitOutSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.SplashActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: the notification screen. */
@RunWith(AppTestRunner.class)
public class NotificationActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen through resume with whatever the default preferences currently hold.
     */
    NotificationActivity open() {
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    @Test
    public void showsTheSplashExtrasShiftedAndLoadsTheImage() throws Exception {
        File image = new File(app.getCacheDir(), "image.png");
        try (InputStream in = app.getAssets().open("wallpaper/l2.png")) {
            Files.copy(in, image.toPath());
        }
        // The splash stores these extras, which the notification screen then shows, with key7
        // expected in textData6.
        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("key1", "line one").putExtra("url_key", "file://" + image.getPath())
                .putExtra("key7", "line seven").putExtra("open_link", "https://example.com/more")).setup();
        NotificationActivity activity = open();
        assertEquals("line one", activity.textData1.getText().toString());
        assertEquals("line seven", activity.textData6.getText().toString());
        assertEquals("https://example.com/more\nline one\n\n\n\n\nline seven\n\n\n\n\n\n", activity.fullText);
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        // Picasso decodes on its own thread, so the loop sleeps in real time and then idles the
        // main looper to deliver the result, giving up after 40 rounds.
        for (int i = 0; i < 40 && activity.imageView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull("Picasso loaded the image", activity.imageView.getDrawable());

        // Tapping the image opens the stored link, share wraps a plain-text intent carrying the
        // full text in a chooser read from EXTRA_INTENT, and copy places the same text on the
        // clipboard.
        activity.imageView.performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/more", view.getDataString());
        activity.findViewById(R.id.btn_share).performClick();
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.fullText, share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.btn_copy).performClick();
        assertEquals("Text to clipboard!", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.fullText, ((ClipboardManager) app.getSystemService("clipboard"))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Waits out the start that the splash built above still has pending.
        waitOutSplash();
    }

    @Test
    public void readMoreShowsContentAtOnceWithoutRewardedAdAndEmptyControlsDoNothing() {
        // No extras are stored, so there is no image and the content starts locked.
        NotificationActivity activity = open();
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertFalse(activity.enabled);
        // With no rewarded ad loaded, the content is shown at once instead of the dialog.
        activity.readMore.performClick();
        assertEquals(View.VISIBLE, activity.rewardedLayout.getVisibility());
        assertEquals(View.GONE, activity.readMore.getVisibility());

        // With no link stored the image tap starts nothing, and copying an empty text only shows a
        // toast.
        activity.imageView.performClick();
        assertNull(next());
        activity.fullText = "";
        activity.findViewById(R.id.btn_copy).performClick();
        assertEquals("Nothing to copy!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readMoreUnlocksTheContentByRewardedAd() {
        p2.AdStandIn.fill = true;
        NotificationActivity activity = open();
        // Cancelling the dialog closes it and leaves the content hidden; a second tap through the
        // watch button must store pref_lock1, reveal the content and clear rewardedAd.
        activity.readMore.performClick();
        AlertDialog unlock = (AlertDialog) ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.btn_cancel).performClick();
        assertFalse(unlock.isShowing());
        assertEquals(View.GONE, activity.rewardedLayout.getVisibility());

        activity.readMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch).performClick();
        // The looper is idled so posted work from the watch click has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_lock1", false));
        assertEquals(View.VISIBLE, activity.rewardedLayout.getVisibility());
        assertEquals(View.GONE, activity.readMore.getVisibility());
        assertNull("a shown ad is used up", activity.rewardedAd);
    }
}
