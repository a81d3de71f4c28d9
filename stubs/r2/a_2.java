// Stand-in for Google Mobile Ads' AppOpenAd: a sets the content callback, b shows; a_3 is its load callback.
package r2;

import android.app.Activity;

import p2.AdStandIn;
import p2.FullScreenAd;

public class a_2 extends FullScreenAd {
    public void a(p2.j_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void b(Activity activity) {
        AdStandIn.show(this, null);
    }

    public abstract static class a_3 extends p2.AdLoadCallback {
    }
}
