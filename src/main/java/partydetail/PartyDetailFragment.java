/*
 * Shows one party's tickets in a pull-to-refresh list and lets the user open a ticket's orders,
 * invite more of their own tickets, leave the party or act on a reservation. Arguments set through
 * initialize or replace are read in onAttach. onCreateView builds the list, and onViewCreated
 * subscribes to the app store, whose events (via RenderReference) re-render the list or restart
 * the party request. renderTickets rebuilds the whole adapter from orderState and the store's
 * ticket list each time it runs. The party request and the leave flow share the partySubscription
 * slot, while the store subscription and HTML renderer are released in onDestroyView.
 */
package partydetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.reservation.TicketCardinality;

import app.databinding.ButtonRecyclerBinding3;

import app.analytics.event.DialogHost;

import app.dispatch.CallbackAdapter;
import dispatch.ConsumerAdapter;

import errors.ErrorConsumers;

import app.util.FragmentUtils;

import app.handlers.CallbackHandler;

import app.host.BaseFragment;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import links.UriHandler;

import app.state2.PartyDetail;

import app.ticket.detail.ReservationOrdersFragment;

import app.state.AppState;

import app.reservation2.ReservationActionRouter;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.questionnaire.ViewUtils;

/**
 * Implements several host callbacks itself, so the same instance is passed as listener to the
 * adapter, the refresh layout, the action button and the dialog helpers.
 */
public final class PartyDetailFragment extends Fragment implements TitledFragment, SwipeRefreshLayout.OnRefreshListener,
        PartyDetailListener, DialogHost, HtmlTextHost, View.OnClickListener, Titled {
    public static final Companion Companion = new Companion(null);
    public RecyclerView recyclerView;
    /**
     * Initial empty adapter set in onCreateView; renderTickets later installs a fresh adapter on
     * the view instead of updating this one.
     */
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    public FrameLayout actionButtonContainer;
    public MaterialButton actionButton;
    /**
     * Ticket and party come from the fragment arguments in onAttach; ticket supplies the id used
     * when leaving, and party supplies the id for the party request and the name for the title.
     */
    public Ticket ticket;
    public Party party;
    /**
     * Loaded party detail; while it is null, renderTickets, onAddClick, onLeaveClick and the
     * reservation button all return without acting.
     */
    public PartyDetail orderState;
    public androidx.appcompat.app.AlertDialog dialog;
    public HtmlRenderer loader;
    /**
     * Store subscription held from onViewCreated until onDestroyView.
     */
    public Subscription subscription;
    /**
     * Shared by the party request and the leave flow, so starting one replaces the other's handle
     * in this field.
     */
    public io.reactivex.disposables.Disposable partySubscription;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays DefaultMode unless the arguments carry a mode; in DefaultMode the action button
     * container is hidden and ticket items are built with their flag set to true.
     */
    public Mode mode = Mode.DefaultMode.INSTANCE;

    /**
     * Returns EmptyDisposable.NEVER when there is no store state, no API or no party id, so
     * callers always get a non-null handle; otherwise it fetches the party through the scheduler
     * setup from ViewUtils, handing the result to the consumer adapter and errors to the default
     * error consumer.
     */
    public final io.reactivex.disposables.Disposable subscribeToParty() {
        io.reactivex.internal.disposables.EmptyDisposable never = io.reactivex.internal.disposables.EmptyDisposable.NEVER;
        Store store = FragmentUtils.getStore(this);
        Integer partyId = null;
        ApiServices api;
        AppState appState;
        if (store != null && (appState = (AppState) store.state) != null) {
            api = appState.api;
        } else {
            api = null;
        }
        if (api == null) {
            return never;
        }
        Party party = this.party;
        if (party != null) {
            partyId = party.id;
        }
        if (partyId == null) {
            return never;
        }
        int id = partyId;
        return ViewUtils.applySchedulers(api.partyApi.getMyParty(id))
                .subscribe(new ConsumerAdapter(this, 18), ErrorConsumers.DEFAULT, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void onTicketClick(Ticket ticket) {
        Party party = this.party;
        FragmentResultCallback callback = null;
        FestivalDate festivalDate;
        if (party == null) {
            festivalDate = null;
        } else {
            festivalDate = party.festivalDate;
        }
        if (festivalDate == null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FragmentResultCallback) {
            callback = (FragmentResultCallback) parentFragment;
        }
        if (callback != null) {
            ReservationOrdersFragment ordersFragment = new ReservationOrdersFragment();
            ordersFragment.withArguments(ticket, festivalDate);
            callback.onFragmentResult(ordersFragment, "ticket_reservation_orders");
        }
    }

    @Override
    public void onLeaveClick() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Ticket ticket = this.ticket;
        Integer ticketId;
        if (ticket == null) {
            ticketId = null;
        } else {
            ticketId = ticket.ticketId;
        }
        if (ticketId == null) {
            return;
        }
        int ticketIdValue = ticketId;
        PartyDetail detail = orderState;
        Integer partyId;
        Party detailParty;
        if (detail != null && (detailParty = detail.party) != null) {
            partyId = detailParty.id;
        } else {
            partyId = null;
        }
        if (partyId == null) {
            return;
        }
        int partyIdValue = partyId;
        Store store = FragmentUtils.getStore(this);
        ApiServices api;
        AppState appState;
        if (store != null && (appState = (AppState) store.state) != null) {
            api = appState.api;
        } else {
            api = null;
        }
        if (api == null) {
            return;
        }
        // The confirmation dialog emits first; flatMap runs the request for this party and ticket
        // after it, and results and errors go to the callback adapter and handler built on this
        // fragment. The handle replaces partySubscription.
        partySubscription = DialogHost.DefaultImpls.confirmWithDefaults(this, context, null,
                        FragmentUtils.localizedString(this, "party_detail_confirm_leave"), null, null, false, 56, null)
                .flatMap(new RegisterTicketFunction(this, context, api, partyIdValue, ticketIdValue))
                .subscribe(new CallbackAdapter(this, 17), new CallbackHandler(this, context, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Returns without change until a context, store state and orderState all exist. The list
     * always starts with a spacer and ends with a footer carrying canInvite and canLeave; the
     * ticket rows in between depend on the festival's ticket cardinality. Requires recyclerView
     * and swipeRefreshLayout from onCreateView, and it stops the refresh spinner when done.
     */
    public final void renderTickets() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        if (appState == null) {
            return;
        }
        PartyDetail detail = orderState;
        if (detail == null) {
            return;
        }
        List<Ticket> partyTickets = detail.tickets;
        List<Ticket> myTickets = appState.tickets;
        PartyDetailItem[] initialItems = new PartyDetailItem[1];
        initialItems[0] = PartyDetailItem.Spacer.instance;
        ArrayList items = CollectionsKt.arrayListOf(initialItems);
        ReservationActionRouter router = ViewUtils.getReservationRouter(context);
        TicketCardinality cardinality;
        if (router == null) {
            cardinality = null;
        } else {
            cardinality = router.ticketCardinality();
        }
        // Without a router, or when the router reports no cardinality, MULTIPLE is assumed.
        if (cardinality == null) {
            cardinality = TicketCardinality.MULTIPLE;
        }
        String emptyTitle = "";
        // WhenMappings sends only the cardinality at ordinal 2 to case 1; every other cardinality
        // falls through to default.
        switch (WhenMappings.$SwitchMap$com$solbevia$fespli$reservation$TicketCardinality[cardinality.ordinal()]) {
            case 1:
                {
                    ArrayList<Ticket> ownTickets = new ArrayList<>();
                    ArrayList<Ticket> otherTickets = new ArrayList<>();
                    // Splits the party's tickets into the user's own and the rest. Tickets are
                    // matched by their ticketId, an int compared by value.
                    for (Ticket ticket : partyTickets) {
                        boolean own = false;
                        for (Ticket myTicket : myTickets) {
                            if (myTicket.ticketId == ticket.ticketId) {
                                own = true;
                                break;
                            }
                        }
                        if (own) {
                            ownTickets.add(ticket);
                            continue;
                        }
                        otherTickets.add(ticket);
                    }
                    // Example: party tickets with ids 3, 5 and 8 and own tickets with id 5 give a
                    // header with an empty title, the row for 5, the localized other-tickets
                    // header, then rows for 3 and 8.
                    if (!ownTickets.isEmpty()) {
                        items.add(new PartyDetailItem.SectionHeaderItem(""));
                        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownTickets, 10));
                        for (Ticket ticket : ownTickets) {
                            rows.add(new PartyDetailItem.TicketItem(ticket, Objects.equals(mode, Mode.DefaultMode.INSTANCE)));
                        }
                        items.addAll(rows);
                    }
                    if (!otherTickets.isEmpty()) {
                        String otherTitle;
                        // A missing localized title falls back to the empty string.
                        items.add(new PartyDetailItem.SectionHeaderItem(
                                (otherTitle = FragmentUtils.localizedString(this, "party_detail_other_title")) != null
                                        ? otherTitle : emptyTitle));
                        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherTickets, 10));
                        for (Ticket ticket : otherTickets) {
                            rows.add(new PartyDetailItem.TicketItem(ticket, Objects.equals(mode, Mode.DefaultMode.INSTANCE)));
                        }
                        items.addAll(rows);
                    }
                    break;
                }
            default:
                for (Ticket ticket : partyTickets) {
                    // Registered tickets get the success colour and others the alert colour; if
                    // that attribute does not resolve, the tertiary text colour is tried, and 0 is
                    // used if neither resolves.
                    Integer color = ViewUtils.resolveColor(context,
                            Objects.equals(ticket.registered, Boolean.TRUE) ? "colorSuccess" : "colorAlert");
                    int textColor;
                    if (color == null && (color = ViewUtils.resolveColor(context, "textColorTertiary")) == null) {
                        textColor = 0;
                    } else {
                        textColor = color;
                    }
                    String label = ticket.getStatusText(context);
                    boolean own = false;
                    for (Ticket myTicket : myTickets) {
                        if (myTicket.ticketId == ticket.ticketId) {
                            own = true;
                            break;
                        }
                    }
                    // The user's own ticket overrides both colour and status label, using the
                    // tertiary text colour and the localized word for you.
                    if (own) {
                        Integer tertiaryColor = ViewUtils.resolveColor(context, "textColorTertiary");
                        textColor = tertiaryColor == null ? 0 : tertiaryColor.intValue();
                        label = ViewUtils.getLocalizedString(context, "you");
                    }
                    // registered and unregistered are always opposites here, unless the
                    // single-ticket case below clears both.
                    boolean registered = Objects.equals(ticket.registered, Boolean.TRUE);
                    boolean unregistered = !Objects.equals(ticket.registered, Boolean.TRUE);
                    // A single-ticket festival shows no status on the rows
                    if (cardinality == TicketCardinality.SINGLE) {
                        label = "";
                        registered = false;
                        unregistered = false;
                    }
                    items.add(new PartyDetailItem.TicketRowItem(ticket, ticket.name, label, textColor, registered, unregistered));
                }
                break;
        }
        // The footer goes after all rows in both branches.
        items.add(new PartyDetailItem.FooterItem(detail.canInvite, detail.canLeave));
        RecyclerView view = recyclerView;
        // A new adapter replaces the current one on every render rather than updating the existing
        // one.
        view.setAdapter(new PartyDetailAdapter(items, this, this));
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        Mode mode = this.mode;
        if (mode instanceof Mode.ForReservation) {
            PartyDetail detail = orderState;
            if (detail == null) {
                return;
            }
            FespliApplication application = FragmentUtils.getApplication(this);
            if (application != null) {
                ReservationActionRouter router = application.reservationActionRouter;
                if (router != null) {
                    ReservationActionRouter.ActionTarget.F target =
                            new ReservationActionRouter.ActionTarget.F(this);
                    Reservation reservation = ((Mode.ForReservation) mode).reservation;
                    router.navigateToDetail(target, reservation, detail);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonRecyclerBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_party_detail,
                container, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store1 = FragmentUtils.getStore(this);
        AppState appState1;
        LocalizableStrings strings;
        if (store1 != null && (appState1 = (AppState) store1.state) != null) {
            strings = appState1.strings;
        } else {
            strings = null;
        }
        binding.setStrings(strings);
        View root = binding.getRoot();
        recyclerView = (RecyclerView) root.findViewById(R.id.party_detail_recycler_view);
        Context context = root.getContext();
        viewManager = new LinearLayoutManager(context);
        ArrayList list = new ArrayList<>();
        viewAdapter = new PartyDetailAdapter(list, this, this);
        RecyclerView view = recyclerView;
        view.setHasFixedSize(true);
        Context viewContext = view.getContext();
        Drawable drawable = ViewUtils.getDrawableCompat(viewContext, R.drawable.divider);
        if (drawable != null) {
            Context decorationContext = view.getContext();
            // Description, section-header and footer holders get no divider.
            DividerItemDecoration decoration = new SkipItemDecoration(decorationContext, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(drawable);
            view.addItemDecoration(decoration);
        }
        RecyclerView.LayoutManager layoutManager = viewManager;
        view.setLayoutManager(layoutManager);
        RecyclerView.Adapter<?> adapter = viewAdapter;
        view.setAdapter(adapter);
        RecyclerView view1 = recyclerView;
        // The list does not take part in nested scrolling with its parent.
        view1.setNestedScrollingEnabled(false);
        Context rootContext = root.getContext();
        // If colorPrimary does not resolve, 0 is used for all three spinner colours.
        Integer primaryColor = ViewUtils.resolveColor(rootContext, "colorPrimary");
        int color;
        if (primaryColor == null) {
            color = 0;
        } else {
            color = primaryColor;
        }
        View refreshView = root.findViewById(R.id.party_detail_swipe_refresh_layout);
        (swipeRefreshLayout = (SwipeRefreshLayout) refreshView).setColorSchemeColors(color, color, color);
        View containerView = root.findViewById(R.id.party_detail_action_button_container);
        actionButtonContainer = (FrameLayout) containerView;
        View buttonView = root.findViewById(R.id.party_detail_action_button);
        actionButton = (MaterialButton) buttonView;
        // renderTickets needs recyclerView and swipeRefreshLayout, so it runs only after both are
        // assigned above.
        renderTickets();
        resubscribe();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
        }
        subscription = null;
        HtmlRenderer renderer = loader;
        if (renderer != null) {
            renderer.cancelDownloads();
        }
        loader = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        loader = new HtmlRenderer(context, this);
        Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // Without a store, subscription stays null and no events reach this fragment.
        subscription = store == null ? null : store.subscribe(new RenderReference(this));
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        refreshLayout.setOnRefreshListener(this);
        Button button = actionButton;
        button.setOnClickListener(this);
        if (Objects.equals(mode, Mode.DefaultMode.INSTANCE)) {
            FrameLayout layout = actionButtonContainer;
            ViewUtils.hide(layout);
        } else {
            FrameLayout layout = actionButtonContainer;
            ViewUtils.show(layout);
        }
        partySubscription = subscribeToParty();
    }

    @Override
    public void onAddClick() {
        PartyDetail detail = orderState;
        List<Ticket> partyTickets = null;
        Party party;
        if (detail == null) {
            party = null;
        } else {
            party = detail.party;
        }
        if (party == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Iterable myTickets;
        if (store != null && (appState = (AppState) store.state) != null) {
            myTickets = appState.tickets;
        } else {
            myTickets = null;
        }
        if (myTickets == null) {
            myTickets = new ArrayList<>();
        }
        PartyDetail detail1 = orderState;
        if (detail1 != null) {
            partyTickets = detail1.tickets;
        }
        if (partyTickets == null) {
            partyTickets = new ArrayList<>();
        }
        // Only the user's tickets that are not in the party yet can be invited
        ArrayList invitableTickets = new ArrayList<>();
        for (Object element : myTickets) {
            Ticket ticket = (Ticket) element;
            boolean notInParty = true;
            if (!partyTickets.isEmpty()) {
                for (Ticket partyTicket : partyTickets) {
                    if (partyTicket.ticketId == ticket.ticketId) {
                        notInParty = false;
                        break;
                    }
                }
            }
            if (notInParty) {
                invitableTickets.add(element);
            }
        }
        FestivalDate festivalDate = party.festivalDate;
        if (festivalDate != null) {
            ArrayList datedTickets = new ArrayList<>();
            for (Object element : invitableTickets) {
                if (((Ticket) element).hasDate(festivalDate)) {
                    datedTickets.add(element);
                }
            }
            invitableTickets = datedTickets;
        }
        Fragment fragment = new PartyInvitationFragment();
        // Copied into an ArrayList because Bundle.putParcelableArrayList requires that type.
        ArrayList tickets = new ArrayList<>(invitableTickets);
        Bundle bundle = new Bundle();
        bundle.putParcelable("party", party);
        bundle.putParcelableArrayList("tickets", tickets);
        fragment.setArguments(bundle);
        Fragment parentFragment = getParentFragment();
        // If the parent does not implement FragmentResultCallback, the invitation fragment is
        // built but never shown.
        if (parentFragment instanceof FragmentResultCallback) {
            ((FragmentResultCallback) parentFragment).onFragmentResult(fragment, "party_invitation");
        }
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        UriHandler.open(this, uri);
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative,
            boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public Integer getMenuResId() {
        return R.id.menu_help;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return dialog;
    }

    /**
     * Starts a fresh party request and keeps its handle; it is called from the refresh gesture,
     * from onCreateView and on party update events.
     */
    public void resubscribe() {
        partySubscription = subscribeToParty();
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        new Handler(Looper.getMainLooper()).post(this::resubscribe);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return loader;
    }

    @Override
    public String getTitle() {
        return getTitleText();
    }

    /**
     * Stores mode, ticket and party as fragment arguments; they take effect only when onAttach
     * reads them, so this must be called before the fragment is attached.
     */
    public final PartyDetailFragment replace(Mode mode, Ticket ticket, Party party) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mode", mode);
        bundle.putParcelable("ticket", ticket);
        bundle.putParcelable("party", party);
        setArguments(bundle);
        return this;
    }

    @Override
    public String getTitleText() {
        String format = FragmentUtils.localizedString(this, "party_detail_title");
        String title;
        if (format == null) {
            title = null;
        } else {
            Object[] args = new Object[1];
            Party party = this.party;
            String name = "";
            if (party != null) {
                String partyName = party.getName();
                if (partyName != null) {
                    name = partyName;
                }
            }
            args[0] = name;
            title = String.format(format, Arrays.copyOf(args, 1));
        }
        return title;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        Party noParty = null;
        Mode argumentMode;
        if (arguments == null) {
            argumentMode = null;
        } else {
            argumentMode = (Mode) arguments.getParcelable("mode");
        }
        mode = argumentMode == null ? Mode.DefaultMode.INSTANCE : argumentMode;
        Bundle arguments1 = getArguments();
        ticket = arguments1 == null ? null : (Ticket) arguments1.getParcelable("ticket");
        Bundle arguments2 = getArguments();
        party = arguments2 != null ? (Party) arguments2.getParcelable("party") : noParty;
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    /**
     * Parcelable choice between the plain party view and one tied to a reservation; it travels in
     * the fragment arguments under the key mode.
     */
    public abstract static class Mode implements Parcelable {
        public Mode(DefaultConstructorMarker marker) {}

        public Mode() {}

        /**
         * A singleton: createFromParcel discards the written int and returns INSTANCE, so after a
         * round trip through a Bundle the mode is still the same object. The Objects.equals checks
         * against INSTANCE rely on this, since equals is not overridden here.
         */
        public static final class DefaultMode extends Mode {
            public static final DefaultMode INSTANCE = new DefaultMode();
            public static final Parcelable.Creator<DefaultMode> CREATOR = new Parcelable.Creator<DefaultMode>() {
                @Override
                public DefaultMode createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return DefaultMode.INSTANCE;
                }

                @Override
                public DefaultMode[] newArray(int size) {
                    return new DefaultMode[size];
                }
            };

            public DefaultMode() {
                super(null);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // Writes a single int so the parcel has content; createFromParcel reads it back
                // and ignores it.
                out.writeInt(1);
            }
        }

        /**
         * Carries the reservation passed to the router when the action button is clicked; it
         * parcels as the reservation alone, and its equality and hash depend only on that
         * reservation.
         */
        public static final class ForReservation extends Mode {
            public static final Parcelable.Creator<ForReservation> CREATOR = new Parcelable.Creator<ForReservation>() {
                @Override
                public ForReservation createFromParcel(Parcel parcel) {
                    // Must stay in step with writeToParcel, which writes only the reservation's
                    // own fields.
                    return new ForReservation(Reservation.CREATOR.createFromParcel(parcel));
                }

                @Override
                public ForReservation[] newArray(int size) {
                    return new ForReservation[size];
                }
            };
            public final Reservation reservation;

            public ForReservation(Reservation reservation) {
                super(null);
                this.reservation = reservation;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ForReservation)) {
                    return false;
                }
                ForReservation that = (ForReservation) other;
                if (!Objects.equals(reservation, that.reservation)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return reservation.hashCode();
            }

            @Override
            public String toString() {
                return "ForReservation(reservation=" + this.reservation + ')';
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                reservation.writeToParcel(out, flags);
            }
        }
    }

    /**
     * Same as replace; returns this so construction can be chained.
     */
    public final PartyDetailFragment initialize(Mode mode, Ticket ticket, Party party) {
        return replace(mode, ticket, party);
    }

    /**
     * Delegates to the default DialogHost implementation with this fragment as host.
     */
    public final void showErrorDialog(Context context, String title, Throwable error) {
        DialogHost.DefaultImpls.showError(this, context, title, error);
    }

    public final void showProgress(Context context, String title, String message) {
        DialogHost.DefaultImpls.showProgress(this, context, title, message);
    }

    /** The party request in flight; the same slot as partySubscription. */
    public final io.reactivex.disposables.Disposable getDisposable() {
        return partySubscription;
    }

    /**
     * Writes the same slot that getDisposable reads.
     */
    public final void setDisposable(io.reactivex.disposables.Disposable disposable) {
        partySubscription = disposable;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Maps enum ordinals to switch cases: entries left at 0 go to default, and only ordinal 2 is
     * set to case 1.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$reservation$TicketCardinality;

        static {
            int[] mapping = new int[TicketCardinality.values().length];
            mapping[2] = 1;
            $SwitchMap$com$solbevia$fespli$reservation$TicketCardinality = mapping;
        }
    }
}
