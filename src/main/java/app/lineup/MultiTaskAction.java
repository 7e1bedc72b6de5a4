/*
 * Runs one of several callbacks over three untyped captured values, chosen by kind and by which
 * interface method is called. As an RxJava ObservableOnSubscribe it either copies stored like
 * flags into a map's spots and dispatches the result, or deletes sync entities and stamps the sync
 * time, then emits one value and completes. As a Consumer it activates a tenant or reacts to a
 * payment confirmation. As a CallbackToFutureAdapter resolver it registers a
 * PendingCaptureListener whose first capture result completes the future.
 */
package app.lineup;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.callbacks.CameraIdentity;
import app.camera.CameraInfoInternal;
import app.db.MySpotDao;
import entity.MySpotEntity;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.ComponentFactory;
import app.state.Action;
import app.state.AppState;
import app.state2.MapStateData;
import app.store.AppServices;
import app.sync.SyncEntity;
import app.sync.SyncableResource;
import app.ticketorder.ErrorDialogHandler;
import app.ticketorder.OrderResourceCallback;
import app.ticketorder.TicketOrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.service.MapUpdater;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.functions.Function1;

import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.functions.Functions;

import app.util.FragmentUtils;

public final class MultiTaskAction implements CallbackToFutureAdapter.Resolver, Consumer, ObservableOnSubscribe {
    /**
     * Selects the branch: 2 runs the map branch of subscribe, 1 the tenant branch of accept, and
     * any other value the default branches. attachCompleter ignores it, and the three-argument
     * constructor sets 3.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind and on which method runs; each branch
     * casts them, so a mismatched kind or argument order throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 2: {
                AppState $state = (AppState) this.first;
                MapStateData $mapState = (MapStateData) this.second;
                APIResource $resource = (APIResource) this.third;
                MapUpdater mapUpdater = MapUpdater.INSTANCE;
                Intrinsics.checkNotNullParameter($state, "$state");
                Intrinsics.checkNotNullParameter($mapState, "$mapState");
                Intrinsics.checkNotNullParameter($resource, "$resource");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                AppDatabase database = $state.database;
                Iterable mySpots;
                MySpotDao mySpotDao;
                // When either the database or its dao is null the lookup falls back to an empty
                // list, so every spot below gets isLiked false instead of failing.
                if (database != null && (mySpotDao = database.mySpotDao()) != null) {
                    mySpots = mySpotDao.getAll();
                } else {
                    mySpots = null;
                }
                if (mySpots == null) {
                    mySpots = EmptyList.INSTANCE;
                }
                Objects.requireNonNull(MapUpdater.INSTANCE);
                Store store = MapUpdater.state;
                // With no store on MapUpdater nothing is dispatched, but the resource is still
                // emitted below.
                if (store != null) {
                    Iterable spots = $mapState.spots;
                    ArrayList<Spot> updatedSpots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spots, 10));
                    // carry the stored like flag over to each spot of the map
                    for (Spot spot : (Iterable<Spot>) spots) {
                        MySpotEntity mySpot = null;
                        // A linear search keeps the first match by id, so the cost is spots times
                        // stored entries and a duplicate id uses only its earliest entry. For
                        // example, spot 7 with stored entries 3 and 7 (liked) gets true, and spot
                        // 9 with no match gets false.
                        for (Object candidate : mySpots) {
                            if (((MySpotEntity) candidate).id == spot.spotId) {
                                mySpot = (MySpotEntity) candidate;
                                break;
                            }
                        }
                        updatedSpots.add(Spot.copy(spot, 0, 0, null, null, null, null, null, null, null, null, null, mySpot == null ? false : mySpot.isLiked, null, 6143));
                    }
                    Map map = $mapState.map;
                    List<SpotCategory> list = $mapState.categories;
                    List<GroundOverlay> list2 = $mapState.groundOverlays;
                    List<Area> list3 = $mapState.areas;
                    Intrinsics.checkNotNullParameter(list, "categories");
                    Intrinsics.checkNotNullParameter(list2, "groundOverlays");
                    Intrinsics.checkNotNullParameter(list3, "areas");
                    // Only the spot list is replaced; map, categories, overlays and areas pass
                    // through unchanged.
                    MapStateData mapState = new MapStateData(map, updatedSpots, list, list2, list3);
                    store.dispatch(new Action.LoadMap(mapState));
                }
                io.reactivex.ObservableEmitter resultEmitter = emitter;
                // Emits exactly one item, the original resource, then completes, whether or not a
                // map was dispatched.
                resultEmitter.onNext($resource);
                resultEmitter.onComplete();
                return;
            }
            default: {
                List entities = (List) this.third;
                SyncableResource this$0 = (SyncableResource) this.first;
                APIResponse res = (APIResponse) this.second;
                Intrinsics.checkNotNullParameter(entities, "$entities");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(res, "$res");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                for (SyncEntity entity : (List<SyncEntity>) entities) {
                    if (!entity.isDeleted()) {
                        this$0.delete(entity);
                    }
                }
                // The sync time, in milliseconds since the epoch, is written after the loop, so it
                // is stored only if every delete call returns without throwing.
                this$0.setLastSyncTime(new Date().getTime());
                io.reactivex.ObservableEmitter resultEmitter2 = emitter;
                // Emits the response given at construction as the single item, then completes.
                resultEmitter2.onNext(res);
                resultEmitter2.onComplete();
                return;
            }
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The three fields are read here as a view object, a camera and the shared pending-capture
        // list, whatever kind was given.
        final androidx.camera.view.a_2 this$0 = (androidx.camera.view.a_2) this.first;
        CameraIdentity camera2 = (CameraIdentity) this.second;
        List pendingCaptures = (List) this.third;
        Objects.requireNonNull(this$0);
        // completes the future once the next capture result arrives
        PendingCaptureListener listener = new PendingCaptureListener(this$0, completer, camera2);
        // Keeping the listener in the list lets SurfaceRequestCallback.onFailure unregister it if
        // the request fails before any result arrives.
        pendingCaptures.add(listener);
        ((CameraInfoInternal) camera2).addSessionCaptureCallback(ComponentFactory.getIoExecutor(), listener);
        // The returned string only labels the future, since CallbackToFutureAdapter uses it in the
        // future's description.
        return "waitForCaptureResult";
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (kind) {
            case 1: {
                Tenant this$0 = (Tenant) this.first;
                Context $context = (Context) this.second;
                Function1 $dispatch = (Function1) this.third;
                AppDatabase database = (AppDatabase) obj;
                Tenant.Companion companion = Tenant.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter($dispatch, "$dispatch");
                Intrinsics.checkNotNullParameter(database, "database");
                SharedPreferences preferences = this$0.getPreferences($context);
                Tenant stored = this$0.getStores($context).tenantStore.load($context);
                // A previously saved tenant, if any, is copied into this tenant before the
                // Activated action is built; with none saved, the current values are used as they
                // are.
                if (stored != null) {
                    this$0.copyFrom(stored);
                }
                // Dispatches one Activated action that bundles the tenant, the database delivered
                // to this consumer and a newly created service. It also carries the preferences
                // twice: once directly and once inside AppServices with the tenant prefix.
                $dispatch.invoke(new Action.Activated(this$0, database, this$0.createService($context), preferences, new AppServices(this$0.prefix, preferences)));
                return;
            }
            default: {
                PaymentMethodType $methodType = (PaymentMethodType) this.first;
                TicketOrderDetailFragment this$02 = (TicketOrderDetailFragment) this.second;
                TicketOrder $order = (TicketOrder) this.third;
                Boolean ok = (Boolean) obj;
                TicketOrderDetailFragment.Companion companion2 = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter($methodType, "$methodType");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($order, "$order");
                // Acts only when the result is true and the method type is the enum constant with
                // ordinal 1; any other case returns with no effect.
                if (ok.booleanValue() && $methodType.ordinal() == 1) {
                    int id2 = $order.id;
                    Context requireContext = this$02.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String string = this$02.requireContext().getString(R.string.progress_title);
                    // The progress dialog is shown before the store and API are looked up.
                    DialogHost.DefaultImpls.showProgress(this$02, requireContext, null, string);
                    Store store = FragmentUtils.storeOf(this$02);
                    AppState appState = store == null ? null : (AppState) store.state;
                    ApiServices apiServices = appState != null ? appState.api : null;
                    if (apiServices != null) {
                        // The subscription is kept in orderSubscription. OrderResourceCallback
                        // handles the fetched order and ErrorDialogHandler any error, while
                        // completion and subscription events are ignored.
                        this$02.orderSubscription = ViewUtils.applySchedulers(apiServices.ticketOrderApi.getTicketOrder(id2)).subscribe(new OrderResourceCallback(this$02, 1), new ErrorDialogHandler(this$02, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Builds the sync variant: kind 3 sends subscribe to its default branch, which deletes through
     * the SyncableResource and emits res.
     */
    public MultiTaskAction(List entities, SyncableResource syncableResource, APIResponse res) {
        this.kind = 3;
        this.third = entities;
        this.first = syncableResource;
        this.second = res;
    }
}
