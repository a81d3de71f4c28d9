// Stand-in for Google Mobile Ads' flag list: background loading (E7) and initialisation (D7) are off.
package y3;

import android.content.Context;

public class gn {
    public static final bn D7 = new bn(false);
    public static final bn E7 = new bn(false);

    public static void c(Context context) {
    }
}
