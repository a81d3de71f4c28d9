// Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener (c_2).
package d3;

public abstract class b_2 {
    public interface c_2 {
    }
}
