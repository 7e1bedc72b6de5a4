/*
 * Shows, for one reservation, the festival dates each eligible customer can book, and opens an
 * order screen when a date is tapped. onAttach reads the reservation from the arguments.
 * onCreateView builds the RecyclerView and pull-to-refresh, fills the list once and starts
 * fetching the reservation. onViewCreated subscribes to the store so RenderReference can rebuild
 * the list on relevant events, and onDestroyView ends that subscription. populateAdapter turns the
 * store's tickets or timetable, plus the reservation detail in state, into DateListItem rows,
 * using findOrders to mark dates that already have orders. onDateSelected reuses findOrders to
 * sort a customer's active orders into priority slots and passes them to a new overlay fragment.
 */
package app.reservation2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;
import app.pelvitec.PelviTecHost;
import app.databinding.RecyclerRefreshBinding2;
import app.dispatch.ActionDispatcher;
import app.host.FragmentResultCallback;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.reservation.ReservationLinks;
import app.task.CartFunctions;
import app.state.AppState;
import app.state2.BatchTier;
import app.state2.CustomerState;
import app.state2.ReservationDetail;
import app.state2.ReservationOrderBatch;
import app.state2.TimetableSheet;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.util.FragmentUtils;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.TargetCustomer;
import com.solbevia.fespli.model.Ticket;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ReservationDatesFragment extends Fragment
                                            implements TitledFragment,
                                                       SwipeRefreshLayout.OnRefreshListener,
                                                       OnDateSelectedListener,
                                                       HtmlTextHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the initial empty adapter from onCreateView; populateAdapter later puts a fresh
     * adapter on the RecyclerView without updating this field.
     */
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    public Reservation reservation;
    /**
     * Reservation detail that the list and the order lookups are built from; while it is null,
     * onDateSelected does nothing and findOrders returns an empty list.
     */
    public ReservationDetail state;
    public HtmlRenderer dispatcher;
    /**
     * Store subscription that feeds events to RenderReference; it is ended in onDestroyView and
     * before each new subscription.
     */
    public Subscription disposable;
    /**
     * Latest result of observeState; each call replaces it.
     */
    public Disposable stateSubscription;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onDateSelected(CustomerState customer, FestivalDate date) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(date, "date");
        // Without a loaded detail there is nothing to order against, so the tap is ignored.
        ReservationDetail detail = state;
        if (detail == null) {
            return;
        }
        List<ReservationOrder> orders = this.findOrders(customer, date);
        // Mode 1 when this customer has no orders for the date, 2 when at least one exists.
        int mode = orders.isEmpty() ? 1 : 2;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The batch is built only when the context implements PelviTecHost; otherwise batch stays
        // null and the tap is dropped below.
        PelviTecHost host = context instanceof PelviTecHost ? (PelviTecHost) context : null;
        ReservationOrderBatch batch;
        if (host == null) {
            batch = null;
        } else {
            // Each priority tier starts with a fixed number of empty slots: one for PRIMARY and
            // three each for SECONDARY and TERTIARY.
            Pair[] pairs = new Pair[3];
            BatchTier primary = BatchTier.PRIMARY;
            ArrayList list = CollectionsKt.arrayListOf(new ReservationOrderable[]{null});
            pairs[0] = new Pair(primary, list);
            BatchTier secondary = BatchTier.SECONDARY;
            ArrayList list2 = CollectionsKt.arrayListOf(new ReservationOrderable[]{null, null, null});
            pairs[1] = new Pair(secondary, list2);
            BatchTier tertiary = BatchTier.TERTIARY;
            ArrayList list3 = CollectionsKt.arrayListOf(new ReservationOrderable[]{null, null, null});
            pairs[2] = new Pair(tertiary, list3);
            HashMap orderables = MapsKt.hashMapOf(pairs);
            Iterator iterator = orders.iterator();
            while (iterator.hasNext()) {
                ReservationOrder it = (ReservationOrder) iterator.next();
                // Inactive orders leave their slots free.
                if (!it.status.isActive()) {
                    continue;
                }
                ReservationOrderable orderable = it.orderable;
                BatchTier orderTier = it.priority;
                // An order whose priority has no entry in the map has no table and is skipped.
                List table = (List) orderables.get(orderTier);
                if (table != null) {
                    // index of the first free (null) slot of this tier, or -1 when all are taken
                    Iterator iterator2 = table.iterator();
                    int n = 0;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            n = -1;
                            break;
                        }
                        if ((ReservationOrderable) iterator2.next() == null) {
                            break;
                        }
                        n += 1;
                    }
                    List table2 = (List) orderables.get(orderTier);
                    // A full tier grows past its initial size instead of dropping the order. For
                    // example, four active SECONDARY orders a, b, c, d fill [a, b, c] and then
                    // append d, giving [a, b, c, d]; a single order gives [a, null, null].
                    if (n == -1) {
                        if (table2 == null) {
                            continue;
                        }
                        table2.add(orderable);
                    } else {
                        if (table2 == null) {
                            continue;
                        }
                        table2.set(n, orderable);
                    }
                }
            }
            // Bundles the mode, the detail, the tapped date and the filled slot map for the next
            // screen; the null and true arguments are fixed.
            batch = new ReservationOrderBatch(mode, detail, date, null, orderables, true);
        }
        if (batch == null) {
            return;
        }

        Fragment parent = this.getParentFragment();
        // The parent must implement FragmentResultCallback even when the overlay path below does
        // not use it; without such a parent the tap is dropped.
        FragmentResultCallback callback = parent instanceof FragmentResultCallback ? (FragmentResultCallback)parent : null;
        if (callback == null) {
            return;
        }
        FragmentActivity fragmentActivity = this.getActivity();
        MainActivity activity = fragmentActivity instanceof MainActivity ? (MainActivity)fragmentActivity : null;
        Fragment fragment = new HomeListener();
        Bundle args = new Bundle();
        // putParcelable accepts these values only because CustomerState and ReservationOrderBatch
        // are Parcelable types.
        args.putParcelable("customer", customer);
        args.putParcelable("reservation_order_batch", batch);
        fragment.setArguments(args);
        // Inside MainActivity the next screen opens as an overlay; otherwise the parent receives
        // it under the batch key.
        if (activity != null) {
            activity.showOverlay(fragment);
        } else {
            callback.onFragmentResult(fragment, "reservation_order_batch");
        }
    }

    public final Disposable observeState() {
        // Returned whenever nothing can be fetched, so callers always get a non-null Disposable.
        EmptyDisposable none = EmptyDisposable.NEVER;
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        ApiServices restApi;
        if (store != null && (appState = (AppState) store.state) != null) {
            restApi = appState.api;
        } else {
            restApi = null;
        }
        // There is no API without a store and its app state, so nothing is fetched.
        if (restApi == null) {
            return none;
        }
        Reservation reservation0 = reservation;
        // The id comes from the reservation argument read in onAttach, not from state.
        Integer reservationId = reservation0 == null ? null : reservation0.reservationId;
        if (reservationId == null) {
            return none;
        }
        int id = reservationId;
        // Fetches the reservation with an empty list argument and delivers the result on the main
        // thread to ActionDispatcher with 24. Errors are logged through CartFunctions.LOG_ERROR,
        // and the completion and subscription hooks do nothing.
        return ViewUtils.observeOnMain(restApi.reservationApi.getReservation(id, CollectionsKt.emptyList()))
            .subscribe(
                    new ActionDispatcher(this, 24), CartFunctions.LOG_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer()
            );
    }

    public final void populateAdapter() {
        Store store = FragmentUtils.getStore(this);
        AppState appState = store == null ? null : (AppState) store.state;
        // Without app state the current list is left as it is.
        if (appState == null) {
            return;
        }
        DateListItem[] headers = new DateListItem[1];
        ReservationDetail detail = state;
        Reservation detailReservation;
        String description;
        if (detail != null && (detailReservation = detail.reservation) != null) {
            description = detailReservation.description;
        } else {
            description = null;
        }
        // The description header is always the first row, even when the description is null.
        headers[0] = new DateListItem.Header(description);
        ArrayList items = CollectionsKt.arrayListOf(headers);
        ReservationDetail detail2 = state;
        Reservation detailReservation2;
        TargetCustomer targetCustomer;
        if (detail2 != null && (detailReservation2 = detail2.reservation) != null) {
            targetCustomer = detailReservation2.targetCustomer;
        } else {
            targetCustomer = null;
        }
        List customers;
        // WhenMappings turns the enum ordinal into a case label. Ordinals 0 and 3 give cases 1 and
        // 2, one customer per ticket; ordinals 1 and 2 give cases 3 and 4, a single guest. A null
        // target gives -1 and, like any ordinal the table leaves at 0, falls to the empty default.
        switch ((targetCustomer == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$TargetCustomer[targetCustomer.ordinal()])) {
            case 1: {
                Iterable tickets = appState.tickets;
                // Sized from the ticket count when tickets is a Collection, otherwise 10.
                ArrayList ticketCustomers = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                Iterator ticketIterator = tickets.iterator();
                while (ticketIterator.hasNext()) {
                    Ticket it = (Ticket) ticketIterator.next();
                    ticketCustomers.add(new CustomerState.TicketCustomer(it));
                }
                customers = ticketCustomers;
                break;
            }
            case 2: {
                Iterable tickets = appState.tickets;
                ArrayList ticketCustomers = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                Iterator ticketIterator = tickets.iterator();
                while (ticketIterator.hasNext()) {
                    Ticket it = (Ticket) ticketIterator.next();
                    ticketCustomers.add(new CustomerState.TicketCustomer(it));
                }
                customers = ticketCustomers;
                break;
            }
            case 3: {
                // A guest target lists one shared guest customer, who is then shown the timetable
                // dates.
                customers = CollectionsKt.listOf(CustomerState.GuestCustomer.INSTANCE);
                break;
            }
            case 4: {
                customers = CollectionsKt.listOf(CustomerState.GuestCustomer.INSTANCE);
                break;
            }
            default: {
                customers = CollectionsKt.emptyList();
                break;
            }
        }

        Iterator iterator = customers.iterator();
        while (iterator.hasNext()) {
            CustomerState customer = (CustomerState) iterator.next();
            // Per-ticket headers appear only when more than one customer is listed, so a single
            // ticket's dates follow the description header directly. For example, two tickets with
            // three dates each give 1 + 2 × (1 + 3) = 9 rows, while one ticket with three dates
            // gives 4.
            if (customers.size() > 1 && customer instanceof CustomerState.TicketCustomer) {
                Ticket ticket = ((CustomerState.TicketCustomer)customer).ticket;
                DateListItem.TicketHeader header = new DateListItem.TicketHeader(ticket);
                items.add(header);
            }
            List dates;
            if (customer instanceof CustomerState.TicketCustomer) {
                // A ticket customer sees only the festival dates of its ticket type.
                dates = ((CustomerState.TicketCustomer)customer).ticket.ticketType.festivalDates;
            } else {
                // Any other customer sees one date per timetable sheet, in sheet order, including
                // repeated dates.
                Iterable sheets = appState.timetable.sheets;
                ArrayList sheetDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(sheets, 10));
                Iterator sheetIterator = sheets.iterator();
                while (sheetIterator.hasNext()) {
                    TimetableSheet sheet = (TimetableSheet) sheetIterator.next();
                    sheetDates.add(sheet.date);
                }
                dates = sheetDates;
            }

            Iterator iterator2 = dates.iterator();
            while (iterator2.hasNext()) {
                FestivalDate date = (FestivalDate) iterator2.next();
                // Fixed when the row is built; a new order shows only after the next rebuild, such
                // as one triggered by OrdersFetched.
                boolean hasOrder = !this.findOrders(customer, date).isEmpty();
                items.add(new DateListItem.CustomerDate(customer, date, hasOrder));
            }
        }
        RecyclerView recyclerView0 = this.recyclerView;
        if (recyclerView0 == null) {
            // Throws if called before onCreateView has set the view fields.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Each rebuild installs a new adapter with the full list instead of updating the old one;
        // the fragment serves as both the date listener and the HTML host.
        recyclerView0.setAdapter(new ReservationDatesAdapter(items, this, this));
        SwipeRefreshLayout swipeRefreshLayout0 = this.swipeRefreshLayout;
        if (swipeRefreshLayout0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        // Hides the refresh indicator after every rebuild, whatever triggered it.
        swipeRefreshLayout0.setRefreshing(false);
    }

    /**
     * Returns, in store order, this customer's orders that belong to the reservation in state and
     * whose orderable covers the date. The result is empty when state has no reservation or the
     * store has no orders.
     */
    public final List<ReservationOrder> findOrders(CustomerState customer, FestivalDate festivalDate) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(festivalDate, "festivalDate");
        ReservationDetail detail = state;
        Reservation reservation0 = detail == null ? null : detail.reservation;
        if (reservation0 == null) {
            return CollectionsKt.emptyList();
        }
        Store store = FragmentUtils.getStore(this);
        AppState appState = store == null ? null : (AppState) store.state;
        Iterable iterable = appState == null ? null : appState.reservationOrders;
        Iterable allOrders = iterable == null ? CollectionsKt.emptyList() : iterable;
        ArrayList<ReservationOrder> result = new ArrayList<>();
        Iterator orderIterator = allOrders.iterator();
        while (orderIterator.hasNext()) {
            ReservationOrder order = (ReservationOrder) orderIterator.next();
            // Orders are matched to the customer by comparing ticketId with
            // customer.getCountOrNull(); areEqual is null-safe, so two nulls match.
            boolean ticketIdMatches = Intrinsics.areEqual(order.ticketId, customer.getCountOrNull());
            if (ticketIdMatches) {
                ReservationOrderable orderable = order.orderable;
                Reservation reservation1;
                // Orders with no orderable, or whose orderable has no reservation, are dropped;
                // the reservation ids are compared with ==.
                if (orderable != null && (reservation1 = orderable.reservation) != null
                        && reservation1.reservationId == reservation0.reservationId) {
                    ReservationOrderable it = order.orderable;
                    // Equivalent to it != null && it.isInPassPeriod(festivalDate).
                    if (!(it == null ? true : !it.isInPassPeriod(festivalDate))) {
                        result.add(order);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through data binding so that the layout can read the colors set below.
        RecyclerRefreshBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_dates, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026_dates, container, false)");

        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        // colors is null when there is no store or state yet.
        binding.setColors(colors);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        View recyclerViewView = root.findViewById(R.id.reservation_dates_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "v.findViewById(R.id.rese\u2026tion_dates_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerViewView;
        this.viewManager = new LinearLayoutManager(root.getContext());
        // Starts with an empty list so the RecyclerView has an adapter before populateAdapter
        // runs.
        this.viewAdapter = new ReservationDatesAdapter(new ArrayList<>(), this, this);
        RecyclerView recyclerView0 = this.recyclerView;
        if (recyclerView0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        recyclerView0.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = this.viewManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            throw null;
        }
        recyclerView0.setLayoutManager(layoutManager);
        RecyclerView.Adapter<?> adapter = this.viewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        recyclerView0.setAdapter(adapter);
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        Integer color0 = ViewUtils.resolveThemeColor(context, "colorPrimary");
        // Falls back to 0 when the theme has no colorPrimary; the same color fills all three
        // spinner color slots.
        int color = color0 == null ? 0 : color0;
        View swipeView = root.findViewById(R.id.reservation_dates_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(swipeView, "v.findViewById(R.id.rese\u2026tes_swipe_refresh_layout)");
        (this.swipeRefreshLayout = (SwipeRefreshLayout) swipeView).setColorSchemeColors(color, color, color);
        // Must come after recyclerView and swipeRefreshLayout are assigned above, since
        // populateAdapter throws if either is unset.
        this.populateAdapter();
        // Starts the reservation fetch; onViewCreated calls observeState again and replaces this
        // result.
        this.stateSubscription = this.observeState();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = disposable;
        if (subscription != null) {
            // Stops store events so that RenderReference no longer rebuilds a list whose views are
            // gone.
            subscription.unsubscribe();
        }
        disposable = null;
        HtmlRenderer renderer = dispatcher;
        if (renderer != null) {
            // Cancels pending HTML downloads; onViewCreated creates a new renderer.
            renderer.cancelDownloads();
        }
        dispatcher = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Recreated for each new view; getHtmlRenderer returns null before this runs and after
        // onDestroyView.
        dispatcher = new HtmlRenderer(context, this);
        Subscription subscription = disposable;
        if (subscription != null) {
            // Ends any earlier subscription so only one RenderReference listens at a time.
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // Without a store no events arrive and disposable stays null.
        disposable = store == null ? null : store.subscribe(new RenderReference(this));
        SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }

        refreshLayout.setOnRefreshListener(this);
        stateSubscription = this.observeState();
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Link taps in HTML text are passed to ReservationLinks together with this fragment.
        ReservationLinks.openLink(this, uri);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public Integer getMenuResId() {
        // Returns the help menu entry id as this screen's menu resource.
        return R.id.menu_help;
    }

    /**
     * Starts a new fetch and replaces stateSubscription with it.
     */
    public void onStateChanged() {
        this.stateSubscription = this.observeState();
    }

    /**
     * Pull-to-refresh posts DatesRefresh to the main thread's queue, so it runs after this
     * callback returns rather than inside it.
     */
    @Override
    public void onRefresh() {
        (new Handler(Looper.getMainLooper())).post(new DatesRefresh(this));
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return dispatcher;
    }

    @Override
    public String getTitle() {
        // The title comes from a localized string looked up by key.
        return FragmentUtils.getLocalizedString(this, "reservation_dates_title");
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        // Null when there are no arguments; observeState then fetches nothing.
        reservation = arguments == null ? null : (Reservation) arguments.getParcelable("reservation");
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    /**
     * Empty holder whose constructor ignores its marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$TargetCustomer;

        static {
            // Sized from the enum so every ordinal has a slot; unmapped ordinals stay 0 and reach
            // the default branch in populateAdapter.
            int[] mapping = new int[TargetCustomer.values().length];
            mapping[0] = 1;
            mapping[3] = 2;
            mapping[1] = 3;
            mapping[2] = 4;
            $SwitchMap$com$solbevia$fespli$model$TargetCustomer = mapping;
        }
    }
}
