/*
 * Shows the map's spot categories as a list with sticky headers and carries out that list's
 * actions: filtering by category or area, clearing the filter, selecting a spot, sharing the
 * current location and adding a user spot there. Each action looks up the Store through
 * FragmentUtils, then dispatches a Map2 action or opens a share chooser or edit dialog.
 * onCreateView builds the list around the shared items and categoryCounts collections and starts a
 * first load. onViewCreated subscribes to Store events so spot, sync and resource changes reload
 * the spots, and onDestroyView ends that subscription.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.service.MyResourceType;

import app.camera.ActionDispatcher;

import app.databinding.ColorsBinding4;

import kotlin.NoWhenBranchMatchedException;

import app.util.FragmentUtils;

import kotlin.jvm.functions.Function2;

import app.handlers.CallbackHandler;

import java.util.Date;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.ListItem;
import app.state2.SpotSelector;
import app.state2.MapState;
import app.state2.SpotFilter;
import app.state2.UserSpot;

import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state.MapAction;
import reducer.SyncStatus;

import kotlin.Unit;

import io.reactivex.internal.functions.Functions;

import app.ui.sticky.StickyHeaderDecoration;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.store.UserStore;

import app.questionnaire.ViewUtils;

import app.callbacks.ViewFinder;

public final class SpotCategoriesFragment extends Fragment implements SpotCategoriesListener
{
    public static final int defaultFlags = 0;
    public RecyclerView recyclerView;
    public LinearLayoutManager viewManager;
    public RecyclerView.Adapter<?> viewAdapter;
    /**
     * Passed by reference to MapMenuAdapter in onCreateView, so the fragment and the adapter work
     * on the same list and counts map.
     */
    public final java.util.ArrayList<FeedItem> items = new java.util.ArrayList<>();
    public final java.util.HashMap<Integer, Integer> categoryCounts = new java.util.HashMap<>();
    /**
     * Store subscription for render events; replaced in onViewCreated and released in
     * onDestroyView, so one view holds at most one.
     */
    public Subscription subscription;

    // Loads the spots of the current map state and hands them to the list.
    public final void observeSpots() {
        Store store = FragmentUtils.getStore(this);
        MapState mapState = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                mapState = appState.map;
            }
        }
        // Without a Store, state or map state there is nothing to load, and the list keeps what it
        // already shows.
        if (mapState == null) {
            return;
        }
        // Wraps the map state's spot load as an observable; each result goes to a CallbackHandler
        // bound to this fragment and map state, and errors go to ActionDispatcher.TYPE_24.
        ViewUtils.asObservable(mapState.loadSpots()).subscribe(new CallbackHandler(this, mapState, 5), ActionDispatcher.TYPE_24, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void selectCategory(SpotSelector item) {
        Store context = FragmentUtils.getStore(this);
        if (context == null) {
            return;
        }
        // A CategoryGroup becomes a CategoryFilter and an AreaGroup an AreaFilter; any other
        // selector throws NoWhenBranchMatchedException before anything is dispatched.
        SpotFilter filter;
        if (item instanceof SpotSelector.CategoryGroup) {
            SpotSelector.CategoryGroup categoryGroup = (SpotSelector.CategoryGroup) item;
            filter = new SpotFilter.CategoryFilter(categoryGroup.category);
        } else {
            if (!(item instanceof SpotSelector.AreaGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            SpotSelector.AreaGroup areaGroup = (SpotSelector.AreaGroup) item;
            filter = new SpotFilter.AreaFilter(areaGroup.area);
        }
        context.dispatch(new Action.Map2(new MapAction.SelectList(filter)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Colors map;

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        ColorsBinding4 binding = (ColorsBinding4) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_spot_categories, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        if (store != null && (appState = (AppState) store.state) != null) {
            map = appState.colors;
        } else {
            map = null;
        }

        binding.setColors(map);

        View v = binding.getRoot();
        this.recyclerView = (RecyclerView) ViewFinder.findById(v, "binding.root", R.id.spot_categories_recycler_view, "v.findViewById(R.id.spot_categories_recycler_view)");
        this.viewManager = new LinearLayoutManager(v.getContext());
        MapMenuAdapter mapMenuAdapter = new MapMenuAdapter(this.items, this.categoryCounts, this);
        this.viewAdapter = mapMenuAdapter;
        RecyclerView recyclerView = this.recyclerView;
        // Tells RecyclerView that item changes do not change the list's own size, so it can skip
        // relayout of the whole view.
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setLayoutManager(this.viewManager);
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.setAdapter(this.viewAdapter);

        // The decoration is built from the same MapMenuAdapter instance the list uses, and
        // attached after the adapter is set.
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration(mapMenuAdapter);
        RecyclerView recyclerView4 = this.recyclerView;
        stickyHeaderDecoration.attachToRecyclerView(recyclerView4);
        // Loads spots once now; later reloads come from Store events handled by RenderFunction.
        observeSpots();
        return v;
    }

    @Override
    public void shareSpot() {
        Context requireContext = requireContext();
        Intent shareIntent = new Intent("android.intent.action.SEND");

        Store store = FragmentUtils.getStore(this);
        Location location;
        AppState appState;
        MapState mapState;
        if (store != null && (appState = (AppState) store.state) != null && (mapState = appState.map) != null) {
            location = mapState.currentLocation;
        } else {
            location = null;
        }
        // Sharing needs the map's currentLocation; without it no chooser is shown.
        if (location == null) {
            return;
        }
        String message = ViewUtils.getString(requireContext, "location_share_message");
        if (message == null) {
            message = "";
        }
        // Appends the coordinates as lat and lng query parameters to the base URL string, for
        // example latitude 35.5 and longitude 139.7 give ?lat=35.5&lng=139.7.
        String url = ViewUtils.getString(requireContext, "location_share_url") + "?lat=" + location.lat + "&lng=" + location.lng;
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", message + "\n\n" + url);
        // Wraps the send intent in a chooser with no title, so the user picks the target app each
        // time.
        startActivity(Intent.createChooser(shareIntent, null));
    }

    @Override
    public void addUserSpot() {
        Store storeContext = FragmentUtils.getStore(this);
        AppState appState = (storeContext == null) ? null : (AppState) storeContext.state;
        if (appState == null) {
            return;
        }
        // The device location becomes the new spot's location; without one nothing is opened.
        Location device = appState.map.currentLocation;
        if (device == null) {
            return;
        }
        UserStore.Companion companion = UserStore.Companion;
        Context requireContext = requireContext();
        String tag = companion.getOrCreateToken(requireContext);

        // The new spot has id 0 and a key made from the device token, an underscore and the
        // current time in milliseconds, for example token abc at time 1000 gives abc_1000.
        UserSpot userSpot = new UserSpot(0, appState.user.id, tag + "_" + new Date().getTime(), "", null, device, new Date(), new Date(), false);
        UserSpotEditFragment fragment = new UserSpotEditFragment();
        Bundle bundle = new Bundle();
        // The new spot is passed to the edit dialog under the user_spot key, and the dialog is
        // shown as a child fragment tagged user_spot_edit.
        bundle.putParcelable("user_spot", userSpot);
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "user_spot_edit");
    }

    @Override
    public void clearFilter() {
        Store context = FragmentUtils.getStore(this);
        if (context == null) {
            return;
        }
        // Clearing dispatches the NoFilter.ALL filter through the same SelectList action used for
        // category and area filters.
        context.dispatch(new Action.Map2(new MapAction.SelectList(SpotFilter.NoFilter.ALL)));
    }

    @Override
    public void dispatchEvent(SpotListItem item) {
        Store context = FragmentUtils.getStore(this);
        if (context == null) {
            return;
        }
        // Converts the adapter's SpotListItem into the store's ListItem of the same kind; any
        // other subtype is ignored rather than thrown on.
        ListItem li;
        if (item instanceof SpotListItem.SpotItem) {
            SpotListItem.SpotItem spotItem = (SpotListItem.SpotItem) item;
            li = new ListItem.SpotItem(spotItem.spot);
        } else if (item instanceof SpotListItem.UserSpotItem) {
            SpotListItem.UserSpotItem userSpotItem = (SpotListItem.UserSpotItem) item;
            li = new ListItem.UserSpotItem(userSpotItem.userSpot);
        } else {
            return;
        }

        MapAction action = new MapAction.SelectItem(li);
        context.dispatch(new Action.Map2(action));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops render calls from reaching a fragment whose views are gone, and the
        // field is cleared so onViewCreated starts fresh.
        Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops any earlier subscription before subscribing again, so a recreated view does not
        // receive duplicate render calls.
        Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        subscription = store == null ? null : store.subscribe(new RenderFunction(this));
    }

    // Bound reference to the fragment's render(AppEvent, AppState).
    public static final class RenderFunction extends FunctionReferenceImpl implements Function2 {
        /**
         * Declares a two-argument reference named render on SpotCategoriesFragment, bound to the
         * given fragment as receiver.
         */
        public RenderFunction(Object owner) {
            super(2,
                    owner,
                    SpotCategoriesFragment.class,
                    "render",
                    "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        @Override
        public Object invoke(Object event, Object state) {
            Event p0 = (Event) event;
            AppState p1 = (AppState) state;
            SpotCategoriesFragment fragment = (SpotCategoriesFragment) this.receiver;
            if (p0 instanceof Event.SpotsChanged) {
                fragment.observeSpots();
            } else if (p0 instanceof Event.Sync) {
                SyncStatus status = (SyncStatus) ((Event.Sync) p0).status;
                if (status instanceof SyncStatus.Loading) {
                    // no reload for this status
                } else if (status instanceof SyncStatus.Loaded || status instanceof SyncStatus.Updated || status instanceof SyncStatus.Cleared) {
                    fragment.observeSpots();
                }
            } else if (p0 instanceof Event.UpdatedMyResource) {
                MyResourceType resourceType = ((Event.UpdatedMyResource) p0).resourceType;
                if (resourceType == MyResourceType.SPOT || resourceType == MyResourceType.USER_SPOT) {
                    fragment.observeSpots();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
