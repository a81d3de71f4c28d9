/*
 * Completes an unlock started by a gated tap, reading the clockIndex the click listeners stored
 * before showing the unlock dialog. For indexes 1, 2 and 3 it saves the matching lock preference
 * as true and hides the matching premium layout. It then opens ClockShow at position 0, 3 or 4.
 * Any other index changes nothing beyond clearing rewardedAd. RewardShowCallback creates each
 * instance and passes it to the activity's rewardedAd.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.ClockShow;

public class RewardUnlockCallback extends p2.j_2 {

    public final RewardShowCallback owner;

    public RewardUnlockCallback(RewardShowCallback owner) {
        super(0);
        this.owner = owner;
    }

    // Unlocks and opens the clock that was chosen before the ad
    @Override
    public void e() {
        // Cleared before the switch, even for an unknown index, so a later dialog tap shows the
        // not-ready toast until a new ad is stored.
        owner.activity.rewardedAd = null;
        switch (owner.activity.clockIndex) {
            case 1:
                // Saving true makes the next tap on this clock's entry open it directly, since
                // ClockLockClickListener checks this same key.
                owner.activity.preferences.edit().putBoolean("pref_lock1", true).apply();
                owner.activity.premium1Layout.setVisibility(View.GONE);
                owner.activity.startActivity(
                        new Intent(owner.activity.getApplicationContext(), ClockShow.class)
                                .putExtra("position", 0));
                break;
            case 2:
                owner.activity.preferences.edit().putBoolean("pref_lock2", true).apply();
                owner.activity.premium2Layout.setVisibility(View.GONE);
                owner.activity.startActivity(
                        new Intent(owner.activity.getApplicationContext(), ClockShow.class)
                                .putExtra("position", 3));
                break;
            case 3:
                owner.activity.preferences.edit().putBoolean("pref_lock3", true).apply();
                owner.activity.premium3Layout.setVisibility(View.GONE);
                owner.activity.startActivity(
                        new Intent(owner.activity.getApplicationContext(), ClockShow.class)
                                .putExtra("position", 4));
                break;
        }

    }
}
