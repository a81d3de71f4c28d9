// Stand-in for Google Mobile Ads' native ad loader builder: listeners in, loader (b) out.
package w2;

import android.os.RemoteException;

import y3.cy;

public class c0_2 {
    public final r2_2 loader = new r2_2();

    public void j2(cy nativeAdListener) throws RemoteException {
    }

    public void Q1(g3_2 adListener) throws RemoteException {
        loader.a = adListener;
    }

    public q2_2 b() throws RemoteException {
        return new q2_2(loader);
    }
}
