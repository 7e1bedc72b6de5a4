// Stand-in for Crashlytics' blocking analytics event logger (a decompiled internal).
package analytics;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import events.AnalyticsEventLogger;

public class BlockingEventLogger implements AnalyticsEventReceiver {
    public final AnalyticsEventLogger logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public BlockingEventLogger(AnalyticsEventLogger logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    /**
     * Ignores events; in Crashlytics this ends a timed logEvent wait.
     */
    @Override
    public void onAnalyticsEvent(String name, Bundle bundle) {
    }
}
