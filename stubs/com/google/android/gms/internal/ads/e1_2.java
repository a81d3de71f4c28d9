// Stand-in for Google Mobile Ads' crash reporter: d gets one, a reports a throwable.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class e1_2 {
    public final String version;

    public e1_2(String version) {
        this.version = version;
    }

    public static e1_2 d(Context context, String version) {
        return new e1_2(version);
    }

    public void a(Throwable e, String where) {
        Log.e("Ads", where + " (" + version + ")", e);
    }
}
