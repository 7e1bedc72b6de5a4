/*
 * Marks a single pass as used from a PassDetailFragment. An offline-usable pass is marked USED
 * locally by dispatching a PassUsed action holding a one-element list. Any other pass is sent by
 * id to the API's updatePass call while a progress dialog shows. Results go to
 * PassResourceConsumer or PassUseErrorCallback, and the subscription is stored in the fragment's
 * requestDisposable.
 */
package app.pass;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import kotlin.collections.CollectionsKt;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import io.reactivex.internal.functions.Functions;
import app.state.Action;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassUseAction extends Lambda<Unit> implements Function0<Unit> {
    public final Pass pass;
    public final PassDetailFragment fragment;

    public PassUseAction(PassDetailFragment fragment, Pass pass) {
        super(0);
        this.fragment = fragment;
        this.pass = pass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Pass pass = this.pass;
        PassDetailFragment passDetailFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(pass, "pass");
        // Offline-usable passes never reach the network, even when a Context and api are
        // available.
        if (pass.offlineUsable) {
            Store store = FragmentUtils.getStore(passDetailFragment);
            if (store != null) {
                // Wrapping the pass in a list reuses the same PassUsed action the bundle path
                // sends. Without a store nothing is dispatched.
                store.dispatch(new Action.PassUsed(CollectionsKt.listOf(pass.withStatus(PassStatus.USED))));
            }
            return Unit.INSTANCE;
        }
        // The network path needs a Context plus an api from the store's AppState. If any of them
        // is missing the action ends without a dialog or request.
        Context context = passDetailFragment.getContext();
        if (context != null) {
            Store store = FragmentUtils.getStore(passDetailFragment);
            ApiServices apiServices = null;
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    apiServices = appState.api;
                }
            }
            if (apiServices != null) {
                DialogHost.DefaultImpls.showProgress(passDetailFragment, context, ViewUtils.getLocalizedString(context, "progress_title"), "");
                // The callback classes get 0 here, while PassBundleAction constructs them with 1.
                // The completion and subscribe hooks are no-ops.
                passDetailFragment.requestDisposable = ViewUtils.applySchedulers(apiServices.passApi.updatePass(pass.id)).subscribe(new PassResourceConsumer(passDetailFragment, 0), new PassUseErrorCallback(passDetailFragment, context, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
        return Unit.INSTANCE;
    }
}
