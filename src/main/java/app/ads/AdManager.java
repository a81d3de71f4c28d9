package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.oblenia.analogclock.wallpaper.MyApplication;
import com.oblenia.analogclock.wallpaper.R;

import java.util.Objects;

import w2.b2_2;
import w2.c0_2;
import w2.c2_2;
import w2.f2_2;
import w2.g3_2;
import w2.m_2;
import w2.n3_2;
import w2.q2_2;
import w2.r2_2;

import y3.bn;
import y3.cy;
import y3.f30;
import y3.gn;
import y3.io;
import y3.qv;
import y3.x20;

/**
 * Static ad helpers. One loaded interstitial is shared app-wide through a static field.
 */
public class AdManager {

    /**
     * Null until a load succeeds. Reset to null when a load fails or the ad is shown.
     */
    public static z2.a_2 interstitialAd;

    public interface AdCallback {
        void onFinished();
    }

    public static void loadInterstitial(Context context) {
        p2.d_2.a_2 builder = new p2.d_2.a_2();
        p2.d_2 adRequest = new p2.d_2(builder);
        String interstitialAdId = context.getResources().getString(R.string.intercitial_ad_unit_id);

        // The load is asynchronous: the field changes only when a callback runs, so a show right
        // after this call still sees the old value.
        z2.a_2.a(context, interstitialAdId, adRequest, new z2.b_2() {
            @Override
            public void d(Object o) {
                interstitialAd = (z2.a_2) o;
            }

            @Override
            public void c(p2.k_2 loadAdError) {
                interstitialAd = null;
            }
        });
    }

    @SuppressLint("MissingPermission")
    public static void loadNativeAd(Activity context, FrameLayout nativeAdFrame, int adLayoutId) {
        String adId = context.getResources().getString(R.string.native_ad_unit_id);

        w2.j_2 clientFactory = w2.l_2.f.b;
        qv adapterCreator = new qv();
        Objects.requireNonNull(clientFactory);
        c0_2 loaderDelegate = (c0_2) new w2.g_2(clientFactory, context, adId, adapterCreator).d(context, false);

        d3.b_2.c_2 nativeAdListener = new d3.b_2.c_2() {};
        // A failure to register a listener is only logged, and the loader is still built.
        try {
            loaderDelegate.j2(new cy(nativeAdListener));
        } catch (RemoteException e) {
            f30.h("Failed to add google native ad listener", e);
        }

        p2.b_2 adListener = new p2.b_2() {
            @Override
            public void c(p2.k_2 loadAdError) {}
        };
        try {
            loaderDelegate.Q1(new g3_2(adListener));
        } catch (RemoteException e) {
            f30.h("Failed to set AdListener.", e);
        }

        p2.c_2 adLoader;
        // If building fails, a fallback delegate is used so the request step below always has a
        // loader.
        try {
            adLoader = new p2.c_2(context, loaderDelegate.b(), n3_2.a);
        } catch (RemoteException e) {
            f30.e("Failed to build AdLoader.", e);
            r2_2 fallbackDelegate = new r2_2();
            adLoader = new p2.c_2(context, new q2_2(fallbackDelegate), n3_2.a);
        }

        b2_2 requestBuilder = new b2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        c2_2 adRequest = new c2_2(requestBuilder);
        gn.c(adLoader.b);
        // When the flag is enabled the request is sent on a background executor
        if ((Boolean) io.c.k()) {
            bn flag = gn.E7;
            if ((Boolean) m_2.d.c.a(flag)) {
                // Returns here so the request is not also sent inline below.
                x20.b.execute(new f2_2(adLoader, adRequest));
                return;
            }
        }
        try {
            // On the inline path, a RemoteException is logged and no ad is loaded.
            adLoader.c.L0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            f30.e("Failed to load ad.", e);
        }
    }

    /**
     * With no loaded ad, the callback runs at once. Otherwise it runs from e(), when the ad is
     * dismissed or fails to show. A new interstitial load starts in both cases.
     */
    public static void showInterstitial(Activity activity, AdCallback callback) {
        if (interstitialAd != null) {
            interstitialAd.d(activity);
            // showingAd stays true until e() runs, after the callback and the reload request.
            // interstitialAd is cleared below, as an ad shows only once; the reload replaces it.
            MyApplication.showingAd = true;
            interstitialAd.b(new p2.j_2(0) {
                @Override
                public void e() {
                    callback.onFinished();
                    loadInterstitial(activity);
                    MyApplication.showingAd = false;
                }

                @Override
                public void f(p2.a_2 adError) {
                    e();
                }
            });
            interstitialAd = null;
        } else {
            callback.onFinished();
            loadInterstitial(activity);
        }
    }
}
