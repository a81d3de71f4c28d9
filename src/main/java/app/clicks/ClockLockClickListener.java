/*
 * Handles taps in the clock selection screen, with the branch picked by the kind given at
 * construction. Kinds 0 and 2 are gated: each first records the chosen clock in the activity's
 * clockIndex. It then opens ClockShow at that clock's position if its lock preference is true, or
 * shows the unlock dialog otherwise. Kind 1 opens position 2 with no check, and any other kind
 * goes back.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.ClockShow;
import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;

public final class ClockLockClickListener implements View.OnClickListener {

    public final SelectClockActivity activity;
    /**
     * Selects the branch in onClick: 0, 1 and 2 map to ClockShow positions 0, 2 and 4, and every
     * other value acts as back.
     */
    public final int kind;

    public ClockLockClickListener(SelectClockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Set before the lock check, so it holds 1 whether or not the dialog appears; note
                // this index is 1-based while the position extra for the same clock is 0.
                activity.clockIndex = 1;
                if (activity.preferences.getBoolean("pref_lock1", false))
                    activity.startActivity(
                            new Intent(activity.getApplicationContext(), ClockShow.class)
                                    .putExtra("position", 0));
                else
                    activity.showUnlockDialog();
                return;
            }
            case 1:
                activity.startActivity(
                        new Intent(activity.getApplicationContext(), ClockShow.class)
                                .putExtra("position", 2));
                return;
            case 2: {
                activity.clockIndex = 3;
                if (activity.preferences.getBoolean("pref_lock3", false))
                    activity.startActivity(
                            new Intent(activity.getApplicationContext(), ClockShow.class)
                                    .putExtra("position", 4));
                else
                    activity.showUnlockDialog();
                return;
            }
            default:
                activity.onBackPressed();
        }
    }
}
