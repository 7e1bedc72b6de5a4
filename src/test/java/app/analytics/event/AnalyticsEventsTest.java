/*
 * Checks the analytics events sent when the home headline is tapped and the news detail opens. The
 * FirebaseAnalytics instance here keeps the events it received as a list of bundles, each named by
 * its "event_name" key. The test clears that list after launch and then looks the two events up by
 * name.
 */
package app.analytics.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** Tapping the home headline sends its open event; the news detail it opens sends its view event, with the tenant's item id. */
    @Test
    public void homeHeadlineAndNewsDetailSendTheirEvents() throws Exception {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        MainActivity activity = AppHost.launch(null);
        // Events from launch are cleared, so only those after the tap are searched.
        analytics.events.clear();
        AppHost.clickText(activity, "Gates open at 9:00", 15000);
        AppHost.awaitText(activity, "Gates open at 9:00 on both days.", 10000);
        Bundle open = event(analytics, "headline_url_open");
        assertEquals("rsr://news/1", open.getString("url"));
        Bundle view = event(analytics, "news_view");
        assertEquals("Gates open at 9:00", view.getString("item_name"));
        assertEquals("news", view.getString("content_type"));
    }

    /**
     * Returns the first bundle with the given name. If none matches, it throws an AssertionError
     * that lists every recorded event.
     */
    static Bundle event(FirebaseAnalytics analytics, String name) {
        for (Bundle event : analytics.events) {
            if (name.equals(event.getString("event_name"))) {
                return event;
            }
        }
        throw new AssertionError("no " + name + " event in " + analytics.events);
    }
}
