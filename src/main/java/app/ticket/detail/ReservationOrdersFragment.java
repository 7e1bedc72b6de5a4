/*
 * Shows one ticket's reservation orders for one festival date as a pull-to-refresh list, grouped
 * by reservation and then by tier. The ticket and date travel in the fragment arguments, set by
 * newInstance and read back in onAttach. onCreateView builds the list and renders it empty, and
 * onViewCreated subscribes to the store and starts the order request. renderOrders turns orders
 * and reservations into entries and installs a new adapter each time. onDestroyView ends the store
 * subscription and cancels the HTML renderer's downloads.
 */
package app.ticket.detail;

import app.api.ApiServices;
import app.callbacks.CallbackDispatcher;
import app.databinding.SwipeRefreshBinding2;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.reservation.LinkOpener;
import app.questionnaire.ViewUtils;
import app.state2.BatchTier;
import app.state.AppState;
import app.sync.ResultReporter;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Ticket;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;



import io.reactivex.internal.functions.Functions;

import unnamed.FormatKt;
import kotlin.collections.CollectionsKt;

public final class ReservationOrdersFragment extends Fragment implements TitledFragment, SwipeRefreshLayout.OnRefreshListener, HtmlTextHost {

    /**
     * Read from the arguments in onAttach. When it is null, subscribeToReservations requests
     * nothing.
     */
    public Ticket ticket;
    /**
     * Also read in onAttach. Its full title goes into the page title and its id into the request.
     */
    public FestivalDate festivalDate;
    /**
     * Store subscription for the current view. It is replaced in onViewCreated and cleared in
     * onDestroyView.
     */
    public Subscription renderSubscription;
    /**
     * Holds the Disposable of the latest order request. Each new request overwrites it.
     */
    public Disposable ticketSubscription;
    /**
     * When true, a render that builds no entries shows the localized description instead of an
     * empty list.
     */
    public boolean showEmptyMessage;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    /**
     * Set only between onViewCreated and onDestroyView. getHtmlRenderer returns null outside that
     * span.
     */
    public HtmlRenderer presenter;

    public static final ReservationOrdersFragment.Companion Companion = new ReservationOrdersFragment.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Stores the ticket and date under the keys onAttach reads, then returns this same fragment.
     * It must run before the fragment attaches for onAttach to see them. festivalDate must not be
     * null, but ticket may be.
     */
    public final ReservationOrdersFragment newInstance(Ticket ticket, FestivalDate festivalDate) {
        Intrinsics.checkNotNullParameter(festivalDate, "festivalDate");
        Bundle args = new Bundle();

        args.putParcelable("ticket", ticket);
        args.putParcelable("festival_date", festivalDate);

        this.setArguments(args);

        return this;
    }

    /** The same as newInstance, for callers that do not use the result. */
    public final void withArguments(Ticket ticket, FestivalDate festivalDate) {
        newInstance(ticket, festivalDate);
    }

    public final void withTicketAndDate(Ticket ticket, FestivalDate festivalDate) {
        newInstance(ticket, festivalDate);
    }

    @Override
    public String getTitle() {
        // Without a localized format string there is no title at all.
        String format = FragmentUtils.localizedString(this, "ticket_reservation_orders_title");
        if (format == null) {
            return null;
        } else {
            // Falls back to empty date text when the date or its full title is missing, so the
            // format still receives its one argument.
            String dateTitle = "";
            if (this.festivalDate != null) {
                String fullTitle = this.festivalDate.getFullTitle();
                if (fullTitle != null) {
                    dateTitle = fullTitle;
                }
            }

            String result = FormatKt.format(new Object[]{dateTitle}, 1, format, "format(format, *args)");
            return result;
        }
    }

    @Override
    public Integer getMenuResId() {
        return R.id.menu_help;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Arguments are read at attach time, so both fields are set before onCreateView and before
        // the request in onViewCreated. With no arguments, both fields become null.
        Bundle args = getArguments();
        Parcelable result;

        if (args == null){
            result = null;
        }
        else {
            result = args.getParcelable("ticket");
        }

        this.ticket = (Ticket) result;

        Bundle args2 = getArguments();
        Parcelable result2;

        if (args2 == null){
            result2 = null;
        } else {
            result2 = args2.getParcelable("festival_date");
        }

        this.festivalDate = (FestivalDate) result2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeRefreshBinding2 binding = (SwipeRefreshBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_reservation_orders, container, false);

        // Colors come from the store's state when both the store and its state exist, and are null
        // otherwise.
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors value;
        if (store != null && (state = (AppState) store.state) != null) {
            value = state.colors;
        } else {
            value = null;
        }

        binding.setColors(value);

        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");

        View findViewById = rootView.findViewById(R.id.ticket_reservation_orders_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tick…ion_orders_recycler_view)");

        this.recyclerView = (RecyclerView) findViewById;

        LinearLayoutManager viewManager2 = new LinearLayoutManager(rootView.getContext());
        LinearLayoutManager layoutManager = (viewManager2);
        this.viewManager = (RecyclerView.LayoutManager) (layoutManager);

        // Starts with an empty adapter so the list has one before the first render replaces it.
        List<ReservationOrdersEntry> items = new ArrayList<>();
        ReservationOrdersAdapter viewAdapter2 = new ReservationOrdersAdapter(items, this);
        ReservationOrdersAdapter itemsAdapter = (viewAdapter2);
        this.viewAdapter = (RecyclerView.Adapter<?>) (itemsAdapter);

        RecyclerView recView = this.recyclerView;
        if (recView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        // Declares that adapter changes do not change the list's own size, so RecyclerView can
        // avoid extra layout work.
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // The divider is added only when the drawable resolves; otherwise rows appear without
        // separators.
        Drawable drawable = ViewUtils.getDrawableCompat(context, R.drawable.divider);
        if (drawable != null) {
            Context contexto = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(contexto, "context");

            SkipItemDecoration flexModeDividerItemDecoration = new SkipItemDecoration(
                    contexto,
                    1
            );
            flexModeDividerItemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration)flexModeDividerItemDecoration);
        }

        RecyclerView.LayoutManager managerLayout = viewManager;
        if (managerLayout== null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            throw null;
        }

        recyclerView.setLayoutManager(managerLayout);

        RecyclerView.Adapter<?> adaptador = viewAdapter;
        if (adaptador == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        recyclerView.setAdapter(adaptador);

        Context contextV = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(contextV, "v.context");
        // Falls back to 0 when no color is resolved.
        Integer colorPrimary = ViewUtils.resolveColorAttr(contextV, "colorPrimary");
        if (colorPrimary == null) {
            colorPrimary = Integer.valueOf(0);
        }

        View swipeRefreshView = rootView.findViewById(R.id.ticket_reservation_orders_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshView, "v.findViewById(R.id.tick…ers_swipe_refresh_layout)");

        this.swipeRefreshLayout = (SwipeRefreshLayout) swipeRefreshView;

        SwipeRefreshLayout refreshLayout = swipeRefreshLayout;

        // The same color is used for all three spinner colors.
        refreshLayout.setColorSchemeColors(colorPrimary, colorPrimary, colorPrimary);

        List<ReservationOrder> orderEmptyList = EmptyList.INSTANCE;
        List<Reservation> orderEmptyReservationList = EmptyList.INSTANCE;

        // Renders with no data. This yields the empty-message entry when showEmptyMessage is set,
        // or otherwise an empty list, and then stops the refresh indicator. It does nothing if the
        // store or its state is missing.
        this.renderOrders(orderEmptyList, orderEmptyReservationList);

        View secondaryResultView = rootView;

        return (secondaryResultView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);


        Context contextView = view.getContext();
        Intrinsics.checkNotNullExpressionValue(contextView, "view.context");

        // Created once per view so HTML in list text can be rendered and its downloads can be
        // cancelled along with the view.
        HtmlRenderer pres = new HtmlRenderer(contextView, this);
        this.presenter = (pres);

        // Drops any earlier subscription first, so a recreated view never keeps two store
        // callbacks.
        Subscription subs = this.renderSubscription;
        if (subs != null) {
            subs.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        RenderReference renderFun = new RenderReference(this);
        Subscription subs2;

        if (store == null) {
            subs2 = null;
        } else {
            // Registers RenderReference, bound to this fragment, as the store callback. Without a
            // store, the subscription stays null.
            Subscription subscrip = store.subscribe(renderFun);
            subs2 = subscrip;
        }

        this.renderSubscription = subs2;

        // The layout is assigned in onCreateView, so this throws if that step has not run first.
        SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }

        refreshLayout.setOnRefreshListener(this);

        // Starts the first order request for this view.
        Disposable subsReserv = this.subscribeToReservations();
        this.ticketSubscription = subsReserv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Subscription subs = this.renderSubscription;
        if (subs != null) {
            subs.unsubscribe();
        }

        // Nulled so that a repeated onDestroyView or a later onViewCreated does not unsubscribe it
        // a second time.
        this.renderSubscription = (Subscription)null;

        HtmlRenderer pres = this.presenter;
        if (pres != null) {
            // Cancels the renderer's pending downloads so they do not complete against a destroyed
            // view.
            pres.cancelDownloads();
        }

        this.presenter = (HtmlRenderer)null;
    }

    /**
     * Starts a fresh request and keeps its Disposable as the current one.
     */
    public void onReservationsChanged() {
        Disposable subscriptionReservations = this.subscribeToReservations();

        this.ticketSubscription = subscriptionReservations;

    }

    public final void renderOrders(List<ReservationOrder> orders, List<Reservation> reservations) {
        Context context = this.getContext();
        // Nothing is built when the fragment has no context or the store has no state. In that
        // case the refresh indicator is left as it is.
        if (context == null) {
            return;
        } else {
            Store store = FragmentUtils.getStore(this);
            if ((store == null ? null : (AppState)store.state) == null) {
                return;
            } else {
                List<ReservationOrdersEntry> items = new ArrayList<>();
                // Sorts twice with stable sorts: first by priority, highest first, then by
                // category date, latest first. Date therefore decides the order and priority
                // breaks ties. For example, A (date 2, priority 1), B (date 2, priority 5) and C
                // (date 3, priority 0) come out as C, B, A.
                Iterator<Reservation> reservationsLevel01 = CollectionsKt.sortedWith(CollectionsKt.sortedWith(reservations, (Comparator<Reservation>)(new ReservationDateComparator())), (Comparator<Reservation>)(new ReservationNestedDateComparator())).iterator();

                while (reservationsLevel01.hasNext()) {
                    Reservation reservation = reservationsLevel01.next();
                    // Every reservation gets a header even when it has no orders, so items ends up
                    // empty only when there are no reservations.
                    ReservationOrdersEntry session0 = new ReservationOrdersEntry.HeaderItem(reservation.title);
                    items.add(session0);

                    Objects.requireNonNull(BatchTier.Companion);

                    // Tiers appear in this fixed order. An order whose priority is not one of
                    // these six is never listed.
                    BatchTier[] priorities = new BatchTier[]{
                            BatchTier.PRIMARY, BatchTier.SECONDARY, BatchTier.TERTIARY, BatchTier.QUATERNARY, BatchTier.QUINARY, BatchTier.NONE};

                    for (int i = 0; i < priorities.length; i++) {
                        BatchTier priority = priorities[i];
                        List<ReservationOrder> orders2 = new ArrayList<>();

                        Iterator<ReservationOrder> orderIterator = orders.iterator();

                        // Orders of this reservation in the current tier
                        while (orderIterator.hasNext()) {
                            ReservationOrder next = orderIterator.next();
                            ReservationOrderable orderable = next.orderable;
                            // Orders with no orderable or no reservation are skipped. Matching
                            // orders keep their order from the orders list.
                            if ((orderable == null ? null : orderable.reservation) != null
                                && orderable.reservation.reservationId == reservation.reservationId
                                && next.priority == priority) {
                                orders2.add(next);
                            }
                        }

                        // A tier with no orders for this reservation gets no section header.
                        if (!orders2.isEmpty()) {
                            String sectionTitle = priority.getBatchLabel(context);
                            ReservationOrdersEntry session = new ReservationOrdersEntry.SectionHeaderEntry(sectionTitle);
                            items.add(session);

                            Collection<ReservationOrder> ordersToMap = orders2;
                            // Sized to the matching orders, each of which is wrapped as an order
                            // entry under the section header just added.
                            Collection<ReservationOrdersEntry> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordersToMap, 10));
                            Iterator<ReservationOrder> mapIterator = ordersToMap.iterator();

                            while (mapIterator.hasNext()) {
                                ReservationOrder order = mapIterator.next();
                                ReservationOrdersEntry secB = new ReservationOrdersEntry.OrderEntry(order);
                                destination.add(secB);
                            }

                            List<ReservationOrdersEntry> itemsAll = new ArrayList<>(destination);
                            items.addAll(itemsAll);
                        }
                    }
                }

                if (items.isEmpty()) {
                    if (this.showEmptyMessage) {
                        ReservationOrdersEntry itemEmptyList = new ReservationOrdersEntry.NoItemEntry(FragmentUtils.localizedString(this, "tickets_reservation_orders_description"));
                        items.add(itemEmptyList);
                    }
                }

                RecyclerView recView = this.recyclerView;
                if (recView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }

                // Builds a new adapter over the finished list and sets it on the list, replacing
                // whatever adapter was there before.
                ReservationOrdersAdapter adapterList = new ReservationOrdersAdapter(items, this);

                this.recyclerView.setAdapter((RecyclerView.Adapter)adapterList);

                SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
                if (refreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }

                // Stops the pull-to-refresh spinner once the new list is in place.
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Posts to the main looper, so the new request starts on the main thread after this refresh
     * callback has returned.
     */
    @Override
    public void onRefresh() {
        (new Handler(Looper.getMainLooper())).post(this::onReservationsChanged);
    }

    public final Disposable subscribeToReservations() {
        // Returned when nothing can be requested: there is no store state or API, no ticket id, or
        // no festival date id.
        EmptyDisposable never = EmptyDisposable.NEVER;
        Store store = FragmentUtils.getStore(this);
        Integer festivalDateId = null;
        ApiServices servicios;
        AppState state;

        if (store != null && (state = (AppState) store.state) != null) {
            servicios = state.api;
        } else {
            servicios = null;
        }

        if (servicios == null) {
            return never;
        }

        Ticket tick = this.ticket;
        Integer ticketID;

        if (tick == null){
            ticketID = null;
        } else {
            ticketID = tick.ticketId;
        }

        if (ticketID == null) {
            return never;
        }

        FestivalDate dateFest = this.festivalDate;

        if (dateFest != null) {
            festivalDateId = dateFest.id;
        }

        if (festivalDateId == null) {
            return never;
        }

        // Requests the orders for the ticket id and the date id. Results go to a
        // CallbackDispatcher bound to this fragment, errors go to ResultReporter.ERROR_LOGGER, and
        // completion and subscription get empty handlers.
        return ViewUtils.applySchedulers(servicios.reservationOrderApi.getReservationOrders(ticketID.intValue(), festivalDateId.intValue()))
                .subscribe(new CallbackDispatcher(this, 23), ResultReporter.ERROR_LOGGER, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void setHtml(TextView widget, String html) {
        // Both text setters delegate to HtmlTextHost.HtmlTextBinder, with this fragment as the
        // host.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, widget, html);
    }

    @Override
    public void setText2(TextView widget, String html) {
        HtmlTextHost.HtmlTextBinder.bindText(this, widget, html);
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Links tapped in HTML text are opened through LinkOpener from this fragment.
        LinkOpener.open(this, uri);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }
}
