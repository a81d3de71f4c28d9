/*
 * Click handler for the notification screen's buttons. The mode fixed at construction selects the
 * action, and fullText and openLink are read from the activity at click time, so later changes to
 * those fields are picked up. Both actions start through the activity, so the chooser or viewer
 * opens on top of it.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblenia.analogclock.wallpaper.NotificationActivity;

/**
 * Mode 0 shares fullText as plain text through a chooser. Any other mode opens openLink, when one
 * is set.
 */
public final class NotificationButtonListener implements View.OnClickListener {
    public final int mode;
    public final NotificationActivity activity;

    public NotificationButtonListener(NotificationActivity notificationActivity, int i) {
        mode = i;
        activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.fullText);
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            default:
                // An empty openLink makes the click do nothing, since no viewer intent is built.
                if (!activity.openLink.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.openLink)));
                }
                break;
        }
    }
}
