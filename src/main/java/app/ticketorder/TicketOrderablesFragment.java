/*
 * Shows a pull-to-refresh list of orderable ticket items and reservations, grouped into localized
 * sections, and handles taps on them. onCreateView binds the views. onViewCreated subscribes to
 * the app store, wires the adapter and starts a fetch. RenderFunction then receives store events
 * and calls renderItems to rebuild the list from AppState and dispatchTicketTypes to request fresh
 * data. The items list is shared state: it is handed to the adapter once and afterwards only
 * cleared and refilled, while taps either show an alert dialog or navigate through deep links or
 * the reservation router.
 */
package app.ticketorder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketOrderableCategory;
import com.solbevia.fespli.model.TicketType;

import databinding.FragmentTicketOrderablesBinding;
import app.state2.DeepLink;
import app.util.FragmentUtils;
import app.camera.AuthNavigator;
import app.host.MainStore;
import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state.ReservationEvent;
import app.state.ReservationResult;
import app.state.TicketOrderResult;
import app.state.DrareLioResult;
import app.reservation2.ReservationActionRouter;
import app.callbacks.StatusNames;
import resources.ThemeColors;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;
import app.questionnaire.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as its own row listener, refresh listener, HTML text host and dialog listener, so all of
 * these callbacks land on this one instance.
 */
public class TicketOrderablesFragment extends Fragment implements TicketActionListener, SwipeRefreshLayout.OnRefreshListener, HtmlTextHost, SlideUpDialogListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView; later methods treat null here as unset and throw.
     */
    public RecyclerView recyclerView;
    /**
     * Store subscription made in onViewCreated; null when no store was found or after
     * onDestroyView.
     */
    public Subscription subscription;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView emptyMessageTextView;
    /**
     * Created in onViewCreated and returned by getHtmlRenderer, so it is null until the view
     * exists.
     */
    public HtmlRenderer adapterHelper;
    /**
     * Rows in display order. The adapter is constructed with this instance, so renderItems clears
     * and refills it in place instead of assigning a new list.
     */
    public ArrayList<OrderListItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-binding layout of this screen
        FragmentTicketOrderablesBinding bin = (FragmentTicketOrderablesBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_ticket_orderables, container, false);
        // The store may be absent, and then the binding receives null colors.
        Store store = FragmentUtils.findStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        bin.setColors(colors);
        View current = bin.getRoot();
        Intrinsics.checkNotNullExpressionValue(current, "binding.root");

        // Without an activity the root comes back before any view field is assigned, while
        // onViewCreated expects recyclerView to be set and throws when it is not.
        if (getActivity() == null) return current;

        View findViewById = current.findViewById(R.id.ticket_order_orderables_empty_message);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tick\u2026orderables_empty_message)");
        TextView tv = (TextView) findViewById;
        this.emptyMessageTextView = tv;

        View findViewById2 = current.findViewById(R.id.ticket_orderables_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tick\u2026orderables_recycler_view)");
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = current.findViewById(R.id.ticket_orderables_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.tick\u2026les_swipe_refresh_layout)");
        SwipeRefreshLayout recyclerView2 = (SwipeRefreshLayout) findViewById3;
        this.swipeRefreshLayout = recyclerView2;

        // Resolves the theme's primary colour; when the attribute is missing the value falls back
        // to 0.
        Integer currentTitle = ThemeColors.findColorAttribute(current, "v.context", "colorPrimary");
        int primary = currentTitle == null ? 0 : currentTitle.intValue();

        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }

        // The same colour fills all three slots, so the refresh spinner shows a single colour.
        recyclerView2.setColorSchemeColors(primary, primary, primary);

        return current;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Created here so that getHtmlRenderer has a value once the view exists.
        this.adapterHelper = new HtmlRenderer(context, this);

        // Any earlier subscription is cancelled first, so a recreated view does not end up with a
        // second listener rendering into it.
        Subscription subscription1 = this.subscription;
        if (subscription1 != null) {
            subscription1.unsubscribe();
        }

        Store store = FragmentUtils.findStore(this);
        // From here on, each store event reaches RenderFunction.invoke with this fragment as its
        // receiver.
        this.subscription = store == null ? null : store.subscribe(new RenderFunction(this));

        Context context1 = view.getContext();

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context1);
        ArrayList<OrderListItem> itemList = this.items;
        // The adapter receives the shared items list, which is still empty here and is filled by
        // renderItems below.
        TicketOrderablesAdapter adapter = new TicketOrderablesAdapter(itemList, this, this);

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter((RecyclerView.Adapter) adapter);

            Context decorationContext = view.getContext();

            Intrinsics.checkNotNullExpressionValue(decorationContext, "view.context");
            int orientation = 1; // orientation - 1 vertical
            SkipItemDecoration decoration = new SkipItemDecoration(decorationContext, orientation);
            Drawable drawable = StatusNames.findDrawable(view, "view.context");

            if (drawable != null) {
                decoration.setDrawable(drawable);
            }

            recyclerView.addItemDecoration(decoration);
            SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;

            if (refreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }

            // Pull-to-refresh calls onRefresh, which runs dispatchTicketTypes again.
            refreshLayout.setOnRefreshListener(this);
            // The fetch is requested first; renderItems then draws whatever the state already
            // holds, so the list does not wait for the first store event.
            dispatchTicketTypes();
            renderItems();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /**
     * Collects the distinct ticket types of the tickets in state and dispatches three actions in
     * order: a Loading ticket-order result, a FetchTicketTypes reservation event carrying the
     * types, and Restore. Each dispatch looks the store up again and is skipped when none is
     * found.
     */
    public final void dispatchTicketTypes() {
        List<TicketType> ticketTypes;
        Store store = FragmentUtils.findStore(this);

        if (store == null) {
            ticketTypes = null;
        } else {
            AppState state = (AppState) store.state;
            if (state == null) {
                ticketTypes = null;
            } else {
                Iterable tickets = state.tickets;
                if (tickets == null) {
                    ticketTypes = null;
                } else {
                    // Maps each ticket to its type, keeping ticket order and duplicates.
                    ArrayList allTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                    Iterator ticketIterator = tickets.iterator();

                    while (ticketIterator.hasNext()) {
                        Object next = ticketIterator.next();
                        allTypes.add(((Ticket) next).ticketType);
                    }
                    // Keeps the first type seen for each ticketTypeId. For tickets whose types
                    // have ids 7, 3, 7, the result is the types with ids 7 and 3.
                    Set seenIds = new HashSet();
                    List uniqueTypes = new ArrayList();
                    Iterator typeIterator = allTypes.iterator();
                    while (typeIterator.hasNext()) {
                        Object next = typeIterator.next();

                        boolean add = seenIds.add(((TicketType) next).ticketTypeId);
                        if (add) {
                            uniqueTypes.add(next);
                        }
                    }
                    ticketTypes = uniqueTypes;
                }
            }
        }
        // With no store, state or tickets, an empty list is still dispatched rather than skipping
        // the fetch.
        if (ticketTypes == null) {
            ticketTypes = (List) EmptyList.INSTANCE;
        }

        Store loadingStore = FragmentUtils.findStore(this);
        if (loadingStore != null) {
            loadingStore.dispatch((Action) new Action.TicketOrderA(TicketOrderResult.Loading.INSTANCE));
        }

        Store fetchStore = FragmentUtils.findStore(this);
        if (fetchStore != null) {
            fetchStore.dispatch((Action) new Action.Reservation2(new ReservationEvent.FetchTicketTypes(ticketTypes)));
        }

        Store restoreStore = FragmentUtils.findStore(this);
        if (restoreStore != null) {
            restoreStore.dispatch((Action) Action.Restore.INSTANCE);
        }
    }

    /**
     * Rebuilds items from AppState. Ticket orderables come first, grouped by section, then
     * reservations grouped by section, and each group is preceded by a SectionHeaderItem. It then
     * notifies the adapter and switches between the list and the empty message. Nothing happens
     * when no store or state is available.
     */
    public final void renderItems() {
        Store store = FragmentUtils.findStore(this);
        AppState state = null;
        if (store != null) {
            state = (AppState) store.state;
        }

        if (state != null) {
            this.items.clear();
            Iterable orderables = state.ticketOrder.items;
            ArrayList categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderables, 10));
            Iterator orderableIterator = orderables.iterator();
            while (orderableIterator.hasNext()) {
                Object next = orderableIterator.next();

                categories.add(((TicketOrderable) next).category);
            }
            // Categories are sorted by descending priority only to fix the order of sections;
            // orderables inside a section keep their order in state.
            Iterable sortedCategories = CollectionsKt.sortedWith((Iterable) categories, (Comparator) new TicketOrderablesFragment.CategoryDateComparator());
            ArrayList sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedCategories, 10));
            Iterator categoryIterator = sortedCategories.iterator();
            while (categoryIterator.hasNext()) {
                Object next = categoryIterator.next();

                sections.add(((TicketOrderableCategory) next).section);
            }

            // distinct keeps first appearances, so a section lands where its highest-priority
            // category sorts. Example: orderables A (section x, priority 1), B (y, 5) and C (x, 9)
            // sort as C, B, A, giving sections x then y. They render as header x, A, C, then
            // header y, B.
            Iterator sectionIterator = CollectionsKt.distinct((List) sections).iterator();
            while (sectionIterator.hasNext()) {
                String section = (String) sectionIterator.next();
                Iterable allOrderables = state.ticketOrder.items;
                Collection sectionOrderables = new ArrayList();
                Iterator allOrderablesIterator = allOrderables.iterator();
                while (allOrderablesIterator.hasNext()) {
                    Object next = allOrderablesIterator.next();
                    TicketOrderable orderable = (TicketOrderable) next;
                    // Every section here comes from at least one orderable, so each orderable
                    // header is followed by at least one row.
                    if (Intrinsics.areEqual(orderable.category.section, section)) {
                        sectionOrderables.add(next);
                    }
                }

                // A null section gives the key ticket_order_orderable_section_title, and a section
                // s gives ticket_order_orderable_section_s_title. Missing strings become empty
                // text rather than dropping the header.
                String keyPrefix = "ticket_order_orderable_section";
                if (section != null) {
                    keyPrefix = keyPrefix + '_' + section;
                }
                String title = FragmentUtils.getLocalizedString(this, keyPrefix + "_title");
                if (title == null) {
                    title = "";
                }
                String subtitle = FragmentUtils.getLocalizedString(this, keyPrefix + "_subtitle");
                if (subtitle == null) {
                    subtitle = "";
                }
                this.items.add(new OrderListItem.SectionHeaderItem(title, subtitle));
                ArrayList<OrderListItem> itemList = this.items;

                ArrayList orderableItems = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) sectionOrderables, 10));
                Iterator sectionOrderablesIterator = sectionOrderables.iterator();
                while (sectionOrderablesIterator.hasNext()) {
                    Object next = sectionOrderablesIterator.next();

                    orderableItems.add(new OrderListItem.OrderableItem((TicketOrderable) next));
                }
                itemList.addAll((List) orderableItems);
            }
            // Reservation categories come from the keys of itemsOf, sorted by descending priority;
            // sections follow the same first-appearance rule as orderables.
            Set keys = state.reservation.itemsOf.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "state.reservation.itemsOf.keys");
            Iterable sortedReservationCategories = CollectionsKt.sortedWith((Iterable) keys, (Comparator) new TicketOrderablesFragment.ReservationCategoryComparator());
            ArrayList reservationSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedReservationCategories, 10));
            Iterator reservationCategoryIterator = sortedReservationCategories.iterator();
            while (reservationCategoryIterator.hasNext()) {
                Object next = reservationCategoryIterator.next();

                reservationSections.add(((ReservationCategory) next).section);
            }
            Iterator reservationSectionIterator = CollectionsKt.distinct((List) reservationSections).iterator();
            while (reservationSectionIterator.hasNext()) {
                String reservationSection = (String) reservationSectionIterator.next();

                // Categories of this section stay in priority order, so their reservations are
                // concatenated highest priority first.
                List sectionCategories = new ArrayList();
                Iterator sortedIterator = sortedReservationCategories.iterator();
                while (sortedIterator.hasNext()) {
                    Object next = sortedIterator.next();
                    ReservationCategory reservationCategory = (ReservationCategory) next;
                    if (Intrinsics.areEqual(reservationCategory.section, reservationSection)) {
                        sectionCategories.add(next);
                    }
                }
                ArrayList<Reservation> sectionReservations = new ArrayList();
                Iterator sectionCategoriesIterator = sectionCategories.iterator();
                while (sectionCategoriesIterator.hasNext()) {
                    Object next = sectionCategoriesIterator.next();
                    // A category key that maps to no list contributes nothing.
                    Collection reservations = state.reservation.itemsOf.get((ReservationCategory) next);
                    if (reservations == null) {
                        reservations = EmptyList.INSTANCE;
                    }

                    sectionReservations.addAll(reservations);
                }
                // Unlike orderable sections, a reservation section whose categories hold no
                // reservations gets no header at all.
                if (!sectionReservations.isEmpty()) {
                    // Uses the same key scheme as orderable sections, rooted at
                    // ticket_order_reservation_section, with _title and _description suffixes.
                    String reservationKeyPrefix = "ticket_order_reservation_section";
                    if (reservationSection != null) {
                        reservationKeyPrefix = reservationKeyPrefix + '_' + reservationSection;
                    }
                    String reservationTitle = FragmentUtils.getLocalizedString(this, reservationKeyPrefix + "_title");
                    if (reservationTitle == null) {
                        reservationTitle = "";
                    }
                    String reservationDescription = FragmentUtils.getLocalizedString(this, reservationKeyPrefix + "_description");
                    if (reservationDescription == null) {
                        reservationDescription = "";
                    }
                    this.items.add(new OrderListItem.SectionHeaderItem(reservationTitle, reservationDescription));
                    ArrayList<OrderListItem> itemList = this.items;

                    ArrayList reservationItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionReservations, 10));
                    Iterator sectionReservationsIterator = sectionReservations.iterator();
                    while (sectionReservationsIterator.hasNext()) {
                        Object next = sectionReservationsIterator.next();

                        reservationItems.add(new OrderListItem.ReservationItem((Reservation) next));
                    }
                    itemList.addAll((List) reservationItems);
                }
            }
            RecyclerView list = this.recyclerView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }

            RecyclerView.Adapter listAdapter = list.getAdapter();
            if (listAdapter != null) {
                // A full refresh is used because the list was rebuilt in place with no record of
                // which rows changed.
                listAdapter.notifyDataSetChanged();
            }

            // Shows the list when any row exists; otherwise it hides the list and binds localized
            // text to the empty message.
            if (!this.items.isEmpty()) {
                RecyclerView shownList = this.recyclerView;
                if (shownList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }

                ViewUtils.show(shownList);
                TextView emptyMessage = this.emptyMessageTextView;
                if (emptyMessage != null) {
                    ViewUtils.hide(emptyMessage);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyMessageTextView");
                    throw null;
                }
            } else {
                RecyclerView hiddenList = this.recyclerView;
                if (hiddenList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }

                ViewUtils.hide(hiddenList);
                TextView textView = this.emptyMessageTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyMessageTextView");
                    throw null;
                }

                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                String str = ViewUtils.getString(context, "ticket_order_orderables_empty_message");
                HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
            }
        }
    }

    @Override
    public void onOrderableClicked(OrderListItem.OrderableItem item) {
        // Taps outside the category's acceptance window only raise an alert; otherwise the
        // orderable is opened either through its own URL or through an in-app path.
        Intrinsics.checkNotNullParameter(item, "item");
        TicketOrderableCategory category = item.orderable.category;

        Date date = new Date();
        Date startAt = category.acceptanceStartAt;
        Date endAt = category.acceptanceFinishAt;

        // Either bound may be null, which leaves that side open-ended, and both bounds are
        // inclusive, so a tap exactly at acceptanceFinishAt is still accepted. Example: start
        // tomorrow and end null gives the alert, and so does start null with end yesterday.
        if (startAt != null && endAt != null
                ? startAt.compareTo(date) > 0 || date.compareTo(endAt) > 0
                : startAt != null ? startAt.compareTo(date) > 0 : endAt != null && date.compareTo(endAt) > 0) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            String outOfAcceptance = ViewUtils.getString(context, "ticket_order_out_of_acceptance_period");

            showAlert(outOfAcceptance);
        } else {
            String URL = item.orderable.url;

            if (URL == null || URL.length() == 0) {
                // No external URL: open the orderable through its in-app path
                String path = "ticket_orderables/" + item.orderable.id;
                DeepLink.Companion companion2 = DeepLink.Companion;
                Context pathContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(pathContext, "requireContext()");
                // When fromPath yields null, the tap does nothing.
                DeepLink opened = companion2.fromPath(path, pathContext);
                if (opened == null) {
                    return;
                }

                MainStore store2 = FragmentUtils.findStore(this);
                if (store2 != null) {
                    AuthNavigator.navigate(opened, store2);
                }
                return;
            }

            // A non-empty URL is wrapped in a deep link with the SYSTEM opener and navigated the
            // same way.
            DeepLink dl = new DeepLink(URL, DeepLink.Opener.SYSTEM);
            MainStore reservationState = FragmentUtils.findStore(this);
            if (reservationState != null) {
                AuthNavigator.navigate(dl, reservationState);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Only requests data; the list is re-rendered and the spinner updated when the resulting
        // store events reach RenderFunction.
        dispatchTicketTypes();
    }

    public void onDialogDismissed() {
    }

    @Override
    public void onReservationClicked(OrderListItem.ReservationItem item) {
        // The checks run in a fixed order. A non-empty unavailableMessage is shown as the alert
        // and takes precedence over the acceptance check. Next, a closed acceptance window shows
        // the out-of-acceptance alert. Only then is the reservation opened through the
        // application's router, and a missing application or router ignores the tap.
        Intrinsics.checkNotNullParameter(item, "item");
        String unavailableMessage = item.reservation.unavailableMessage;
        boolean isOpened;
        if (unavailableMessage != null && unavailableMessage.length() != 0) {
            isOpened = false;
        } else {
            isOpened = true;
        }
        if (!isOpened) {
            showAlert(unavailableMessage);
        } else if (!item.reservation.isAcceptanceOpen()) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            String outOfAcceptance = ViewUtils.getString(context, "ticket_order_out_of_acceptance_period");

            showAlert(outOfAcceptance);
        } else {
            FespliApplication application = FragmentUtils.getFespliApplication(this);
            if (application == null) {
                return;
            }

            ReservationActionRouter reservationActionRouter = application.reservationActionRouter;
            if (reservationActionRouter == null) {
                return;
            }

            reservationActionRouter.openFromFragment(this, item.reservation);
        }
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");

        // Links inside bound HTML text are not opened here directly. Each is dispatched as an
        // OpenUrl action with the SYSTEM opener, and only when a store exists.
        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            String str = uri.toString();
            Intrinsics.checkNotNullExpressionValue(str, "uri.toString()");

            DeepLink link = new DeepLink(str, DeepLink.Opener.SYSTEM);

            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void setText(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost dialog) {
        // Both dialog buttons only dismiss the dialog, so the alert carries no follow-up action.
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends store callbacks so RenderFunction stops reaching this fragment's views once they
        // are destroyed. Clearing the field keeps onViewCreated from unsubscribing the same
        // subscription again.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.subscription = null;
    }

    /**
     * Passes the message and the localized ok_button label, leaving the other two arguments null.
     * The dialog is shown under tag ALERT in the child fragment manager, so it belongs to this
     * fragment.
     */
    public final void showAlert(String message) {
        DialogFragmentHost fragment = new DialogFragmentHost();
        String localizedString = FragmentUtils.getLocalizedString(this, "ok_button");

        fragment.withArguments(null, message, localizedString, null);
        fragment.show(getChildFragmentManager(), "ALERT");
    }

    @Override
    public void setHtml(TextView textView, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, html);
    }

    @Override
    public void onPrimaryButtonClick(DialogFragmentHost dialog) {
        dialog.dismiss();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.adapterHelper;
    }

    @Override
    public void onActionClicked(OrderListItem.ActionItem item) {
        // Every action row leads to the signin path without reading the item; the tap is dropped
        // when the link or the store is missing.
        DeepLink.Companion companion = DeepLink.Companion;

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        DeepLink deepLink = companion.fromPath("signin", context);

        if (deepLink == null) {
            return;
        }

        MainStore store = FragmentUtils.findStore(this);
        if (store == null) {
            return;
        }

        AuthNavigator.navigate(deepLink, store);
    }

    /**
     * Holds no state; only the static Companion field creates one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Orders orderable categories by descending priority.
     */
    public static final class CategoryDateComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // compareValues with the arguments swapped yields descending order, and because it
            // ranks null below any value, null priorities sort last. Priorities 1, 3 and null sort
            // as 3, 1, null.
            return ComparisonsKt.compareValues(((TicketOrderableCategory) second).priority, ((TicketOrderableCategory) first).priority);
        }
    }

    /**
     * Orders reservation categories by descending priority.
     */
    public static final class ReservationCategoryComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Uses the same swapped comparison, so reservation sections come out highest priority
            // first and null priorities last.
            return ComparisonsKt.compareValues(((ReservationCategory) second).priority, ((ReservationCategory) first).priority);
        }
    }

    /**
     * Store listener: re-renders the list and drives the refresh indicator from app events.
     */
    public static final class RenderFunction extends FunctionReferenceImpl implements Function2 {
        @Override
        public Object invoke(Object rawEvent, Object rawState) {
            // Selection, sign-in, unlock, disconnect and ticket-update events re-render from the
            // current state and request fresh ticket types. Reservation and ticket-order results
            // mostly drive the spinner, re-rendering only on Cleared or Started. Any other event
            // returns without doing anything.
            Event event = (Event) rawEvent;
            AppState state = (AppState) rawState;
            Intrinsics.checkNotNullParameter(event, "p0");
            Intrinsics.checkNotNullParameter(state, "p1");
            TicketOrderablesFragment fragment = (TicketOrderablesFragment) this.receiver;

            if (event instanceof Event.Selected || Intrinsics.areEqual(event, Event.SignedIn.INSTANCE) || Intrinsics.areEqual(event, Event.Unlocked.INSTANCE)) {
                fragment.renderItems();
                fragment.dispatchTicketTypes();
            } else if ((event instanceof Event.Disconnected) || (event instanceof Event.TicketUpdated)) {
                fragment.renderItems();
                fragment.dispatchTicketTypes();
            } else if (event instanceof Event.ReservationLoaded) {
                // Cleared re-renders and stops the spinner, Pending starts it and
                // ReservationFailed stops it. Any other result leaves it unchanged.
                ReservationResult reservation = ((Event.ReservationLoaded) event).reservation;
                if (reservation instanceof ReservationResult.Cleared) {
                    fragment.renderItems();
                    SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                    if (refreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                        throw null;
                    }

                    refreshLayout.setRefreshing(false);
                } else {
                    if (!(reservation instanceof ReservationResult.Pending)) {
                        if (reservation instanceof ReservationResult.ReservationFailed) {
                            SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                            if (refreshLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                                throw null;
                            }

                            refreshLayout.setRefreshing(false);
                        }
                    } else {
                        SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                        if (refreshLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                            throw null;
                        }

                        refreshLayout.setRefreshing(true);
                    }
                }
            } else {
                if (!(event instanceof Event.TicketOrderSelected)) {
                    return Unit.INSTANCE;
                }

                // Started re-renders and stops the spinner, Succeeded starts it and
                // RegistrationFailed stops it. Other results change nothing.
                DrareLioResult ticketOrder = ((Event.TicketOrderSelected) event).ticketOrder;
                if (ticketOrder instanceof DrareLioResult.Started) {
                    fragment.renderItems();
                    SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                    if (refreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                        throw null;
                    }

                    refreshLayout.setRefreshing(false);
                } else {
                    if (!(ticketOrder instanceof DrareLioResult.Succeeded)) {
                        if (ticketOrder instanceof DrareLioResult.RegistrationFailed) {
                            SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                            if (refreshLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                                throw null;
                            }
                            refreshLayout.setRefreshing(false);
                        }
                    } else {
                        SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                        if (refreshLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                            throw null;
                        }
                        refreshLayout.setRefreshing(true);
                    }
                }
            }
            return Unit.INSTANCE;
        }

        /**
         * Arity 2 matches the event and state arguments of invoke; the receiver given here is the
         * fragment that invoke casts back.
         */
        public RenderFunction(Object receiver) {
            super(2, receiver, TicketOrderablesFragment.class, "render",
                    "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }
    }
}
