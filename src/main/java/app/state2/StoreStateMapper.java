/*
 * Acts as an RxJava mapping function whose behavior is fixed at construction by an integer mode,
 * working against the store it holds. The cart path dispatches to the store as a side effect and
 * passes the cart through unchanged. The other path ignores the incoming resource's content and
 * returns a new Observable of recommended artists.
 */
package app.state2;

import app.api.ApiServices;
import app.host.MainStore;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.sync.AppEventDispatcher;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ArtistData;
import com.solbevia.fespli.api.ArtistDetailIncludedData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.ShopCart;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 publishes an updated shop cart to the store; any other mode loads the artists.
public final class StoreStateMapper implements io.reactivex.functions.Function {
    public final int mode;
    public final MainStore store;

    public StoreStateMapper(MainStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object apply(Object value) {
        // Only 0 selects the cart path. Every other value, including negatives, falls through to
        // the artist request.
        switch (mode) {
            case 0:
                return applyShopCartUpdatedReceiver(value);
        }
        Store store = this.store;
        APIResource resource = (APIResource) value;
        AppEventDispatcher appEventDispatcher = AppEventDispatcher.INSTANCE;
        // Both checks throw a NullPointerException on null, so the incoming resource must be
        // non-null even though its content is not read.
        Intrinsics.checkNotNullParameter(store, "$s");
        Intrinsics.checkNotNullParameter(resource, "it");
        ApiServices api = ((AppState) store.state).api;
        io.reactivex.Observable<APIResource<List<ArtistData>, List<ArtistDetailIncludedData>, Nothing>> observable;
        // Without an API object, the request is replaced by an Observable that emits this
        // exception as its error. Subscribers then receive onError instead of a throw at this
        // point.
        if (api == null) {
            Exception exception = new Exception("FespliApi isn't initialized");
            java.util.concurrent.Callable supplier = io.reactivex.internal.functions.Functions.justCallable(exception);
            observable = new io.reactivex.internal.operators.observable.ObservableError<>(supplier);
        } else {
            observable = api.artistApi.getRecommendedArtists();
        }
        return ViewUtils.applySchedulers(observable);
    }

    private Object applyShopCartUpdatedReceiver(Object value) {
        Store store = this.store;
        ShopCart cart = (ShopCart) value;
        Intrinsics.checkNotNullParameter(store, "$store");
        Intrinsics.checkNotNullParameter(cart, "it");
        store.dispatch(new Action.ShopCartUpdated(cart));
        return cart;
    }
}
