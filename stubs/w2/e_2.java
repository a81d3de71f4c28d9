// Stand-in for Google Mobile Ads' app-open ad manager factory.
package w2;

import android.content.Context;

import y3.qv;

public class e_2 {
    public e_2(j_2 clientFactory, Context context, o3_2 size, String adUnitId, qv adapterCreator, int kind) {
    }

    public Object d(Context context, boolean remote) {
        return new h0_2();
    }
}
