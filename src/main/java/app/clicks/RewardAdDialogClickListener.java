/*
 * Handles a button in a dialog on the clock selection screen. It dismisses the dialog first, in
 * every case. If the activity holds a rewardedAd, that ad is handed a new RewardShowCallback; if
 * not, a short toast is shown.
 */
package app.clicks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.oblenia.analogclock.wallpaper.activities.SelectClockActivity;

public final class RewardAdDialogClickListener implements View.OnClickListener {

    public final SelectClockActivity activity;
    public final AlertDialog dialog;

    public RewardAdDialogClickListener(SelectClockActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // rewardedAd is stored by RewardAdLoadCallback and cleared on a failed load and by
        // RewardUnlockCallback, so null means there is nothing to hand over yet.
        if (activity.rewardedAd != null) {
            activity.rewardedAd.c(activity, new RewardShowCallback(activity));
        } else {
            Toast.makeText(activity.getApplicationContext(), "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
        }
    }
}
