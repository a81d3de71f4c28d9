// Stand-in for Google Mobile Ads' AdListener wrapper.
package w2;

public class g3_2 {
    public final p2.b_2 a;

    public g3_2(p2.b_2 adListener) {
        a = adListener;
    }
}
