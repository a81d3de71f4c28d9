/*
 * Handles taps for three more clocks in the selection screen, chosen by kind. Kinds 0 and 2 open
 * ClockShow at positions 1 and 5 with no check. Kind 1 is gated by the "pref_lock2" preference and
 * sets clockIndex to 2 first, so the unlock step knows which clock to open if the dialog is shown.
 * Any other kind returns to OpeningActivity and finishes the selection screen.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.ClockShow;
import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;
import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;

public final class ClockSelectClickListener implements View.OnClickListener {

    public final SelectClockActivity activity;
    public final int kind;

    public ClockSelectClickListener(SelectClockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(
                        new Intent(activity.getApplicationContext(), ClockShow.class)
                                .putExtra("position", 1));
                return;
            case 1: {
                // Example: with kind 1 and pref_lock2 unset, clockIndex stays 2 and the dialog
                // shows; RewardUnlockCallback later maps 2 to position 3, the same position opened
                // here once unlocked.
                activity.clockIndex = 2;
                if (activity.preferences.getBoolean("pref_lock2", false))
                    activity.startActivity(
                            new Intent(activity.getApplicationContext(), ClockShow.class)
                                    .putExtra("position", 3));
                else
                    activity.showUnlockDialog();
                return;
            }
            case 2:
                activity.startActivity(
                        new Intent(activity.getApplicationContext(), ClockShow.class)
                                .putExtra("position", 5));
                return;
            default:
                activity.startActivity(new Intent(activity, OpeningActivity.class));
                // Finishing removes the selection screen from the back stack, so going back from
                // OpeningActivity does not land on it again.
                activity.finish();
        }


    }
}
