// Stand-in for Google Mobile Ads' background app-open load task.
package r2;

import android.content.Context;

import p2.AdStandIn;

public class b_2 implements Runnable {
    public final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, p2.d_2 request, int orientation, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AdStandIn.load(callback, new a_2());
    }
}
