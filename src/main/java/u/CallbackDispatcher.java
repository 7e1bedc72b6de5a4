/*
 * Implements many small, unrelated callbacks in one class. The constructor captures an object and
 * an integer kind, and each interface method switches on kind to choose how it casts target and
 * its argument and what work it runs. The kind must match both the interface method that is called
 * and the runtime type of target; a mismatch only shows up as a ClassCastException when the
 * callback fires. The reactive callbacks update fragments, stores, map spots and playlists. The
 * remaining callbacks forward player events, hand over future completers, count down a latch and
 * store a provided component.
 */
package u;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import admission.AdmissionRegistrationFragment;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.applemusic.AppleMusicClient;
import app.applemusic.PlaylistApi;
import app.renridor.RenriDorFragment;
import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.map.SpotListItem;
import app.playlistmaker.ParametersFragment;
import questionnaire3.QuestionnaireFragment;
import app.reservation3.OrderBatchFragment;
import app.reservation3.ReservationSpaceFragment;
import app.shoplist.ShopDetailFragment;
import app.shoporder.ShopOrderFragment;
import app.state.Action;
import app.state.AppState;
import app.state2.BatchTier;
import app.state2.DateComparator;
import app.state2.DateOption;
import app.state2.Labeled;
import app.state2.MapState;
import app.state2.NullOrderableFilter;
import app.state2.ReservationDetail;
import app.state2.ReservationOrderBatch;
import app.state2.SpotItemOrder;
import app.state2.TaskItem;
import app.state2.UserSpot;
import app.host.MainStore;

import app.sync.SyncableResource;
import app.ui.DialogFragmentHost;
import app.ui.gradient.TicketBundleFragment;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.AppleMusicTrackIdsAttributes;
import com.solbevia.fespli.api.DirectUploadAPIResponse;
import com.solbevia.fespli.api.MyTimetablesAttributes;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.SpotifyTrackIdsAttributes;
import com.solbevia.fespli.api.TaskData;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistResponse;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistTracksRequest;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.AppleMusicLibraryPlaylist;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.qr_scanner.QRScannerFragment;
import com.solbevia.fespli.spotify.api.SpotifyAddTracksToPlaylistAPIParams;
import com.stripe.android.EphemeralKeyUpdateListener;

import entity.FestivalDateEntity;
import entity.MySpotEntity;

import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import spotify.SpotifyApiClient;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Shared implementation of many small callbacks; {@code kind} selects which one runs
 * and {@code target} holds the captured object.
 */
public final class CallbackDispatcher implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.gms.tasks.Continuation,
        rc.a_2.a_3, io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.ObservableOnSubscribe, io.reactivex.CompletableOnSubscribe {
    /**
     * Selects the branch that each interface method runs. Any value without an explicit case falls
     * to that method's default branch, so an unexpected kind is never rejected; it is treated as
     * the default branch's target type.
     */
    public final int kind;
    /**
     * The captured object. Its expected type depends on kind and on which interface method is
     * invoked, and it is always cast without a check.
     */
    public final Object target;

    /**
     * Takes target first, then kind. Nothing is validated here, so a wrong pairing stays hidden
     * until the callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind, so every instance behaves the same through this interface. Target must be a
     * vb.c_2. The debug line is written only when the Crashlytics tag is loggable at DEBUG level.
     */
    @Override
    public void i(rc.b_2 provider) {
        vb.c_2 proxy = (vb.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value is cast to vb.a_2 and passed to set on field b of the captured
        // object.
        proxy.b.set((vb.a_2) provider.get());
    }

    /**
     * Consumer callback. The argument's type depends on kind, and kinds 9, 27 and 28 ignore it.
     * Any kind other than 9, 10, 11, 17, 20, 21, 23, 27 and 28 treats target as a
     * TicketBundleFragment and the argument as an APIResource.
     */
    @Override
    public void accept(Object object) {
        // Stays null unless the default branch finds at least one task in the response meta. It
        // decides whether the store gets a task alert or a user refresh.
        TaskItem taskItem = null;

        switch (this.kind) {
            case 9: {
                AdmissionRegistrationFragment fragment = (AdmissionRegistrationFragment) this.target;
                // The emitted value is unused; any emission just triggers a reload.
                fragment.reload();
                return;
            }
            case 10: {
                EphemeralKeyUpdateListener keyUpdateListener = (EphemeralKeyUpdateListener) this.target;
                JsonObject json = (JsonObject) object;
                // The listener receives the JSON object in its string form.
                keyUpdateListener.onKeyUpdate(json.toString());
                return;
            }
            case 11: {
                RenriDorFragment fragment = (RenriDorFragment) this.target;
                String it = (String) object;
                fragment.open(it);
                return;
            }
            case 17: {
                ParametersFragment fragment = (ParametersFragment) this.target;
                Throwable it = (Throwable) object;
                fragment.showError(it);
                return;
            }
            case 20: {
                Fragment fragment = (QRScannerFragment) this.target;
                Boolean it = (Boolean) object;
                // A true value opens the system settings page for this app. A false value leaves
                // the scanner by popping the parent fragment manager's back stack.
                if (it) {
                    Context requireContext = fragment.requireContext();
                    ViewUtils.openAppSettings(requireContext);
                } else {
                    fragment.getParentFragmentManager().popBackStack();
                }
                return;
            }
            case 21: {
                QuestionnaireFragment fragment = (QuestionnaireFragment) this.target;
                Throwable it = (Throwable) object;
                // The field is null when no progress dialog was created, so the dismiss is guarded
                // before the error dialog is shown.
                androidx.appcompat.app.AppCompatDialog progressDialog = fragment.alertDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                Context requireContext = fragment.requireContext();
                DialogHost.DefaultImpls.showError(fragment, requireContext, null, it);
                return;
            }
            case 23: {
                ReservationSpaceFragment fragment = (ReservationSpaceFragment) this.target;
                APIResource data = (APIResource) object;
                // The parsed reservation is stored first because bind and the batch rebuild below
                // both read reservationInfo.
                fragment.reservationInfo = ReservationDetail.Companion.fromApiResource(data);
                fragment.bind(fragment);
                List matchingOrders = null;
                // The batch child is looked up by tag. If it is missing or has another type, only
                // the fragment's own views are refreshed.
                Fragment child = fragment.getChildFragmentManager().findFragmentByTag("reservation_space_order_batch");
                OrderBatchFragment batchFragment = child instanceof OrderBatchFragment ? (OrderBatchFragment) child : null;
                final ReservationDetail reservationDetail = fragment.reservationInfo;
                if (reservationDetail != null && batchFragment != null) {
                    Store store = FragmentUtils.getStore(batchFragment);
                    if (store != null) {
                        AppState appState = (AppState) store.state;
                        // Orders come from the shared AppState. If the store, the state or the
                        // order list is missing, matchingOrders stays null and an empty list is
                        // used instead.
                        Iterable orders = appState == null ? null : appState.reservationOrders;
                        if (orders != null) {
                            ArrayList arrayList = new ArrayList();
                            matchingOrders = arrayList;
                            for (Object obj : orders) {
                                ReservationOrderable reservationOrderable = ((ReservationOrder) obj).orderable;
                                Reservation reservation;
                                // An order belongs to this reservation only when its orderable and
                                // that orderable's reservation are both non-null and the two
                                // reservationId values compare equal with ==.
                                boolean sameReservation = reservationOrderable != null
                                        && (reservation = reservationOrderable.reservation) != null
                                        && reservation.reservationId == reservationDetail.reservation.reservationId;
                                if (sameReservation) {
                                    arrayList.add(obj);
                                }
                            }
                        }
                    }
                    List allOrders = matchingOrders == null ? EmptyList.INSTANCE : matchingOrders;

                    // The reservation's area is passed into the new batch state as its section.
                    final Area section = reservationDetail.reservation.area;
                    // Every tier starts with a single empty slot.
                    HashMap slotsByTier = MapsKt.hashMapOf(new Pair[]{
                            new Pair<>(BatchTier.PRIMARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.SECONDARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.TERTIARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.QUATERNARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.QUINARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.SENARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.SEPTENARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.OCTONARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.NONARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null})),
                            new Pair<>(BatchTier.DENARY, CollectionsKt.arrayListOf(new ReservationOrderable[]{null}))
                    });
                    // Only orders whose status is active are placed; the rest are skipped.
                    // Example: with active PRIMARY orders A then B, A fills the initial null slot,
                    // indexOfFirst then finds no null, and B is appended, giving PRIMARY [A, B].
                    Iterator it2 = allOrders.iterator();
                    while (it2.hasNext()) {
                        ReservationOrder order = (ReservationOrder) it2.next();
                        if (order.status.isActive()) {
                            ReservationOrderable orderable = order.orderable;
                            // An order whose priority is not one of the ten map keys gets no list
                            // and is dropped.
                            ArrayList items = (ArrayList) slotsByTier.get(order.priority);
                            if (items != null) {
                                // Fill the first empty slot, or append when all are taken.
                                Integer idx = CollectionsKt.indexOfFirst(items, NullOrderableFilter.INSTANCE);
                                // indexOfFirst returns -1 when no element matches, and that
                                // selects the append path.
                                if (idx < 0) {
                                    items.add(orderable);
                                } else {
                                    int intValue = idx;
                                    items.set(intValue, orderable);
                                }
                            }
                        }
                    }
                    // Replaces the batch fragment's whole state with the rebuilt tier map on every
                    // response, then rebinds its items. The literals 1, null and false are passed
                    // through as given.
                    batchFragment.state = new ReservationOrderBatch(1, reservationDetail, null, section, slotsByTier, false);
                    batchFragment.bindItems();
                }
                // Runs whether or not the batch fragment was found.
                fragment.updateViews();
                return;
            }
            case 27: {
                ShopDetailFragment fragment = (ShopDetailFragment) this.target;
                // The emitted value is unused. Any pending progress dialog is dismissed before the
                // added-to-cart dialog appears.
                androidx.appcompat.app.AppCompatDialog progressDialog = fragment.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                DialogFragmentHost slideUpDialogFragment = new DialogFragmentHost();
                // Title, message, cart button label and continue button label are looked up by key
                // from the fragment's localized strings, in that order.
                slideUpDialogFragment.withArguments(
                        FragmentUtils.localizedString(fragment, "added_to_cart_title"),
                        FragmentUtils.localizedString(fragment, "added_to_cart_message"),
                        FragmentUtils.localizedString(fragment, "added_to_cart_cart_button"),
                        FragmentUtils.localizedString(fragment, "added_to_cart_continue_button"));

                // Shown on the child fragment manager under the tag CART_MESSAGE.
                slideUpDialogFragment.show(fragment.getChildFragmentManager(), "CART_MESSAGE");
                return;
            }
            case 28: {
                ShopOrderFragment fragment = (ShopOrderFragment) this.target;
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                // Only stops the pull-to-refresh indicator; nothing is reloaded here.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                // Reached for every kind not listed above, so the caller must pair it with a
                // TicketBundleFragment target and an APIResource argument.
                TicketBundleFragment fragment = (TicketBundleFragment) this.target;
                APIResource data = (APIResource) object;
                // The tickets are updated before the progress dialog is closed.
                fragment.updateTickets(Ticket.Companion.fromResource(data));
                androidx.appcompat.app.AppCompatDialog progressDialog = fragment.getProgressDialog();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Follows meta, then meta.tasks, then that resource's data list. A null at any
                // step leaves taskItem null.
                APIResourceMeta meta = (APIResourceMeta) data.meta;
                if (meta != null) {
                    APIResource tasks = meta.tasks;
                    if (tasks != null) {
                        Iterable taskList = (List) tasks.data;
                        if (taskList != null) {
                            // Every task is converted, but only the first is kept. An empty list
                            // yields null through firstOrNull.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskList, 10));
                            for (TaskData taskData : (Iterable<TaskData>) taskList) {
                                arrayList.add(new TaskItem(taskData));
                            }
                            taskItem = (TaskItem) CollectionsKt.firstOrNull(arrayList);
                        }
                    }
                }
                // With no store attached, nothing is dispatched. Otherwise a found task produces a
                // ShowTaskAlert action, and no task produces RetrieveUser.
                Store store = FragmentUtils.getStore(fragment);
                Action action;
                if (taskItem != null) {
                    if (store == null) {
                        return;
                    }
                    action = new Action.ShowTaskAlert(taskItem);
                } else {
                    if (store == null) {
                        return;
                    }
                    action = Action.RetrieveUser.INSTANCE;
                }
                store.dispatch(action);
                return;
            }
        }
    }

    /**
     * ListenerSet event. Kind 5 passes the captured PlaybackInfo's play-when-ready flag and
     * playback state to each listener. Any other kind passes target, as a list, to
     * onCueListChanged.
     */
    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            case 5: {
                com.google.android.exoplayer2.PlaybackInfo playbackInfo = (com.google.android.exoplayer2.PlaybackInfo) this.target;
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) object;
                listener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState);
                break;
            }
            default: {
                List listeners = (List) this.target;
                ((com.google.android.exoplayer2.Player.Listener) object).onCueListChanged(listeners);
                break;
            }
        }
    }

    /**
     * Function callback. Each kind maps its argument to a value or to a further Observable. Any
     * unlisted kind ignores the argument and returns the signedId of a captured
     * DirectUploadAPIResponse.
     */
    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 12: {
                app.bridge.AuthService repository = (app.bridge.AuthService) this.target;
                APIResource aPIResource = (APIResource) object;
                // The cart is dispatched to the store held in delegate, which is cast to
                // MainStore. The same cart is also returned, so the stream continues with it.
                Cart cart = Cart.Companion.from(aPIResource);
                ((MainStore) repository.delegate).dispatch(new Action.CartUpdated(cart));

                return cart;
            }
            case 13: {
                MapState mapState = (MapState) this.target;
                // Keeps only liked entries and pairs each with the Spot that mapState.findSpot
                // returns for its id. Liked entries whose id resolves to no Spot are dropped.
                Iterable spotEntityList = (List) object;
                ArrayList likedSpots = new ArrayList<>();
                for (Object spot : spotEntityList) {
                    if (((MySpotEntity) spot).isLiked) {
                        likedSpots.add(spot);
                    }
                }

                ArrayList finalList = new ArrayList<>();
                for (MySpotEntity spot : (ArrayList<MySpotEntity>) likedSpots) {
                    SpotListItem.SpotItem spotItem = null;
                    Spot spotShown = mapState.findSpot(spot.id);

                    if (spotShown != null) {
                        spotItem = new SpotListItem.SpotItem(spot, spotShown);
                    }

                    if (spotItem != null) finalList.add(spotItem);
                }

                // User spots are appended after the matched liked spots, and SpotItemOrder then
                // sets the final order of the combined list.
                ArrayList mergeableList = new ArrayList<>(finalList);
                Iterable userSpots = mapState.userSpots;
                ArrayList userSpotItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userSpots, 10));
                for (UserSpot userSpot : (Iterable<UserSpot>) userSpots) {
                    userSpotItems.add(new SpotListItem.UserSpotItem(userSpot));
                }

                mergeableList.addAll(userSpotItems);
                return CollectionsKt.sortedWith(mergeableList, new SpotItemOrder<>());
            }
            case 15: {
                UserSpot userSpot = (UserSpot) this.target;
                Bitmap marker = (Bitmap) object;
                com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                // Title and snippet both show the spot's name, and the bitmap argument becomes the
                // marker icon.
                markerOptions.position = userSpot.location.toLatLng();
                markerOptions.snippet = markerOptions.title = userSpot.name;
                markerOptions.icon = BitmapDescriptorFactory.fromBitmap(marker);
                return markerOptions;
            }
            case 16: {
                androidx.fragment.app.ValueTriple repository = (androidx.fragment.app.ValueTriple) this.target;
                Pair pair = (Pair) object;
                // The pair's first value holds the track ids to add, and its second value is the
                // library playlist lookup. Only the first returned playlist is used.
                APIResource idsResource = (APIResource) pair.getFirst();
                AppleMusicLibraryPlaylistResponse response = (AppleMusicLibraryPlaylistResponse) pair.getSecond();
                ArrayList<PartialResourceData> ids = ((AppleMusicTrackIdsAttributes) ((APIResourceData) idsResource.data).attributes).ids;
                AppleMusicLibraryPlaylist playlist = CollectionsKt.firstOrNull(response.data);
                io.reactivex.Observable result;
                // When no playlist is found, the result is an Observable that signals an error
                // with this message, and no requests are built.
                if (playlist == null) {
                    Exception e = new Exception("Playlist doesn't exist");
                    java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(e);
                    result = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
                } else {
                    // Tracks are added in chunks of 100, one request after another.
                    List chunks = CollectionsKt.chunked(ids, 100);
                    // Example: 250 ids split into chunks of 100, 100 and 50, so three addTracks
                    // requests are created. Each request's result is mapped through
                    // AppleMusicPlaylistMapper over the same playlist.
                    ArrayList requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                    for (List chunk : (ArrayList<List>) chunks) {
                        PlaylistApi service = ((AppleMusicClient) repository.first).api;
                        String playlistId = playlist.playlistId;
                        ArrayList trackIds = new ArrayList<>();
                        CollectionsKt.toCollection(chunk, trackIds);
                        io.reactivex.Observable request = service.addTracks(playlistId, new AppleMusicLibraryPlaylistTracksRequest(trackIds));
                        requests.add(new io.reactivex.internal.operators.observable.ObservableMap(request, new AppleMusicPlaylistMapper(playlist, 27)));
                    }
                    // The chain starts by emitting the playlist, and each flatMap step passes on
                    // to the next request in list order. With an empty id list there are no steps,
                    // and the chain only emits the playlist.
                    io.reactivex.Observable chain = new io.reactivex.internal.operators.observable.ObservableJust<>(playlist);
                    for (io.reactivex.Observable next : (ArrayList<io.reactivex.Observable>) requests) {
                        chain = chain.flatMap(new NextRequestMapper(next, 20));
                    }
                    // The last step's output is mapped through StepResultMapper, which is built
                    // over the full id list.
                    result = new io.reactivex.internal.operators.observable.ObservableMap<>(chain, new StepResultMapper(ids, 19));
                }
                return result;
            }
            case 18: {
                app.config.CameraConfig repository = (app.config.CameraConfig) this.target;
                Pair pair = (Pair) object;
                APIResource idsResource = (APIResource) pair.getFirst();
                SpotifyPlaylist playlist = (SpotifyPlaylist) pair.getSecond();
                // Each raw id is prefixed with spotify:track: to form a track URI before the list
                // is split into chunks of 100.
                Iterable ids = ((SpotifyTrackIdsAttributes) ((APIResourceData) idsResource.data).attributes).ids;
                ArrayList uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                for (String id : (Iterable<String>) ids) {
                    uris.add("spotify:track:" + id);
                }
                // Tracks are added in chunks of 100, one request after another.
                List chunks = CollectionsKt.chunked(uris, 100);
                ArrayList requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                for (List chunk : (ArrayList<List>) chunks) {
                    io.reactivex.Observable request = repository.client.playlistApi.addTracks(playlist.id,
                            new SpotifyAddTracksToPlaylistAPIParams(chunk, null, 2));
                    requests.add(new io.reactivex.internal.operators.observable.ObservableMap(request, new a0.SpotifyPlaylistMapper(playlist, 15)));
                }
                // As with the Apple Music branch, the chain starts from the playlist and gains one
                // flatMap step per chunk request.
                io.reactivex.Observable chain = new io.reactivex.internal.operators.observable.ObservableJust<>(playlist);
                for (io.reactivex.Observable next : (ArrayList<io.reactivex.Observable>) requests) {
                    chain = chain.flatMap(new StepResultMapper(next, 20));
                }
                // The finished chain is mapped through PlaylistTrackIdsMapper, which is built over
                // the playlist and the original ids rather than the URIs.
                return new io.reactivex.internal.operators.observable.ObservableMap<>(chain, new e6.PlaylistTrackIdsMapper(playlist, ids, 11));
            }
            case 19: {
                // Mutates the captured playlist in place by replacing its tracks with the
                // argument, then returns that same instance.
                SpotifyPlaylist playlist = (SpotifyPlaylist) this.target;
                ArrayList tracks = (ArrayList) object;
                playlist.tracks = tracks;
                return playlist;
            }
            case 24: {
                SyncableResource resource = (SyncableResource) this.target;
                List entities = (List) object;
                // The last update time is turned into a Date, which reads it as epoch
                // milliseconds, to fetch only newer changes. The response is mapped together with
                // the entities already loaded, and ViewUtils.applySchedulers wraps the result.
                long lastUpdatedAt = resource.lastUpdatedAt();
                io.reactivex.Observable updates = resource.fetchUpdatedSince(new Date(lastUpdatedAt));
                return ViewUtils.applySchedulers(new io.reactivex.internal.operators.observable.ObservableMap<>(updates, new StepResultMapper(entities, 29)));
            }
            case 25: {
                ApiServices apiServices = (ApiServices) this.target;
                MyTimetablesAttributes myTimetablesAttributes = (MyTimetablesAttributes) object;
                // Sends the attributes as an update and maps the response with the shared
                // MY_TIMETABLES_RESPONSE function.
                io.reactivex.Observable request = apiServices.myTimetablesApi.updateMyTimetables(myTimetablesAttributes);
                return new io.reactivex.internal.operators.observable.ObservableMap<>(request, z5.RatingAndResponseCallbacks.MY_TIMETABLES_RESPONSE);
            }
            default: {
                // The argument is ignored, so every call returns the same signedId.
                DirectUploadAPIResponse response = (DirectUploadAPIResponse) this.target;
                return response.signedId;
            }
        }
    }

    /**
     * None of the session arguments are read. While holding the lock on field a of the captured
     * f1_2, it calls l with field g only when field l equals 5.
     */
    public void b(CameraCaptureSession session, int sequenceId, boolean flag) {
        f1_2 captureSession = (f1_2) this.target;

        synchronized (captureSession.a) {
            if (captureSession.l == 5) {
                captureSession.l(captureSession.g);
            }
        }
    }

    /**
     * Returns a string that labels the future created by CallbackToFutureAdapter. Kind 2 hands the
     * completer to an o_2 task run on executor d. Every other kind stores the completer in field k
     * while holding the lock on h.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 2: {
                z.b_2 cameraControl = (z.b_2) this.target;
                cameraControl.d.execute(new o_2(cameraControl, completer, 4));
                return "clearCaptureRequestOptions";
            }
            default: {
                a0.x_2 pipeline = (a0.x_2) this.target;

                synchronized (pipeline.h) {
                    pipeline.k = completer;
                    return "CaptureProcessorPipeline-close";
                }
            }
        }
    }

    /**
     * Counts down the captured latch each time the task finishes, without reading the task's
     * result, and returns null.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        final CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    /**
     * Reads all festival dates from the database synchronously on the subscribing thread, emits
     * one option list, then completes. Example: three stored dates give four options, the
     * all-dates option followed by three named options in DateComparator order. A single date
     * gives only the all-dates option.
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        AppDatabase db = (AppDatabase) this.target;

        List entities = db.festivalDateDao().getAll();
        ArrayList dateOptions = CollectionsKt.arrayListOf(new Labeled[]{DateOption.AllDatesOption.INSTANCE});
        // The per-day options are only offered when there is more than one day.
        if (entities.size() > 1) {
            Iterable sorted = CollectionsKt.sortedWith(entities, new DateComparator<>());
            ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (FestivalDateEntity dateEntity : (Iterable<FestivalDateEntity>) sorted) {
                // Each option carries the entity's id and title.
                days.add(new DateOption.NamedDateOption(dateEntity.id, dateEntity.title));
            }
            ArrayList dayCopy = new ArrayList<>();
            CollectionsKt.toCollection(days, dayCopy);
            dateOptions.addAll(dayCopy);
        }
        io.reactivex.ObservableEmitter createEmitter = emitter;
        // Exactly one list is emitted; later database changes are not observed.
        createEmitter.onNext(dateOptions);
        createEmitter.onComplete();
    }

    /**
     * Saves the state's current user through the user store, and signals completion only after
     * save returns.
     */
    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        AppState state = (AppState) this.target;
        state.stores.userStore.save(state.user);
        emitter.onComplete();
    }
}
