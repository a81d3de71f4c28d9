/*
 * Reward listener that saves the unlock by setting pref_lock1 to true, then shows rewardedLayout
 * and hides readMore; NotificationClickListener checks that flag and skips the unlock dialog
 * afterwards.
 */
package app.ads;

import android.view.View;

import com.oblenia.analogclock.wallpaper.NotificationActivity;

import p2.n_2;

import y3.vb0;

public class UnlockRewardListener implements n_2 {
    public final NotificationActivity activity;

    public UnlockRewardListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(vb0 rewardItem) {
        rewardItem.v();
        rewardItem.w();

        activity.prefs.edit().putBoolean("pref_lock1", true).apply();
        activity.rewardedLayout.setVisibility(View.VISIBLE);
        activity.readMore.setVisibility(View.GONE);
    }
}
