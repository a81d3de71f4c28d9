// Stand-in for Google Mobile Ads' InterstitialAd: a loads, b sets the content callback, d shows.
package z2;

import android.app.Activity;
import android.content.Context;

import p2.AdStandIn;
import p2.FullScreenAd;

public class a_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, p2.d_2 request, b_2 callback) {
        AdStandIn.load(callback, new a_2());
    }

    public void b(p2.j_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void d(Activity activity) {
        AdStandIn.show(this, null);
    }
}
