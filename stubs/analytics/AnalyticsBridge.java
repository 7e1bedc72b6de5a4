// Stand-in for Firebase's analytics connector (a decompiled internal): registers a listener for an origin.
package analytics;

import crashlytics.CrashlyticsListener;

public interface AnalyticsBridge {
    Registration registerListener(String origin, CrashlyticsListener listener);

    interface Registration {
    }
}
