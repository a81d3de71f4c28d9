// Stand-in for Google Mobile Ads' AdLoadCallback: d is the loaded ad, c the load failure.
package p2;

public abstract class AdLoadCallback {
    public void d(Object ad) {
    }

    public void c(k_2 loadAdError) {
    }
}
