/*
 * Sends every pass id of a bundle to the API's updatePassBundle call for a PassDetailFragment,
 * showing a progress dialog first. Unlike PassBundleAction it has no offline branch: it always
 * takes the network path when a Context and the store's api are available. Results go to
 * PassResourceObserver or PassCancelErrorCallback. The subscription is stored in the fragment's
 * requestDisposable.
 */
package app.pass;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import io.reactivex.internal.functions.Functions;
import app.state.AppState;
import kotlin.collections.CollectionsKt;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.PassBundleParams;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassBundleUseAction extends Lambda<Unit> implements Function0<Unit> {
    public final PassBundle bundle;
    public final PassDetailFragment fragment;

    public PassBundleUseAction(PassDetailFragment fragment, PassBundle passBundle) {
        super(0);
        this.fragment = fragment;
        this.bundle = passBundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PassBundle bundle = this.bundle;
        PassDetailFragment passDetailFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // A missing Context, store, AppState or api ends the action quietly, with no dialog and no
        // request.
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
                Iterable<Pass> list = bundle.passes;
                // Ids are collected in the bundle's order. A bundle with no passes still sends a
                // request, with an empty id list.
                ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<Pass> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(it.next().id));
                }
                PassBundleParams passBundleParams = new PassBundleParams(arrayList);
                // The completion and subscribe hooks are empty, so only the observer and the error
                // callback react to the outcome.
                passDetailFragment.requestDisposable = ViewUtils.applySchedulers(apiServices.passApi.updatePassBundle(passBundleParams)).subscribe(new PassResourceObserver(passDetailFragment, 1), new PassCancelErrorCallback(passDetailFragment, context, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
        return Unit.INSTANCE;
    }
}
