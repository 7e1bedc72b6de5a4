/*
 * Shows one ticket's details as a swipe-to-refresh RecyclerView list. The list is built from the
 * ticket passed in the arguments, the global store state and party details fetched from the API.
 * onAttach turns the "ticket" argument into ticketState. onCreateView sets up the views and then
 * calls rebuildItems and reloadData. onViewCreated subscribes to the store and starts a ticket
 * fetch. Each network result replaces ticketState or parties and calls rebuildItems, which
 * replaces the whole adapter and stops the refresh indicator. Row callbacks open further screens
 * through the parent BaseFragment's onFragmentResult, or open dialogs.
 */
package app.ticket.detail;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.PartyApi;
import app.camera.AuthNavigator;
import app.databinding.RefreshRecyclerBinding;
import app.host.MainStore;
import app.host.FragmentResultCallback;
import app.host.BaseFragment;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.reservation.ReservationLinks;
import app.reservation2.ReservationActionRouter;
import app.state2.DeepLink;
import app.state2.PartyDetail;
import app.state2.TicketDetail;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;
import partydetail.PartyDetailFragment;
import partydetail.PartyInvitationFragment;
import ticket.transfer.TicketTransferFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.TargetCustomer;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;
import app.state.Action;
import app.state.ReservationEvent;
import com.solbevia.fespli.api.APIResource;
import app.state.AppState;
import com.solbevia.fespli.reservation.TicketCardinality;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Triple;

public final class TicketDetailFragment extends Fragment implements TitledFragment, SwipeRefreshLayout.OnRefreshListener, HtmlTextHost, TicketDetailListener, DialogHost {

    public static final Companion Companion = new Companion();

    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    /**
     * The ticket on screen and its companions. It stays null when the fragment was attached
     * without a "ticket" argument, and then most actions do nothing.
     */
    public TicketDetail ticketState;

    public AlertDialog dialog;
    public HtmlRenderer presenter;
    /**
     * Store subscription that delivers events to RenderFunction. It is cancelled in onDestroyView.
     */
    public Subscription disposable;
    /**
     * Holds the most recently started network or dialog subscription.
     */
    public Disposable refreshSubscription;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Party details in the date order of sortedParties. reloadData replaces the whole list when
     * every party request succeeds.
     */
    public ArrayList<PartyDetail> parties = new ArrayList<>();

    public static final class Companion {
    }

    /**
     * Delegates to DialogHost's default error dialog.
     */
    public final void showError(Context context, String title, Throwable error) {
        DialogHost.DefaultImpls.showError(this, context, title, error);
    }

    @Override
    public void onAddParty(PartyDetail data) {
        Party party = data.party;
        if (party == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        List<Ticket> source = state == null ? null : state.tickets;
        if (source == null) {
            source = new ArrayList<>();
        }
        List<Ticket> dest = data.tickets;
        // tickets that are not yet members of the party
        List<Ticket> tickets = source.stream()
                .filter(it -> dest.stream().noneMatch(member -> member.ticketId == it.ticketId))
                .collect(Collectors.toList());
        // When the party has a festival date, the candidates are narrowed further to tickets valid
        // on that date.
        FestivalDate festivalDate = party.festivalDate;
        if (festivalDate != null) {
            tickets = tickets.stream().filter(it -> it.hasDate(festivalDate)).collect(Collectors.toList());
        }
        Fragment parentFragment = getParentFragment();
        // Navigation only happens when the parent is a BaseFragment. Otherwise the click is
        // dropped.
        FragmentResultCallback parent = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
        if (parent != null) {
            PartyInvitationFragment content = new PartyInvitationFragment();
            // The list is copied into an ArrayList because Bundle.putParcelableArrayList only
            // accepts that type.
            ArrayList<Ticket> tickets2 = new ArrayList<>(tickets);
            Bundle args = new Bundle();
            args.putParcelable("party", party);
            args.putParcelableArrayList("tickets", tickets2);
            content.setArguments(args);
            parent.onFragmentResult(content, "party_invitation");
        }
    }

    @Override
    public void onFestivalDateClick(TicketDetailItem.FestivalDateItem item) {
        Ticket ticket = ticketState == null ? null : ticketState.ticket;
        if (ticket == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        FragmentResultCallback parent = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
        if (parent != null) {
            ReservationOrdersFragment content = new ReservationOrdersFragment();
            // Opens the reservation orders for this ticket, limited to the clicked festival date.
            content.newInstance(ticket, item.festivalDate);
            parent.onFragmentResult(content, "ticket_reservation_orders");
        }
    }

    /**
     * Refreshes everything the list depends on. It shows the refresh indicator, which rebuildItems
     * turns off. It refetches the ticket. It fetches every party in sortedParties order. It asks
     * the store to load ticket types. swipeRefreshLayout must already be set by onCreateView.
     */
    public void reloadData() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(true);
        refreshSubscription = subscribeTicketUpdates();
        List<Party> sorted = sortedParties();
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        ApiServices apiServices = state == null ? null : state.api;
        PartyApi partyApi = apiServices == null ? null : apiServices.partyApi;
        if (partyApi != null) {
            // Builds one request per party. Each response is parsed into a PartyDetail.
            List<Observable<PartyDetail>> requests = new ArrayList<>(sorted.size());
            for (Party party : sorted) {
                requests.add(partyApi.getMyParty(party.id).map(response -> PartyDetail.Companion.parse(response)));
            }
            // zipIterable waits for all requests and emits the details in the same order as the
            // requests, so parties keeps the start-date order. With delayError false, the first
            // failing request ends the whole zip. The empty error handler then leaves parties
            // unchanged. With no parties, the zip completes without emitting, so parties is not
            // touched.
            refreshSubscription = ViewUtils.applySchedulers(Observable.zipIterable(requests, results -> {
                List<PartyDetail> details = new ArrayList<>();
                for (Object result : results) {
                    details.add((PartyDetail) result);
                }
                return details;
            }, false, 5)).subscribe(details -> {
                parties = new ArrayList<>((List<PartyDetail>) details);
                rebuildItems();
            }, error -> {
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        Store ticketStore = FragmentUtils.getStore(this);
        List<Ticket> tickets = null;
        if (ticketStore != null) {
            AppState ticketState = (AppState) ticketStore.state;
            if (ticketState != null) {
                tickets = ticketState.tickets;
            }
        }
        if (tickets == null) {
            tickets = Collections.emptyList();
        }
        Store actionStore = FragmentUtils.getStore(this);
        if (actionStore != null) {
            // One ticket type is collected per ticket in the store, not just for this fragment's
            // ticket, and duplicates are kept.
            List<TicketType> types = new ArrayList<>(tickets.size());
            for (Ticket ticket : tickets) {
                types.add(ticket.ticketType);
            }
            actionStore.dispatch(new Action.Reservation2(new ReservationEvent.FetchTicketTypes(types)));
        }
    }

    @Override
    public void onTransferClick() {
        // The transfer dialog is shown as a child dialog rather than through the parent, and only
        // when a ticket is loaded.
        Ticket ticket = ticketState == null ? null : ticketState.ticket;
        if (ticket == null) {
            return;
        }
        TicketTransferFragment content = new TicketTransferFragment();
        Bundle args = new Bundle();
        args.putParcelable("ticket", ticket);
        content.setArguments(args);
        content.show(getChildFragmentManager(), "ticket_transfer");
    }

    /**
     * Fetches the current ticket again. On success it replaces ticketState, companions included,
     * and rebuilds the list. Errors are ignored. The disposable that never fires is returned when
     * there is no API or no ticket id, so callers can always store the result.
     */
    public final Disposable subscribeTicketUpdates() {
        Disposable nothing = EmptyDisposable.NEVER;
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        ApiServices api = state == null ? null : state.api;
        if (api == null) {
            return nothing;
        }
        Integer ticketId = null;
        if (ticketState != null && ticketState.ticket != null) {
            ticketId = ticketState.ticket.ticketId;
        }
        if (ticketId == null) {
            return nothing;
        }
        // The id is unboxed only after the null check above.
        int unwrappedTicketId = ticketId;
        return ViewUtils.applySchedulers(api.ticketApi.getTicket(unwrappedTicketId))
                .subscribe(detail -> {
                    ticketState = TicketDetail.Companion.parse((APIResource) detail);
                    rebuildItems();
                }, error -> {
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Registration is offered only when the store holds at most one ticket and the
     * "ticket_detail_registration" text exists and is non-empty. For example, with two tickets it
     * is false whatever the text.
     */
    public final boolean canRegister() {
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        List<Ticket> tickets = state == null ? null : state.tickets;
        if (tickets == null) tickets = Collections.emptyList();
        if (tickets.size() > 1) {
            return false;
        }
        CharSequence text = FragmentUtils.getText(this, "ticket_detail_registration");
        return text != null && text.length() != 0;
    }

    public final boolean canTransfer() {
        Context context = getContext();
        ReservationActionRouter router = context == null ? null : ViewUtils.getReservationActionRouter(context);
        // With no router available, transfer is allowed. With a router, its showPartyDetail flag
        // decides. The "ticket_detail_transfer" text must still be non-empty.
        boolean hasState = router == null || router.showPartyDetail;
        if (!hasState) {
            return false;
        }
        CharSequence text = FragmentUtils.getText(this, "ticket_detail_transfer");
        return text != null && text.length() != 0;
    }

    public final List<Party> sortedParties() {
        List<Party> sorted = null;
        if (ticketState != null && ticketState.ticket != null && ticketState.ticket.parties != null) {
            // The parties are copied before sorting, so the ticket's own list keeps its order.
            // Collections.sort is stable, so parties with equal start dates keep their original
            // relative order.
            sorted = new ArrayList<>(ticketState.ticket.parties);
            Collections.sort(sorted, new PartyDateComparator<>());
        }
        // Returns an empty list when there is no ticket or it has no parties.
        if (sorted == null) return Collections.emptyList();
        return sorted;
    }

    /**
     * Rebuilds the full row list from the current state and installs a new adapter. It returns
     * early, leaving the list and refresh indicator as they were, when there is no context,
     * router, store state or ticket. The ticket header always comes first and the footer always
     * comes last.
     */
    public final void rebuildItems() {
        TargetCustomer customer = TargetCustomer.PARTY;
        Context context = getContext();
        if (context == null) return;
        ReservationActionRouter router = ViewUtils.getReservationActionRouter(context);
        if (router == null) return;
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        if (state == null) return;
        Ticket ticket = ticketState == null ? null : ticketState.ticket;
        if (ticket == null) return;
        List<TicketDetailItem> items = new ArrayList<>(Arrays.asList(new TicketDetailItem.TicketHeader(ticket)));
        TicketCardinality cardinality = router.ticketCardinality();
        // the cardinality declared second gets no action, party or reservation sections
        switch (cardinality.ordinal()) {
            case 1:
                break;
            default: {
                // The button row is added when at least one action is available. Each flag is
                // passed separately, so a button can be disabled while the other is shown.
                if (canRegister() || canTransfer()) {
                    boolean canRegister = canRegister();
                    boolean canTransfer = canTransfer();
                    items.add(new TicketDetailItem.ActionButtons(canRegister, canTransfer));
                }
                // All reservation groups are flattened into one list. A reservation is kept when
                // it has no area or when the ticket covers its area.
                Collection<ArrayList<Reservation>> groups = state.reservation.itemsOf.values();
                List<Reservation> allReservations = new ArrayList<>();
                for (ArrayList<Reservation> group : groups) {
                    allReservations.addAll(group);
                }
                List<Reservation> reservations = allReservations.stream()
                        .filter(res -> res.area == null || ticket.hasArea(res.area))
                        .collect(Collectors.toList());
                // A single party section and a single festival-date section are added when any
                // kept reservation targets someone other than PARTY customers, however many such
                // reservations there are. That section lists one row per sorted party and one row
                // per festival date of the ticket's type.
                if (reservations.stream().anyMatch(reservation -> reservation.targetCustomer != customer)) {
                    items.add(new TicketDetailItem.SectionHeader(FragmentUtils.getText(this, "my_page_party")));
                    for (Party party : sortedParties()) {
                        items.add(new TicketDetailItem.PartyItem(party));
                    }
                    items.add(new TicketDetailItem.SectionHeader(FragmentUtils.getText(this, "my_page_reservation_order")));
                    for (FestivalDate festivalDate : ticket.ticketType.festivalDates) {
                        items.add(new TicketDetailItem.FestivalDateItem(festivalDate));
                    }
                }
                List<Reservation> partyReservations = reservations.stream()
                        .filter(reservation -> reservation.targetCustomer == customer)
                        .collect(Collectors.toList());
                // Each PARTY-targeted reservation gets its own party and order sections. For
                // example, two such reservations with one fetched party detail produce the party
                // block twice.
                for (Reservation reservation : partyReservations) {
                    ReservationActionRouter currentRouter = ViewUtils.getReservationActionRouter(requireContext());
                    // Party blocks are shown when there is no router or when the tenant has
                    // parties enabled. Each fetched party detail gets its own header, description
                    // and member rows.
                    if (currentRouter == null || currentRouter.store.state.tenant.partyEnabled) {
                        for (PartyDetail partyDetail : parties) {
                            items.add(new TicketDetailItem.SectionHeader(FragmentUtils.getText(this, "my_page_party")));
                            items.add(new TicketDetailItem.Description(FragmentUtils.getText(this, "my_page_party_description")));
                            for (Ticket partyTicket : partyDetail.tickets) {
                                items.add(new TicketDetailItem.PartyTicket(partyTicket));
                            }
                            // The edit row appears only when the user can invite or leave.
                            if (partyDetail.canInvite || partyDetail.canLeave) {
                                items.add(new TicketDetailItem.PartyEdit(partyDetail));
                            }
                        }
                    }
                    items.add(new TicketDetailItem.SectionHeader(FragmentUtils.getText(this, "my_page_reservation_order")));
                    List<ReservationOrder> orders = new ArrayList<>();
                    // An order is kept when it matches the ticket and its orderable's reservation
                    // has the same id as the current reservation. Orders without an orderable or
                    // reservation are skipped.
                    for (ReservationOrder order : state.reservationOrders) {
                        if (ticket.matchesOrder(order)) {
                            ReservationOrderable orderable = order.orderable;
                            Reservation ordered = orderable == null ? null : orderable.reservation;
                            if (ordered != null && ordered.reservationId == reservation.reservationId) {
                                orders.add(order);
                            }
                        }
                    }
                    // Sorted oldest first by creation time. When there are no orders, a
                    // description row is shown in their place.
                    Collections.sort(orders, new OrderDateComparator<>());
                    if (orders.isEmpty()) {
                        items.add(new TicketDetailItem.Description(FragmentUtils.getText(this, "my_page_reservation_order_description")));
                    }
                    for (ReservationOrder order : orders) {
                        items.add(new TicketDetailItem.ReservationOrderItem(order, true));
                    }
                }
                break;
            }
        }
        items.addAll(Collections.singletonList(new TicketDetailItem.SectionHeader(FragmentUtils.getText(this, "ticket_detail_me"))));
        // Each entry holds the text key suffix, the ticket value and a flag that is true only for
        // the reference number. The flag is passed on unchanged as the InfoItem's last argument.
        List<Triple<String, String, Boolean>> keys = new ArrayList<>(Arrays.asList(
                new Triple<>("name", ticket.name, Boolean.FALSE),
                new Triple<>("phone_number", ticket.phoneNumber, Boolean.FALSE),
                new Triple<>("email", ticket.email, Boolean.FALSE),
                new Triple<>("reference_number", ticket.referenceNumber, Boolean.TRUE)));
        for (Triple<String, String, Boolean> triple : keys) {
            String label = FragmentUtils.getText(this, "ticket_" + triple.getFirst());
            if (label == null) {
                label = "";
            }
            // A field is shown only when its "ticket_" + key label text exists and is non-empty. A
            // missing label is treated as empty, so that field's row is dropped.
            if (label.length() > 0) {
                items.add(new TicketDetailItem.InfoItem(label, triple.getSecond(), 1, triple.getThird()));
            }
        }
        // The companions section is skipped only for MULTIPLE cardinality. The header is added
        // even when there are no companions.
        if (router.ticketCardinality() != TicketCardinality.MULTIPLE) {
            items.add(new TicketDetailItem.SectionHeader(FragmentUtils.getText(this, "ticket_detail_companions")));
            TicketDetail detail = ticketState;
            if (detail != null && detail.companions != null) {
                for (Ticket companion : detail.companions) {
                    // A companion counts as registered only when registered is exactly TRUE. Null
                    // and false both give status 3.
                    int status = Boolean.TRUE.equals(companion.registered) ? 2 : 3;
                    items.add(new TicketDetailItem.InfoItem(companion.name, companion.getTypeLabel(context), status, false));
                }
            }
        }
        List<Ticket> companions = ticketState == null ? null : ticketState.companions;
        String footer = null;
        if (companions != null) {
            // names of companions that have not registered yet
            List<String> names = new ArrayList<>();
            for (Ticket companion : companions) {
                Boolean registered = companion.registered;
                // A null registered value counts as not registered. Companions without a name are
                // skipped.
                if (!(registered == null ? false : registered) && companion.name != null) {
                    names.add(companion.name);
                }
            }
            // Duplicate names are removed, keeping the first occurrence. For example, A, B, A
            // becomes A, B. Each name is then formatted with the name format and the results are
            // joined with ", " into the message format.
            List<String> distinctNames = names.stream().distinct().collect(Collectors.toList());
            if (!distinctNames.isEmpty()) {
                String nameFormat = FragmentUtils.getText(this, "ticket_detail_name_format");
                if (nameFormat != null) {
                    String message = FragmentUtils.getText(this, "ticket_detail_no_ticket_registration_message");
                    if (message != null) {
                        List<String> formattedNames = new ArrayList<>(distinctNames.size());
                        for (String name : distinctNames) {
                            formattedNames.add(String.format(nameFormat, name));
                        }
                        footer = String.format(message, String.join(", ", formattedNames));
                    }
                }
            }
        }
        // The footer row is always added. Its text is null when there are no unregistered names or
        // either format text is missing.
        items.add(new TicketDetailItem.Footer(footer));
        // A fresh adapter replaces the old one on each rebuild instead of updating it in place.
        recyclerView.setAdapter(new TicketDetailAdapter(items, this, this));
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLeaveParty(PartyDetail data) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        List<Ticket> tickets = state == null ? null : state.tickets;
        // The first store ticket that belongs to the party is the one removed from it. Nothing
        // happens when no such ticket exists or the API is unavailable.
        Ticket origin = tickets == null ? null :
            tickets.stream()
               .filter(it -> it.hasParty(data.party))
               .findFirst().orElse(null);
        if (origin == null) {
            return;
        }
        Store apiStore = FragmentUtils.getStore(this);
        AppState state2 = apiStore == null ? null : (AppState) apiStore.state;
        ApiServices services = state2 == null ? null : state2.api;
        if (services == null) {
            return;
        }
        refreshSubscription = DialogHost.DefaultImpls.confirmWithDefaults(this, context, null,
                FragmentUtils.getText(this, "party_detail_confirm_leave"), null, null, false, 56, null)
                .flatMap(confirmed -> {
                    // Declining the confirmation completes without emitting, so reloadData does
                    // not run. Only a successful delete reloads, and failures are shown as a short
                    // toast.
                    if (!(Boolean) confirmed) {
                        return Observable.empty();
                    }
                    return services.partyApi.deleteMyParty(data.party.id, origin.ticketId);
                })
                .subscribe(result -> reloadData(),
                        error -> Toast.makeText(context, ((Throwable) error).getLocalizedMessage(), Toast.LENGTH_SHORT).show(),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's colors come from the store state and may be null when there is no store.
        RefreshRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        Colors colors = state == null ? null : state.colors;
        binding.setColors(colors);
        View v = binding.getRoot();
        recyclerView = (RecyclerView) v.findViewById(R.id.ticket_detail_recycler_view);
        viewManager = new LinearLayoutManager(v.getContext());
        viewAdapter = new TicketDetailAdapter(new ArrayList<TicketDetailItem>(), this, this);
        RecyclerView view = recyclerView;
        view.setHasFixedSize(true);
        Context context = view.getContext();
        Drawable divider = ViewUtils.getDrawable(context, R.drawable.divider);
        // The divider decoration is added only when the drawable resolves.
        if (divider != null) {
            Context skipContext = view.getContext();
            DividerItemDecoration dividerItemDecoration = new SkipItemDecoration(skipContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(divider);
            view.addItemDecoration(dividerItemDecoration);
        }
        view.setLayoutManager(viewManager);
        view.setAdapter(viewAdapter);
        Context contextColor = v.getContext();
        Integer color = ViewUtils.getColorAttr(contextColor, "colorPrimary");
        // When the theme has no colorPrimary attribute, the indicator colors fall back to 0.
        int colorValue = color == null ? 0 : color;
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.ticket_detail_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(colorValue, colorValue, colorValue);
        // Both calls must come after swipeRefreshLayout is assigned, because each of them uses it.
        rebuildItems();
        reloadData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops store events from reaching a fragment whose view is gone, and cancels pending HTML
        // downloads.
        if (disposable != null) {
            disposable.unsubscribe();
        }
        disposable = null;
        if (presenter != null) {
            presenter.cancelDownloads();
        }
        presenter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        presenter = new HtmlRenderer(context, this);
        // Any earlier store subscription is cancelled first, so a recreated view does not leave
        // two listeners rendering.
        if (disposable != null) disposable.unsubscribe();
        Store store = FragmentUtils.getStore(this);
        disposable = store == null ? null : store.subscribe(new RenderFunction(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        refreshSubscription = subscribeTicketUpdates();
    }

    @Override
    public void onPartyItemClick(TicketDetailItem.PartyItem item) {
        Ticket ticket = ticketState == null ? null : ticketState.ticket;
        if (ticket == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        FragmentResultCallback parent = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
        if (parent != null) {
            PartyDetailFragment content = new PartyDetailFragment();
            content.replace(PartyDetailFragment.Mode.DefaultMode.INSTANCE, ticket, item.party);
            parent.onFragmentResult(content, "party_detail");
        }
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        ReservationLinks.openLink(this, uri);
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message,
            String positive, String negative, boolean defaultNegative) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, defaultNegative);
    }

    @Override
    public void setText(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public Integer getMenuResId() {
        return R.id.menu_help;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        // Posted to the main looper, so the reload runs on the main thread after the refresh
        // callback returns.
        new Handler(Looper.getMainLooper()).post(() -> reloadData());
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    @Override
    public void onTicketClick(Ticket ticket) {
        Fragment parentFragment = getParentFragment();
        FragmentResultCallback parent = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
        if (parent != null) {
            // Opens another ticket's detail screen, passing the ticket through the new fragment's
            // arguments.
            TicketDetailFragment content = new TicketDetailFragment();
            content.withTicket(ticket);
            parent.onFragmentResult(content, "ticket_detail");
        }
    }

    @Override
    public void onRegistrationClick() {
        // Does nothing when the "ticket_registration" path does not resolve to a deep link or
        // there is no store.
        DeepLink link = DeepLink.Companion.fromPath("ticket_registration", requireContext());
        if (link == null) {
            return;
        }
        MainStore dispatcher = FragmentUtils.getStore(this);
        if (dispatcher != null) {
            AuthNavigator.navigate(link, dispatcher);
        }
    }

    /**
     * Replaces any existing arguments and returns this for chaining. It must be called before the
     * fragment is attached, because onAttach reads the ticket from the arguments.
     */
    public final TicketDetailFragment withTicket(Ticket ticket) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ticket", ticket);
        setArguments(bundle);
        return this;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getText(this, "ticket_detail_title");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Ticket ticket = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            ticket = (Ticket) arguments.getParcelable("ticket");
        }
        if (ticket != null) {
            // The companion list starts empty until subscribeTicketUpdates replaces ticketState
            // with fetched data.
            ticketState = new TicketDetail(ticket, new ArrayList<>());
        }
    }

    @Override
    public void setHtml(TextView textView, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, html);
    }

}
