/*
 * Provides back-style navigation for three screens from one listener class. Each constructor fixes
 * kind from the type of activity passed, and onClick casts target back to that type. Kind 0 defers
 * to the settings screen's own back handling. Kind 1 opens OpeningActivity and finishes. The
 * remaining kind also clears the "PRIVACY_AGREEMENT" preference before doing the same.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.AnalogClockSettings;
import com.oblenia.analogclock.wallpaper.activities.BackWallpaper;
import com.oblenia.analogclock.wallpaper.activities.OpeningActivity;
import com.oblenia.analogclock.wallpaper.activities.PrivacyPolicyActivity;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Held as Object so one field serves all three screens; the cast in onClick holds only because
     * the same constructor always sets kind and target together.
     */
    public final Object target;
    public final int kind;

    // AnalogClockSettings
    public NavigationClickListener(AnalogClockSettings activity) {
        this.kind = 0;
        this.target = activity;
    }

    // BackWallpaper
    public NavigationClickListener(BackWallpaper activity) {
        this.kind = 1;
        this.target = activity;
    }

    // PrivacyPolicyActivity
    public NavigationClickListener(PrivacyPolicyActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AnalogClockSettings activity = (AnalogClockSettings) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                BackWallpaper activity = (BackWallpaper) target;
                activity.startActivity(new Intent(activity, OpeningActivity.class));
                activity.finish();
                return;
            }
            default: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) target;
                // Writing false marks the agreement as not accepted; apply updates the in-memory
                // preferences at once and saves to disk in the background, so OpeningActivity
                // already sees false when it starts.
                activity.preferences.edit().putBoolean("PRIVACY_AGREEMENT", false).apply();
                activity.startActivity(new Intent(activity, OpeningActivity.class));
                activity.finish();
            }
        }
    }
}
