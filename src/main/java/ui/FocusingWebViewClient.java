package ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Gives the web view focus once a page has finished loading.
 */
public final class FocusingWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null view is skipped; the superclass call still runs.
        if (view != null) {
            view.requestFocus();
        }
    }
}
