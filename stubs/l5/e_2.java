// Stand-in for Firebase Crashlytics' CurrentTimeProvider.
package l5;

public interface e_2 {
    long a();
}
