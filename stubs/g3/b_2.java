// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
package g3;

public abstract class b_2 extends p2.AdLoadCallback {
}
