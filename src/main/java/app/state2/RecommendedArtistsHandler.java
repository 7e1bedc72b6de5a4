/*
 * Serves as two stream callbacks that push results into the main store: as a Function it reports a
 * fetched shop cart and passes it on unchanged, and as a Consumer it turns an API artist list into
 * model artists and dispatches them.
 */
package app.state2;

import app.host.MainStore;
import app.lifecycle.Store;
import app.state.Action;
import app.sync.AppEventDispatcher;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ArtistData;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.ShopCart;
import java.util.ArrayList;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecommendedArtistsHandler implements Function, Consumer {
    public final MainStore store;

    public RecommendedArtistsHandler(MainStore store) {
        this.store = store;
    }

    @Override
    public Object apply(Object obj) {
        Store store = this.store;
        ShopCart shopCart = (ShopCart) obj;
        Intrinsics.checkNotNullParameter(store, "$store");
        Intrinsics.checkNotNullParameter(shopCart, "it");
        // Dispatch happens before the return, so the store holds the cart by the time downstream
        // operators see it.
        store.dispatch(new Action.ShopCartUpdated(shopCart));
        return shopCart;
    }

    @Override
    public void accept(Object obj) {
        Store store = this.store;
        APIResource aPIResource = (APIResource) obj;
        AppEventDispatcher appEventDispatcher = AppEventDispatcher.INSTANCE;
        Intrinsics.checkNotNullParameter(store, "$s");
        // data must be an Iterable of ArtistData, or the casts throw ClassCastException.
        Iterable items = (Iterable) aPIResource.data;
        // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise, used only
        // as the initial capacity.
        ArrayList<Artist> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ArtistData artistData : (Iterable<ArtistData>) items) {
            arrayList.add(new Artist(artistData));
        }
        store.dispatch(new Action.LoadRecommendedArtists(arrayList));
        Logger2.logVerbose("Retreive recommended artists");
    }
}
