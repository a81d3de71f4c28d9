// Stand-in for Google Mobile Ads' AdRequest and its Builder (a_2).
package p2;

import w2.b2_2;
import w2.c2_2;

public class d_2 {
    public final c2_2 a;

    public d_2(a_2 builder) {
        a = new c2_2(builder.a);
    }

    public static class a_2 {
        public final b2_2 a = new b2_2();
    }
}
