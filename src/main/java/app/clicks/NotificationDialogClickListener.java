/*
 * Opens NotificationActivity from a dialog shown by the opening screen, then dismisses that
 * dialog.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.oblenia.analogclock.wallpaper.NotificationActivity;
import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;

public final class NotificationDialogClickListener implements View.OnClickListener {

    public final OpeningActivity activity;
    public final AlertDialog dialog;

    public NotificationDialogClickListener(OpeningActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, NotificationActivity.class));
        // Dismissed after the new activity is started, so the dialog is no longer showing when the
        // user comes back to the opening screen.
        dialog.dismiss();
    }
}
