package app.clicks;

import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;

public class RewardAdLoadCallback extends g3.b_2 {
    public final SelectClockActivity activity;

    public RewardAdLoadCallback(SelectClockActivity activity) {
        this.activity = activity;
    }

    // Keeps the loaded ad for later display
    @Override
    public void d(Object ad) {
        activity.rewardedAd = (g3.a_2) ad;
    }

    // Loading failed: no ad available
    @Override
    public void c(p2.k_2 loadAdError) {
        // Cleared on failure so the unlock dialog shows the not-ready toast instead of reusing an
        // earlier ad.
        activity.rewardedAd = null;
    }
}
