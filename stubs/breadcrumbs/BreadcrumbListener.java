// Stand-in for a Crashlytics breadcrumb handler registered before analytics is available.
package breadcrumbs;

import analytics.BreadcrumbHandler;

public interface BreadcrumbListener extends BreadcrumbHandler {
}
