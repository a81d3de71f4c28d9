/*
 * Caches one app open ad for the process and offers it each time the whole app returns to the
 * foreground. The constructor registers for activity callbacks, which track the current activity,
 * and for process lifecycle events, which drive onStart. onStart uses a cached ad younger than
 * four hours or else starts a load. The load callback stores the ad and its time for
 * isAdAvailable. Two static showingAd flags decide whether a given start hands the ad the
 * activity.
 */
package com.oblenia.analogclock.wallpaper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdCallback;

import java.util.Date;
import java.util.Objects;

import p2.d_2;
import p2.k_2;

import r2.a_2;
import r2.b_2;

import w2.c2_2;
import w2.e_2;
import w2.h0_2;
import w2.j_2;
import w2.l_2;
import w2.m_2;
import w2.n3_2;
import w2.o3_2;
import w2.t3_2;

import y3.bn;
import y3.f30;
import y3.gn;
import y3.io;
import y3.qv;
import y3.x20;
import y3.zi;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    public String adUnitId;

    /**
     * Wall-clock milliseconds of the last successful load. It stays 0 until then, but appOpenAd is
     * also null until then, so isAdAvailable returns false.
     */
    public long loadTime = 0;



    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = myApplication.getString(R.string.appOpenAd);
    }
    
    //check if ad is available
    public boolean isAdAvailable() {
        // Four hours is 14,400,000 ms, which fits in an int. An ad loaded 3 h 59 min ago passes;
        // one loaded 4 h ago does not.
        return appOpenAd != null && (new Date().getTime() - this.loadTime < (1000 * 60 * 60 *4));
    }

    //load ad
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        // Each call that passes the availability check installs a new callback. Its failure method
        // ignores the error, so a failed load leaves appOpenAd as it was and the next onStart
        // tries again.
        loadCallback =
                new a_2.a_3() {

                    @Override
                    public void d(Object ad) {
                        appOpenAd = (a_2) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void c(k_2 loadAdError) {

                    }

                };

        d_2.a_2 builder = new d_2.a_2();
        d_2 request = new d_2(builder);

        // These checks throw before any loading if the context, ad unit or request is null; the
        // last one requires the main thread.
        com.google.android.gms.common.internal.d_2.i(application, "Context cannot be null.");
        com.google.android.gms.common.internal.d_2.i(adUnitId, "adUnitId cannot be null.");
        com.google.android.gms.common.internal.d_2.i(request, "AdRequest cannot be null.");
        com.google.android.gms.common.internal.d_2.d("#008 Must be called on the main UI thread.");
        gn.c(application);
        // Load on a background executor when both flags allow it
        if ((Boolean) io.d.k()) {
            bn backgroundFlag = gn.E7;
            if ((Boolean) m_2.d.c.a(backgroundFlag)) {
                // This path hands everything, including the callback, to the executor and returns;
                // the code below loads on the calling thread instead.
                x20.b.execute(new b_2(application, adUnitId, request, 1, loadCallback));
                return;
            }
        }
        c2_2 requestParcel = request.a;
        qv adapterCreator = new qv();
        n3_2 requestConverter = n3_2.a;
        try {
            o3_2 sizeParcel = o3_2.r();
            j_2 clientApi = l_2.f.b;
            Objects.requireNonNull(clientApi);
            h0_2 adManager = (h0_2) new e_2(clientApi, application, sizeParcel, adUnitId, adapterCreator, 1)
                    .d(application, false);
            t3_2 options = new t3_2(1);
            // If the manager is null, the load is skipped and the callback is never called; a
            // RemoteException is only logged.
            if (adManager != null) {
                adManager.R2(options);
                adManager.R1(new zi(loadCallback, adUnitId));
                adManager.S2(requestConverter.a(application, requestParcel));
            }
        } catch (RemoteException e) {
            f30.i("#007 Could not call remote method.", e);
        }

    }

    public static boolean showingAd = false;
    //show ad

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // With a fresh ad and both flags false, the callback is attached, showingAd becomes true
        // and b() gets the current activity. If MyApplication.showingAd is true, the ad is not
        // passed on and showingAd is cleared.
        if (!showingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.a(new AppOpenAdCallback(this));
            if (MyApplication.showingAd) {
                showingAd = false;
            } else {
                showingAd = true;
                MyApplication.showingAd = false;
                appOpenAd.b(currentActivity);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Started and resumed both record the activity for onStart; destroying any activity clears it,
     * even if another one is still alive.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
