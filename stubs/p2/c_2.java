// Stand-in for Google Mobile Ads' AdLoader: its request converter, context and loader.
package p2;

import android.content.Context;

import w2.n3_2;
import w2.q2_2;

public class c_2 {
    public final n3_2 a;
    public final Context b;
    public final q2_2 c;

    public c_2(Context context, q2_2 loader, n3_2 converter) {
        b = context;
        c = loader;
        a = converter;
    }
}
