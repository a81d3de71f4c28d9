// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package z2;

public abstract class b_2 extends p2.AdLoadCallback {
}
