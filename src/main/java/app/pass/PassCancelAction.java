/*
 * Confirm callback that cancels one pass. When invoked, it asks the API to delete the pass and
 * shows a progress dialog on the fragment. The response is handed to callbacks that also hold the
 * fragment.
 */
package app.pass;

import android.content.Context;

import app.api.ApiServices;

import com.solbevia.fespli.model.Pass;

import defaults.FunctionDefaults;

import app.analytics.event.DialogHost;

import app.util.FragmentUtils;

import kotlin.jvm.internal.Lambda;

import helpers.AndroidHelpers;

import kotlin.Unit;

import app.state.AppState;

import kotlin.jvm.functions.Function0;

import app.lifecycle.Store;

public final class PassCancelAction extends Lambda implements Function0 {
    public final PassDetailFragment fragment;
    public final Pass pass;

    @Override
    public Object invoke() {
        PassDetailFragment fragment = this.fragment;
        Pass pass = this.pass;
        Context context = fragment.getContext();
        // Without a context, a store or an API, nothing happens and no progress dialog appears.
        if (context != null) {
            Store store = FragmentUtils.getStore(fragment);
            ApiServices api = null;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    api = state.api;
                }
            }
            if (api != null) {
                DialogHost.DefaultImpls.showProgress(fragment, context,
                        context.getString(jp.co.renvibex.rsr.RSR.R.string.pass_cancel_progress), "");
                // The response is observed on the main thread, with success going to
                // PassResourceObserver and errors to PassCancelErrorCallback. Keeping the
                // disposable in requestDisposable lets onDestroyView cancel a request that is
                // still running.
                fragment.requestDisposable = AndroidHelpers.observeOnMain(api.passApi.deletePass(pass.id)).subscribe(
                        new PassResourceObserver(fragment, 0), new PassCancelErrorCallback(fragment, context, 0),
                        FunctionDefaults.EMPTY_ACTION, FunctionDefaults.EMPTY_CONSUMER);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the fragment and the pass to act on when invoke runs.
     */
    public PassCancelAction(PassDetailFragment fragment, Pass pass) {
        super(0);
        this.fragment = fragment;
        this.pass = pass;
    }
}
