/*
 * A bottom sheet shows one bundle of passes as a list and offers to use or cancel them. The bundle
 * arrives through the fragment arguments and is read in onAttach. Each updateItems call merges it
 * with the current passes and tickets from the store state and hands the chosen rows to
 * PassAdapter. The store subscription made in onViewCreated calls updateItems again on connection,
 * pass and ticket events. Adapter taps lead to showConfirmDialog, and onPassesUpdated and
 * onSpacePassesReceived push returned passes into the store. For SPACE bundles, location updates
 * run from onStart to onStop.
 */
package app.pass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import callbacks.DialogConfirmListener;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.PassStatus;
import com.solbevia.fespli.model.PassType;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.service.PassUpdater;

import common.Utils;

import app.state2.DeepLink;
import app.state2.NavigationTarget;
import app.state2.PassMatcher;
import app.state2.UserSpot;

import app.databinding.RecyclerToolbarStringsBinding;

import app.analytics.event.DialogHost;

import io.reactivex.disposables.Disposable;

import app.callbacks.EventBus;

import app.util.FragmentUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import helpers.AndroidHelpers;

import app.store.UserStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;

import listeners.DialogCancelListener;

import app.map.LocationUpdateListener;
import app.map.LocationFetcher;

import app.camera.AuthNavigator;

import io.reactivex.Observable;

import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state.MapAction;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import unnamed.ListHelper;

import app.sync.RemoteResourceSync;

public final class PassDetailFragment extends BottomSheetDialogFragment implements View.OnClickListener, DialogHost, HtmlTextHost, PassActionListener, LocationUpdateListener {

    /**
     * Passed to store.subscribe in onViewCreated. Its invoke receives an Event and the AppState
     * and reacts on the fragment it was built with.
     */
    private static final class RenderFunction extends FunctionReferenceImpl implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            Event event = (Event) obj;
            AppState appState = (AppState) obj2;
            PassDetailFragment receiver = (PassDetailFragment) this.receiver;
            if (event instanceof Event.OpenUrl) {
                DeepLink deepLink = ((Event.OpenUrl) event).url;
                Context context = receiver.getContext();
                // Only links that resolve to an in-app target close the sheet. External links
                // leave it open, and nothing happens while the fragment has no context.
                if (context != null && deepLink.resolve(context) instanceof NavigationTarget.InternalApp) {
                    receiver.dismissAllowingStateLoss();
                }
            } else if (event instanceof Event.Connected || event instanceof Event.PassesLoaded || event instanceof Event.TicketsUpdated) {
                receiver.updateItems();
            }
            return Unit.INSTANCE;
        }

        RenderFunction(Object obj) {
            super(2, obj, PassDetailFragment.class, "render",
                    "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Created in onViewCreated and returned by getHtmlRenderer; it is null before that.
     */
    public HtmlRenderer htmlRenderer;
    /**
     * Store subscription from onViewCreated. It is cancelled and cleared in onDestroyView and
     * before each resubscribe.
     */
    public Subscription subscription;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public PassAdapter viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    /**
     * Created in onStart only for SPACE bundles. Its updates are removed in onStop and in
     * onDestroyView.
     */
    public LocationFetcher locationUpdater;
    /**
     * Progress dialog stored through setProgressDialog; onPassesUpdated and onSpacePassesReceived
     * dismiss whatever is held here.
     */
    public AlertDialog dialog;
    /**
     * Read from the arguments in onAttach and null when none were set. updateItems leaves it as is
     * and gives its merged copy only to the adapter.
     */
    public PassBundle passBundle;
    /**
     * Pending delete request set by PassCancelAction; disposed when the view is destroyed.
     */
    public Disposable requestDisposable;

    // Rebinds every slider item of the list.
    public static final void notifyGroupItemsChanged(PassDetailFragment fragment) {
        PassAdapter adapter = fragment.viewAdapter;
        List items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PassListItem.SliderItem) {
                // The Boolean.FALSE payload reaches the adapter's payload-aware bind for that
                // position. updateItems adds at most one SliderItem, so at most one row is
                // touched.
                adapter.notifyItemChanged(i, Boolean.FALSE);
            }
        }
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Stores the bundle in the arguments so the framework keeps it across recreation. It must run
     * before onAttach, the only place passBundle is read. Returns this for chaining.
     */
    public final PassDetailFragment withPassBundle(PassBundle passBundle) {
        Bundle args = new Bundle();
        args.putParcelable("pass_bundle", passBundle);
        setArguments(args);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // With no arguments, passBundle stays null, and updateItems and most click handlers then
        // return early.
        this.passBundle = bundle == null ? null : (PassBundle) bundle.getParcelable("pass_bundle");
    }

    /**
     * Tapping the toolbar's close icon lands here, because onCreateView registers this fragment as
     * the navigation listener.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request and the store subscription so that neither calls back into a
        // destroyed view. Both fields are nulled so onViewCreated starts fresh.
        Disposable requestDisposable = this.requestDisposable;
        if (requestDisposable != null) {
            Utils.dispose(requestDisposable);
        }
        this.requestDisposable = null;

        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;

        // Repeats the removal done in onStop; the locationUpdater reference itself is kept.
        LocationFetcher locationUpdater = this.locationUpdater;
        if (locationUpdater != null) {
            locationUpdater.getLocationClient().removeLocationUpdates(locationUpdater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerToolbarStringsBinding binding = (RecyclerToolbarStringsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pass, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        // Binds the state's colors and then its strings to the layout; without a store or state,
        // each is null.
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState state2;
        LocalizableStrings strings;
        if (store2 != null && (state2 = (AppState) store2.state) != null) {
            strings = state2.strings;
        } else {
            strings = null;
        }
        binding.setStrings(strings);
        View view = binding.getRoot();
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        getToolbar().setNavigationOnClickListener(this);
        PassBundle passBundle = this.passBundle;
        ArrayList<Pass> passList;
        Pass pass;
        // The title comes from the first pass only; an empty or missing bundle leaves it null.
        if (passBundle != null && (passList = passBundle.passes) != null) {
            pass = CollectionsKt.firstOrNull(passList);
        } else {
            pass = null;
        }
        Toolbar toolbar = getToolbar();
        String title;
        if (pass == null) {
            title = null;
        } else {
            title = pass.getLocalizedName("title", requireContext());
        }
        toolbar.setTitle(title);
        getToolbar().setNavigationIcon(R.drawable.close);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.pass_recycler_view);
        Context context = view.getContext();
        this.viewManager = new LinearLayoutManager(context);
        PassBundle passBundle2 = this.passBundle;
        // The adapter starts with no rows; updateItems, called from onViewCreated, fills it.
        ArrayList arrayList = new ArrayList<>();
        this.viewAdapter = new PassAdapter(passBundle2, arrayList, this, this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setHasFixedSize(true);
        Context context2 = recyclerView.getContext();
        Drawable divider = AndroidHelpers.getDrawableCompat(context2, R.drawable.divider);
        // If the divider drawable cannot be loaded, no decoration is added at all.
        if (divider != null) {
            Context context3 = recyclerView.getContext();
            // Vertical dividers, matching the vertical linear layout.
            DividerItemDecoration decoration = new SkipItemDecoration(context3, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setLayoutManager(this.viewManager);
        recyclerView.setAdapter(this.viewAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops any earlier subscription first, so a recreated view is not driven by two
        // listeners.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new RenderFunction(this));
        Context context = view.getContext();
        this.htmlRenderer = new HtmlRenderer(context, this);
        // Builds the list from what is cached now, then asks the pass updater to refresh; the
        // resulting PassesLoaded event rebuilds it again.
        updateItems();
        PassUpdater passUpdater = PassUpdater.INSTANCE;
        RemoteResourceSync.DefaultImpls.sync(passUpdater, true);
    }

    // Rebuilds the list items from the bundle, the passes in the state and the tickets.
    public final void updateItems() {
        // Without a bundle, the adapter keeps its current rows.
        PassBundle passBundle = this.passBundle;
        if (passBundle == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Iterable statePasses;
        if (store != null && (state = (AppState) store.state) != null) {
            statePasses = state.passes;
        } else {
            statePasses = null;
        }
        if (statePasses == null) {
            statePasses = EmptyList.INSTANCE;
        }
        Iterable bundlePasses = passBundle.passes;
        // For each bundle pass, the state list is searched linearly for the same id, and a match
        // replaces the bundle copy, so store data wins. For example, bundle ids [5, 7] with only 7
        // in the state give [bundle 5, state 7]. Order and size follow the bundle.
        ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bundlePasses, 10));
        Iterator iterator = bundlePasses.iterator();
        while (iterator.hasNext()) {
            Pass pass = (Pass) iterator.next();
            Iterator stateIterator = statePasses.iterator();
            Object found;
            do {
                if (!stateIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = stateIterator.next();
            } while (((Pass) found).id != pass.id);
            Pass statePass = (Pass) found;
            if (statePass != null) {
                pass = statePass;
            }
            merged.add(pass);
        }
        ArrayList mergedPasses = ListHelper.toArrayList(merged);
        ReservationCategory category = passBundle.category;
        PassRecord record = passBundle.record;
        // The merged bundle keeps the original category and record and goes only to the adapter;
        // this.passBundle still holds the copy from the arguments.
        PassBundle bundle = new PassBundle(category, record, mergedPasses);
        Pass first = CollectionsKt.firstOrNull(bundle.passes);
        // An empty bundle, or one whose type is null, leaves the adapter unchanged.
        if (first == null) {
            return;
        }
        PassType type = bundle.getType();
        if (type == null) {
            return;
        }
        Store store2 = FragmentUtils.getStore(this);
        AppState state2;
        List<Ticket> tickets;
        if (store2 != null && (state2 = (AppState) store2.state) != null) {
            tickets = state2.tickets;
        } else {
            tickets = null;
        }
        if (tickets == null) {
            tickets = new ArrayList<>();
        }
        ArrayList items;
        // Per WhenMappings, only the PassType with ordinal 3 takes case 1: an empty row followed
        // by an image row. Every other type opens with a header and a footer row.
        switch (WhenMappings.$SwitchMap$com$solbevia$fespli$model$PassType[type.ordinal()]) {
            case 1:
                items = CollectionsKt.arrayListOf(new PassListItem[]{PassListItem.EmptyItem.INSTANCE, PassListItem.ImageItem.INSTANCE});
                break;
            default:
                items = CollectionsKt.arrayListOf(new PassListItem[]{PassListItem.HeaderItem.INSTANCE, PassListItem.FooterItem.INSTANCE});
                break;
        }
        Pass firstPass = CollectionsKt.firstOrNull(bundle.passes);
        PassRecord firstRecord;
        Integer spotId;
        if (firstPass != null && (firstRecord = firstPass.record) != null) {
            spotId = firstRecord.spotId;
        } else {
            spotId = null;
        }
        // A spot row is added only when the first pass's record carries a spot id.
        if (spotId != null) {
            items.add(PassListItem.SpotItem.INSTANCE);
        }
        Pass pass2 = CollectionsKt.firstOrNull(bundle.passes);
        // A message on the first pass adds a spacer row before the message row.
        if ((pass2 == null ? null : pass2.message) != null) {
            items.add(PassListItem.PlaceholderItem.INSTANCE);
            items.add(PassListItem.MessageItem.INSTANCE);
        }
        // Ticket rows are used only when the state holds more than one ticket and the first pass
        // has a ticket id; with 0 or 1 ticket, the single-pass rows below apply. Each bundle pass
        // gets a TicketItem for the first ticket whose id equals its ticketId. Passes without a
        // match or without a ticketId add no row.
        if (tickets.size() > 1 && first.ticketId != null) {
            for (Pass pass3 : bundle.passes) {
                Iterator<Ticket> ticketIterator = tickets.iterator();
                Object found;
                int ticketId;
                Integer passTicketId;
                do {
                    if (!ticketIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = ticketIterator.next();
                    ticketId = ((Ticket) found).ticketId;
                    passTicketId = pass3.ticketId;
                } while (passTicketId == null || ticketId != passTicketId.intValue());
                Ticket ticket = (Ticket) found;
                if (ticket != null) {
                    items.add(new PassListItem.TicketItem(ticket, pass3));
                }
            }
        } else {
            // Usable types add one use row: UsedItem for SPACE and the slider for the rest.
            if (first.passType.isUsable()) {
                items.add(first.passType == PassType.SPACE ? PassListItem.UsedItem.INSTANCE : PassListItem.SliderItem.INSTANCE);
            }
            boolean showCancel = false;
            // The cancel row needs a cancelable first pass whose status is INIT or AVAILABLE; any
            // other status hides it.
            if (first.cancelable) {
                PassStatus status = first.status;
                if (status == PassStatus.INIT || status == PassStatus.AVAILABLE) {
                    showCancel = true;
                }
            }
            if (showCancel) {
                items.add(PassListItem.ActionItem.INSTANCE);
            }
        }
        // Every list ends with a spacer row.
        items.add(PassListItem.PlaceholderItem.INSTANCE);
        PassAdapter adapter = this.viewAdapter;
        // The whole list is swapped and redrawn at once, so RecyclerView runs no per-item change
        // animations.
        adapter.bundle = bundle;
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlRenderer;
    }

    @Override
    public void onTicketClicked(Ticket ticket, Pass pass) {
        // Usable types ask to use the pass, and declining runs ReloadPassesAction. Otherwise,
        // cancelable passes ask to cancel, and declining does nothing. Any other ticket ignores
        // the tap.
        if (pass.passType.isUsable()) {
            showConfirmDialog("use", new PassUseAction(this, pass), new ReloadPassesAction(this));
        } else if (pass.cancelable) {
            showConfirmDialog("cancel", new PassCancelAction(this, pass), EmptyAction.INSTANCE);
        }
    }

    @Override
    public void onUsedPassClicked(PassListItem.UsedItem usedItem) {
        PassBundle passBundle = this.passBundle;
        if (passBundle == null) {
            return;
        }
        // Uses the bundle from the arguments, not the merged copy held by the adapter.
        showConfirmDialog("use", new PassBundleUseAction(this, passBundle), new ReloadBundleAction(this));
    }

    @Override
    public void onActionClicked(PassListItem.ActionItem actionItem) {
        PassBundle passBundle = this.passBundle;
        if (passBundle == null) {
            return;
        }
        // Cancels the whole bundle from the arguments; declining runs NoOpAction.
        showConfirmDialog("cancel", new PassBundleAction(this, passBundle), NoOpAction.INSTANCE);
    }

    @Override
    public void onBundleSliderFinished(PassBundle passBundle) {
        // Unlike onUsedPassClicked, the bundle comes from the caller rather than from passBundle.
        showConfirmDialog("use", new PassBundleUseAction(this, passBundle), new ReloadBundleAction(this));
    }

    @Override
    public void onSpotClicked(PassListItem.SpotItem spotItem) {
        PassBundle passBundle = this.passBundle;
        ArrayList<Pass> list;
        Pass pass;
        PassRecord record;
        Integer spotId;
        // Takes the spot id of the first pass's record; for example, 42 becomes the path
        // "spots/42". Paths from which DeepLink builds no link are ignored, and the link opens
        // through AuthNavigator with the store.
        if (passBundle != null && (list = passBundle.passes) != null && (pass = CollectionsKt.firstOrNull(list)) != null
                && (record = pass.record) != null) {
            spotId = record.spotId;
        } else {
            spotId = null;
        }
        if (spotId == null) {
            return;
        }
        int intValue = spotId;
        String path = "spots/" + intValue;
        Context context = requireContext();
        DeepLink deepLink = DeepLink.Companion.fromPath(path, context);
        if (deepLink == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AuthNavigator.open(deepLink, store);
        }
    }

    @Override
    public void onImageZoomClicked(PassListItem.ImageItem imageItem) {
        PassBundle passBundle = this.passBundle;
        ArrayList<Pass> list;
        Pass pass;
        Image image;
        // Takes the first pass's image URL and opens it in the VIEWER opener through the store;
        // with no image or no store, nothing happens.
        if (passBundle != null && (list = passBundle.passes) != null && (pass = CollectionsKt.firstOrNull(list)) != null) {
            image = pass.image;
        } else {
            image = null;
        }
        if (image == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.OpenUrl(new DeepLink(image.url, DeepLink.Opener.VIEWER)));
        }
    }

    /**
     * Builds three localized-string keys from the action word; for "use", they are
     * pass_use_confirm, pass_use_confirm_ok and pass_use_confirm_cancel. The dialog has no title.
     * The positive button runs confirmCallback and the negative button runs cancelCallback.
     */
    public final void showConfirmDialog(String action, Function0<Unit> confirmCallback, Function0<Unit> cancelCallback) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext()).setTitle(null);
        String message = FragmentUtils.getLocalizedString(this, "pass_" + action + "_confirm");
        builder.setMessage(message);
        builder.setPositiveButton(FragmentUtils.getLocalizedString(this, "pass_" + action + "_confirm_ok"),
                new DialogConfirmListener(confirmCallback, 2));
        builder.setNegativeButton(FragmentUtils.getLocalizedString(this, "pass_" + action + "_confirm_cancel"),
                new DialogCancelListener(cancelCallback, 2));
        builder.show();
    }

    /**
     * Closes the progress dialog and writes each given pass over the bundle entry that PassMatcher
     * finds; passes with no match are skipped. The list is then sent to the store as PassCanceled
     * and the sheet is dismissed. The writes change this.passBundle's list in place.
     */
    public final void onPassesUpdated(List<Pass> passes) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        for (Pass pass : passes) {
            PassBundle passBundle = this.passBundle;
            if (passBundle == null) {
                continue;
            }
            Integer index = FragmentUtils.indexOfFirstOrNull(passBundle.passes, new PassMatcher(pass));
            if (index != null) {
                passBundle.passes.set(index, pass);
            }
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.PassCanceled(passes));
        }
        dismiss();
    }

    /**
     * Closes the progress dialog and sends the passes to the store as PassUsed. The rest applies
     * only when the first pass's category type is SPACE; for any other type, the sheet stays open.
     */
    public final void onSpacePassesReceived(List<Pass> passes) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.PassUsed(passes));
        }
        Pass pass = CollectionsKt.firstOrNull(passes);
        AppState state = null;
        ReservationCategory category;
        PassType type;
        if (pass != null && (category = pass.category) != null) {
            type = category.passType;
        } else {
            type = null;
        }
        // With a known current location, a user spot is saved there. Its id is the user-store
        // identifier plus "_pass" (e.g. "abc" gives "abc_pass"), and its title is the localized
        // text, or "" when missing. The sheet closes even if no spot is saved.
        if (type == PassType.SPACE) {
            Store store2 = FragmentUtils.getStore(this);
            if (store2 != null) {
                state = (AppState) store2.state;
            }
            if (state != null) {
                Location location = state.map.currentLocation;
                if (location != null) {
                    String identifier = UserStore.Companion.getIdentifier(requireContext());
                    Object spotCompanion = UserSpot.Companion;
                    String userId = state.user.id;
                    String spotId = identifier + "_pass";
                    String title = AndroidHelpers.getLocalizedString(requireContext(), "user_spot_pass_title");
                    String spotTitle = title == null ? "" : title;
                    Date createdAt = new Date();
                    Date updatedAt = new Date();
                    UserSpot userSpot = new UserSpot(0, userId, spotId, spotTitle, null, location, createdAt, updatedAt, false);
                    Store store3 = FragmentUtils.getStore(this);
                    if (store3 != null) {
                        store3.dispatch(new Action.Map2(new MapAction.SaveUserSpot(userSpot)));
                    }
                }
            }
            dismiss();
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean z) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, z);
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    @Override
    public void setPlainText(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    /**
     * Links inside HTML text open through the store with the SYSTEM opener, unlike image zoom,
     * which uses VIEWER.
     */
    @Override
    public void onUriClicked(TextView textView, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink deepLink = new DeepLink(url, DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public void setProgressDialog(AlertDialog alertDialog) {
        // DialogHost keeps its progress dialog through this setter and the getter below.
        this.dialog = alertDialog;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLocationRequestFinished() {
    }

    /**
     * Availability changes are ignored; only results are forwarded, in onLocationResult.
     */
    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Sends the latest fix as a CurrentLocation action, or null when the result carries none.
        android.location.Location location = locationResult.getLastLocation();
        Location current = location == null ? null : new Location(location.getLatitude(), location.getLongitude());
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.CurrentLocation(current));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with the EventBus on each start. Location updates start only when the first
        // pass's category type is SPACE. Each such start creates a new LocationFetcher that
        // replaces the previous one.
        EventBus.register(this);
        PassBundle passBundle = this.passBundle;
        PassType type = null;
        if (passBundle != null) {
            ArrayList<Pass> list = passBundle.passes;
            if (list != null) {
                Pass firstOrNull = CollectionsKt.firstOrNull(list);
                if (firstOrNull != null) {
                    ReservationCategory category = firstOrNull.category;
                    if (category != null) {
                        type = category.passType;
                    }
                }
            }
        }
        if (type == PassType.SPACE) {
            Context context = requireContext();
            LocationFetcher locationUpdater = new LocationFetcher(context, this, this);
            this.locationUpdater = locationUpdater;
            locationUpdater.requestUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location updates while the sheet is not started; the next onStart builds a new
        // fetcher.
        LocationFetcher locationUpdater = this.locationUpdater;
        if (locationUpdater != null) {
            locationUpdater.getLocationClient().removeLocationUpdates(locationUpdater);
        }
    }

    public final void setPassBundle(PassBundle passBundle) {
        withPassBundle(passBundle);
    }

    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Maps PassType ordinals to the branches of updateItems.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$PassType;

        static {
            // Sized to the number of PassType constants. Entries left at 0 fall to the default
            // branch, and only ordinal 3 maps to case 1.
            int[] mapping = new int[PassType.values().length];
            mapping[3] = 1;
            $SwitchMap$com$solbevia$fespli$model$PassType = mapping;
        }
    }
}
