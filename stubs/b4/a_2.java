// Stand-in for Play services' base binder proxy: l is the remote binder, m its interface descriptor.
package b4;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder l;
    public final String m;

    public a_2(IBinder remote, String descriptor) {
        l = remote;
        m = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return l;
    }
}
