/*
 * Dispatches taps in the opening screen by the kind fixed at construction. Kind 0 calls the
 * activity's shareApp. Kinds 1 and 2 send an ACTION_VIEW intent for a store details page of
 * another package. Every other kind cancels the activity's exitDialog.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;

public final class MarketLinkClickListener implements View.OnClickListener {

    public final OpeningActivity activity;
    public final int kind;

    public MarketLinkClickListener(OpeningActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.shareApp();
                return;
            case 1:
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("http://market.android.com/details?id=com.collagemaker.collagemaker.mirrorphoto")));
                return;
            case 2:
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("http://market.android.com/details?id=com.gps.compass.navigation")));
                return;
            default:
                // exitDialog is read at click time, so the activity must have it set before a
                // listener with kind 3 or higher is tapped; a null field here would throw.
                activity.exitDialog.cancel();
        }
    }
}
