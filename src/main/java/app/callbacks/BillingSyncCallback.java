/*
 * Serves as both an Observable source and an error Consumer, reading first and second as different
 * types in each role. subscribe forwards the query params, product list and emitter to
 * BillingManager. accept ignores the error value: it dispatches an update with empty lists, then
 * restarts the updater's timer.
 */
package app.callbacks;

import app.lifecycle.Store;
import app.state.Action;
import app.sync.BillingManager;
import app.sync.MyResourceUpdater;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Two callbacks of the sync and billing code, by kind. 11: the product query is issued for the
 * emitter (first the query params, second the products). 12: a my-resource update failed (first
 * the updater, second its store): the update is reported finished with no changes and the next
 * update is scheduled.
 */
public final class BillingSyncCallback implements io.reactivex.ObservableOnSubscribe, io.reactivex.functions.Consumer {
    public final Object first;
    public final Object second;
    public final int kind;

    public BillingSyncCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // BillingManager receives the emitter itself, so it alone decides when items, errors or
        // completion are sent.
        BillingManager.requestProductDetails((QueryProductDetailsParams) first, (List) second, emitter);
    }

    @Override
    public void accept(Object error) {
        MyResourceUpdater updater = (MyResourceUpdater) first;
        ((Store) second).dispatch(new Action.UpdatedMyResource(updater.getResourceType(), EmptyList.INSTANCE, EmptyList.INSTANCE));
        MyResourceUpdater.DefaultImpls.scheduleTimer(updater);
    }
}
