// Stand-in for Google Mobile Ads' client registry: f is the shared one, b its client factory.
package w2;

public class l_2 {
    public static final l_2 f = new l_2();
    public final j_2 b = new j_2();
}
