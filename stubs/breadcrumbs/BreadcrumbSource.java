// Stand-in for Crashlytics' BreadcrumbSource: hands its breadcrumbs to a registered handler.
package breadcrumbs;

import analytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerBreadcrumbReceiver(BreadcrumbHandler handler);
}
