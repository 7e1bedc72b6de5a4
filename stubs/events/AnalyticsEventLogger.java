// Stand-in for Crashlytics' analytics event logger (a decompiled internal) bound to an analytics connector.
package events;

import analytics.AnalyticsBridge;

public class AnalyticsEventLogger {
    public final AnalyticsBridge bridge;

    public AnalyticsEventLogger(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }
}
