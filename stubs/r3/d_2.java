// Stand-in for Play services' telemetry client, bound to the service's binder.
package r3;

import android.os.IBinder;
import android.os.IInterface;

public class d_2 extends com.google.android.gms.common.internal.a_2 {
    public final IBinder binder;

    public d_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IInterface v() {
        return new a_2(binder);
    }
}
