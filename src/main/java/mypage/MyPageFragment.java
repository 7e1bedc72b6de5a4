/*
 * Builds the My Page screen as a pull-to-refresh list of rows taken from the app store's current
 * state, and turns row taps into navigation. onCreateView inflates the layout, wires the
 * RecyclerView and refresh spinner, fills the list once and dispatches Action.Restore.
 * onViewCreated then subscribes a RenderReference to the store, so that matching store events call
 * populateItems again. populateItems reads the store state, flattens tickets into ticket–party and
 * ticket–date pairs, and installs a fresh MyPageAdapter on every call. Click handlers build detail
 * fragments and hand them to the parent BaseFragment, and do nothing when the parent is some other
 * type.
 */
package mypage;

import app.callbacks.ViewFinder;

import app.camera.AuthNavigator;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;

import app.dispatch.LineupPerformer;

import app.host.MainStore;
import app.host.BaseFragment;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.questionnaire.ViewUtils;

import app.reservation.LinkOpener;

import app.reservation2.ReservationActionRouter;
import app.reservation2.ReservationsFragment;

import app.ticket.detail.ReservationOrdersFragment;
import app.ticket.detail.TicketDetailFragment;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.databinding.SwipeListBinding;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Ticket;
import app.state.Action;
import app.state.AppState;
import com.solbevia.fespli.reservation.TicketCardinality;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.state2.DeepLink;

import partydetail.PartyDetailFragment;

import io.reactivex.Observable;

public final class MyPageFragment extends Fragment implements TitledFragment, SwipeRefreshLayout.OnRefreshListener, MyPageListener, HtmlTextHost, DialogHost {
    public static final MyPageFragment.Companion Companion = new MyPageFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Empty adapter installed by onCreateView; populateItems later sets a new adapter on the
     * RecyclerView rather than updating this one.
     */
    public RecyclerView.Adapter<?> adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Holds whatever dialog is set through setProgressDialog; this class only stores it and
     * returns it from getProgressDialog.
     */
    public androidx.appcompat.app.AlertDialog activity;
    /**
     * Created in onViewCreated and released in onDestroyView, so it is null outside the view's
     * lifetime and getHtmlRenderer can return null.
     */
    public HtmlRenderer presenter;
    /**
     * Store subscription for the current view; it is cancelled and cleared in onDestroyView, and
     * also before each new subscribe in onViewCreated.
     */
    public Subscription subscription;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    /**
     * Asks the repository found through the context for the ticket cardinality; when no repository
     * is found or it reports none, MULTIPLE is used, so callers never get null.
     */
    public final TicketCardinality getCardinality() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ReservationActionRouter actionRouter = ViewUtils.getRepository(context);
        TicketCardinality cardinality;
        if (actionRouter == null) {
            cardinality = null;
        } else {
            cardinality = actionRouter.ticketCardinality();
        }

        return cardinality == null ? TicketCardinality.MULTIPLE : cardinality;
    }

    /**
     * Opens the reservations list through the parent fragment under the tag reservation; with no
     * BaseFragment parent the call does nothing.
     */
    public final void openReservation() {
        Fragment parentFragment = this.getParentFragment();
        FragmentResultCallback callback;
        if (parentFragment instanceof BaseFragment) {
            callback = (BaseFragment) parentFragment;
        } else {
            callback = null;
        }

        if (callback != null) {
            callback.onFragmentResult(new ReservationsFragment(), "reservation");
        }
    }

    /**
     * Resolves the ticket_registration deep link against the context and navigates with it through
     * the fragment's MainStore; it stops quietly if the link can't be built or no store is found.
     */
    public final void openDrareLio() {
        DeepLink.Companion companion = DeepLink.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DeepLink deepLink = companion.fromPath("ticket_registration", context);
        if (deepLink == null) {
            return;
        }

        MainStore dispatcher = FragmentUtils.getStore(this);
        if (dispatcher != null) {
            AuthNavigator.navigate(deepLink, dispatcher);
        }

    }

    /**
     * Rebuilds every row from the store's state and installs a new adapter, so each call fully
     * replaces the list. It returns early, leaving the current adapter in place, when there is no
     * store or no state. recyclerView and swipeRefreshLayout must already be assigned, since both
     * are used at the end and throw if unset.
     */
    public final void populateItems() {
        MyPageItemType ticketSection = MyPageItemType.TICKET;
        Store store = FragmentUtils.getStore(this);
        AppState state;
        if (store == null) {
            state = null;
        } else {
            state = (AppState) store.state;
        }

        if (state == null) {
            return;
        }

        List<Ticket> tickets = state.tickets;
        // Flattens tickets into one pair per party: ticket A with parties p1 and p2 plus ticket B
        // with p3 give [(A,p1), (A,p2), (B,p3)]. Each inner list is presized to the party count,
        // or to 10 when the iterable is not a collection.
        ArrayList<Pair<Ticket, Party>> ticketParties = new ArrayList<>();
        for (Ticket ticket : tickets) {
            Iterable<Party> parties = ticket.parties;
            ArrayList<Pair<Ticket, Party>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parties, 10));
            for (Party party : parties) {
                pairs.add(new Pair<>(ticket, party));
            }
            CollectionsKt.addAll(ticketParties, pairs);
        }

        // Same flattening over each ticket type's festival dates; a ticket whose type has three
        // dates yields three pairs, and these pairs, not the orders, become the reservation rows.
        ArrayList<Pair<Ticket, FestivalDate>> ticketDates = new ArrayList<>();
        for (Ticket ticket : state.tickets) {
            Iterable<FestivalDate> dates = ticket.ticketType.festivalDates;
            ArrayList<Pair<Ticket, FestivalDate>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
            for (FestivalDate date : dates) {
                pairs.add(new Pair<>(ticket, date));
            }
            CollectionsKt.addAll(ticketDates, pairs);
        }

        // Only orders that belong to a ticket count
        ArrayList<ReservationOrder> linkedOrders = new ArrayList<>();
        // The filtered list is used only to test for emptiness when choosing between the
        // placeholder and the per-date rows.
        for (ReservationOrder order : state.reservationOrders) {
            if (order.ticketId != null) {
                linkedOrders.add(order);
            }
        }

        ArrayList<SectionItem> items = new ArrayList<>();
        // The ticket section takes one of three forms: no tickets gives a header without a button
        // plus a description with a button label; SINGLE cardinality lists the tickets under a
        // header without a button; any other cardinality adds the my_page_ticket_button label to
        // the header.
        if (tickets.isEmpty()) {
            items.add(new SectionItem.HeaderItem(ticketSection, FragmentUtils.getLocalized(this, "my_page_ticket"), (String) null));
            items.add(new SectionItem.DescriptionItem(ticketSection, FragmentUtils.getLocalized(this, "my_page_" + ticketSection.getLowerName() + "_description"), FragmentUtils.getLocalized(this, "my_page_" + ticketSection.getLowerName() + "_button")));
        } else if (this.getCardinality() == TicketCardinality.SINGLE) {
            items.add(new SectionItem.HeaderItem(ticketSection, FragmentUtils.getLocalized(this, "my_page_ticket"), (String) null));
            for (Ticket ticket : tickets) {
                items.add(new SectionItem.TicketItem(ticket));
            }
        } else {
            items.add(new SectionItem.HeaderItem(ticketSection, FragmentUtils.getLocalized(this, "my_page_ticket"), FragmentUtils.getLocalized(this, "my_page_ticket_button")));
            for (Ticket ticket : tickets) {
                items.add(new SectionItem.TicketItem(ticket));
            }
        }

        // The party and reservation sections are added only when the cardinality's ordinal is 1;
        // otherwise the list holds just the ticket section.
        if (this.getCardinality().ordinal() == 1) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ReservationActionRouter actionRouter = ViewUtils.getRepository(context);
            // Without a router the party section is shown
            if (actionRouter != null ? actionRouter.store.state.tenant.partyEnabled : true) {
                items.add(SectionItem.DividerItem.INSTANCE);
                MyPageItemType partySection = MyPageItemType.PARTY;
                items.add(new SectionItem.HeaderItem(partySection, FragmentUtils.getLocalized(this, "my_page_party"), (String) null));
                // An empty pair list, from no tickets or from tickets without parties, shows a
                // description row instead, and the loop below then adds nothing.
                if (ticketParties.isEmpty()) {
                    items.add(new SectionItem.DescriptionItem(partySection, FragmentUtils.getLocalized(this, "my_page_" + partySection.getLowerName() + "_description"), FragmentUtils.getLocalized(this, "my_page_" + partySection.getLowerName() + "_button")));
                }

                for (Pair<Ticket, Party> pair : ticketParties) {
                    items.add(new SectionItem.PartyItem(pair.getFirst(), pair.getSecond()));
                }
            }

            // In this branch the reservation section is always added after its own divider,
            // whether or not the party section was shown.
            items.add(SectionItem.DividerItem.INSTANCE);
            MyPageItemType reservationSection = MyPageItemType.RESERVATION_ORDER;
            items.add(new SectionItem.HeaderItem(reservationSection, FragmentUtils.getLocalized(this, "my_page_reservation_order"), (String) null));
            if (linkedOrders.isEmpty()) {
                // The description's button label is null when there are no tickets, so no action
                // title is offered before a ticket exists.
                items.add(new SectionItem.DescriptionItem(reservationSection, FragmentUtils.getLocalized(this, "my_page_" + reservationSection.getLowerName() + "_description"), tickets.isEmpty() ? (String) null : FragmentUtils.getLocalized(this, "my_page_" + reservationSection.getLowerName() + "_button")));
            } else {
                // One row per ticket–date pair, whatever the number of linked orders: two tickets
                // with two dates each give four rows.
                for (Pair<Ticket, FestivalDate> pair : ticketDates) {
                    items.add(new SectionItem.ReservationOrderItem(pair.getFirst(), pair.getSecond()));
                }
            }
        }

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recyclerView.setAdapter(new MyPageAdapter(items, this, this));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }

        // Stops the refresh spinner, so a pull-to-refresh ends once the list has been rebuilt.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalized(this, "my_page_title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-bound layout and passes it the state's colors, which are null when
        // there is no store or no state.
        SwipeListBinding binding = (SwipeListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_page, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }

        binding.setColors(colors);
        View root = binding.getRoot();
        this.recyclerView = (RecyclerView) ViewFinder.findView(root, "binding.root", R.id.my_page_recycler_view, "v.findViewById(R.id.my_page_recycler_view)");
        this.layoutManager = new LinearLayoutManager(root.getContext());
        // Starts with an empty list so the RecyclerView has an adapter before any state is read;
        // populateItems replaces it below when state exists.
        this.adapter = new MyPageAdapter(new ArrayList<>(), this, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
        }

        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
        }

        recyclerView.setAdapter(adapter);
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // Falls back to 0 when colorPrimary can't be resolved; the same value is then given for
        // all three spinner colors.
        Integer primaryColor = ViewUtils.resolveColor(context, "colorPrimary");
        int color;
        if (primaryColor == null) {
            color = 0;
        } else {
            color = primaryColor;
        }

        View view = root.findViewById(R.id.my_page_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.my_page_swipe_refresh_layout)");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeColors(color, color, color);
        // Runs only after swipeRefreshLayout is assigned above, because populateItems stops the
        // spinner at its end and would throw on an unset field.
        this.populateItems();
        Store currentStore = FragmentUtils.getStore(this);
        if (currentStore != null) {
            // Asks the store to restore its state once the list has its first contents; without a
            // store this step is skipped.
            currentStore.dispatch(Action.Restore.INSTANCE);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancels the store subscription so callbacks stop reaching this view, and cancels the
        // renderer's downloads; both fields are then nulled so a later onViewCreated starts fresh.
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }

        this.subscription = null;
        HtmlRenderer presenter = this.presenter;
        if (presenter != null) {
            presenter.cancelDownloads();
        }

        this.presenter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The renderer gets this fragment as its host and is what getHtmlRenderer returns until
        // onDestroyView.
        this.presenter = new HtmlRenderer(context, this);
        // Any earlier subscription is cancelled first, so a re-created view does not leave two
        // subscribers calling populateItems.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }

        Store store = FragmentUtils.getStore(this);
        // RenderReference wraps this fragment so store events can reach populateItems; with no
        // store the subscription stays null.
        this.subscription = store == null ? null : store.subscribe(new RenderReference(this));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }

        // onCreateView must already have set swipeRefreshLayout, or this throws before the
        // listener is registered.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDateClicked(Ticket ticket, FestivalDate date) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(date, "date");
        Fragment parentFragment = this.getParentFragment();
        FragmentResultCallback callback;
        if (parentFragment instanceof BaseFragment) {
            callback = (BaseFragment) parentFragment;
        } else {
            callback = null;
        }

        if (callback != null) {
            ReservationOrdersFragment fragment = new ReservationOrdersFragment();
            fragment.withTicketAndDate(ticket, date);
            callback.onFragmentResult(fragment, "ticket_reservation_orders");
        }

    }

    @Override
    public Integer getMenuResId() {
        return R.id.menu_help;
    }

    @Override
    public void onItemActionClicked(MyPageItemType section) {
        Intrinsics.checkNotNullParameter(section, "section");
        switch (section.ordinal()) {
            case 0:
                this.openDrareLio();
                break;
            case 2:
                this.openReservation();
                break;
        }

    }

    @Override
    public void onItemClicked(MyPageItemType section) {
        Intrinsics.checkNotNullParameter(section, "section");
        switch (section.ordinal()) {
            case 0:
                this.openDrareLio();
                break;
            case 2:
                this.openReservation();
                break;
        }

    }

    @Override
    public void onPartyClicked(Ticket ticket, Party party) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(party, "party");
        Fragment parentFragment = this.getParentFragment();
        FragmentResultCallback callback;
        if (parentFragment instanceof BaseFragment) {
            callback = (BaseFragment) parentFragment;
        } else {
            callback = null;
        }

        if (callback != null) {
            PartyDetailFragment fragment = new PartyDetailFragment();
            fragment.initialize(PartyDetailFragment.Mode.DefaultMode.INSTANCE, ticket, party);
            callback.onFragmentResult(fragment, "party_detail");
        }

    }

    @Override
    public void onRefresh() {
        (new Handler(Looper.getMainLooper())).post(new LineupPerformer(this, 15));
    }

    /**
     * Dispatches Restore to the store; with no store nothing happens, and the spinner is not
     * stopped here.
     */
    public void onRefreshDone() {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(Action.Restore.INSTANCE);
        }

    }

    @Override
    public void onTicketSelected(Ticket ticket) {
        Fragment parentFragment = this.getParentFragment();
        FragmentResultCallback callback;
        if (parentFragment instanceof BaseFragment) {
            callback = (BaseFragment) parentFragment;
        } else {
            callback = null;
        }

        if (callback != null) {
            TicketDetailFragment fragment = new TicketDetailFragment();
            fragment.withTicket(ticket);
            callback.onFragmentResult(fragment, "ticket_detail");
        }

    }

    @Override
    public void onUriClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        LinkOpener.open(this, uri);
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.activity;
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveLabel, String negativeLabel, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveLabel, negativeLabel, cancelable);
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.activity = dialog;
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    /**
     * Has no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
