/*
 * Application start-up that begins mobile ads initialization at most once per manager state, then
 * creates the AppOpenManager.
 */
package com.oblenia.analogclock.wallpaper;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.c_2;

import app.ads.AdInitListener;

import java.util.Objects;

import w2.g2_2;
import w2.i2_2;
import w2.m_2;

import y3.f30;
import y3.gn;
import y3.io;
import y3.qv;
import y3.x20;

public class MyApplication extends Application {

    public static Boolean showingAd = false;
    @Override
    public void onCreate() {
        super.onCreate();

        AdInitListener listener = AdInitListener.INSTANCE;
        c_2 mobileAds = c_2.c();
        // The d and e flags are read and set under the lock on b, so two callers in this block
        // cannot both start initialization.
        synchronized (mobileAds.b) {
            if (mobileAds.d) {
                // Initialization already in progress: just wait for it
                c_2.c().a.add(listener);
            } else if (mobileAds.e) {
                // Once e is set, the listener gets b() at once instead of being queued.
                listener.a(mobileAds.b());
            } else {
                // d is set before the work starts, so callers arriving in the meantime only queue
                // their listener.
                mobileAds.d = true;
                c_2.c().a.add(listener);
                try {
                    mobileAds.f(this);
                    mobileAds.c.u3(new i2_2(mobileAds));
                    mobileAds.c.h3(new qv());
                    Objects.requireNonNull(mobileAds.f);
                    Objects.requireNonNull(mobileAds.f);
                } catch (RemoteException e) {
                    f30.h("MobileAdsSettingManager initialization failed", e);
                }
                gn.c(this);
                // Initialization runs on x20.a or x20.b only when the matching flag and gn.D7 are
                // both on; otherwise it runs on this thread.
                if ((Boolean) io.a.k() && (Boolean) m_2.d.c.a(gn.D7)) {
                    f30.b("Initializing on bg thread");
                    x20.a.execute(new g2_2(mobileAds, this, listener, 0));
                } else if ((Boolean) io.b.k() && (Boolean) m_2.d.c.a(gn.D7)) {
                    x20.b.execute(new g2_2(mobileAds, this, listener, 1));
                } else {
                    f30.b("Initializing on calling thread");
                    mobileAds.e(this, null, listener);
                }
            }
        }

        // No reference is kept here; the constructor registers the instance as an observer and
        // activity callback, and those registrations keep it reachable.
        new AppOpenManager(this);

    }

}
