/*
 * Runnable that passes the stored list reference to the host's setItems when it runs, so setItems
 * is called on whichever thread runs it.
 */
package app.dispatch;

import java.util.List;

import items.ItemsHost;

/**
 * Runnable that hands a loaded item list to its host; the kind is kept for the callers' case number.
 */
public final class PostItemsRunnable implements Runnable {
    public final ItemsHost host;
    public final List items;
    public final int kind;

    public PostItemsRunnable(ItemsHost host, List items, int kind) {
        this.host = host;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        host.setItems(items);
    }
}
