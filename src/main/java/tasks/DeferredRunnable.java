/*
 * Opens a map deep link that was held back until the fragment could handle it.
 */
package tasks;

import app.map.MapFragment;

import app.state2.DeepLink;

/**
 * Run after the map fragment resumes: opens the deep link that arrived while it had no context;
 * kind is kept for the callers that pass it.
 */
public final class DeferredRunnable implements Runnable {
    public final MapFragment fragment;
    public final int kind;

    public DeferredRunnable(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DeepLink link = fragment.pendingTarget;
        if (link != null) {
            // The link is cleared before the page change, so it opens once, and a new link set
            // during onPageChanged stays pending.
            fragment.pendingTarget = null;
            fragment.onPageChanged(link);
        }
    }
}
