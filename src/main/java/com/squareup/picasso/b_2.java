package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class b_2 extends RequestHandler {
    public AssetManager c;
    public final Object b = new Object();
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    @Override public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override public RequestHandler.Result load(Request request, int i) throws IOException {
        // The asset manager is fetched on first load, with a recheck inside the lock so a thread
        // that waited does not fetch it again.
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }

        // strip the "file:///android_asset/" prefix (22 characters)
        Source source = Okio.source(c.open(request.uri.toString().substring(22)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
