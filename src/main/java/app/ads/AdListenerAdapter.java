/*
 * Subclass that overrides the parent's no-argument a() with an empty body.
 */
package app.ads;

public class AdListenerAdapter extends com.google.android.gms.ads.c_2.a_2 {
    @Override
    public void a() {

    }
}
