/*
 * Runs the action for a pass bundle shown in a PassDetailFragment. If the bundle's first pass is
 * offline-usable, every pass is marked USED locally by dispatching a PassUsed action to the store.
 * Otherwise the pass ids are sent to the API's deletePassBundle call while a progress dialog
 * shows. The result then goes to PassResourceConsumer or PassUseErrorCallback, and the
 * subscription is kept in the fragment's requestDisposable.
 */
package app.pass;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import io.reactivex.internal.functions.Functions;
import app.state.Action;
import app.state.AppState;
import kotlin.collections.CollectionsKt;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.PassBundleParams;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassStatus;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassBundleAction extends Lambda<Unit> implements Function0<Unit> {
    public final PassBundle bundle;
    public final PassDetailFragment fragment;

    public PassBundleAction(PassDetailFragment fragment, PassBundle passBundle) {
        super(0);
        this.fragment = fragment;
        this.bundle = passBundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PassBundle bundle = this.bundle;
        PassDetailFragment passDetailFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // Only the first pass decides whether the offline path is taken. An empty bundle gives
        // null here and falls through to the network request.
        Pass firstPass = CollectionsKt.firstOrNull(bundle.passes);
        if (firstPass != null && firstPass.offlineUsable) {
            Store store = FragmentUtils.getStore(passDetailFragment);
            if (store != null) {
                Iterable<Pass> list = bundle.passes;
                // collectionSizeOrDefault presizes the list from the collection's size, or uses 10
                // when the Iterable is not a Collection.
                ArrayList<Pass> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<Pass> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().withStatus(PassStatus.USED));
                }
                // Dispatched only when a store is found. Without one the offline path changes
                // nothing, and it still returns without contacting the API.
                store.dispatch(new Action.PassUsed(arrayList));
            }
            return Unit.INSTANCE;
        }
        // No request is made and no dialog is shown when the fragment has no Context, or when the
        // store, its AppState or its api is missing.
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
                // The dialog is shown before subscribing, so it is already visible while the
                // request runs.
                DialogHost.DefaultImpls.showProgress(passDetailFragment, context, ViewUtils.getLocalizedString(context, "progress_title"), "");
                Iterable<Pass> list2 = bundle.passes;
                ArrayList<Integer> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator<Pass> it2 = list2.iterator();
                while (it2.hasNext()) {
                    // For passes with ids 3 and 7 the request parameters hold [3, 7], in the
                    // bundle's order.
                    arrayList2.add(Integer.valueOf(it2.next().id));
                }
                PassBundleParams passBundleParams = new PassBundleParams(arrayList2);
                // PassUseAction builds the same two callback classes with 0 where this passes 1.
                // The completion and subscribe hooks are no-ops, so only success and error react.
                passDetailFragment.requestDisposable = ViewUtils.applySchedulers(apiServices.passApi.deletePassBundle(passBundleParams)).subscribe(new PassResourceConsumer(passDetailFragment, 1), new PassUseErrorCallback(passDetailFragment, context, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
        return Unit.INSTANCE;
    }
}
