// Stand-in for Firebase Crashlytics' BreadcrumbHandler.
package a6;

public interface a_2 {
    void a(String breadcrumb);
}
