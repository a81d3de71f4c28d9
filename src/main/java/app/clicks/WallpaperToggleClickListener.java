/*
 * Serves two screens with one listener class, choosing behavior by the constructor used. For
 * BackWallpaper it shows the preview bar and the hidden layout again. For ClockShow it goes back.
 */
package app.clicks;

import android.view.View;

import com.oblenia.analogclock.wallpaper.activities.BackWallpaper;
import com.oblenia.analogclock.wallpaper.activities.ClockShow;

public final class WallpaperToggleClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    // BackWallpaper
    public WallpaperToggleClickListener(BackWallpaper activity) {
        this.kind = 0;
        this.target = activity;
    }

    // ClockShow
    public WallpaperToggleClickListener(ClockShow activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                BackWallpaper activity = (BackWallpaper) target;
                // Only GONE triggers the restore: an INVISIBLE layout is left as is, and
                // topPreviewLayout is made visible only on this path.
                if (activity.layoutToHide.getVisibility() == View.GONE) {
                    activity.topPreviewLayout.setVisibility(View.VISIBLE);
                    activity.layoutToHide.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                ClockShow activity = (ClockShow) target;
                activity.onBackPressed();
            }
        }
    }
}
