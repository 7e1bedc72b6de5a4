/*
 * Launches the app with a web link, then advances the main looper in 100 ms steps until an
 * activity start is recorded. WebViewActivity is built from the recorded intent, and its WebView
 * must have loaded the very same URL.
 */
package com.solbevia.fespli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    /** A web link asking for the in-app web view opens WebViewActivity, which loads that page. */
    @Test
    public void webLinkOpensTheWebViewOnItsPage() throws Exception {
        String url = "http://127.0.0.1:8089/news/1?opener=webview";
        MainActivity activity = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        AppHost.settle(() -> {
            // Idling the main looper runs the posted work that handles the link and starts the
            // activity.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null;
        }, 5000);
        // getNextStartedActivity consumes the intent that the peek above only looked at.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity webActivity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView webView = webActivity.findViewById(R.id.webview_activity_webview);
        // The full URL, query included, must reach the WebView unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
