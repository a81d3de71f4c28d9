// Stand-in for Google Mobile Ads' LoadAdError: code m and message n.
package p2;

public class k_2 extends a_2 {
    public final int m;
    public final String n;

    public k_2(int code, String message) {
        m = code;
        n = message;
    }
}
