// Stand-in for Firebase Crashlytics' Settings: when they expire (a) and their cache duration in seconds (b).
package i6;

public class b_2 {
    public final long a;
    public final int b;

    public b_2(long expiresAtMillis, int cacheDurationSeconds) {
        a = expiresAtMillis;
        b = cacheDurationSeconds;
    }
}
