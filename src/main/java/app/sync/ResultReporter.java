/*
 * Lets one class act as an RxJava Consumer and Function. The kind passed to the constructor (0, 1
 * or 2 in the shared constants) only changes what accept does with an error. apply ignores kind.
 */
package app.sync;

import app.lifecycle.Store;
import app.state.Action;
import app.state.UserListAction;

import java.util.ArrayList;

import logging.Logger2;
import unnamed.ColorBindingAdapter;

public final class ResultReporter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public static final ResultReporter ERROR_DISPATCHER = new ResultReporter(0);
    public static final ResultReporter ERROR_LOGGER = new ResultReporter(1);
    public static final ResultReporter VALUES_COMBINER = new ResultReporter(2);
    public final int kind;

    public ResultReporter(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps only the UserListAction elements of the array, in their order, and combines them.
     * Other values are dropped.
     */
    @Override
    public final Object apply(Object obj) {
        Object[] values = (Object[]) obj;
        ArrayList arrayList = new ArrayList();
        for (Object value : values) {
            if (value instanceof UserListAction) {
                arrayList.add(value);
            }
        }
        return ColorBindingAdapter.combine(arrayList);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 dispatches a FailToConnectTwitterToken action through SessionHolder.store, and
        // does nothing if that store is null. Every other kind logs the error.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Store store = SessionHolder.store;
                if (store != null) {
                    store.dispatch(new Action.FailToConnectTwitterToken(error));
                }
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                Logger2.logVerbose("Failed to fetch ticket detail " + error);
                return;
            }
        }
    }
}
