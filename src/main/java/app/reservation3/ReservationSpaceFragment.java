/*
 * Shows a map above a content pane whose first screen is an order-batch child fragment for one
 * reservation and ticket. onAttach reads the reservation, ticket and party detail from the
 * arguments. onCreateView binds colors, drawables and strings from the store and caches the views.
 * onViewCreated then sizes the content pane, adds the batch fragment, subscribes to the store,
 * requests the reservation detail and asks the map fragment for its map. onMapReady styles the
 * map, loads ground overlays and sets zoom limits and the first camera position, and
 * fitCameraToArea later animates to the reservation's area. Choice callbacks place orderables into
 * tiers of the batch, and onDestroyView cancels and disposes everything started for the view.
 */
package app.reservation3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.state.MultiCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;

import app.databinding.FragmentReservationSpaceBinding;

import common.CommonKt;
import app.list.model.ListItem;

import com.google.android.gms.maps.CameraUpdate;

import app.list.model.ChoiceDialogCallbacks;
import app.list.model.ChoiceFragment;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import app.reservation2.CallbackDispatcher;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.util.FragmentUtils;

import geometry.ZoomCalculator;

import app.host.FragmentResultCallback;
import app.host.TitledFragment;

import app.analytics.event.ImageViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import com.google.android.gms.maps.CancelableCallbackWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

import partydetail.PartyDetailDialog;
import partydetail.Titled;

import app.reservation.PriceFormatter;

import app.state.AppState;


import io.reactivex.internal.functions.Functions;

import app.state2.BatchTier;
import app.state2.MapState;
import app.state2.PartyDetail;
import app.state2.PriorityColor;
import app.state2.ReservationDetail;
import app.state2.ReservationOrderBatch;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.task.CartFunctions;


import app.questionnaire.ViewUtils;

import app.callbacks.ViewFinder;

public final class ReservationSpaceFragment extends Fragment implements FragmentManager.OnBackStackChangedListener,
        View.OnClickListener, TitledFragment, OnMapReadyCallback, GoogleMap.CancelableCallback, SlideUpDialogListener,
        ChoiceDialogCallbacks, FragmentResultCallback, Titled, ToolbarHost {
    /**
     * Tag under which onViewCreated adds the order batch fragment; resolveItemSpan and
     * onItemChosen look it up by this same tag.
     */
    private static final String FRAGMENT_TAG_ORDER_BATCH = "reservation_space_order_batch";
    /**
     * Argument keys are shared by onAttach, which reads this fragment's arguments, and
     * onViewCreated, which writes the same three values into the batch fragment's arguments.
     */
    private static final String KEY_PARTY_DETAIL = "party_detail";
    private static final String KEY_RESERVATION = "reservation";
    private static final String KEY_TICKET = "ticket";
    public static final Companion Companion = new Companion(null);
    /**
     * fitCameraToArea does nothing unless this and overlayAvailable are both true; onMapReady sets
     * it when no ground overlay belongs to the reservation's area.
     */
    public boolean cameraFitted;
    /**
     * Tile overlay options that onFinish adds to the map once a camera animation ends;
     * tileOverlayHandle is removed there and cleared.
     */
    public TileOverlayOptions tileOverlay;
    public TileOverlay tileOverlayHandle;
    public FrameLayout mapContainer;
    public FrameLayout contentContainer;
    public Toolbar contentToolbar;
    public ImageView contentToolbarIcon;
    public TextView contentToolbarTitle;
    public ImageButton defaultButton;
    /**
     * Set once the instance state has been saved.
     */
    public boolean stateSaved;
    public Reservation reservation;
    /**
     * Second source of the area: getArea falls back to this detail's reservation when the argument
     * reservation has no area.
     */
    public ReservationDetail reservationInfo;
    public PartyDetail partyDetail;
    public Ticket ticket;
    /**
     * Store subscription; onViewCreated cancels any earlier one before replacing it, and
     * onDestroyView cancels and clears it.
     */
    public Subscription disposable;
    /**
     * Created in onViewCreated and disposed and nulled in onDestroyView; every add in this class
     * is guarded, so loads started while it is null are not tracked.
     */
    public CompositeDisposable disposables;
    public GoogleMap googleMap;
    /**
     * Cleared by onMapReady when the map state has no ground overlay at all, which keeps
     * fitCameraToArea from moving the camera.
     */
    public boolean overlayAvailable;
    /**
     * Main-thread handler so the delayed reset posted by onFinish runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost dialog) {
        // Both dialog buttons only close the dialog, with both flags false.
        dialog.close(false, false);
    }

    @Override
    public void onPrimaryButtonClick(DialogFragmentHost dialog) {
        dialog.close(false, false);
    }

    /**
     * Prefers the area of the reservation from the arguments. If that reservation or its area is
     * null, it uses reservationInfo's reservation, and it returns null when neither has one.
     */
    public final Area getArea() {
        Area area = null;
        Area area2 = this.reservation != null ? this.reservation.area : null;
        if (area2 == null) {
            ReservationDetail reservationDetail = this.reservationInfo;
            if (reservationDetail != null) {
                Reservation reservation = reservationDetail.reservation;
                if (reservation != null) {
                    area = reservation.area;
                }
            }
        } else {
            area = area2;
        }
        return area;
    }

    public final void fitCameraToArea(GoogleMap.CancelableCallback callback) {
        // Needs both flags, an area with bounds and a bearing; a missing bounds or bearing returns
        // without moving the camera.
        if (overlayAvailable && cameraFitted) {
            Area areaOrNull = getArea();
            LatLngBounds bounds = areaOrNull != null ? areaOrNull.getBounds() : null;
            if (bounds == null) {
                return;
            }
            Area areaOrNull2 = getArea();
            Double bearing = areaOrNull2 != null ? areaOrNull2.bearing : null;
            if (bearing == null) {
                return;
            }
            double doubleValue = bearing;
            LatLng center = bounds.getCenter();
            FrameLayout frameLayout = this.mapContainer;
            // Zoom is computed to fit the bounds into the map container, so the container should
            // already be laid out.
            float zoom = (float) ZoomCalculator.zoomToFit(bounds, frameLayout);
            // The camera centers on the bounds with no tilt and rotates by the area's bearing; a
            // bearing of 90.0 turns the map by 90 degrees.
            CameraPosition cameraPosition = new CameraPosition(center, zoom, 0.0f, (float) doubleValue);
            GoogleMap googleMap = this.googleMap;
            if (googleMap != null) {
                CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition);
                try {
                    // Animates rather than jumps. A null callback is passed through as null, so
                    // only callers that hand in a callback, such as bind with the fragment itself,
                    // get onFinish or onCancel.
                    googleMap.delegate.animateCamera((ObjectWrapper) cameraUpdate.delegate,
                            callback != null ? new CancelableCallbackWrapper(callback) : null);
                } catch (RemoteException e) {
                    // Remote failures from the map delegate are rethrown unchecked, the same way
                    // as every other delegate call in this class.
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Context context = getContext();
        // Without a context the map is not stored, and nothing else in this method runs.
        if (context == null) {
            return;
        }
        this.googleMap = googleMap;
        // Applies the style from a raw resource before turning off indoor maps, 3D buildings,
        // traffic and the map toolbar.
        MapStyleOptions mapStyle = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style);
        try {
            googleMap.delegate.setMapStyle(mapStyle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        GoogleMap googleMapCopy = this.googleMap;
        if (googleMapCopy != null) {
            try {
                googleMapCopy.delegate.setIndoorEnabled(false);
            } catch (RemoteException e2) {
                throw new RuntimeRemoteException(e2);
            }
        }
        GoogleMap googleMapCopy2 = this.googleMap;
        if (googleMapCopy2 != null) {
            try {
                googleMapCopy2.delegate.setBuildingsEnabled(false);
            } catch (RemoteException e3) {
                throw new RuntimeRemoteException(e3);
            }
        }
        GoogleMap googleMapCopy3 = this.googleMap;
        if (googleMapCopy3 != null) {
            try {
                googleMapCopy3.delegate.setTrafficEnabled(false);
            } catch (RemoteException e4) {
                throw new RuntimeRemoteException(e4);
            }
        }
        GoogleMap googleMapCopy4 = this.googleMap;
        UiSettings uiSettings = googleMapCopy4 != null ? googleMapCopy4.getUiSettings() : null;
        if (uiSettings != null) {
            try {
                uiSettings.delegate.setMapToolbarEnabled(false);
            } catch (RemoteException e5) {
                throw new RuntimeRemoteException(e5);
            }
        }
        // The overlay work runs only when the store holds a map state; otherwise neither
        // overlayAvailable nor cameraFitted changes here.
        Context context2 = getContext();
        if (context2 != null) {
            Store store = FragmentUtils.getStore(this);
            AppState appState;
            MapState mapState;
            if (store != null && (appState = (AppState) store.state) != null) {
                mapState = appState.map;
            } else {
                mapState = null;
            }
            if (mapState != null) {
                // Base overlay: the one marked as default, otherwise the first one
                GroundOverlay groundOverlay = null;
                for (GroundOverlay candidate : mapState.groundOverlays) {
                    if (candidate.isDefault) {
                        groundOverlay = candidate;
                        break;
                    }
                }
                if (groundOverlay == null) {
                    groundOverlay = CollectionsKt.firstOrNull(mapState.groundOverlays);
                }
                if (groundOverlay != null) {
                    // The bitmap descriptor loads asynchronously. Its result goes to MultiCallback
                    // and its errors to the ground-overlay handler, and the handle joins
                    // disposables so onDestroyView can dispose it.
                    Disposable handle = groundOverlay.toBitmapDescriptor(context2).subscribe(
                            new MultiCallback(this, 4), CallbackDispatcher.GROUND_OVERLAY,
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    CompositeDisposable compositeDisposable = this.disposables;
                    if (compositeDisposable != null) {
                        compositeDisposable.add(handle);
                    }
                } else {
                    // With no overlay at all, fitCameraToArea stays disabled.
                    this.overlayAvailable = false;
                }
                // Area overlay: the one belonging to the reservation's area
                Area area = getArea();
                GroundOverlay areaOverlay = null;
                for (GroundOverlay candidate : mapState.groundOverlays) {
                    Area overlayArea = candidate.area;
                    if (Objects.equals(overlayArea == null ? null : Integer.valueOf(overlayArea.id),
                            area == null ? null : Integer.valueOf(area.id))) {
                        areaOverlay = candidate;
                        break;
                    }
                }
                if (areaOverlay != null) {
                    // The area overlay loads the same way, but its result goes to
                    // AreaOverlayConsumer and its errors are only logged.
                    Disposable handle = areaOverlay.toBitmapDescriptor(context2).subscribe(
                            new AreaOverlayConsumer(this), CartFunctions.LOG_ERROR,
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    CompositeDisposable compositeDisposable2 = this.disposables;
                    if (compositeDisposable2 != null) {
                        compositeDisposable2.add(handle);
                    }
                } else {
                    // With no overlay for this area there is nothing to wait for, so camera
                    // fitting is enabled at once.
                    this.cameraFitted = true;
                }
            }
        }
        // The store is read again for the camera setup; this part runs even when the overlay
        // section was skipped.
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2;
        MapState mapState2;
        if (store2 != null && (appState2 = (AppState) store2.state) != null) {
            mapState2 = appState2.map;
        } else {
            mapState2 = null;
        }
        if (mapState2 == null) {
            return;
        }
        CameraPosition position = null;
        Map map = mapState2.map;
        // The start position is the map's location and bearing, with no tilt, at the map's minimum
        // zoom scaled to this screen.
        if (map != null) {
            LatLng center = map.location.toLatLng();
            float bearing = (float) map.bearing;
            float zoom = (float) Map.Companion.scaleZoomToScreen(map.minZoom, context);
            position = new CameraPosition(center, zoom, 0.0f, bearing);
        }
        // No map in the state means no zoom limits and no camera move.
        if (position == null) {
            return;
        }
        GoogleMap googleMap5 = this.googleMap;
        if (googleMap5 != null) {
            // The map is non-null here, because a position exists only when the map was present.
            Map currentMap = mapState2.map;
            float minZoom = (float) Map.Companion.scaleZoomToScreen(currentMap.minZoom, context);
            try {
                // The scaled min and max zoom limit how far the user can zoom out and in.
                googleMap5.delegate.setMinZoomPreference(minZoom);
            } catch (RemoteException e6) {
                throw new RuntimeRemoteException(e6);
            }
        }
        GoogleMap googleMap6 = this.googleMap;
        if (googleMap6 != null) {
            Map currentMap = mapState2.map;
            Objects.requireNonNull(currentMap);
            float maxZoom = (float) Map.Companion.scaleZoomToScreen(currentMap.maxZoom, context);
            try {
                googleMap6.delegate.setMaxZoomPreference(maxZoom);
            } catch (RemoteException e7) {
                throw new RuntimeRemoteException(e7);
            }
        }
        GoogleMap googleMap7 = this.googleMap;
        if (googleMap7 != null) {
            // Jumps to the start position without animating; fitCameraToArea animates later.
            googleMap7.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position));
        }
    }

    @Override
    public void onFinish() {
        // Called when an animation started with this fragment as callback completes. If tile
        // options are set, they are added to the map and any previous tile overlay is removed and
        // forgotten.
        TileOverlayOptions overlay = this.tileOverlay;
        if (overlay != null) {
            GoogleMap googleMap = this.googleMap;
            if (googleMap != null) {
                googleMap.addTileOverlay(overlay);
            }
            TileOverlay tileOverlayHandle2 = this.tileOverlayHandle;
            if (tileOverlayHandle2 != null) {
                tileOverlayHandle2.remove();
            }
            this.tileOverlayHandle = null;
        }
        // Posts PendingOverlayReset to run 500 ms later on the main thread, whether or not tile
        // options were set.
        this.handler.postDelayed(new PendingOverlayReset(this), 500L);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public String getTitle() {
        return getTitleText();
    }

    // 1: placed under the given priority, 2: placed under another priority, 3: not placed
    @Override
    public int resolveItemSpan(ChoiceFragment fragment, ListItem.Item item) {
        // Returns 3 when there is no batch fragment, no batch state, or the chooser's category is
        // not a BatchTier. Example: the item's row holds orderable id 7, placed under tier B;
        // asked for tier B it returns 1, for tier A 2, and if id 7 is in no tier list it returns
        // 3.
        Fragment batch = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_ORDER_BATCH);
        OrderBatchFragment orderBatchFragment = batch instanceof OrderBatchFragment ? (OrderBatchFragment) batch : null;
        if (orderBatchFragment != null) {
            ReservationOrderBatch reservationOrderBatch = orderBatchFragment.state;
            if (reservationOrderBatch != null) {
                Parcelable category = fragment.category;
                BatchTier priority = category instanceof BatchTier ? (BatchTier) category : null;
                if (priority != null) {
                    // The row index selects from the batch detail's orderables; unlike
                    // onItemChosen, this path does not check detail for null.
                    ReservationOrderable orderable = reservationOrderBatch.detail.orderables.get(item.indexPath.item);
                    PriorityColor orderableColor = PriorityColor.WarningColor.INSTANCE;
                    search:
                    for (BatchTier tier : reservationOrderBatch.orderables.keySet()) {
                        List placed = reservationOrderBatch.orderables.get(tier);
                        if (placed == null) {
                            // A tier with no list counts as having nothing placed.
                            placed = EmptyList.INSTANCE;
                        }
                        for (Object element : placed) {
                            ReservationOrderable placedOrderable = (ReservationOrderable) element;
                            if (placedOrderable != null && orderable.id == placedOrderable.id) {
                                orderableColor = new PriorityColor.SelectedColor(tier);
                                // The labeled break stops both loops at the first match, so the
                                // first tier in the map's iteration order that holds the id wins.
                                break search;
                            }
                        }
                    }
                    if (orderableColor instanceof PriorityColor.SelectedColor) {
                        if (((PriorityColor.SelectedColor) orderableColor).priority == priority) {
                            return 1;
                        }
                        return 2;
                    }
                }
            }
        }
        return 3;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        // Places the fragment in the content pane under the given tag; onViewCreated uses this to
        // add the batch fragment.
        FragmentUtils.showFragment(this, R.id.reservation_space_content, fragment, tag);
    }

    @Override
    public void onItemChosen(ChoiceFragment fragment, ListItem.Item item) {
        // Pops the chooser off the child back stack before updating the batch, so the batch screen
        // is visible again.
        getChildFragmentManager().popBackStack();
        Fragment batch = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_ORDER_BATCH);
        OrderBatchFragment orderBatchFragment3 = batch instanceof OrderBatchFragment ? (OrderBatchFragment) batch : null;
        if (orderBatchFragment3 != null) {
            Parcelable category = fragment.category;
            BatchTier priority = category instanceof BatchTier ? (BatchTier) category : null;
            if (priority != null) {
                ReservationOrderBatch reservationOrderBatch = orderBatchFragment3.state;
                ReservationDetail detail;
                List<ReservationOrderable> orderables;
                ReservationOrderable orderable;
                if (reservationOrderBatch != null && (detail = reservationOrderBatch.detail) != null
                        && (orderables = detail.orderables) != null) {
                    // The orderable is null when the batch has no state, detail or orderables
                    // list.
                    orderable = orderables.get(item.indexPath.item);
                } else {
                    orderable = null;
                }
                ReservationOrderBatch reservationOrderBatch2 = orderBatchFragment3.state;
                if (reservationOrderBatch2 != null) {
                    // Places the chosen orderable under the tier picked in the chooser, at
                    // position 0.
                    reservationOrderBatch2.placeOrderable(orderable, priority, 0);
                }
                // The list is rebuilt from scratch, one row per selected priority holding that
                // tier's first orderable or null. Example: priorities [P1, P2] with P1 holding [X]
                // and P2 empty give rows (P1, X) and (P2, null).
                orderBatchFragment3.items.clear();
                ArrayList batchItems = orderBatchFragment3.items;
                Iterable priorities = orderBatchFragment3.getSelectedPriorities();
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priorities, 10));
                for (BatchTier tier : (Iterable<BatchTier>) priorities) {
                    ReservationOrderBatch batchState = orderBatchFragment3.state;
                    HashMap<BatchTier, ArrayList<ReservationOrderable>> placed;
                    ArrayList<ReservationOrderable> tierOrderables;
                    ReservationOrderable firstOrderable;
                    if (batchState != null && (placed = batchState.orderables) != null
                            && (tierOrderables = placed.get(tier)) != null) {
                        firstOrderable = CollectionsKt.firstOrNull(tierOrderables);
                    } else {
                        firstOrderable = null;
                    }
                    entries.add(new OrderItem.Item(tier, firstOrderable));
                }
                batchItems.addAll(entries);
                RecyclerView recyclerView = orderBatchFragment3.recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // A full refresh, because every row may have changed.
                    adapter.notifyDataSetChanged();
                }
                // Button state is recomputed after the rows are rebuilt, so it reflects the new
                // placement.
                orderBatchFragment3.updateButtonState();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colors, drawables and strings come from the store's current state; each is null when
        // there is no store or state.
        FragmentReservationSpaceBinding binding = (FragmentReservationSpaceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_space, container, false);
        Store store = FragmentUtils.getStore(this);
        LocalizableStrings localizableStrings = null;
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2;
        Drawables drawables;
        if (store2 != null && (appState2 = (AppState) store2.state) != null) {
            drawables = appState2.drawables;
        } else {
            drawables = null;
        }
        binding.setDrawables(drawables);
        Store store3 = FragmentUtils.getStore(this);
        if (store3 != null) {
            AppState appState3 = (AppState) store3.state;
            if (appState3 != null) {
                localizableStrings = appState3.strings;
            }
        }
        binding.setStrings(localizableStrings);
        View v = binding.getRoot();
        // The map container is found through ViewFinder; the other views are plain findViewById
        // lookups.
        this.mapContainer = (FrameLayout) ViewFinder.findView(v, "binding.root", R.id.reservation_space_map,
                "v.findViewById(R.id.reservation_space_map)");
        this.contentContainer = (FrameLayout) v.findViewById(R.id.reservation_space_content);
        this.contentToolbar = (Toolbar) v.findViewById(R.id.reservation_space_content_toolbar);
        this.contentToolbarTitle = (TextView) v.findViewById(R.id.reservation_space_content_toolbar_title);
        this.contentToolbarIcon = (ImageView) v.findViewById(R.id.reservation_space_content_toolbar_icon);
        this.defaultButton = (ImageButton) v.findViewById(R.id.reservation_space_map_default_button);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the back stack listener that onViewCreated registers.
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        Subscription subscription = this.disposable;
        if (subscription != null) {
            subscription.cancel();
        }
        this.disposable = null;
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // Disposes overlay loads and the reservation request, then nulls the container so
            // later guarded adds are skipped.
            CommonKt.disposeAll(compositeDisposable);
        }
        this.disposables = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One click handler serves both views; onClick tells the default button apart from toolbar
        // navigation.
        this.defaultButton.setOnClickListener(this);
        this.contentToolbar.setNavigationOnClickListener(this);
        getChildFragmentManager().addOnBackStackChangedListener(this);
        Reservation reservation2 = this.reservation;
        // Three rows when the reservation or its orders-per-customer count is missing.
        int i = 3;
        if (reservation2 != null) {
            Integer ordersCountPerCustomer = reservation2.ordersCountPerCustomer;
            if (ordersCountPerCustomer != null) {
                i = ordersCountPerCustomer;
            }
        }
        // One row per orderable plus fixed header and toolbar, capped at half the screen
        float desiredHeight = ViewUtils.dpToPx(view.getContext(), i * 44.0f + 44.0f + 56.0f);
        Context context = view.getContext();
        int height = (int) Math.min(desiredHeight, ViewUtils.screenHeight(context) / 2 - ViewUtils.dpToPx(view.getContext(), 100.0f));
        this.contentContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Ticket ticket2 = this.ticket;
        // Only on a fresh start: after a restore the child fragment manager brings back the batch
        // fragment itself, so adding it again would duplicate it.
        if (savedInstanceState == null && ticket2 != null) {
            Fragment orderBatchFragment = new OrderBatchFragment();
            Reservation reservation3 = this.reservation;
            PartyDetail partyDetail2 = this.partyDetail;
            Bundle arguments = new Bundle();
            arguments.putParcelable(KEY_RESERVATION, reservation3);
            arguments.putParcelable(KEY_TICKET, ticket2);
            arguments.putParcelable(KEY_PARTY_DETAIL, partyDetail2);
            orderBatchFragment.setArguments(arguments);
            onFragmentResult(orderBatchFragment, FRAGMENT_TAG_ORDER_BATCH);
        }
        Subscription subscription = this.disposable;
        if (subscription != null) {
            subscription.cancel();
        }
        Store store = FragmentUtils.getStore(this);
        // Subscribes through RenderReference bound to this fragment.
        this.disposable = store != null ? store.subscribe(new RenderReference(this)) : null;
        // Must be created before getMapAsync below, so overlay loads in onMapReady have a
        // container to join.
        this.disposables = new CompositeDisposable();
        Store store2 = FragmentUtils.getStore(this);
        AppState appState;
        ApiServices apiServices;
        if (store2 != null && (appState = (AppState) store2.state) != null) {
            apiServices = appState.api;
        } else {
            apiServices = null;
        }
        // The reservation is requested only when the API, the ticket's type id and the reservation
        // id are all present; the request is a single-element list of that type id.
        if (apiServices != null) {
            Ticket ticket3 = this.ticket;
            TicketType ticketType;
            Integer ticketTypeId;
            if (ticket3 != null && (ticketType = ticket3.ticketType) != null) {
                ticketTypeId = ticketType.ticketTypeId;
            } else {
                ticketTypeId = null;
            }
            if (ticketTypeId != null) {
                int ticketTypeIdValue = ticketTypeId;
                Integer reservationId = null;
                Reservation reservation4 = this.reservation;
                if (reservation4 != null) {
                    reservationId = reservation4.reservationId;
                }
                if (reservationId != null) {
                    int reservationIdValue = reservationId;
                    CompositeDisposable compositeDisposable = this.disposables;
                    if (compositeDisposable != null) {
                        // Runs with the schedulers ViewUtils applies. The result goes to the
                        // callback dispatcher, errors are only logged, and the handle is disposed
                        // with the view.
                        compositeDisposable.add(ViewUtils.applySchedulers(
                                apiServices.reservationApi.getReservation(reservationIdValue, CommonKt.singletonList(ticketTypeIdValue)))
                                .subscribe(new u.CallbackDispatcher(this, 23), CartFunctions.LOG_ERROR,
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    }
                }
            }
        }
        // The map fragment is a child found by id; getMapAsync later calls onMapReady on this
        // fragment.
        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.reservation_space_map);
        if (mapFragment instanceof SupportMapFragment) {
            ((SupportMapFragment) mapFragment).getMapAsync(this);
        }
        // Sets the toolbar for the first content screen.
        refreshToolbar();
    }

    @Override
    public Integer getToolbarMenu() {
        TitledFragment.ThemeProviderDefaults.getToolbarMenu(this);
        // No menu for this toolbar.
        return null;
    }

    public final void refreshToolbar() {
        // The current content fragment supplies the area name and icon only if it is an
        // AreaInfoProvider; otherwise both are hidden.
        Fragment contentFragment = getChildFragmentManager().findFragmentById(R.id.reservation_space_content);
        AreaInfoProvider areaInfoProvider = null;
        if (contentFragment instanceof AreaInfoProvider) {
            areaInfoProvider = (AreaInfoProvider) contentFragment;
        }
        TextView textView = this.contentToolbarTitle;
        // The title is hidden when there is no name.
        ViewUtils.setTextOrGone(textView, areaInfoProvider != null ? areaInfoProvider.getAreaName() : null);
        Image image = areaInfoProvider != null ? areaInfoProvider.getAreaIcon() : null;
        ImageView imageView = this.contentToolbarIcon;
        if (image != null) {
            ViewUtils.show(imageView);
            ImageView imageView2 = this.contentToolbarIcon;
            ImageViewExtensionsKt.loadImage$default(imageView2, image, null, null, null, false, null, 62);
        } else {
            ViewUtils.hide(imageView);
        }
        // The back arrow appears only when more than one entry is on the child back stack.
        if (getChildFragmentManager().getBackStackEntryCount() <= 1) {
            Toolbar toolbar = this.contentToolbar;
            toolbar.setNavigationIcon(null);
        } else {
            Toolbar toolbar2 = this.contentToolbar;
            toolbar2.setNavigationIcon(com.stripe.android.R.drawable.abc_ic_ab_back_material);
        }
    }

    /** The reservation's detail has arrived: the camera is fitted to its area. */
    public final void bind(ReservationSpaceFragment fragment) {
        // Passes the fragment as callback, so onFinish runs when the animation ends.
        fragment.fitCameraToArea(fragment);
    }

    public final void updateViews() {
        // Refreshes only the toolbar.
        refreshToolbar();
    }

    @Override
    public String getTitleText() {
        Context context = getContext();
        // Localized by key; null while detached.
        return context != null ? ViewUtils.localizedString(context, "reservation_space_title") : null;
    }

    @Override
    public void onBackStackChanged() {
        // Keeps the title, icon and back arrow in step with the child back stack after each push
        // or pop.
        refreshToolbar();
    }

    @Override
    public void onNavigateUp() {
        Fragment parentFragment = getParentFragment();
        // Inside a PartyDetailDialog the whole dialog closes; otherwise this fragment is popped
        // from its parent's stack.
        if (parentFragment instanceof PartyDetailDialog) {
            ((PartyDetailDialog) parentFragment).close();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs before the views are created, so the three fields are set when onViewCreated reads
        // them; each is null without arguments.
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.reservation = arguments != null ? (Reservation) arguments.getParcelable(KEY_RESERVATION) : null;
        Bundle arguments2 = getArguments();
        this.ticket = arguments2 != null ? (Ticket) arguments2.getParcelable(KEY_TICKET) : null;
        Bundle arguments3 = getArguments();
        this.partyDetail = arguments3 != null ? (PartyDetail) arguments3.getParcelable(KEY_PARTY_DETAIL) : null;
    }

    @Override
    public void onClick(View view) {
        Integer iD = view != null ? Integer.valueOf(view.getId()) : null;
        // The default button re-fits the camera without a callback. Any other view, or a null one,
        // pops the child back stack one level, as the toolbar's navigation does.
        if (iD == null || iD.intValue() != R.id.reservation_space_map_default_button) {
            getChildFragmentManager().popBackStack();
        } else {
            fitCameraToArea(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Recorded after the superclass has saved its state.
        this.stateSaved = true;
    }
}
