// Stand-in for Crashlytics' deferred analytics proxy (a decompiled internal): pending listeners and the sources once ready.
package crashlytics;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEventReceiver;
import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbSource;

public class CrashlyticsAnalytics {
    public final List<BreadcrumbListener> listeners = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource;
    public AnalyticsEventReceiver eventLogger;
}
