// Stand-in for Crashlytics' analytics connector listener (a decompiled internal): where events are passed on.
package crashlytics;

import analytics.AnalyticsEventReceiver;

public class CrashlyticsListener {
    public AnalyticsEventReceiver breadcrumbReceiver;
    public AnalyticsEventReceiver eventReceiver;
}
