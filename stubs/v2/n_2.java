// Stand-in for Google Mobile Ads' shared state: B is it, g its crash-report state.
package v2;

import com.google.android.gms.internal.ads.q1_2;

public class n_2 {
    public static final n_2 B = new n_2();
    public final q1_2 g = new q1_2();
}
