// Stand-in for Google Mobile Ads' AdListener: c is the load failure.
package p2;

public abstract class b_2 {
    public void c(k_2 loadAdError) {
    }
}
