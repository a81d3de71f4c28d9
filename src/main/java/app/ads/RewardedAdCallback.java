/*
 * Per-ad callback that RewardedAdLoadCallback attaches, reaching the activity through that owner.
 * e() and f() clear activity.rewardedAd, so once either runs, WatchAdClickListener finds no ad and
 * shows its not-ready toast; the remaining overrides only log.
 */
package app.ads;

import android.util.Log;

public class RewardedAdCallback extends p2.j_2 {
    public final RewardedAdLoadCallback owner;

    public RewardedAdCallback(RewardedAdLoadCallback rewardedAdLoadCallback) {
        super(0);
        this.owner = rewardedAdLoadCallback;
    }

    @Override
    public void e() {
        Log.d("mytag", "Ad dismissed fullscreen content.");
        owner.activity.rewardedAd = null;
    }

    @Override
    public void f(p2.a_2 adError) {
        Log.e("mytag", "Ad failed to show fullscreen content.");
        owner.activity.rewardedAd = null;
    }

    @Override
    public void g() {
        Log.d("mytag", "Ad recorded an impression.");
    }

    @Override
    public void d() {
        Log.d("mytag", "Ad was clicked.");
    }

    @Override
    public void h() {
        Log.d("mytag", "Ad showed fullscreen content.");
    }
}
