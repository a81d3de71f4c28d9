package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import z7.y_2;

public class b_2 extends o_2 {
    public AssetManager c;
    public final Object b = new Object();
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    @Override public boolean c(m_2 data) {
        Uri uri = data.c;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override public o_2.a_2 f(m_2 request, int i) throws IOException {
        // The AssetManager is fetched lazily. The second check inside the lock means concurrent
        // callers fetch it only once.
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }

        // strip the "file:///android_asset/" prefix (22 characters)
        y_2 source = z7.o_2.f(c.open(request.c.toString().substring(22)));
        return new o_2.a_2(source, k_2.d_2.DISK);
    }
}
