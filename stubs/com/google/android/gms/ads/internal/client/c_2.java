// Stand-in for Google Mobile Ads' settings manager (MobileAds initialisation), run on the calling thread.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import w2.i2_2;

import y3.qv;

public class c_2 {
    private static c_2 instance;
    /** Listeners waiting for initialisation. */
    public final ArrayList<u2.c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Manager c;
    public boolean d;
    public boolean e;
    public Context f;

    public static synchronized c_2 c() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public u2.b_2 b() {
        return new u2.b_2() {
        };
    }

    public void f(Context context) {
        if (c == null) {
            c = new Manager();
            f = context.getApplicationContext();
        }
    }

    /** Completes initialisation and calls every waiting listener. */
    public void e(Context context, String appId, u2.c_2 listener) {
        ArrayList<u2.c_2> waiting;
        synchronized (b) {
            d = false;
            e = true;
            waiting = new ArrayList<>(a);
            a.clear();
        }
        // Listeners get an empty status from b(), whereas the real InitializationStatus reports
        // the state of each mediation adapter.
        for (u2.c_2 waitingListener : waiting) {
            waitingListener.a(b());
        }
    }

    public static class Manager {
        public void u3(i2_2 initCallback) throws RemoteException {
        }

        public void h3(qv adapterCreator) throws RemoteException {
        }
    }
}
