// Stand-in for Google Mobile Ads' full-screen ads: the content callback that the app sets.
package p2;

public abstract class FullScreenAd {
    public j_2 callback;
}
