/*
 * Provides shared callbacks, one constant per mode, for reuse across RxJava chains. subscribe
 * ignores the mode and emits the list of liked user spots read from MyUserSpotsUpdater once, then
 * completes. apply maps a value by mode to a constant true, a list of pairs from a zip array, a
 * customer address or a ticket list. accept either dispatches a Twitter token to the store or logs
 * a fetch failure.
 */
package app.sync;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.service.MyUserSpotsUpdater;

import entity.UserSpotEntity;

import java.util.ArrayList;

import app.state2.UserSpot;
import app.state.Action;
import app.lifecycle.Store;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class SwitchCallback implements io.reactivex.ObservableOnSubscribe, io.reactivex.functions.Function, io.reactivex.functions.Consumer, gl.c_2 {
    /**
     * Only modes 1, 2, 3 and 5 have their own branches; USER_SPOTS, TICKET_DETAIL_ERROR_LOGGER,
     * TRANSFER_TICKETS and FETCH_ERROR_LOGGER fall to the defaults, converting a resource to
     * tickets in apply and logging a ticket-detail failure in accept.
     */
    public static final SwitchCallback USER_SPOTS = new SwitchCallback(0);
    public static final SwitchCallback ALWAYS_TRUE = new SwitchCallback(1);
    public static final SwitchCallback PAIRS_TO_MAP = new SwitchCallback(2);
    public static final SwitchCallback TWITTER_TOKEN = new SwitchCallback(3);
    public static final SwitchCallback TICKET_DETAIL_ERROR_LOGGER = new SwitchCallback(4);
    public static final SwitchCallback CUSTOMER_ADDRESS = new SwitchCallback(5);
    public static final SwitchCallback TRANSFER_TICKETS = new SwitchCallback(6);
    public static final SwitchCallback FETCH_ERROR_LOGGER = new SwitchCallback(7);
    // Selects which branch of apply/c this instance runs
    public final int mode;

    public SwitchCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Every stored entity is read on the subscribing thread and only liked ones are kept; with
        // none liked, an empty list is emitted before completion.
        Iterable entities = MyUserSpotsUpdater.INSTANCE.getAllEntities();
        ArrayList result = new ArrayList<>();
        for (Object element : entities) {
            if (((UserSpotEntity) element).isLiked) {
                result.add(element);
            }
        }
        ArrayList spots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (UserSpotEntity entity : (ArrayList<UserSpotEntity>) result) {
            Location location = new Location(entity.lat, entity.lng);
            // The entity's lat and lng become a Location, and the other fields are copied in
            // constructor order.
            spots.add(new UserSpot(entity.id, entity.userId, entity.name, entity.title, entity.description,
                    location, entity.createdAt, entity.updatedAt, !entity.isLiked));
        }
        io.reactivex.ObservableEmitter createEmitter = (io.reactivex.ObservableEmitter) emitter;
        createEmitter.onNext(spots);
        createEmitter.onComplete();
    }

    @Override
    public Object apply(Object t) {
        switch (this.mode) {
            case 1:
                // Mode 1 returns true for any input and ignores t.
                return Boolean.TRUE;
            case 2: {
                // Elements that are not Pair instances, including null, are dropped before the
                // list reaches CollectionsKt.toList. An empty input array yields an empty list.
                Object[] values = (Object[]) t;
                ArrayList pairs = new ArrayList<>();
                for (Object element : values) {
                    Pair pair;
                    if (element instanceof Pair) {
                        pair = (Pair) element;
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return CollectionsKt.toList(pairs);
            }
            case 5: {
                APIResource resource = (APIResource) t;
                // Mode 5 expects the resource's data to be a single APIResourceData.
                return new CustomerAddress((APIResourceData) resource.data);
            }
            default: {
                APIResource resource = (APIResource) t;
                // The default branch serves modes 0, 3, 4, 6 and 7, and t must be an APIResource.
                return Ticket.Companion.fromResource(resource);
            }
        }
    }

    @Override
    public void accept(Object t) {
        switch (this.mode) {
            case 3: {
                TwitterToken token = (TwitterToken) t;
                // The store is read at call time; while it is null the token is dropped without
                // dispatch.
                Store store = TwitterConnector.store;
                if (store != null) {
                    store.dispatch(new Action.RetrieveTwitterToken(token));
                }
                return;
            }
            default: {
                Throwable throwable = (Throwable) t;
                // Every mode except 3 logs here, with the throwable's toString appended; t must be
                // a Throwable.
                logging.Logger2.logVerbose("Failed to fetch ticket detail " + throwable);
                return;
            }
        }
    }
}
