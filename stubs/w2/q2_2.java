// Stand-in for Google Mobile Ads' native ad loader: L0 sends the request.
package w2;

import android.os.RemoteException;

import p2.AdStandIn;

public class q2_2 {
    public final r2_2 loader;

    public q2_2(r2_2 loader) {
        this.loader = loader;
    }

    public void L0(c2_2 request) throws RemoteException {
        // A native ad's listener takes nothing the app reads, so only no fill is reported.
        g3_2 listener = loader.a;
        if (!AdStandIn.fill && listener != null) {
            AdStandIn.post(() -> listener.a.c(AdStandIn.noFill()));
        }
    }
}
