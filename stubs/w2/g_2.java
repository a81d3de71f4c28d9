// Stand-in for Google Mobile Ads' native ad loader builder factory.
package w2;

import android.content.Context;

import y3.qv;

public class g_2 {
    public g_2(j_2 clientFactory, Context context, String adUnitId, qv adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new c0_2();
    }
}
