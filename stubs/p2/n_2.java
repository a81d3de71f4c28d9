// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package p2;

import y3.vb0;

public interface n_2 {
    void a(vb0 rewardItem);
}
