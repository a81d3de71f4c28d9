/*
 * Singleton listener whose only callback ignores the status it receives.
 */
package app.ads;

public final class AdInitListener implements u2.c_2 {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void a(u2.b_2 initialisationStatus) {
    }

}
