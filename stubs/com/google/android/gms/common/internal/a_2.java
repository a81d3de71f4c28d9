// Stand-in for Play services' client of a bound service: v() is the connected service interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class a_2 {
    public abstract IInterface v();
}
