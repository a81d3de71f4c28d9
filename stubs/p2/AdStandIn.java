// Stand-in for the ad network behind Google Mobile Ads: decides fill and plays a shown ad's events.
package p2;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** No ad is filled unless a test's own call sets this. */
    public static boolean fill = false;

    private AdStandIn() {
    }

    public static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    /** Answers a load: the ad when filled, else the failure with its message. */
    public static void load(AdLoadCallback callback, Object ad) {
        if (fill) {
            post(() -> callback.d(ad));
        } else {
            post(() -> callback.c(noFill()));
        }
    }

    public static k_2 noFill() {
        return new k_2(3, "No fill.");
    }

    /** Plays shown, the reward (if any) and dismissed, each reading the ad's callback as it fires. */
    public static void show(FullScreenAd ad, Runnable reward) {
        post(() -> {
            if (ad.callback != null) ad.callback.h();
        });
        if (reward != null) post(reward);
        // Dismisses at once, with no impression or click, unlike a real ad left open.
        post(() -> {
            if (ad.callback != null) ad.callback.e();
        });
    }
}
