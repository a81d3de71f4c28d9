// Stand-in for Google Mobile Ads' background initialisation task.
package w2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.c_2;

public class g2_2 implements Runnable {
    public final c_2 manager;
    public final Context context;
    public final u2.c_2 listener;

    public g2_2(c_2 manager, Context context, u2.c_2 listener, int kind) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e(context, null, listener);
    }
}
