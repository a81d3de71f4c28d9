// Stand-in for Firebase Crashlytics' BreadcrumbSource: a registers the handler.
package a6;

public interface b_2 {
    void a(a_2 handler);
}
