/*
 * Callback bound to one AppOpenManager: h() raises the shared showingAd flag, and e() clears that
 * manager's ad, lowers the flag and calls loadAd() to request another.
 */
package app.ads;

import com.oblenia.analogclock.wallpaper.AppOpenManager;

public class AppOpenAdCallback extends p2.j_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        super(0);
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void e() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void h() {
        // showingAd is static, so it is shared by every AppOpenManager.
        AppOpenManager.showingAd = true;
    }
}
