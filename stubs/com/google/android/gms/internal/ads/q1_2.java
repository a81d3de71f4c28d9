// Stand-in for Google Mobile Ads' crash-report state: the context (e) and SDK version (f).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class q1_2 {
    public Context e;
    public String f;
}
