// Stand-in for Play services' telemetry data, written into a call's parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class e_2 {
    public final int a;

    public e_2(int apiVersion) {
        a = apiVersion;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Bare int, not safe-parcel format.
        parcel.writeInt(a);
    }
}
