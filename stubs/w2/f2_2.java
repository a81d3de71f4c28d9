// Stand-in for Google Mobile Ads' background native ad load task.
package w2;

import android.os.RemoteException;

import y3.f30;

public class f2_2 implements Runnable {
    public final p2.c_2 loader;
    public final c2_2 request;

    public f2_2(p2.c_2 loader, c2_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.L0(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            f30.e("Failed to load ad.", e);
        }
    }
}
