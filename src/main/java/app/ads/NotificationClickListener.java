/*
 * Click handler for NotificationActivity in which the mode picks one of two actions. Mode 0 guards
 * the rewarded content. If the activity's enabled flag holds and pref_lock1 is unset, it shows an
 * unlock dialog that hands its two buttons to WatchAdClickListener and DismissClickListener.
 * Otherwise it reveals rewardedLayout and hides readMore at once. Any other mode copies fullText
 * to the clipboard and reports the result in a toast.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.oblenia.analogclock.wallpaper.NotificationActivity;
import com.oblenia.analogclock.wallpaper.R;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        mode = i;
        activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        String message;
        switch (this.mode) {
            case 0:
                // pref_lock1 defaults to false, so the dialog path is taken until a reward sets
                // it; RewardedAdLoadCallback.c clears enabled, after which the content is revealed
                // with no ad.
                if (activity.enabled
                        && !activity.prefs.getBoolean("pref_lock1", false)) {

                    View dialogView = LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_unlock_items, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);
                    TextView watchBtn = dialogView.findViewById(R.id.btn_watch);
                    TextView cancelBtn = dialogView.findViewById(R.id.btn_cancel);

                    // Back presses and outside touches cannot close the dialog, so it closes only
                    // through the watch or cancel button.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();

                    watchBtn.setOnClickListener(new WatchAdClickListener(activity, dialog));
                    cancelBtn.setOnClickListener(new DismissClickListener(dialog, 0));

                    dialog.show();
                } else {
                    activity.rewardedLayout.setVisibility(View.VISIBLE);
                    activity.readMore.setVisibility(View.GONE);
                }
                break;
            default:
                // Empty text skips the clipboard write, so whatever clip was there before stays in
                // place.
                if (activity.fullText.isEmpty()) {
                    message = "Nothing to copy!";
                } else {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("Copied Text", activity.fullText));
                    message = "Text to clipboard!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
