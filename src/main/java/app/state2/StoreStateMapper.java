package app.state2;

import app.api.ApiServices;
import app.host.AppStateStore;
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

// Mode 0 publishes an updated shop cart to the store; any other mode loads the artists.
public final class StoreStateMapper implements bj.e_2 {
    public final int mode;
    public final AppStateStore store;

    public StoreStateMapper(AppStateStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    /**
     * Mode 0 passes the cart through unchanged after dispatching it; other modes ignore the value
     * apart from its null check and return the artist fetch.
     */
    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0:
                return applyShopCartUpdatedReceiver(value);
        }
        Store store = this.store;
        APIResource resource = (APIResource) value;
        AppEventDispatcher appEventDispatcher = AppEventDispatcher.INSTANCE;
        o8.a_2.J(store, "$s");
        o8.a_2.J(resource, "it");
        ApiServices api = ((AppState) store.state).api;
        xi.g<APIResource<List<ArtistData>, List<ArtistDetailIncludedData>, Nothing>> observable;
        // With no API the fetch becomes an observable that fails with this exception instead of
        // throwing here.
        if (api == null) {
            Exception exception = new Exception("FespliApi isn't initialized");
            dj.a_2.f_2 supplier = new dj.a_2.f_2<>(exception);
            observable = new ij.j_2<>(supplier);
        } else {
            observable = api.artistApi.fetch();
        }
        return ViewUtils.unwrap(observable);
    }

    private Object applyShopCartUpdatedReceiver(Object value) {
        Store store = this.store;
        ShopCart cart = (ShopCart) value;
        o8.a_2.J(store, "$store");
        o8.a_2.J(cart, "it");
        // The cart is dispatched before being returned, so the store updates before downstream
        // steps run.
        store.dispatch(new Action.ShopCartUpdated(cart));
        return cart;
    }
}
