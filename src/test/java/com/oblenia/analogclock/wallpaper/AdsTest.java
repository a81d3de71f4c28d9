/*
 * Tests the interstitial gate on the opening screen and the app-open ad manager. Each test turns
 * p2.AdStandIn.fill on to make loads succeed. It drives the main looper by hand, so ad callbacks
 * and reloads run at chosen points, then reads the static ad fields and showingAd flags.
 * AppTestRunner resets those statics before every test, so each one starts with no ad and fill
 * off.
 */
package com.oblenia.analogclock.wallpaper;

import static com.oblenia.analogclock.wallpaper.ScreenFlowsTest.next;
import static com.oblenia.analogclock.wallpaper.ScreenFlowsTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.ads.AdManager;

import com.oblenia.analogclock.wallpaper.activities.AnalogClockSettings;
import com.oblenia.analogclock.wallpaper.activities.ClockShow;
import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Job 12 and the interstitial flow that the screens share. */
@RunWith(AppTestRunner.class)
public class AdsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void interstitialGoesOnAtOnceWithoutFillAndAfterDismissalWithIt() {
        // setup runs create, start and resume, so the screen is live and its button responds.
        OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        assertNull(AdManager.interstitialAd);
        // With no interstitial loaded, the start button goes straight to the settings screen.
        activity.findViewById(R.id.start_button).performClick();
        assertEquals(AnalogClockSettings.class.getName(), target(shadowOf(app).getNextStartedActivity()));

        // With fill on, this load succeeds, and idling runs its callback, which stores the ad.
        p2.AdStandIn.fill = true;
        AdManager.loadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        z2.a_2 shown = AdManager.interstitialAd;
        assertNotNull(shown);
        activity.findViewById(R.id.start_button).performClick();
        // While the ad shows, the flag is set and no screen has started yet.
        assertTrue(MyApplication.showingAd);
        assertNull("settings wait for the ad", shadowOf(app).getNextStartedActivity());
        // After next(), the settings screen is the started activity and the flag is off again.
        assertEquals(AnalogClockSettings.class.getName(), target(next()));
        assertFalse(MyApplication.showingAd);
        // Dismissal starts a fresh load, so the static field now holds a different ad.
        assertNotSame("a new load replaced the shown ad", shown, AdManager.interstitialAd);
    }

    @Test
    public void usedOrFailingInterstitialStillLetsTheScreenGoOn() {
        OpeningActivity activity = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        p2.AdStandIn.fill = true;
        AdManager.loadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.start_button).performClick();
        // Exactly two main-looper tasks run here rather than a full idle. This leaves the reload
        // pending for the click below.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(AnalogClockSettings.class.getName(), target(shadowOf(app).getNextStartedActivity()));
        activity.findViewById(R.id.start_button).performClick();
        assertEquals("before the reload, the used ad is not shown again",
                AnalogClockSettings.class.getName(), target(shadowOf(app).getNextStartedActivity()));

        // Idling now runs the reload, giving the ad the next click will use.
        shadowOf(Looper.getMainLooper()).idle();
        z2.a_2 failing = AdManager.interstitialAd;
        activity.findViewById(R.id.start_button).performClick();
        // The test hands a p2.a_2 to the ad's callback f. Afterwards the settings screen must
        // still open and the flag must be off.
        failing.callback.f(new p2.a_2());
        assertEquals(AnalogClockSettings.class.getName(), target(shadowOf(app).getNextStartedActivity()));
        assertFalse(MyApplication.showingAd);
    }

    /**
     * Reads Application's private list of lifecycle callbacks by reflection and returns the first
     * AppOpenManager in it. If none is found, the test fails.
     */
    static AppOpenManager manager(Application app) {
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) return (AppOpenManager) callback;
        }
        throw new AssertionError("MyApplication registered no AppOpenManager");
    }

    @Test
    public void appOpenAdShowsOnAppStartUnlessFlaggedAndReloadsAfterDismissal() {
        AppOpenManager manager = manager(app);
        p2.AdStandIn.fill = true;
        ActivityController<ClockShow> first = Robolectric.buildActivity(ClockShow.class).setup();
        // The first start with fill on must leave a loaded ad in the manager.
        r2.a_2 loaded = manager.appOpenAd;
        assertNotNull("the first start loads an ad", loaded);
        first.pause().stop();
        // Pausing and stopping send the app to the background. Idling a second lets the process
        // lifecycle's delayed stop go out, so the next start counts as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // With MyApplication.showingAd set, a return to the foreground must leave the same ad
        // unshown.
        MyApplication.showingAd = true;
        ActivityController<ClockShow> second = Robolectric.buildActivity(ClockShow.class).setup();
        assertSame("flagged: not shown", loaded, manager.appOpenAd);
        second.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MyApplication.showingAd = false;
        // The activity is created and started but not resumed, and the manager must already track
        // it as current.
        ClockShow front = Robolectric.buildActivity(ClockShow.class).create().start().get();
        assertSame(front, manager.currentActivity);
        // One task shows the ad. The loop then runs at most ten more tasks until showingAd drops,
        // which keeps the test finite if dismissal never comes.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue("shown", AppOpenManager.showingAd);
        for (int i = 0; i < 10 && AppOpenManager.showingAd; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("dismissed", AppOpenManager.showingAd);
        assertNull("dismissal clears the ad", manager.appOpenAd);
        // Idling after dismissal runs the reload, which must yield a new instance.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame("reloaded after dismissal", loaded, manager.appOpenAd);
    }
}
