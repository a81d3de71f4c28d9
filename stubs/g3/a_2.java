// Stand-in for Google Mobile Ads' RewardedAd: a loads, b sets the content callback, c shows and rewards.
package g3;

import android.app.Activity;
import android.content.Context;

import p2.AdStandIn;
import p2.FullScreenAd;

import y3.vb0;

public class a_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, p2.d_2 request, b_2 callback) {
        AdStandIn.load(callback, new a_2());
    }

    public void b(p2.j_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void c(Activity activity, p2.n_2 rewardListener) {
        // Always rewards coins × 1, not the ad unit's configured reward.
        AdStandIn.show(this, () -> rewardListener.a(new vb0("coins", 1)));
    }
}
