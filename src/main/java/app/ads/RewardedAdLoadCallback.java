/*
 * Load callback for NotificationActivity's rewarded ad. c() clears both the stored ad and the
 * enabled flag, then logs the error's n field. d() stores the loaded ad and attaches a
 * RewardedAdCallback to it.
 */
package app.ads;

import android.util.Log;

import com.oblenia.analogclock.wallpaper.NotificationActivity;

public class RewardedAdLoadCallback extends g3.b_2 {

    public final NotificationActivity activity;


    public RewardedAdLoadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(p2.k_2 loadAdError) {
        activity.rewardedAd = null;
        activity.enabled = false;
        Log.d("mytag", loadAdError.n);
    }

    @Override
    public void d(Object object) {
        g3.a_2 rewardedAd = (g3.a_2) object;
        activity.rewardedAd = rewardedAd;
        rewardedAd.b(new RewardedAdCallback(this));
    }
}
