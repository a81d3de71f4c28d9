package app.clicks;

import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;

import p2.n_2;

import y3.vb0;

public class RewardShowCallback implements n_2 {

    public final SelectClockActivity activity;

    public RewardShowCallback(SelectClockActivity activity) {
        this.activity = activity;
    }

    // Called with the earned reward; registers the unlock callback on the ad
    @Override
    public void a(vb0 reward) {
        reward.v();
        reward.w();
        // The unlock callback is attached here, once a reward arrives. It reaches the activity
        // through this owner.
        activity.rewardedAd.b(new RewardUnlockCallback(this));
    }
}
