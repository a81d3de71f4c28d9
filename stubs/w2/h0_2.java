// Stand-in for Google Mobile Ads' app-open ad manager: options, load callback, then the request.
package w2;

import android.os.RemoteException;

import p2.AdStandIn;

import y3.zi;

public class h0_2 {
    public zi callback;

    public void R2(t3_2 options) throws RemoteException {
    }

    public void R1(zi loadCallback) throws RemoteException {
        callback = loadCallback;
    }

    public void S2(c2_2 request) throws RemoteException {
        if (callback != null) {
            AdStandIn.load(callback.a, new r2.a_2());
        }
    }
}
