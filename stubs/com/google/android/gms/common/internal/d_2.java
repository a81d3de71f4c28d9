// Stand-in for Play services' Preconditions: i checks for null, d for the main thread.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class d_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
