// Stand-in for Google Mobile Ads' request builder data: the test device ids (d).
package w2;

import java.util.HashSet;

public class b2_2 {
    public final HashSet<String> d = new HashSet<>();
}
