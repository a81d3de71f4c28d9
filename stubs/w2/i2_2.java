// Stand-in for Google Mobile Ads' initialisation callback of the settings manager.
package w2;

import com.google.android.gms.ads.internal.client.c_2;

public class i2_2 {
    public i2_2(c_2 manager) {
    }
}
