/*
 * Shows the user's tickets, ticket orders, passes and reservation orders as one RecyclerView list
 * built from the host store's AppState. onViewCreated hands the shared items list to the adapter
 * and subscribes RenderFunction to store events. It then calls loadTickets, which dispatches fetch
 * actions, and rebuildItems, which clears and refills items and refreshes the adapter. Click
 * callbacks open detail dialogs or message dialogs as child fragments, choosing the branch from
 * the order status. A downloadable ticket order is kept in pendingOrder until the confirm dialog's
 * primary button sends the update request while a progress dialog is shown.
 */
package app.ticketorder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.TicketOrderService;
import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.databinding.SwipeListBaseBinding2;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.pass.PassDetailFragment;
import app.questionnaire.ViewUtils;
import app.reservation.payment.DismissListener;
import app.reservation.payment.OrderCompleteDialog;
import app.reservation.payment.ReservationOrderCallback;
import app.reservation.payment.ReservationOrderDetailFragment;
import app.state.Action;
import app.state.AppState;
import app.state.ReservationEvent;
import app.state.TicketOrderResult;
import app.state2.DeepLink;
import app.state2.ItemTicketComparator;
import app.state2.ReservationOrderBundle;
import app.state2.TicketBundle;
import app.state2.TicketNumberComparator;
import app.sync.ResultMapper;
import app.ui.BottomSpacingItemDecoration;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;
import app.ui.gradient.TicketBundleFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderStatus;
import com.solbevia.fespli.model.TicketType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.FormatKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Acts as its own listener for clicks, swipe refresh, HTML links, dialog buttons and the progress
 * dialog, so child dialogs and the adapter call back into this instance.
 */
public class MyTicketsFragment extends Fragment
        implements DialogHost, TicketClickListener,
        SwipeRefreshLayout.OnRefreshListener, HtmlTextHost, SlideUpDialogListener, ReservationOrderCallback,
        DismissListener {
    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Bound in onCreateView. rebuildItems fills it with localized HTML and shows it only when
     * items is empty, hiding the list at the same time.
     */
    @NonNull
    public TextView emptyMessageTextView;

    /**
     * The adapter receives this same list instance, so rebuildItems mutates it in place and then
     * calls notifyDataSetChanged instead of replacing it.
     */
    @NonNull
    public ArrayList<ListItem> items = new ArrayList<>();

    @NonNull
    public RecyclerView recyclerView;

    @Nullable
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Progress dialog slot that the DialogHost default methods read and write through
     * getProgressDialog and setProgressDialog.
     */
    @Nullable
    public androidx.appcompat.app.AlertDialog dialog;

    @Nullable
    public HtmlRenderer presenter;

    /**
     * Store subscription that drives rebuildItems and loadTickets. It is replaced in onViewCreated
     * and released in onDestroyView so events stop reaching a destroyed view.
     */
    @Nullable
    public Subscription renderSubscription;

    /**
     * Holds the subscription of the last ticket order update request started by
     * onPrimaryButtonClick.
     */
    @Nullable
    public io.reactivex.disposables.Disposable progressSubscription;

    /**
     * Order waiting for the user to confirm a download. onItemClicked sets it,
     * onPrimaryButtonClick reads it, and showTicketOrderMessage clears it.
     */
    @Nullable
    public TicketOrder pendingOrder;

    @Override
    public void onRefresh() {
        // Swipe-to-refresh only dispatches the fetch actions. The list is rebuilt, and the spinner
        // switched, later when store events reach RenderFunction.
        loadTickets();
    }

    @Override
    public void onBadgeClicked(@NonNull ListItem.PassBundleItem item) {
        PassDetailFragment fragment = new PassDetailFragment();
        fragment.withPassBundle(item.bundle);
        fragment.show(getChildFragmentManager(), "PASS");
    }

    @Override
    public void onDismissed() {}

    public void onClosed() {}

    @Override
    public void onOrderClicked(@NonNull ListItem.TicketBundleItem item) {
        showTicketBundle(item.bundle);
    }

    @Override
    public void onSectionClicked(@NonNull ListItem.ReservationOrderBundleItem item) {
        ReservationOrder order;

        order = item.bundle.findPrimaryOrder();
        // A bundle with no primary order or no status skips the message and falls through to the
        // detail step below.
        ReservationOrderStatus status = (order != null) ? order.status : null;

        // ordinal 6 of ReservationOrderStatus is the applied state
        if (status != null && status.ordinal() == 6) {
            showTicketOrderMessage(FragmentUtils.getLocalizedString(this, "reservation_order_applied_message"));

            return;
        }

        // The primary order is looked up again here. A null result makes the click do nothing.
        ReservationOrder primaryOrder = item.bundle.findPrimaryOrder();

        if (primaryOrder != null) {
            ReservationOrderDetailFragment fragment = new ReservationOrderDetailFragment();
            fragment.withReservationOrder(primaryOrder);
            fragment.show(this.getChildFragmentManager(), "RESERVATION_ORDER");
        }
    }

    public final void showTicketBundle(TicketBundle bundle) {
        TicketBundleFragment tBundleFragment = new TicketBundleFragment();

        Bundle args = new Bundle();
        args.putParcelable("ticket_bundle", bundle);

        tBundleFragment.setArguments(args);
        tBundleFragment.show(this.getChildFragmentManager(), "TICKET_BUNDLE");
    }

    public final void showTicketOrderMessage(String message) {
        DialogFragmentHost fragment;

        // Clearing pendingOrder makes a later onPrimaryButtonClick return before calling the API,
        // so confirming this message does not start a download.
        pendingOrder = null;

        fragment = new DialogFragmentHost();
        fragment.withArguments(null, message, FragmentUtils.getLocalizedString(this, "ok_button"), null);
        // Uses the same tag as the download confirmation dialog shown in onItemClicked.
        fragment.show(this.getChildFragmentManager(), "TICKE_ORDER_PUBLISH");
    }

    @Override
    public void onTicketClicked(@NonNull ListItem.ReservationOrderItem item) {
        // ordinals of ReservationOrderStatus
        switch (item.order.status.ordinal()) {
            case 5:
                // Status 5 and status 6 only get a message; no detail dialog is opened for them.
                showTicketOrderMessage(FragmentUtils.getLocalizedString(this, "reservation_order_lose_message"));
                break;

            case 6:
                showTicketOrderMessage(FragmentUtils.getLocalizedString(this, "reservation_order_applied_message"));
                break;

            case 11:
                // Status 11 opens the detail dialog only while the order has not expired. An
                // expired order gets the payment-expired message instead.
                if (!item.order.isExpired()) {
                    ReservationOrderDetailFragment fragment1 = new ReservationOrderDetailFragment();
                    fragment1.withReservationOrder(item.order);
                    fragment1.show(this.getChildFragmentManager(), "RESERVATION_ORDER");
                    break;
                }

                showTicketOrderMessage(FragmentUtils.getLocalizedString(this, "reservation_order_payment_expired_message"));
                break;

            default: {
                // Any other status opens the detail dialog directly.
                ReservationOrderDetailFragment fragment = new ReservationOrderDetailFragment();
                fragment.withReservationOrder(item.order);
                fragment.show(this.getChildFragmentManager(), "RESERVATION_ORDER");
                break;
            }
        }
    }

    @Override
    public void onActionClicked(@NonNull final ListItem.ActionItem item) {
      // Without a localized login URL the click does nothing.
      final String authUrl = FragmentUtils.getLocalizedString(this, "ticket_order_user_login_url");
      if (authUrl == null) {
          return;
      }

      // The URL is opened in the browser through AuthNavigator, and only when a host store is
      // available.
      final DeepLink deepLink = new DeepLink(authUrl, DeepLink.Opener.BROWSER);

      app.host.MainStore appState = FragmentUtils.getHost(this);
      if (appState != null) {
          AuthNavigator.navigate(deepLink, appState);
      }
    }

    @Override
    public void onReservationOrdersChanged(Reservation reservation, @NonNull List<ReservationOrder> orders) {
        // The completion dialog is titled with the distribution method's label, and a null
        // completeMessage becomes an empty body. The orders list is not read.
        DistributionMethod distMethod = reservation.distributionMethod;
        Context context = requireContext();

        String title = distMethod.getLabel(context);
        String body = reservation.completeMessage;
        if (body == null) {
            body =  "";
        }

        String button = FragmentUtils.getLocalizedString(this, "reservation_order_complete_button");
        OrderCompleteDialog dialog1 = new OrderCompleteDialog();
        dialog1.withArguments(title, body, button);
        dialog1.show(getChildFragmentManager(), "order_complete");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (renderSubscription != null) {
            renderSubscription.unsubscribe();
        }

        // Setting the field to null after unsubscribing leaves onViewCreated nothing to release
        // when the view is created again.
        renderSubscription = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeListBaseBinding2 binding = (SwipeListBaseBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_tickets, container, false);

        Store store = FragmentUtils.getHost(this);
        AppState appState;
        Colors colors;

        // Colors come from the host store's AppState. They are null when there is no host or no
        // state.
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);

        View v = binding.getRoot();

        // Without an activity, the root is returned before the views and the swipe layout are
        // looked up.
        if (getActivity() == null) {
            return v;
        }

        View findViewById = v.findViewById(R.id.my_tickets_empty_message);
        emptyMessageTextView = (TextView) findViewById;

        View findViewById2 = v.findViewById(R.id.my_tickets_recycler_view);
        recyclerView = (RecyclerView) findViewById2;

        View findViewById3 = v.findViewById(R.id.my_tickets_swipe_refresh_layout);
        int themeColorInt = 0;
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById3;

        // Falls back to color 0 when no primary theme color is found. The same color fills all
        // three spinner color slots.
        Integer themeColor = ViewFinder.findThemeColor(v, "v.context", "colorPrimary");
        if (themeColor != null) {
          themeColorInt = themeColor;
        }

        swipeRefreshLayout.setColorSchemeColors(themeColorInt, themeColorInt, themeColorInt);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        // The renderer is created once per view and handed out by getHtmlRenderer for HTML
        // binding.
        presenter = new HtmlRenderer(context, this);

        // Any earlier subscription is released before subscribing again, so only one
        // RenderFunction receives store events.
        if (renderSubscription != null) {
            renderSubscription.unsubscribe();
        }

        Store appState = FragmentUtils.getHost(this);
        renderSubscription = (appState != null) ? appState.subscribe(new RenderFunction(this)) : null;

        final Context context2 = view.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
        MyTicketsAdapter adapter = new MyTicketsAdapter(items, this, this);

        // 16 dp is converted to pixels and truncated to a whole number before being used as the
        // bottom spacing.
        float dp16 = ViewUtils.dpToPx(view, 16.0F);
        int px16 = (int) dp16;
        BottomSpacingItemDecoration decor = new BottomSpacingItemDecoration(px16);

        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(decor);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Fetch actions go out first, then the list is built from whatever state the store already
        // holds, so the screen fills before any new data arrives.
        loadTickets();
        rebuildItems();
    }

    @Override
    public void onPrimaryButtonClick(DialogFragmentHost dialog) {
        TicketOrderService ticketOrderApi;
        ApiServices apiServices;
        AppState appState;

        // The dialog is dismissed first, so it closes even when one of the checks below returns
        // early.
        dialog.dismiss();

        final Context context = getContext();
        if (context == null) {
            return;
        }

        // Only a pending order with a reference number continues. The message dialog path has
        // already cleared pendingOrder.
        TicketOrder order = pendingOrder;
        String updateOrderId = (order != null) ? order.refNumber : null;
        if (updateOrderId == null) {
            return;
        }

        Store store = FragmentUtils.getHost(this);
        // The API is reached through host store, then AppState, then its api services. A missing
        // link anywhere in that chain ends the handler silently.
        if (store != null && (appState = (AppState) store.state) != null && (apiServices = appState.api) != null) {
            ticketOrderApi = apiServices.ticketOrderApi;
        } else {
            ticketOrderApi = null;
        }

        if (ticketOrderApi == null) {
            return;
        }

        // The progress dialog is shown before the request starts.
        DialogHost.DefaultImpls.showProgress(this, context, null, ViewUtils.localize(context, "progress_title"));

        io.reactivex.Observable observable = ticketOrderApi.updateTicketOrderTickets(updateOrderId);
        io.reactivex.Observable updateTicketOrderPublished = ViewUtils.applySchedulers(observable);

        // ResultMapper with code 6 handles each emitted result, and an error is shown using the
        // context captured above. The completion and subscription hooks do nothing.
        progressSubscription = updateTicketOrderPublished.subscribe(new ResultMapper(this, 6),
                    error -> showError(context, null, (Throwable) error), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost dialog) {
        dialog.dismiss();
    }

    @Override
    public void onLinkClick(@NonNull TextView widget, @NonNull Uri uri) {
        Store host = FragmentUtils.getHost(this);

        if (host != null) {
            // Links in bound HTML are dispatched as an OpenUrl action with the system opener
            // instead of being opened here.
            host.dispatch(new Action.OpenUrl(new DeepLink(uri.toString(), DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String okLabel, String cancelLabel, boolean isDestructive) {
        // This override and the ones below forward to the interfaces' default implementations or
        // to plain fields, passing this fragment as the host.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, okLabel, cancelLabel, isDestructive);
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog v) {
        dialog = v;
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public void onItemClicked(@NonNull ListItem.TicketOrderItem item) {
        int orderStatus = item.order.status.ordinal();
        String message;

        // ordinals of TicketOrderStatus
        switch (orderStatus) {
            case 5:
                // Status 5 asks for confirmation only when the order is downloadable. Other orders
                // get a preparing message, which also clears pendingOrder.
                if (!item.order.isDownloadable()) {
                    message = FragmentUtils.getLocalizedString(this, "ticket_order_preparing_message");
                    showTicketOrderMessage(message);
                    break;
                }

                // Remembered because the confirm dialog's primary button is handled in
                // onPrimaryButtonClick, which needs this order's reference number.
                pendingOrder = item.order;
                DialogFragmentHost publishDialog = new DialogFragmentHost();
                publishDialog.withArguments(FragmentUtils.getLocalizedString(this, "ticket_order_download_title"),
                        FragmentUtils.getLocalizedString(this, "ticket_order_download_message"),
                        FragmentUtils.getLocalizedString(this, "download_button"),
                        FragmentUtils.getLocalizedString(this, "cancel_button"));
                publishDialog.show(getChildFragmentManager(), "TICKE_ORDER_PUBLISH");
                break;

            case 2:
                // Status 2 opens the order detail with the order as the parcelable argument. Every
                // other status ignores the click.
                TicketOrder order = item.order;
                TicketOrderDetailFragment fragment = new TicketOrderDetailFragment();

                Bundle args = new Bundle();
                args.putParcelable("order", order);
                fragment.setArguments(args);
                fragment.show(getChildFragmentManager(), "TICKET_ORDER_DETAIL");
                break;
        }
    }

    public final void loadTickets() {
        AppState state;

        // Ticket types are taken from the tickets already in state. With no host, no state or no
        // tickets, the list sent is empty.
        Store appState = FragmentUtils.getHost(this);
        if (appState != null) {
            state = (AppState) appState.state;
        } else {
            state = null;
        }

        List ticketTypes = null;

        if (state != null) {
            Iterable tickets = state.tickets;
            if (tickets != null) {
                ArrayList allTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                Iterator iterator = tickets.iterator();

                while (iterator.hasNext()) {
                    Ticket ticket = (Ticket) iterator.next();
                    allTypes.add(ticket.ticketType);
                }

                // keep one ticket type per id
                HashSet seenIds = new HashSet<>();
                ArrayList distinctTypes = new ArrayList<>();
                for (Object type : allTypes) {
                    // HashSet.add returns false for a repeated id, so the first type seen for each
                    // id wins. For example, ids 7, 3, 7 keep the types at positions 0 and 1.
                    if (seenIds.add(((TicketType) type).ticketTypeId)) {
                        distinctTypes.add(type);
                    }
                }

                ticketTypes = distinctTypes;
            }
        }

        if (ticketTypes == null) {
            ticketTypes = EmptyList.INSTANCE;
        }

        // Three actions go out in order: the loading marker, the ticket type fetch, then restore.
        // Each one looks up the host again and is skipped when it is missing.
        Store loadingStore = FragmentUtils.getHost(this);
        if (loadingStore != null) {
            loadingStore.dispatch(new Action.TicketOrderA(TicketOrderResult.Loading.INSTANCE));
        }

        Store ticketTypesStore = FragmentUtils.getHost(this);
        if (ticketTypesStore != null) {
            ticketTypesStore.dispatch(new Action.Reservation2(new ReservationEvent.FetchTicketTypes(ticketTypes)));
        }

        Store restoreStore = FragmentUtils.getHost(this);
        if (restoreStore != null) {
            restoreStore.dispatch(Action.Restore.INSTANCE);
        }
    }

    public final void rebuildItems() {
        final String fallback = "";

        Store appStateH2 = FragmentUtils.getHost(this);

        AppState appState =  (appStateH2 == null)
            ? null
            : (AppState) appStateH2.state;

        // Without state, items is left as it was and the adapter is not notified.
        if (appState == null) {
            return;
        }

        // items is cleared and then refilled in a fixed order: the login action for guests, ticket
        // bundles, ticket orders, then reservation sections.
        items.clear();

        if (appState.primaryUser.isGuest()) {
            String title = FragmentUtils.getLocalizedString(this, "ticket_order_user_login_title");
            if (title == null) {
                title = fallback;
            }

            String message = FragmentUtils.getLocalizedString(this, "ticket_order_user_login_message");
            if (message == null) {
                message = fallback;
            }

            String buttonLabel = FragmentUtils.getLocalizedString(this, "ticket_order_user_login_button");
            // The button label may stay null; only the title and the message fall back to an empty
            // string.
            items.add(new ListItem.ActionItem(title, message, buttonLabel));
        }

        // Tickets, grouped by group or else by reference number

        Iterable tickets = appState.tickets;
        // LinkedHashMap keeps groups in first-seen order. Tickets that share a group, or that have
        // no group but the same reference number, land in one bundle.
        LinkedHashMap ticketGroups = new LinkedHashMap();

        for (Object o : tickets) {
            Ticket ticket = (Ticket) o;
            String key = ticket.group;
            if (key == null) {
                key = ticket.referenceNumber;
            }

            Object correspondingList = ticketGroups.get(key);
            if (correspondingList == null) {
                correspondingList = new ArrayList();
                ticketGroups.put(key, correspondingList);
            }

            ((List) correspondingList).add(ticket);
        }

        Iterable groups = ticketGroups.values();
        Collection<TicketBundle> ticketBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

        for (Object group : groups) {
            // Tickets inside each bundle are sorted with TicketNumberComparator before being
            // wrapped.
            ticketBundles.add(new TicketBundle(CollectionsKt.sortedWith((List) group,
                    new TicketNumberComparator())));
        }

        // Bundles are then ordered by ItemTicketComparator. Each bundle is preceded by its own
        // orderable section header, so n bundles add 2n items.
        for (Object sortedBundle : CollectionsKt.sortedWith(ticketBundles, new ItemTicketComparator<TicketBundle>())) {
            TicketBundle ebundle = (TicketBundle) sortedBundle;
            String sectionTitle = FragmentUtils.getLocalizedString(this, "ticket_order_orderable_section_title");
            if (sectionTitle == null) {
                sectionTitle = fallback;
            }

            String sectionDescription = FragmentUtils.getLocalizedString(this, "ticket_order_orderable_section_subtitle");
            if (sectionDescription == null) {
                sectionDescription = fallback;
            }

            items.add(new ListItem.SectionHeader(sectionTitle, sectionDescription));
            items.add(new ListItem.TicketBundleItem(ebundle));
        }

        // Ticket order

        Iterable ticketOrders = appState.ticketOrders;
        // Orders waiting to be published come before orders waiting for payment. Orders in any
        // other status are not listed.
        ArrayList publishingOrders = new ArrayList();

        for (Object element : ticketOrders) {
           if (((TicketOrder) element).status == TicketOrderStatus.WAITING_FOR_PUBLISHED) {
              publishingOrders.add(element);
           }
        }

        for (TicketOrder order : (ArrayList<TicketOrder>) publishingOrders) {
            items.add(new ListItem.TicketOrderItem(order));
        }

        Iterable ticketOrders1 = appState.ticketOrders;
        ArrayList paymentOrders = new ArrayList();

        for (Object element : ticketOrders1) {
            if (((TicketOrder) element).status == TicketOrderStatus.WAITING_FOR_PAYMENT) {
                paymentOrders.add(element);
            }
        }

        for (TicketOrder order : (ArrayList<TicketOrder>) paymentOrders) {
            items.add(new ListItem.TicketOrderItem(order));
        }

        // Passes

        final HashMap passWeights = new HashMap();
        // passWeights maps a section to the highest category priority seen in it, and passItems
        // maps it to its rows. The pass loop, the single order loop and the batched order loop all
        // share both maps, which later decide the section order.
        final HashMap passItems = new HashMap();

        List<PassBundle> passBundles = PassBundle.Companion.fromPasses(appState.passes);

        for (PassBundle passBundle : passBundles) {
            ReservationCategory category = passBundle.category;

            String section = category.section;

            Number passWeight = (Integer) passWeights.get(category.section);
            if (passWeight == null) {
                passWeight = 0;
            }

            // Example: passes in section A with priorities 2 then 5 leave weight 5. A section
            // whose priorities are all below zero keeps weight 0, because absent entries start at
            // 0.
            passWeights.put(section, Math.max(passWeight.intValue(), category.priority));

            ArrayList<ListItem> passItem = (ArrayList<ListItem>) passItems.get(section);
            if (passItem == null) {
                passItem = new ArrayList<ListItem>();
            }

            passItems.put(section, passItem);

            ArrayList<ListItem> _passItems = (ArrayList<ListItem>) passItems.get(section);

            if (_passItems == null) {
                continue;
            }

            ListItem.PassBundleItem v34 = new ListItem.PassBundleItem(passBundle);
            _passItems.add(v34);
        }

        final Iterable reservationOrders = appState.reservationOrders;
        final ArrayList reservationOrdersFiltered = new ArrayList();

        for (Object element : reservationOrders) {
           // Only unbatched orders whose status needs attention are listed one by one. Batched
           // orders are handled as bundles below.
           if (((ReservationOrder) element).batchId == null && ((ReservationOrder) element).status.needsAttention()) {
              reservationOrdersFiltered.add(element);
           }
        }

        for (ReservationOrder order : (ArrayList<ReservationOrder>) reservationOrdersFiltered) {

            ReservationOrderable orderOrderable;
            final Reservation orderReservation;
            final ReservationCategory category;
            Number weight;

            orderOrderable = order.orderable;
            category = ((orderOrderable == null || (orderReservation = orderOrderable.reservation) == null)
              ? null
              : orderReservation.category);

            // An order without orderable, reservation or category goes under the null section with
            // priority 0. HashMap accepts the null key.
            String section = (category == null) ? null : category.section;


            weight = (Integer) passWeights.get(section);
            if (weight == null) {
                weight = 0;
            }

            final int categoryPriority = (category == null) ? 0 : category.priority;
            passWeights.put(section, Math.max(weight.intValue(), categoryPriority));

            ArrayList<ListItem> itemMap = (ArrayList<ListItem>) passItems.get(section);
            if (itemMap == null) {
                itemMap = new ArrayList<ListItem>();
            }
            passItems.put(section, itemMap);


            final ArrayList<ListItem> passItemList = (ArrayList<ListItem>) passItems.get(section);
            if (passItemList == null) {
                continue;
            }

            ListItem.ReservationOrderItem itemOrder = new ListItem.ReservationOrderItem(order);
            passItemList.add(itemOrder);
        }

        // Reservations, bundled by batch id

        Iterable batchedOrders = appState.reservationOrders;
        // Batch ids are collected in order and then made distinct, so bundle order follows the
        // first order seen for each batch.
        ArrayList batchIds = new ArrayList<>();

        for (ReservationOrder order : (Iterable<ReservationOrder>) batchedOrders) {
            String batchId = order.batchId;
            if (batchId != null) {
                batchIds.add(batchId);
            }
        }

        Iterable distinctBatchIds = CollectionsKt.distinct(batchIds);
        ArrayList orderBundles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctBatchIds, 10));

        for (String batchId : (Iterable<String>) distinctBatchIds) {
            ArrayList batchOrders = new ArrayList<>();
            // Each bundle rescans all reservation orders for its id, so every order with that
            // batch id lands in it, whatever its status.
            for (Object element : batchedOrders) {
                if (Objects.equals(((ReservationOrder) element).batchId, batchId)) {
                    batchOrders.add(element);
                }
            }
            orderBundles.add(new ReservationOrderBundle(batchId, batchOrders));
        }

        ArrayList primaryBundles = new ArrayList<>();

        // Bundles with no primary order are dropped and never shown.
        for (Object element : orderBundles) {
            if (((ReservationOrderBundle) element).findPrimaryOrder() != null) {
                primaryBundles.add(element);
            }
        }

        for (ReservationOrderBundle primeOrderBundle : (ArrayList<ReservationOrderBundle>) primaryBundles) {
            // Order.orderable.reservation.category.section

            final ReservationOrder primaryOrder = primeOrderBundle.findPrimaryOrder();
            final ReservationOrderable primaryOrderable;
            final Reservation primaryOrderReservation;
            final ReservationCategory primaryOrderReservationCategory;

            primaryOrderable = (primaryOrder != null) ?  primaryOrder.orderable : null;
            primaryOrderReservation = (primaryOrderable != null) ? primaryOrderable.reservation : null;
            primaryOrderReservationCategory = (primaryOrderReservation != null) ? primaryOrderReservation.category : null;

            // The bundle's section comes from its primary order's category. It is null when any
            // step along that path is missing.
            String section = (primaryOrderReservationCategory != null)
                ? primaryOrderReservationCategory.section
                : null;

            // 'Category' levels
            Number passWeight = (Integer) passWeights.get(section);
            if (passWeight == null) {
                passWeight = 0;
            }

            final int categoryWeight = (primaryOrderReservationCategory != null)
                ? primaryOrderReservationCategory.priority
                : 0;

            passWeights.put(section, Math.max(passWeight.intValue(), categoryWeight));


            // Helper entities
            ArrayList bundleList = (ArrayList<ListItem>) passItems.get(section);
            if (bundleList == null) {
                bundleList = new ArrayList<ListItem>();
            }

            passItems.put(section, bundleList);
            ArrayList passOrderBundles = (ArrayList) passItems.get(section);
            if (passOrderBundles == null) {
                continue;
            }

            // Item to display

            ListItem.ReservationOrderBundleItem bundleItem = new ListItem.ReservationOrderBundleItem(primeOrderBundle);
            passOrderBundles.add(bundleItem);
        }

        Set sectionKeys = passItems.keySet();

        // Sections sort by descending weight through CountComparator. sortedWith is stable, so
        // sections with equal weights keep the HashMap's iteration order.
        Iterable sortedItems = CollectionsKt.sortedWith(sectionKeys, new CountComparator<>(passWeights));
        Iterator sectionIterator = sortedItems.iterator();

        while (sectionIterator.hasNext()) {
            String itemName = (String) sectionIterator.next();
            ArrayList sectionItems = (ArrayList) passItems.get(itemName);
            boolean isEmpty;
            if (sectionItems != null && !sectionItems.isEmpty()) {
               isEmpty = false;
            } else {
               isEmpty = true;
            }

            if (!isEmpty) {
               String titleKey = "ticket_order_reservation_section";
               if (itemName != null) {
                  // The key takes the section name: a section named vip reads
                  // ticket_order_reservation_section_vip_title and _description, while the null
                  // section uses the bare prefix.
                  titleKey = titleKey + "_" + itemName;
               }

               String sectionTitle = FragmentUtils.getLocalizedString(this, titleKey + "_title");
               String sectionDescription = FragmentUtils.getLocalizedString(this, titleKey + "_description");
               // No fallback is applied here, so the title and description may be null.
               items.add(new ListItem.SectionHeader(sectionTitle,sectionDescription));
               items.addAll((Collection<ListItem>) sectionItems);
            }
        }


        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
           // The adapter is refreshed only after all items are added, since it shares this list.
           adapter.notifyDataSetChanged();
        }

        // The empty message is bound and shown here, and the list is hidden.
        if (items.isEmpty()) {
           TextView emptyView = emptyMessageTextView;
           Context context = requireContext();

           String message = ViewUtils.localize(context, "ticket_order_my_tickets_empty_message");
           HtmlTextHost.HtmlTextBinder.bindHtml(this, emptyView, message);

           ViewUtils.show(emptyView);
           ViewUtils.hide(recyclerView);
        } else {
           TextView emptyView = emptyMessageTextView;

           ViewUtils.hide(emptyView);
           ViewUtils.show(recyclerView);
        }
    }

    /**
     * Holder with no members. Its constructor takes a DefaultConstructorMarker and does nothing.
     */
    public static final class Companion {
    	public Companion(DefaultConstructorMarker marker) {
    	}
    }
}
