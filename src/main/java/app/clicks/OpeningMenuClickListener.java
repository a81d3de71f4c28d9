/*
 * Routes menu taps in the opening screen by kind. Kind 0 opens a store details page through a
 * market URI, and kind 1 calls the activity's openPlayStore. Kind 2 opens another package's
 * listing page. Any other kind quits the app.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;

public final class OpeningMenuClickListener implements View.OnClickListener {

    public final OpeningActivity activity;
    public final int kind;

    public OpeningMenuClickListener(OpeningActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.oblenia.analogclock.wallpaper")));
                return;
            case 1:
                activity.openPlayStore();
                return;
            case 2:
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("http://market.android.com/details?id=com.fitnessworkout.bodybuilding")));
                return;
            default: {
                // finishAffinity closes this activity and those below it in the task, and
                // System.exit(0) then ends the process, so no code after this point runs.
                activity.finishAffinity();
                System.exit(0);
            }
        }
    }
}
