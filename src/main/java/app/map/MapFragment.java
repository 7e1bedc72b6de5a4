/*
 * Hosts a Google map and two alternating bottom sheets, and keeps both in step with a shared
 * store. The store subscription made in onViewCreated passes events to RenderEventFunction, which
 * calls handleMapMode, applyMapState and refreshGroundOverlays. refreshGroundOverlays filters
 * spots and ends in renderMarkers, which rebuilds every marker through RxJava pipelines. Most user
 * input (map and marker taps, overlay buttons, links, back presses) dispatches Map2 actions
 * instead of changing views directly. View fields are set in onCreateView, and most methods throw
 * if called before it. googleMap stays null until onMapReady, and map calls are skipped while it
 * is null.
 */
package app.map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Size;
import android.util.SizeF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.host.BaseFragment;
import base.NoOp;

import callbacks.CallbackDispatcher;
import callbacks.MarkerOptionsMapper;
import app.callbacks.ViewFinder;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.view.ButtonGroup;

import common.Helpers;

import databinding.FragmentMapBinding;

import dispatch.GroundOverlayErrorHandler;
import dispatch.UserSpotZipper;

import io.reactivex.disposables.Disposable;

import app.state2.DeepLink;
import app.state2.Destination;
import app.state2.ListItem;
import app.state2.MapState;
import app.state2.MarkerBitmapTransform;
import app.state2.NavigationTarget;
import app.state2.Selection2;
import app.state2.SpotFilter;
import app.state2.SpotMarkerIconLoader;
import app.state2.UserSpot;

import kotlin.NoWhenBranchMatchedException;

import app.util.FragmentUtils;

import failures.LocationMarkerErrorHandler;

import app.state.Action;
import io.reactivex.functions.Consumer;

import geometry.ZoomCalculator;

import graphics.DrawableConversions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listeners.UserSpotErrorHandler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapClickAdapter;
import com.google.android.gms.maps.MarkerClickAdapter;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProviderWrapper;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import permissions.PermissionUtils;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.maps.UiSettings;

import io.reactivex.Observable;

import receivers.UserSpotMarkerConsumer;

import app.state.Action;
import app.state.AppState;
import app.state.MapAction;

import io.reactivex.internal.functions.Functions;

import singletons.SharedCallbacks;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import tasks.DeferredRunnable;
import tasks.GroundOverlayConsumer;
import tasks.MarkerConsumer;
import tasks.MarkerIconMapper;
import tasks.MarkerOptionsBuilder;
import tasks.UserSpotIconMapper;

import identifier.ActionBarUtils;

import app.questionnaire.ViewUtils;

import values.ValueHolder;

import app.ui.ButtonGroupItem;
import app.ui.ButtonGroupListener;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.LinkMovementHelper;

import zippers.SpotZipper;

/**
 * The fragment registers itself as the listener for the map, its markers, the control buttons, the
 * ground-overlay button groups and location updates. Each callback below therefore routes into the
 * store or into the shared rendering methods.
 */
public final class MapFragment extends Fragment implements BaseFragment, OnMapReadyCallback,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, LocationUpdateListener,
        View.OnClickListener, ButtonGroupListener, HtmlTextHost, LinkMovementHelper.ItemListener {
    public static final MapFragment.Companion Companion = new MapFragment.Companion(null);
    /**
     * Subscription for the single location marker built at the end of renderMarkers. That step
     * disposes it and replaces it, or sets it to null when no location is selected.
     */
    public Disposable locationMarkerSubscription;
    /**
     * Zip subscription that delivers the filtered ground overlays. refreshGroundOverlays disposes
     * it before subscribing again; the Activated event disposes it and sets it to null.
     */
    public Disposable groundOverlaySubscription;
    public boolean hasReceivedLocation;
    /** Set once the map is ready. */
    public boolean mapLoaded;
    /**
     * Receives the link given to onPageChanged when no context is attached, instead of resolving
     * it.
     */
    public DeepLink pendingTarget;
    /**
     * HTML renderer made in onCreateView from the root view's context. getHtmlRenderer returns it,
     * and onDestroyView releases it and sets it to null.
     */
    public HtmlRenderer locationHelper;
    public LinearLayout groundOverlayButtonGroups;
    public FrameLayout tbaView;
    public TextView tbaMessageTextView;
    public FloatingActionButton menuButton;
    public ImageButton defaultButton;
    /**
     * Store subscription that drives RenderEventFunction. onViewCreated ends any previous one
     * before subscribing, so a re-created view does not leave the earlier subscription running;
     * onDestroyView ends it too.
     */
    public Subscription mapSubscription;
    public ImageButton myLocationButton;
    /**
     * Null until onMapReady runs. Methods read it into a local and skip their map calls while it
     * is null.
     */
    public GoogleMap googleMap;
    public View controlButtonDivider;
    /**
     * The sheet holding the visible fragment: firstBottomSheet, secondBottomSheet, or null before
     * the first showBottomSheetFragment. BottomSheetStateListener compares against it before
     * dispatching Dismiss.
     */
    public BottomSheet activeBottomSheet;
    /**
     * Both sheet wrappers are built in onCreateView. showBottomSheetFragment hides the outgoing
     * one and opens the incoming fragment in the other.
     */
    public BottomSheet firstBottomSheet;
    public BottomSheet secondBottomSheet;
    /**
     * Location client wrapper, replaced on each applyMapState that has a map with location
     * enabled. While it exists, onStart requests updates and onStop removes them.
     */
    public LocationFetcher locationTracker;
    /**
     * Zip subscription for spot markers, disposed and replaced on each renderMarkers call.
     */
    public Disposable spotMarkersSubscription;
    /**
     * Zip subscription for the user-spot markers built in renderMarkers, disposed and replaced on
     * each call.
     */
    public Disposable locationMarkersSubscription;
    /**
     * Spot markers on the map. renderMarkers removes each one from the map and clears this list
     * before building new ones.
     */
    public ArrayList<Marker> spotMarkerList = new ArrayList<>();
    /**
     * Maps a spot marker to its spot, so onMarkerClick can dispatch SelectSpotMarker. It is
     * cleared together with spotMarkerList.
     */
    public HashMap<Marker, Spot> spotMarkerMap = new HashMap<>();
    /**
     * Maps a user-spot marker to its user spot for onMarkerClick. renderMarkers removes these
     * markers from the map by iterating the keys.
     */
    public HashMap<Marker, UserSpot> locationMarkerMap = new HashMap<>();
    /**
     * Ground overlays currently on the map. refreshGroundOverlays removes each one from the map
     * before requesting new ones; the Activated event removes and clears them.
     */
    public ArrayList<com.google.android.gms.maps.model.GroundOverlay> mapItemSubscriptions = new ArrayList<>();
    /**
     * Main-looper handler used by onResume to post work that runs after the current main-thread
     * message.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True until applyMapState has a Map to place the camera at its default position. The
     * Activated event sets it back to true, so the next apply re-centres the camera.
     */
    public boolean cameraNeedsInitialPosition = true;
    /**
     * Sheet contents saved per mode. handleMapMode stores the open fragment and its sheet state
     * when leaving the top level or a list, and restores them when that mode is popped back to.
     */
    public HashMap<Selection2, BottomSheetContentState> savedSheetStates = new HashMap<>();

    /**
     * Maps a tap in a ground-overlay button group back to an overlay. The group name is the
     * grouping key set in refreshGroundOverlays, and the buttons were built in list order. So
     * position 2 in group "a" selects the third overlay of "a". A position outside the list makes
     * list.get throw. Nothing is dispatched when the store, state or group is missing.
     */
    @Override
    public void onButtonChecked(ButtonGroup group, int position) {
        Store store = FragmentUtils.getStore(this);
        GroundOverlay overlay = null;
        AppState appState;
        MapState mapState;
        if (store != null && (appState = (AppState) store.state) != null) {
            mapState = appState.map;
        } else {
            mapState = null;
        }
        if (mapState == null) {
            return;
        }
        String name = group.getName();
        ArrayList<GroundOverlay> list = (ArrayList) mapState.groupGroundOverlaysByGroup().get(name);
        if (list != null) {
            overlay = list.get(position);
        }
        if (overlay != null) {
            Store store1 = FragmentUtils.getStore(this);
            if (store1 != null) {
                store1.dispatch(new Action.Map2(new MapAction.SelectGroundOverlay(overlay)));
            }
        }
    }

    /**
     * Any map tap outside a marker selects that coordinate as a location with a null title.
     * Location deep links, by contrast, carry a title.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        NoOp noOp = NoOp.INSTANCE;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.Map2(
                    new MapAction.SelectLocation(new Location(latLng.latitude, latLng.longitude), null)));
        }
    }

    /**
     * Returns the store's map state, or null when the fragment has no store or the store has no
     * state yet. Callers treat null as nothing to do.
     */
    public final MapState getCurrentMapState() {
        Store store = FragmentUtils.getStore(this);
        MapState mapState = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                mapState = appState.map;
            }
        }
        return mapState;
    }

    /**
     * Runs once getMapAsync from onViewCreated delivers the map, and keeps the map only while a
     * context is attached. It applies the raw style resource and turns off indoor maps, buildings,
     * traffic and the built-in my-location button; the layout supplies its own button. It routes
     * map and marker taps back to this fragment, then applies the current map state if one exists.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        googleMap = map;
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style);
        // Map settings go through the delegate, so each checked RemoteException is rethrown as the
        // unchecked RuntimeRemoteException. The same wrapping repeats for every delegate call in
        // this class.
        try {
            map.delegate.setMapStyle(style);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        GoogleMap googleMapWrapper2 = googleMap;
        if (googleMapWrapper2 != null) {
            try {
                googleMapWrapper2.delegate.setIndoorEnabled(false);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMapWrapper3 = googleMap;
        if (googleMapWrapper3 != null) {
            try {
                googleMapWrapper3.delegate.setBuildingsEnabled(false);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMapWrapper4 = googleMap;
        if (googleMapWrapper4 != null) {
            NoOp noOp = NoOp.INSTANCE;
            try {
                googleMapWrapper4.delegate.setTrafficEnabled(false);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMapWrapper5 = googleMap;
        MapState mapState = null;
        UiSettings uiSettings;
        if (googleMapWrapper5 == null) {
            uiSettings = null;
        } else {
            uiSettings = googleMapWrapper5.getUiSettings();
        }
        if (uiSettings != null) {
            try {
                uiSettings.delegate.setMyLocationButtonEnabled(false);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMapWrapper6 = googleMap;
        if (googleMapWrapper6 != null) {
            try {
                googleMapWrapper6.delegate.setOnMapClickListener(new MapClickAdapter(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMapWrapper7 = googleMap;
        if (googleMapWrapper7 != null) {
            try {
                googleMapWrapper7.delegate.setOnMarkerClickListener(new MarkerClickAdapter(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                mapState = appState.map;
            }
        }
        if (mapState == null) {
            return;
        }
        // This apply matters because applyMapState calls made before the map existed skipped every
        // map setting.
        applyMapState(mapState);
    }

    /**
     * Rebuilds every marker from scratch. Old spot and user-spot markers are removed, then icons
     * are loaded through RxJava pipelines whose results go to consumers built with the map and
     * this fragment. Spots and user spots are each zipped so their markers arrive as one batch,
     * and a selected location gets one more marker. selection decides which spot or user spot is
     * drawn at the larger selected size.
     */
    public final void renderMarkers(List<Spot> spots, List<UserSpot> userSpots, Location location,
            Selection2 selection) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Removal happens before the map check below, so a call made while googleMap is null still
        // clears the old markers and adds none.
        for (Marker marker : spotMarkerList) {
            try {
                marker.delegate.remove();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        spotMarkerList.clear();
        spotMarkerMap.clear();
        // User-spot markers are removed from the map before locationMarkerMap is cleared.
        for (Marker marker : locationMarkerMap.keySet()) {
            try {
                marker.delegate.remove();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        locationMarkerMap.clear();
        GoogleMap map = googleMap;
        if (map == null) {
            return;
        }
        // Disposing the previous spot pipeline stops a render that is still loading icons from
        // delivering results after this newer one.
        Disposable spotDisposable = this.spotMarkersSubscription;
        if (spotDisposable != null) {
            Helpers.dispose(spotDisposable);
        }
        // collectionSizeOrDefault sizes the list to the spot count, or to 10 when the iterable is
        // not a Collection.
        ArrayList spotMarkerSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spots, 10));
        for (Spot spot : spots) {
            ListItem item;
            boolean selected;
            // A spot counts as selected only when the selection is an item selection holding a
            // spot item with the same spotId. List, location and no selection leave every spot at
            // normal size.
            if (selection instanceof Selection2.ItemSelection
                    && (item = ((Selection2.ItemSelection) selection).item) instanceof ListItem.SpotItem
                    && ((ListItem.SpotItem) item).spot.spotId == spot.spotId) {
                selected = true;
            } else {
                selected = false;
            }
            SizeF markerSize;
            if (selected) {
                // Selected spot markers are 43 by 53 dp and others 26 by 33 dp. Both sizes become
                // whole pixels, truncated by the int cast.
                markerSize = new SizeF(43.0F, 53.0F);
            } else {
                markerSize = new SizeF(26.0F, 33.0F);
            }
            Size size = new Size((int) ViewUtils.dpToPx(context, markerSize.getWidth()),
                    (int) ViewUtils.dpToPx(context, markerSize.getHeight()));
            // The key joins icon, colour and pixel size. Icon "cafe" and colour "red" at 52 by 66
            // px give "cafe_red_52x66", so selected and unselected versions get different keys.
            String cacheKey = spot.iconName + "_" + spot.colorName + "_" + size.getWidth() + "x" + size.getHeight();
            int width = size.getWidth();
            int height = size.getHeight();
            // Frame and content bitmaps live in static fields on Spot, loaded from drawables on
            // first use and shared by all spots. When a drawable is missing, the field stays null
            // and the load is tried again for the next spot or call.
            Bitmap frameBitmap = Spot.primaryBitmap;
            if (frameBitmap == null) {
                Drawable drawable = ViewUtils.getDrawable(context, R.drawable.marker_icon_frame);
                if (drawable == null) {
                    frameBitmap = null;
                } else {
                    frameBitmap = DrawableConversions.toBitmap(drawable, 0, 0, null, 7);
                }
            }
            Spot.primaryBitmap = frameBitmap;
            Bitmap contentBitmap = Spot.secondaryBitmap;
            if (contentBitmap == null) {
                Drawable drawable = ViewUtils.getDrawable(context, R.drawable.marker_icon_content);
                if (drawable == null) {
                    contentBitmap = null;
                } else {
                    contentBitmap = DrawableConversions.toBitmap(drawable, 0, 0, null, 7);
                }
            }
            Spot.secondaryBitmap = contentBitmap;
            // A cached bitmap for the icon name is wrapped in a ValueHolder and emitted at once.
            // Otherwise the image named "map_icon_" plus the icon name is loaded.
            Bitmap cachedIcon = Spot.secondaryBitmapCache.get(spot.iconName);
            Observable iconSource;
            if (cachedIcon != null) {
                ValueHolder holder = new ValueHolder<>(cachedIcon);
                iconSource = new ObservableJust<>(holder);
            } else {
                iconSource = ViewUtils.getImage(context, Intrinsics.stringPlus("map_icon_", spot.iconName)).loadBitmap(context);
            }
            // Each spot's source is the icon source passed through three map steps. The first is
            // SpotMarkerIconLoader with the frame, content, pixel size and key, then
            // MarkerIconMapper, then MarkerOptionsBuilder.
            SpotMarkerIconLoader iconLoader = new SpotMarkerIconLoader(spot, context, width, height, frameBitmap,
                    contentBitmap, cacheKey);
            ObservableMap markerIcon = new ObservableMap<>(iconSource, iconLoader);
            MarkerIconMapper iconMapper = new MarkerIconMapper(spot, 15);
            ObservableMap markerSource = new ObservableMap<>(markerIcon, iconMapper);
            MarkerOptionsBuilder optionsBuilder = new MarkerOptionsBuilder(spot, 18);
            spotMarkerSources.add(new ObservableMap(markerSource, optionsBuilder));
        }
        // zipIterable waits until every spot source has emitted, then calls the dispatcher once
        // with the combined result, so one slow icon delays all spot markers. An empty spot list
        // completes without emitting and leaves no spot markers. An error from any source goes to
        // SPOT_MARKER_ERRORS and ends the whole batch.
        this.spotMarkersSubscription = Observable.zipIterable(spotMarkerSources, SpotZipper.SPOT_MARKERS, false, 5)
                .subscribe(new CallbackDispatcher(map, this, 6), SharedCallbacks.SPOT_MARKER_ERRORS,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Disposable userSpotDisposable = this.locationMarkersSubscription;
        if (userSpotDisposable != null) {
            Helpers.dispose(userSpotDisposable);
        }
        ArrayList userSpotMarkerSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userSpots, 10));
        for (UserSpot userSpot : userSpots) {
            ListItem item;
            boolean selected;
            // User spots are matched to the selection by name, not by an id, so two user spots
            // with the same name are both drawn selected.
            if (selection instanceof Selection2.ItemSelection
                    && (item = ((Selection2.ItemSelection) selection).item) instanceof ListItem.UserSpotItem) {
                selected = Intrinsics.areEqual(userSpot.name, ((ListItem.UserSpotItem) item).userSpot.name);
            } else {
                selected = false;
            }
            SizeF markerSize;
            if (selected) {
                // User-spot markers are 36 by 53 dp when selected and 22.4 by 33 dp otherwise.
                markerSize = new SizeF(36.0F, 53.0F);
            } else {
                markerSize = new SizeF(22.4F, 33.0F);
            }
            Size size = new Size((int) ViewUtils.dpToPx(context, markerSize.getWidth()),
                    (int) ViewUtils.dpToPx(context, markerSize.getHeight()));
            // The key holds only the pixel size, for example "72x106". The icon for every user
            // spot is the bookmark image loaded below.
            String cacheKey = size.getWidth() + "x" + size.getHeight();
            int width = size.getWidth();
            int height = size.getHeight();
            // As with spots, the frame and content bitmaps live in static fields on UserSpot and
            // are loaded lazily, then reused.
            Bitmap frameBitmap = UserSpot.iconBitmap;
            if (frameBitmap == null) {
                Drawable drawable = ViewUtils.getDrawable(context, R.drawable.location_marker_icon_frame);
                if (drawable == null) {
                    frameBitmap = null;
                } else {
                    frameBitmap = DrawableConversions.toBitmap(drawable, 0, 0, null, 7);
                }
            }
            UserSpot.iconBitmap = frameBitmap;
            Bitmap contentBitmap = UserSpot.selectedIconBitmap;
            if (contentBitmap == null) {
                Drawable drawable = ViewUtils.getDrawable(context, R.drawable.location_marker_icon_content);
                if (drawable == null) {
                    contentBitmap = null;
                } else {
                    contentBitmap = DrawableConversions.toBitmap(drawable, 0, 0, null, 7);
                }
            }
            UserSpot.selectedIconBitmap = contentBitmap;
            Bitmap cachedIcon = UserSpot.bitmapCacheByKey.get("map_icon_bookmark");
            Observable iconSource;
            if (cachedIcon != null) {
                ValueHolder holder = new ValueHolder<>(cachedIcon);
                iconSource = new ObservableJust<>(holder);
            } else {
                iconSource = ViewUtils.getImage(context, "map_icon_bookmark").loadBitmap(context);
            }
            MarkerBitmapTransform transform = new MarkerBitmapTransform(context, width, height, userSpot,
                    frameBitmap, contentBitmap, cacheKey, 1);
            ObservableMap markerIcon = new ObservableMap<>(iconSource, transform);
            UserSpotIconMapper iconMapper = new UserSpotIconMapper(userSpot, 15);
            ObservableMap markerSource = new ObservableMap<>(markerIcon, iconMapper);
            MarkerOptionsMapper optionsMapper = new MarkerOptionsMapper(userSpot, 11);
            userSpotMarkerSources.add(new ObservableMap(markerSource, optionsMapper));
        }
        // The user-spot zip behaves like the spot one. It emits one batch after every source
        // emits, nothing for an empty list, and sends errors to UserSpotErrorHandler.
        Observable userSpotMarkers = Observable.zipIterable(userSpotMarkerSources, UserSpotZipper.INSTANCE, false, 5);
        UserSpotMarkerConsumer userSpotConsumer = new UserSpotMarkerConsumer(map, this, 8);
        UserSpotErrorHandler userSpotErrors = UserSpotErrorHandler.INSTANCE;
        io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;

        Consumer<Object> onSubscribe = Functions.emptyConsumer();
        this.locationMarkersSubscription = userSpotMarkers.subscribe(userSpotConsumer, userSpotErrors, onComplete,
                onSubscribe);
        // The previous location-marker subscription is disposed even when no new location is
        // given. A cleared location therefore also stops any pending location marker.
        Disposable markerDisposable = locationMarkerSubscription;
        if (markerDisposable != null) {
            Helpers.dispose(markerDisposable);
        }
        Disposable selectedMarkerSubscription;
        if (location == null) {
            selectedMarkerSubscription = null;
        } else {
            // The location marker always uses the selected 36 by 53 dp size, the dot image as its
            // icon, and the location itself in the transform.
            SizeF markerSize = new SizeF(36.0F, 53.0F);
            Size size = new Size((int) ViewUtils.dpToPx(context, markerSize.getWidth()),
                    (int) ViewUtils.dpToPx(context, markerSize.getHeight()));
            String cacheKey = size.getWidth() + "x" + size.getHeight();
            int width = size.getWidth();
            int height = size.getHeight();
            Bitmap frameBitmap = Location.icon;
            if (frameBitmap == null) {
                Drawable drawable = ViewUtils.getDrawable(context, R.drawable.location_marker_icon_frame);
                if (drawable == null) {
                    frameBitmap = null;
                } else {
                    frameBitmap = DrawableConversions.toBitmap(drawable, 0, 0, null, 7);
                }
            }
            Location.icon = frameBitmap;
            Bitmap contentBitmap = Location.selectedIcon;
            if (contentBitmap == null) {
                Drawable drawable = ViewUtils.getDrawable(context, R.drawable.location_marker_icon_content);
                if (drawable == null) {
                    contentBitmap = null;
                } else {
                    contentBitmap = DrawableConversions.toBitmap(drawable, 0, 0, null, 7);
                }
            }
            Location.selectedIcon = contentBitmap;
            Bitmap cachedIcon = Location.bitmapCache.get("map_icon_dot");
            Observable iconSource;
            if (cachedIcon != null) {
                ValueHolder holder = new ValueHolder<>(cachedIcon);
                iconSource = new ObservableJust<>(holder);
            } else {
                iconSource = ViewUtils.getImage(context, "map_icon_dot").loadBitmap(context);
            }
            MarkerBitmapTransform transform = new MarkerBitmapTransform(context, width, height, location,
                    frameBitmap, contentBitmap, cacheKey, 0);
            ObservableMap markerIcon = new ObservableMap<>(iconSource, transform);
            MarkerOptionsMapper optionsMapper = new MarkerOptionsMapper(location, 10);
            selectedMarkerSubscription = new ObservableMap<>(markerIcon, optionsMapper).subscribe(
                    new MarkerConsumer(map, this, 13), LocationMarkerErrorHandler.INSTANCE, onComplete, onSubscribe);
        }
        locationMarkerSubscription = selectedMarkerSubscription;
    }

    /**
     * Pushes map-level settings from the state onto the map and the views: initial camera, zoom
     * limits, camera bounds, location button visibility, the notice, location tracking, and
     * finally the ground overlays and markers. Map settings are skipped while googleMap is null,
     * which is why onMapReady calls this again.
     */
    public final void applyMapState(MapState mapState) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The flag is cleared whenever the state has a Map, even if googleMap is still null and
        // the move was skipped. Without a Map it stays set, and a later apply tries again.
        if (cameraNeedsInitialPosition) {
            Map map = mapState.map;
            if (map != null) {
                CameraPosition position = map.toCameraPosition(context);
                GoogleMap googleMapWrapper = googleMap;
                if (googleMapWrapper != null) {
                    googleMapWrapper.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                }
                cameraNeedsInitialPosition = false;
            }
        }
        GoogleMap googleMapWrapper = googleMap;
        if (googleMapWrapper != null) {
            Map map = mapState.map;
            // Without a Map the zoom range is 2 to 20. Otherwise each configured zoom is passed
            // through scaleZoomToScreen for this context before being set.
            float minZoom = map == null ? 2.0F : (float) Map.Companion.scaleZoomToScreen(map.minZoom, context);
            try {
                googleMapWrapper.delegate.setMinZoomPreference(minZoom);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMapWrapper2 = googleMap;
        if (googleMapWrapper2 != null) {
            Map map = mapState.map;
            float maxZoom = map == null ? 20.0F : (float) Map.Companion.scaleZoomToScreen(map.maxZoom, context);
            try {
                googleMapWrapper2.delegate.setMaxZoomPreference(maxZoom);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // The first area whose type is "bounds" limits where the camera target may go. With none,
        // no call is made and any limit set earlier stays.
        Area boundsArea = null;
        for (Area area : mapState.areas) {
            if (Intrinsics.areEqual(area.type, "bounds")) {
                boundsArea = area;
                break;
            }
        }
        LatLngBounds bounds;
        if (boundsArea == null) {
            bounds = null;
        } else {
            bounds = boundsArea.toLatLngBounds();
        }
        if (bounds != null) {
            GoogleMap googleMapWrapper3 = googleMap;
            if (googleMapWrapper3 != null) {
                try {
                    googleMapWrapper3.delegate.setLatLngBoundsForCameraTarget(bounds);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
        Context applicationContext = context.getApplicationContext();
        if (Intrinsics.areEqual((applicationContext instanceof FespliApplication ? (FespliApplication) applicationContext : null)
                == null ? null : Boolean.FALSE, Boolean.TRUE)) {
            GoogleMap googleMapWrapper3 = googleMap;
            if (googleMapWrapper3 != null) {
                try {
                    googleMapWrapper3.delegate.setMapType(0);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            Integer tintAttr = ViewUtils.getColorAttr(context, "windowBackgroundTint");
            int tint = tintAttr == null ? ViewUtils.getColor(context, R.color.windowBackgroundTint) : tintAttr.intValue();
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            BlankTileProvider tileProvider = new BlankTileProvider(tint, context);
            tileOverlayOptions.tileProvider = new TileProviderWrapper(tileProvider);
            tileOverlayOptions.zIndex = -1.0F;
            tileOverlayOptions.visible = false;
            GoogleMap googleMapWrapper4 = googleMap;
            if (googleMapWrapper4 != null) {
                try {
                    googleMapWrapper4.delegate.addTileOverlay(tileOverlayOptions);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
        // Location is on when the map's needsGps is set. It defaults to on when the store, state
        // or map is missing.
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        MapState currentState;
        Map currentMap;
        boolean myLocationEnabled;
        if (store != null && (appState = (AppState) store.state) != null && (currentState = appState.map) != null
                && (currentMap = currentState.map) != null) {
            myLocationEnabled = currentMap.needsGps;
        } else {
            myLocationEnabled = true;
        }
        // The my-location button and its divider are shown or hidden together. Both views come
        // from onCreateView; reaching here before it throws UninitializedPropertyAccessException.
        ImageButton locationButton = this.myLocationButton;
        if (!myLocationEnabled) {
            if (locationButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myLocationButton");
                throw null;
            }
            ViewUtils.hide(locationButton);
            View divider = this.controlButtonDivider;
            if (divider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controlButtonDivider");
                throw null;
            }
            ViewUtils.hide(divider);
        } else {
            if (locationButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myLocationButton");
                throw null;
            }
            ViewUtils.show(locationButton);
            View divider = this.controlButtonDivider;
            if (divider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controlButtonDivider");
                throw null;
            }
            ViewUtils.show(divider);
        }
        // The notice is refreshed on every apply because its visibility depends on whether the
        // state has a map.
        updateTbaMessage();
        // A new LocationTracker is made on every apply while a map exists and location is enabled;
        // the previous tracker's updates are removed first.
        if (mapState.map != null && myLocationEnabled) {
            LocationFetcher previousTracker = locationTracker;
            if (previousTracker != null) {
                previousTracker.getLocationClient().removeLocationUpdates(previousTracker);
            }
            locationTracker = new LocationFetcher(context, this, this);
            // From API 23, location permission is granted at runtime. If fine location is already
            // granted, the map's location layer is enabled and updates restart. If not, only
            // requestUpdates is called and the layer stays off. Below API 23 the layer is enabled
            // without a check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    GoogleMap googleMapWrapper3 = googleMap;
                    if (googleMapWrapper3 != null) {
                        googleMapWrapper3.setMyLocationEnabled(true);
                    }
                    LocationFetcher tracker = locationTracker;
                    if (tracker != null) {
                        tracker.restartUpdates();
                    }
                } else {
                    LocationFetcher tracker = locationTracker;
                    if (tracker != null) {
                        tracker.requestUpdates();
                    }
                }
            } else {
                GoogleMap googleMapWrapper3 = googleMap;
                if (googleMapWrapper3 != null) {
                    googleMapWrapper3.setMyLocationEnabled(true);
                }
                LocationFetcher tracker = locationTracker;
                if (tracker != null) {
                    tracker.requestUpdates();
                }
            }
        }
        // refreshGroundOverlays normally ends in renderMarkers, so each apply also redraws the
        // markers.
        refreshGroundOverlays();
    }

    /**
     * Turns an in-app link into a store action. Only links that resolve to an internal app target
     * are handled. Each destination type looks up its object in the current map state and
     * dispatches one action, or returns without dispatching when the object, state or store is
     * missing.
     */
    @Override
    public void onPageChanged(DeepLink link) {
        Context context = getContext();
        if (context == null) {
            pendingTarget = link;
            return;
        }
        NavigationTarget target = link.resolve(context);
        NavigationTarget.InternalApp internalApp;
        if (target instanceof NavigationTarget.InternalApp) {
            internalApp = (NavigationTarget.InternalApp) target;
        } else {
            internalApp = null;
        }
        if (internalApp == null) {
            return;
        }
        Destination destination = internalApp.link;
        Store store;
        Action.Map2 action;
        // A map link first moves the camera to its location when it has one. It then selects the
        // ground overlay whose id equals groundOverlayId; with no id or no match, the camera still
        // moves but nothing is dispatched.
        if (destination instanceof Destination.Map) {
            Destination.Map mapPosition = (Destination.Map) destination;
            Location location = mapPosition.location;
            if (location != null) {
                moveCameraTo(location);
            }
            MapState mapState = getCurrentMapState();
            if (mapState == null) {
                return;
            }
            Iterable overlays = mapState.groundOverlays;
            if (overlays == null) {
                return;
            }
            GroundOverlay overlay = null;
            for (Object candidate : overlays) {
                int id = ((GroundOverlay) candidate).id;
                Integer overlayId = mapPosition.groundOverlayId;
                if (overlayId != null && id == overlayId.intValue()) {
                    overlay = (GroundOverlay) candidate;
                    break;
                }
            }
            if (overlay == null) {
                return;
            }
            store = FragmentUtils.getStore(this);
            if (store == null) {
                return;
            }
            action = new Action.Map2(new MapAction.SelectGroundOverlay(overlay));
        } else if (destination instanceof Destination.SpotCategories) {
            store = FragmentUtils.getStore(this);
            if (store == null) {
                return;
            }
            action = new Action.Map2(MapAction.Dismiss.instance);
        } else if (destination instanceof Destination.SpotCategory) {
            SpotCategory category = null;
            MapState mapState = getCurrentMapState();
            if (mapState != null) {
                Iterable categories = mapState.categories;
                if (categories != null) {
                    for (Object candidate : categories) {
                        if (((SpotCategory) candidate).id == ((Destination.SpotCategory) destination).id) {
                            category = (SpotCategory) candidate;
                            break;
                        }
                    }
                }
            }
            if (category == null) {
                return;
            }
            store = FragmentUtils.getStore(this);
            if (store == null) {
                return;
            }
            action = new Action.Map2(new MapAction.SelectList(new SpotFilter.CategoryFilter(category)));
        } else {
            // A location link dispatches at once with its title. Any other destination that is not
            // a spot is ignored.
            if (!(destination instanceof Destination.Spot)) {
                if (destination instanceof Destination.LocationLink) {
                    Store locationStore = FragmentUtils.getStore(this);
                    if (locationStore == null) {
                        return;
                    }
                    Destination.LocationLink mapLocation = (Destination.LocationLink) destination;
                    locationStore.dispatch(new Action.Map2(
                            new MapAction.SelectLocation(mapLocation.location, mapLocation.title)));
                }
                return;
            }
            // A spot link selects the spot whose spotId equals the link's id, as an item
            // selection.
            Spot spot = null;
            MapState mapState = getCurrentMapState();
            if (mapState != null) {
                Iterable spots = mapState.spots;
                if (spots != null) {
                    for (Object candidate : spots) {
                        if (((Spot) candidate).spotId == ((Destination.Spot) destination).id) {
                            spot = (Spot) candidate;
                            break;
                        }
                    }
                }
            }
            if (spot == null) {
                return;
            }
            store = FragmentUtils.getStore(this);
            if (store == null) {
                return;
            }
            action = new Action.Map2(new MapAction.SelectItem(new ListItem.SpotItem(spot)));
        }
        // The map, categories, category and spot branches share this single dispatch.
        store.dispatch(action);
    }

    /**
     * Updates the sheet and camera for a new mode; pop means the change returned to an earlier
     * mode. If a sheet was saved for that mode, its fragment and sheet state come back unchanged
     * and the camera stays put. Otherwise a new fragment is shown for the mode, and item and
     * location modes move the camera to their location.
     */
    public final void handleMapMode(Selection2 selection, boolean pop, MapState mapState) {
        // Overlays and markers are refreshed before any early return, so they follow the new mode
        // even when a saved sheet is restored.
        refreshGroundOverlays();
        // The saved entry for the mode being entered is removed whether or not it is used. A
        // forward move into that mode later therefore builds a new sheet.
        BottomSheetContentState savedState = savedSheetStates.remove(mapState.getCurrentMode());
        if (pop && savedState != null) {
            showBottomSheetFragment(savedState.fragment, savedState.state);
            return;
        }
        View mapView = null;
        if (!pop) {
            Selection2 previousMode = mapState.getPreviousMode();
            // Remember the open sheet when leaving the top level or a list.
            if (previousMode instanceof Selection2.NoSelection || previousMode instanceof Selection2.ListSelection) {
                BottomSheet activeSheet = this.activeBottomSheet;
                Fragment activeFragment;
                BottomSheetContentState currentState;
                // The active fragment and its current sheet state are stored under the mode being
                // left. Item and location modes are never saved, so popping back to them builds a
                // new sheet.
                if (activeSheet != null && (activeFragment = activeSheet.fragment) != null) {
                    currentState = new BottomSheetContentState(activeFragment, activeSheet.behavior.getState());
                } else {
                    currentState = null;
                }
                if (currentState != null) {
                    savedSheetStates.put(mapState.getPreviousMode(),
                            new BottomSheetContentState(currentState.fragment, currentState.state));
                }
            }
        }
        // The top level always gets a new categories fragment.
        if (selection instanceof Selection2.NoSelection) {
            showBottomSheetFragment(new SpotCategoriesFragment(), null);
        } else {
            Location location;
            // A location selection shows the detail fragment with a location target that carries
            // the coordinates and title, passed under the "spot_target" argument key.
            if (selection instanceof Selection2.LocationSelection) {
                Fragment fragment = new SpotDetailFragment();
                Selection2.LocationSelection locationSelection = (Selection2.LocationSelection) selection;
                SpotTarget.LocationTarget spotTarget = new SpotTarget.LocationTarget(locationSelection.location,
                        locationSelection.title);
                Bundle bundle = new Bundle();
                bundle.putParcelable("spot_target", spotTarget);
                fragment.setArguments(bundle);
                showBottomSheetFragment(fragment, null);
                location = locationSelection.location;
            } else {
                if (!(selection instanceof Selection2.ItemSelection)) {
                    // A list selection shows the list fragment with its filter under "spot_list",
                    // then works out which area, if any, to zoom to.
                    if (selection instanceof Selection2.ListSelection) {
                        Fragment fragment = new SpotListFragment();
                        Selection2.ListSelection listSelection = (Selection2.ListSelection) selection;
                        SpotFilter spotList = listSelection.list;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("spot_list", spotList);
                        fragment.setArguments(bundle);
                        showBottomSheetFragment(fragment, null);
                        SpotFilter filter = listSelection.list;
                        LatLngBounds bounds;
                        // Area and area-category filters always zoom to their area. A
                        // category-area filter does so only when the list was opened from the top
                        // level, and other filters do not zoom.
                        if (filter instanceof SpotFilter.AreaFilter) {
                            bounds = ((SpotFilter.AreaFilter) filter).area.toLatLngBounds();
                        } else if (filter instanceof SpotFilter.AreaCategoryFilter) {
                            bounds = ((SpotFilter.AreaCategoryFilter) filter).area.toLatLngBounds();
                        } else if (filter instanceof SpotFilter.CategoryAreaFilter) {
                            if (mapState.getPreviousMode() instanceof Selection2.NoSelection) {
                                bounds = ((SpotFilter.CategoryAreaFilter) filter).area.toLatLngBounds();
                            } else {
                                bounds = null;
                            }
                        } else {
                            NoOp noOp = NoOp.INSTANCE;
                            bounds = null;
                        }
                        // The zoom runs only on forward moves, so returning to a list keeps the
                        // current camera. The bearing follows the same filter cases as the bounds.
                        if (!pop && bounds != null) {
                            SpotFilter zoomFilter = listSelection.list;
                            Double bearing;
                            if (zoomFilter instanceof SpotFilter.AreaFilter) {
                                bearing = ((SpotFilter.AreaFilter) zoomFilter).area.bearing;
                            } else if (zoomFilter instanceof SpotFilter.AreaCategoryFilter) {
                                bearing = ((SpotFilter.AreaCategoryFilter) zoomFilter).area.bearing;
                            } else if (!(zoomFilter instanceof SpotFilter.CategoryAreaFilter)
                                    || !(mapState.getPreviousMode() instanceof Selection2.NoSelection)) {
                                bearing = null;
                            } else {
                                bearing = ((SpotFilter.CategoryAreaFilter) zoomFilter).area.bearing;
                            }
                            Float bearingValue;
                            if (bearing == null) {
                                bearingValue = null;
                            } else {
                                bearingValue = (float) bearing.doubleValue();
                            }
                            // The map view's size is needed to fit the bounds. Without that view
                            // or without the map, the method returns before animating.
                            View rootView = getView();
                            if (rootView != null) {
                                mapView = rootView.findViewById(R.id.map);
                            }
                            if (mapView == null) {
                                return;
                            }
                            // The camera centres on the bounds, with the zoom ZoomCalculator gives
                            // for them in this view, no tilt, and the area's bearing or 0 when it
                            // has none.
                            LatLng center = bounds.getCenter();
                            float zoom = (float) ZoomCalculator.zoomFor(bounds, mapView);
                            float cameraBearing = bearingValue != null ? bearingValue.floatValue() : 0.0F;
                            GoogleMap googleMapWrapper = googleMap;
                            if (googleMapWrapper == null) {
                                return;
                            }
                            googleMapWrapper.animateCamera(CameraUpdateFactory.newCameraPosition(
                                    new CameraPosition(center, zoom, 0.0F, cameraBearing)));
                            return;
                        }
                    }
                    // Modes other than the four handled here change no sheet and leave the camera
                    // alone.
                    return;
                }
                // An item selection shows the detail fragment targeting either a spot or a user
                // spot. Any other item type throws NoWhenBranchMatchedException.
                Fragment fragment = new SpotDetailFragment();
                Selection2.ItemSelection itemSelection = (Selection2.ItemSelection) selection;
                ListItem item = itemSelection.item;
                SpotTarget spotTarget;
                if (item instanceof ListItem.SpotItem) {
                    spotTarget = new SpotTarget.SpotTargetItem(((ListItem.SpotItem) item).spot);
                } else {
                    if (!(item instanceof ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    spotTarget = new SpotTarget.UserSpotTarget(((ListItem.UserSpotItem) item).userSpot);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("spot_target", spotTarget);
                fragment.setArguments(bundle);
                showBottomSheetFragment(fragment, null);
                ListItem selectedItem = itemSelection.item;
                if (selectedItem instanceof ListItem.SpotItem) {
                    location = ((ListItem.SpotItem) selectedItem).spot.location;
                } else {
                    if (!(selectedItem instanceof ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    location = ((ListItem.UserSpotItem) selectedItem).userSpot.location;
                }
            }
            // Only location and item selections reach here. The camera pans to the location and
            // keeps its zoom.
            moveCameraTo(location);
        }
    }

    /**
     * Rebuilds the overlay selector buttons, then the overlays on the map, then the markers.
     * Overlays are grouped by key, and each group with more than one overlay becomes a ButtonGroup
     * whose checked item is that group's selected overlay. Spots are then narrowed by the selected
     * area, by hidden overlays, and by the current or previous list before renderMarkers draws
     * them.
     */
    public final void refreshGroundOverlays() {
        MapState mapState = getCurrentMapState();
        if (mapState == null) {
            return;
        }
        HashMap<String, ArrayList<GroundOverlay>> groups = mapState.groupGroundOverlaysByGroup();
        HashMap<String, GroundOverlay> selectedGroundOverlays = mapState.selectedGroundOverlays;
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // the getContext checks elsewhere.
        Context context = requireContext();
        LinearLayout layout = groundOverlayButtonGroups;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groundOverlayButtonGroups");
            throw null;
        }
        // All button groups are removed first, so each call shows only the current groups.
        layout.removeAllViews();
        for (java.util.Map.Entry<String, ArrayList<GroundOverlay>> entry : groups.entrySet()) {
            String key = entry.getKey();
            ArrayList<GroundOverlay> overlays = entry.getValue();
            GroundOverlay selectedOverlay = selectedGroundOverlays.get(key);
            ButtonGroup buttonGroup = new ButtonGroup(context, null, 0, 6);
            // A group with zero or one overlay has nothing to switch between and gets no buttons.
            if (overlays.size() <= 1) {
                continue;
            }
            ArrayList<ButtonGroupItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overlays, 10));
            for (GroundOverlay overlay : overlays) {
                // An overlay is checked when its id equals the id of the selected overlay for this
                // group. A group with no selection has nothing checked.
                boolean selected = selectedOverlay != null && overlay.id == selectedOverlay.id;
                String icon = overlay.icon;
                Image image;
                // An overlay with a non-empty icon name shows the image "ground_overlay_icon_"
                // plus that name. With no icon, or when that lookup gives null, it shows the
                // string resource "ground_overlay_" plus its name, such as "ground_overlay_a". If
                // that resource is missing too, it falls back to the raw name.
                if (icon == null || icon.length() == 0) {
                    image = null;
                } else {
                    image = ViewUtils.getImage(context, Intrinsics.stringPlus("ground_overlay_icon_", overlay.icon));
                }
                if (image != null) {
                    items.add(new ButtonGroupItem(null, image, selected));
                } else {
                    String label = ViewUtils.getStringResource(context, Intrinsics.stringPlus("ground_overlay_", overlay.name));
                    items.add(new ButtonGroupItem(label == null ? overlay.name : label, null, selected));
                }
            }
            buttonGroup.setItems(items);
            buttonGroup.setName(key);
            buttonGroup.setListener(this);
            // Each group wraps its content, has 8 dp margins on every side, and is aligned to the
            // end.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) ViewUtils.dpToPx(context, 8.0F);
            params.bottomMargin = (int) ViewUtils.dpToPx(context, 8.0F);
            params.setMarginEnd((int) ViewUtils.dpToPx(context, 8.0F));
            params.setMarginStart((int) ViewUtils.dpToPx(context, 8.0F));
            // The groups align to the end edge.
            params.gravity = Gravity.END;
            buttonGroup.setLayoutParams(params);
            LinearLayout layout1 = groundOverlayButtonGroups;
            if (layout1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groundOverlayButtonGroups");
                throw null;
            }
            layout1.addView(buttonGroup);
        }
        // Only the filtered overlays are drawn. Previous map overlays are removed and the earlier
        // zip is disposed first. The new option sources are then zipped, so GroundOverlayConsumer
        // receives them together once each has emitted.
        List<GroundOverlay> filteredGroundOverlays = mapState.getFilteredGroundOverlays();
        Context context1 = getContext();
        if (context1 != null) {
            for (com.google.android.gms.maps.model.GroundOverlay overlay : mapItemSubscriptions) {
                overlay.remove();
            }
            Disposable disposable = groundOverlaySubscription;
            if (disposable != null) {
                Helpers.dispose(disposable);
            }
            ArrayList overlaySources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredGroundOverlays, 10));
            for (GroundOverlay overlay : filteredGroundOverlays) {
                overlaySources.add(overlay.toOverlayOptions(context1));
            }
            groundOverlaySubscription = Observable.zipIterable(overlaySources, SharedCallbacks.GROUND_OVERLAY_ZIPPER, false, 5)
                    .subscribe(new GroundOverlayConsumer(this, 20), GroundOverlayErrorHandler.INSTANCE,
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        // With an area selected, only spots in that area remain, and spots with no area drop out.
        // With no area selected, all spots pass.
        Area selectedArea = mapState.getSelectedArea();
        Iterable spots = mapState.spots;
        ArrayList spotsInArea = new ArrayList<>();
        for (Object candidate : spots) {
            Spot spot = (Spot) candidate;
            boolean include;
            if (selectedArea != null) {
                Area spotArea = spot.area;
                include = spotArea != null && spotArea.id == selectedArea.id;
            } else {
                include = true;
            }
            if (include) {
                spotsInArea.add(candidate);
            }
        }
        ArrayList visibleSpots = new ArrayList<>();
        List shownSpots = visibleSpots;
        for (Object candidate : spotsInArea) {
            Spot spot = (Spot) candidate;
            boolean include;
            // A spot tied to a ground overlay stays only while that overlay is among the filtered
            // ones. Spots with no overlay always stay.
            if (spot.groundOverlay != null) {
                List<GroundOverlay> overlays = mapState.getFilteredGroundOverlays();
                include = overlays.contains(spot.groundOverlay);
            } else {
                include = true;
            }
            if (include) {
                visibleSpots.add(candidate);
            }
        }
        // User spots are passed on unfiltered.
        ArrayList<UserSpot> userSpots = mapState.userSpots;
        Selection2 currentMode = mapState.getCurrentMode();
        Selection2 previousMode = mapState.getPreviousMode();
        Location location;
        // The top level shows all remaining spots. An item opened from a list keeps that list's
        // filter, so the other spots in the list stay visible, and a list applies its own filter.
        // A location selection adds the location marker. Any other mode returns without rendering
        // and leaves the old markers.
        if (!(currentMode instanceof Selection2.NoSelection)) {
            if (currentMode instanceof Selection2.ItemSelection) {
                location = null;
                if (previousMode instanceof Selection2.ListSelection) {
                    shownSpots = ((Selection2.ListSelection) previousMode).list.filter(shownSpots);
                }
            } else {
                location = null;
                if (!(currentMode instanceof Selection2.ListSelection)) {
                    if (!(currentMode instanceof Selection2.LocationSelection)) {
                        return;
                    }
                    location = ((Selection2.LocationSelection) currentMode).location;
                } else {
                    shownSpots = ((Selection2.ListSelection) currentMode).list.filter(shownSpots);
                }
            }
        } else {
            location = null;
        }
        renderMarkers(shownSpots, userSpots, location, currentMode);
    }

    /**
     * Swaps sheets rather than replacing the fragment in place. The active sheet's fragment is
     * removed and that sheet hidden. The new fragment then goes into the other sheet, which opens
     * at state, or at 6, the library's half-expanded state, when state is null.
     */
    public final void showBottomSheetFragment(Fragment fragment, Integer state) {
        BottomSheet active = this.activeBottomSheet;
        if (active != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // With no fragment on the active sheet nothing is committed, but the sheet and its
            // shadow are still hidden.
            Fragment current = active.fragment;
            if (current != null) {
                transaction.remove(current);
                transaction.commit();
            }
            BottomSheetBehavior<FrameLayout> behavior = active.behavior;
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            ViewUtils.hide(active.shadow);
            active.fragment = null;
        }
        // With no active sheet, as on the first call from onViewCreated, the first sheet is used;
        // after that the two sheets alternate.
        BottomSheet next = getInactiveBottomSheet();
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(next.container.getId(), fragment);
        transaction.commit();
        BottomSheetBehavior<FrameLayout> behavior = next.behavior;
        // handleMapMode passes a saved state here to reopen a sheet as it was left.
        behavior.setState(state == null ? 6 : state.intValue());
        ViewUtils.show(next.shadow);
        // The relayout is posted to the main looper, so it runs in a later message after the
        // transaction and state change above have been issued.
        new Handler(Looper.getMainLooper()).post(new BottomSheetRelayout(next));
        next.fragment = fragment;
        // activeBottomSheet still names the outgoing sheet here, so getInactiveBottomSheet returns
        // next. With first active, next is second, and second becomes active.
        this.activeBottomSheet = getInactiveBottomSheet();
    }

    /**
     * Smooth-scrolls the categories list back to its first row. Other fragments, or no active
     * sheet, are left alone; a categories fragment whose list is not yet set throws.
     */
    public final void scrollSheetListToTop() {
        BottomSheet active = this.activeBottomSheet;
        Fragment fragment;
        if (active == null) {
            fragment = null;
        } else {
            fragment = active.fragment;
        }
        if (fragment instanceof SpotCategoriesFragment) {
            RecyclerView recyclerView = ((SpotCategoriesFragment) fragment).recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Chooses the notice text: a non-empty "tba_message_map" string wins, then "tba_message", then
     * an empty string. The text is bound as HTML, and the notice view is shown only while the
     * state has no map.
     */
    public final void updateTbaMessage() {
        Context context = getContext();
        String mapMessage = "";
        String message;
        if (context == null || (message = ViewUtils.getStringResource(context, "tba_message")) == null) {
            message = "";
        }
        Context context1 = getContext();
        if (context1 != null) {
            String resource = ViewUtils.getStringResource(context1, "tba_message_map");
            if (resource != null) {
                mapMessage = resource;
            }
        }
        if (mapMessage.length() > 0) {
            message = mapMessage;
        }
        TextView textView = tbaMessageTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tbaMessageTextView");
            throw null;
        }
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, message);
        Store store = FragmentUtils.getStore(this);
        Map map;
        AppState appState;
        MapState mapState;
        if (store != null && (appState = (AppState) store.state) != null && (mapState = appState.map) != null) {
            map = mapState.map;
        } else {
            map = null;
        }
        if (map == null) {
            FrameLayout layout = tbaView;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tbaView");
                throw null;
            }
            ViewUtils.show(layout);
        } else {
            FrameLayout layout = tbaView;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tbaView");
                throw null;
            }
            ViewUtils.conceal(layout);
        }
    }

    /**
     * Handles the three control buttons by view id; other ids and a null view do nothing.
     */
    @Override
    public void onClick(View view) {
        CameraPosition position = null;
        android.location.Location location = null;
        Integer viewId;
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }
        if (viewId == null || viewId.intValue() != R.id.map_default_button) {
            if (viewId == null || viewId.intValue() != R.id.map_my_location_button) {
                if (viewId != null && viewId.intValue() == R.id.map_menu_button) {
                    // The list is scrolled on the fragment still shown, then a new categories
                    // fragment takes over in the other sheet.
                    scrollSheetListToTop();
                    showBottomSheetFragment(new SpotCategoriesFragment(), null);
                }
            } else {
                // My-location pans to the tracker's last location and keeps the zoom. It does
                // nothing while the tracker is missing or returns null.
                LocationFetcher tracker = locationTracker;
                if (tracker != null) {
                    location = tracker.getLastLocation();
                }
                if (location != null) {
                    GoogleMap googleMapWrapper = googleMap;
                    if (googleMapWrapper != null) {
                        googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLng(
                                new LatLng(location.getLatitude(), location.getLongitude())));
                    }
                }
            }
        } else {
            // The default button animates back to the map's default camera position, the same one
            // applyMapState uses for the initial view.
            Context context = getContext();
            if (context != null) {
                MapState mapState = getCurrentMapState();
                if (mapState != null) {
                    Map map = mapState.map;
                    if (map != null) {
                        position = map.toCameraPosition(context);
                    }
                    if (position != null) {
                        GoogleMap googleMapWrapper = googleMap;
                        if (googleMapWrapper != null) {
                            googleMapWrapper.animateCamera(CameraUpdateFactory.newCameraPosition(position));
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the data-bound layout and gives the binding the state's colours, drawables and
     * strings, each null when no store state exists. It then looks up the control views and builds
     * both sheet wrappers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMapBinding binding = (FragmentMapBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_map, container, false);
        Store store = FragmentUtils.getStore(this);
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
        AppState appState3;
        LocalizableStrings strings;
        if (store3 != null && (appState3 = (AppState) store3.state) != null) {
            strings = appState3.strings;
        } else {
            strings = null;
        }
        binding.setStrings(strings);
        View root = binding.getRoot();
        groundOverlayButtonGroups = (LinearLayout) ViewFinder.find(root, "binding.root",
                R.id.map_ground_overlay_button_groups, "v.findViewById(R.id.map_\u2026nd_overlay_button_groups)");
        tbaView = (FrameLayout) root.findViewById(R.id.map_tba);
        tbaMessageTextView = (TextView) root.findViewById(R.id.map_tba_message);
        menuButton = (FloatingActionButton) root.findViewById(R.id.map_menu_button);
        defaultButton = (ImageButton) root.findViewById(R.id.map_default_button);
        myLocationButton = (ImageButton) root.findViewById(R.id.map_my_location_button);
        controlButtonDivider = root.findViewById(R.id.map_control_button_divider);
        FrameLayout firstSheetLayout = (FrameLayout) root.findViewById(R.id.map_first_bottom_sheet);
        View firstSheetShadow = root.findViewById(R.id.map_first_bottom_sheet_shadow);
        View firstSheetDragHandle = root.findViewById(R.id.map_first_bottom_sheet_drag_handle);
        firstBottomSheet = new BottomSheet(firstSheetLayout, firstSheetShadow, firstSheetDragHandle, null, 8);
        FrameLayout secondSheetLayout = (FrameLayout) root.findViewById(R.id.map_second_bottom_sheet);
        View secondSheetShadow = root.findViewById(R.id.map_second_bottom_sheet_shadow);
        View secondSheetDragHandle = root.findViewById(R.id.map_second_bottom_sheet_drag_handle);
        secondBottomSheet = new BottomSheet(secondSheetLayout, secondSheetShadow, secondSheetDragHandle, null, 8);
        ImageButton menu = menuButton;
        if (menu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuButton");
            throw null;
        }
        // This fragment is the click listener for all three buttons, and onClick tells them apart
        // by id.
        menu.setOnClickListener(this);
        ImageButton defaultMapButton = defaultButton;
        if (defaultMapButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultButton");
            throw null;
        }
        defaultMapButton.setOnClickListener(this);
        ImageButton locationButton = myLocationButton;
        if (locationButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myLocationButton");
            throw null;
        }
        locationButton.setOnClickListener(this);
        BottomSheet[] sheets = new BottomSheet[2];
        BottomSheet first = firstBottomSheet;
        if (first == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstBottomSheet");
            throw null;
        }
        sheets[0] = first;
        BottomSheet second = secondBottomSheet;
        if (second == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondBottomSheet");
            throw null;
        }
        sheets[1] = second;
        // Both sheets start hidden and hideable with an 86 dp peek height, and each gets its own
        // BottomSheetStateListener. Their shadows start invisible until showBottomSheetFragment
        // shows one.
        for (BottomSheet sheet : CollectionsKt.listOf(sheets)) {
            BottomSheetBehavior<FrameLayout> behavior = sheet.behavior;
            Context context = requireContext();
            behavior.setPeekHeight((int) ViewUtils.dpToPx(context, 86.0F), true);
            sheet.behavior.setHideable(true);
            sheet.behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            BottomSheetBehavior sheetBehavior = sheet.behavior;
            BottomSheetStateListener listener = new BottomSheetStateListener(sheet, this);
            sheetBehavior.addBottomSheetCallback(listener);
        }
        BottomSheet first1 = firstBottomSheet;
        if (first1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstBottomSheet");
            throw null;
        }
        first1.shadow.setVisibility(View.INVISIBLE);
        BottomSheet second1 = secondBottomSheet;
        if (second1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondBottomSheet");
            throw null;
        }
        second1.shadow.setVisibility(View.INVISIBLE);
        Context context = root.getContext();
        // The renderer is built from the inflated view's context and lasts until onDestroyView.
        locationHelper = new HtmlRenderer(context, this);
        return root;
    }

    /**
     * Ends the store subscription and releases the renderer, nulling both fields so the next view
     * starts with new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = mapSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        mapSubscription = null;
        HtmlRenderer renderer = locationHelper;
        if (renderer != null) {
            renderer.release();
        }
        locationHelper = null;
    }

    /**
     * Location updates stop while the fragment is stopped, and onStart requests them again from
     * the same tracker.
     */
    @Override
    public void onStop() {
        super.onStop();
        LocationFetcher tracker = locationTracker;
        if (tracker != null) {
            tracker.getLocationClient().removeLocationUpdates(tracker);
        }
    }

    /**
     * Starts loading the map, replaces any previous store subscription with one routed to
     * RenderEventFunction, and shows the categories sheet as initial content. The map may not be
     * ready yet when this runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is the child fragment with id map. If that is not a SupportMapFragment, no map
        // is requested.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.map);
        if (fragment instanceof SupportMapFragment) {
            ((SupportMapFragment) fragment).getMapAsync(this);
        }
        Subscription subscription = mapSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        mapSubscription = store == null ? null : store.subscribe(new RenderEventFunction(this));
        showBottomSheetFragment(new SpotCategoriesFragment(), null);
    }

    /**
     * Returns false when state is unavailable or the map is already at the top level, leaving back
     * handling to the caller. Otherwise it dismisses the current mode and reports the press as
     * handled.
     */
    @Override
    public boolean onBackPressed() {
        Store store = FragmentUtils.getStore(this);
        Selection2 currentMode = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                MapState mapState = appState.map;
                if (mapState != null) {
                    currentMode = mapState.getCurrentMode();
                }
            }
        }
        boolean handled = false;
        if (currentMode == null) {
            return false;
        }
        if (!(currentMode instanceof Selection2.NoSelection)) {
            resetToDefaultMode();
            handled = true;
        }
        return handled;
    }

    /**
     * Spot markers are checked before user-spot markers. Returning true consumes the tap, so the
     * map skips its default marker behaviour; false, as for the location marker, lets the default
     * happen.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Spot spot = spotMarkerMap.get(marker);
        if (spot != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.Map2(new MapAction.SelectSpotMarker(spot)));
            }
            return true;
        }
        UserSpot userSpot = locationMarkerMap.get(marker);
        if (userSpot != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.Map2(new MapAction.SelectItem(new ListItem.UserSpotItem(userSpot))));
            }
            return true;
        }
        return false;
    }

    /**
     * Links in HTML text are sent to the store as an OpenUrl action with the SYSTEM opener instead
     * of being opened here.
     */
    @Override
    public void onUrlClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink link = new DeepLink(url, opener);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void setHtml(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, text);
    }

    @Override
    public int getInitialPosition() {
        BaseFragment.BackStackHelper.returnsZero(this);
        return 0;
    }

    /**
     * Each update sends the latest fix to the store, or null when the result has none.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        android.location.Location lastLocation = result.getLastLocation();
        Location location = lastLocation == null ? null
                : new Location(lastLocation.getLatitude(), lastLocation.getLongitude());
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.CurrentLocation(location));
        }
        if (!hasReceivedLocation) {
            hasReceivedLocation = true;
        }
    }

    @Override
    public void onLocationRequestFinished() {}

    @Override
    public void onRefresh() {
        updateTbaMessage();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return locationHelper;
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) {}

    /**
     * Returns the second sheet only when the first is active; with the second active or none
     * active, it returns the first. It throws if called before onCreateView built the sheets.
     */
    public final BottomSheet getInactiveBottomSheet() {
        BottomSheet active = this.activeBottomSheet;
        BottomSheet first = this.firstBottomSheet;
        if (first == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstBottomSheet");
            throw null;
        }
        if (Intrinsics.areEqual(active, first)) {
            BottomSheet second = this.secondBottomSheet;
            if (second == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondBottomSheet");
                throw null;
            }
            return second;
        }
        BottomSheet first1 = this.firstBottomSheet;
        if (first1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstBottomSheet");
            throw null;
        }
        return first1;
    }

    /**
     * Dismissing is how the map returns to its top level. onBackPressed, hideSpotDetail and the
     * Activated event all go through here.
     */
    public final void resetToDefaultMode() {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.Map2(MapAction.Dismiss.instance));
        }
    }

    /**
     * Closes the spot detail shown in the sheet by returning to the default mode.
     */
    public final void hideSpotDetail() {
        resetToDefaultMode();
    }

    @Override
    public boolean isBackHandled() {
        BaseFragment.BackStackHelper.returnsFalse(this);
        return false;
    }

    /**
     * Pans to the location and keeps the current zoom; does nothing before the map is ready.
     */
    public final void moveCameraTo(Location location) {
        GoogleMap googleMapWrapper = googleMap;
        if (googleMapWrapper != null) {
            googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLng(location.toLatLng()));
        }
    }

    /**
     * Updates restart whatever the result. The map's own location layer is enabled only once fine
     * location is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationFetcher tracker = locationTracker;
        if (tracker != null) {
            tracker.restartUpdates();
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            GoogleMap googleMapWrapper = googleMap;
            if (googleMapWrapper != null) {
                googleMapWrapper.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * The DeferredRunnable runs after the current main-thread message rather than during onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainHandler.post(new DeferredRunnable(this, 10));
    }

    /**
     * Only an existing tracker is restarted; applyMapState creates the tracker.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocationFetcher tracker = locationTracker;
        if (tracker != null) {
            tracker.requestUpdates();
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
        ActionBarUtils.setTitle(actionBar, inflater.getContext().getString(R.string.map_title));
        ActionBarUtils.applyStyle(actionBar);
    }

    @Override
    public void setText(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    /**
     * Shows the given fragment in map_frame under the given tag.
     */
    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        FragmentUtils.replaceFragment(this, R.id.map_frame, fragment, tag);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
