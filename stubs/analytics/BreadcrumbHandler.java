// Stand-in for Crashlytics' BreadcrumbHandler: records one breadcrumb line.
package analytics;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
