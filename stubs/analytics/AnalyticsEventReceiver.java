// Stand-in for Crashlytics' AnalyticsEventReceiver: is told of each Firebase Analytics event.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onAnalyticsEvent(String name, Bundle params);
}
