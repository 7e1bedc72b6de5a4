/*
 * A failure touches only the fragment's refresh indicator and the log, so the list keeps whatever
 * items it showed before.
 */
package app.dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news.NewsListFragment;
import logging.Logger2;

import io.reactivex.functions.Consumer;

/** The news list's load failed: its refresh spinner stops and the error is logged. */
public final class Segue implements Consumer<Throwable> {
    public final NewsListFragment fragment;
    public final int kind;

    public Segue(NewsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        // When the fragment holds no layout, only the log line is written.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The string concatenation uses the throwable's toString, which gives its class name and
        // message.
        Logger2.logVerbose("Failed to fetch news " + error);
    }
}
