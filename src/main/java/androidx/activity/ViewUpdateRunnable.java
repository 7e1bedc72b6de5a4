/*
 * A posted Runnable that picks one of three refreshes by kind and casts target to the type that
 * kind expects. Any kind other than 13 or 18 falls through to the TimeView date update. A
 * mismatched target therefore throws ClassCastException when the work runs, not when it is posted.
 */
package androidx.activity;

import app.coin.CoinExpirationFragment;

import com.solbevia.fespli.view.ActionBarButtonToggleGroup;
import com.solbevia.fespli.view.TimeView;

/**
 * Work posted to a view's or the main handler; kind picks what runs on target, which must have
 * the matching type.
 */
public final class ViewUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                ((CoinExpirationFragment) this.target).updateEmptyState();
                return;
            case 18:
                ((ActionBarButtonToggleGroup) this.target).updateItemWidths();
                return;
            default:
                ((TimeView) this.target).updateDate();
                return;
        }
    }
}
