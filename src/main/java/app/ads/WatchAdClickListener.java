/*
 * Watch-button handler for the unlock dialog. It dismisses the dialog first, so the dialog closes
 * whether or not an ad is available. It then shows activity.rewardedAd with an
 * UnlockRewardListener, or a toast when no ad is stored.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.oblenia.analogclock.wallpaper.NotificationActivity;

public final class WatchAdClickListener implements View.OnClickListener {

    public final NotificationActivity activity;
    public final AlertDialog dialog;

    public WatchAdClickListener(NotificationActivity notificationActivity, AlertDialog alertDialog) {
        this.activity = notificationActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Reading the field once means the null check and the show call use the same reference.
        g3.a_2 rewardedAd = activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.c(activity, new UnlockRewardListener(activity));
        } else {
            Toast.makeText(activity, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
        }
    }
}
