/*
 * Shows one row per order tier of a reservation order batch, lets the user pick an orderable for
 * each tier, and submits the batch. The reservation, ticket and party detail come from the
 * fragment arguments in onAttach, and onCreateView finds the recycler and the button.
 * onViewCreated sets up the list and calls bindItems, which rebuilds the rows and the button state
 * from the state field. Tapping a row passes a ChoiceFragment to the parent fragment when the
 * parent implements FragmentResultCallback. Tapping the button opens a confirm dialog whose
 * primary button sends the batch through the reservation order API while a progress dialog shows.
 */
package app.reservation3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;
import app.api.ReservationOrderApi;

import app.list.model.ChoiceFragment;
import app.list.model.IndexPath;
import app.list.model.ListItem;

import dispatch.ActionDispatcher;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Ticket;

import app.databinding.ColorsRecyclerBinding3;

import app.analytics.event.DialogHost;

import app.util.FragmentUtils;

import unnamed.ColorBindingAdapter;

import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.host.FragmentResultCallback;

import app.state2.BatchTier;
import app.state2.CustomerState;
import app.state2.PartyDetail;
import app.state2.ReservationDetail;
import app.state2.ReservationOrderBatch;

import app.state.AppState;

import app.lifecycle.Store;

import app.ui.SkipItemDecoration;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;

import app.questionnaire.ViewUtils;

import app.callbacks.ViewFinder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;

public final class OrderBatchFragment extends Fragment implements SlideUpDialogListener, DialogHost, View.OnClickListener, PriorityListener, AreaInfoProvider {
    public static final Companion Companion = new Companion();
    public Ticket ticket;
    public PartyDetail partyDetail;
    /**
     * Holds the chosen orderables per tier and the reservation detail; while it is null,
     * getSelectedPriorities is empty so no rows show, and row taps and submission return without
     * acting.
     */
    public ReservationOrderBatch state;
    public androidx.appcompat.app.AlertDialog dialog;
    public RecyclerView recyclerView;
    public MaterialButton button;
    /**
     * Subscription of the pending batch request; the success and error callbacks each set it back
     * to null.
     */
    public io.reactivex.disposables.Disposable disposable;
    public Reservation reservation;
    /**
     * Rows last built by bindItems; the current adapter is given this same list.
     */
    public ArrayList<OrderItem> items = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Each argument is read on its own and stays null when the fragment has no arguments
        // bundle.
        this.reservation = arguments == null ? null : (Reservation) arguments.getParcelable("reservation");
        Bundle arguments2 = getArguments();
        this.ticket = arguments2 == null ? null : (Ticket) arguments2.getParcelable("ticket");
        Bundle arguments3 = getArguments();
        this.partyDetail = arguments3 != null ? (PartyDetail) arguments3.getParcelable("party_detail") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent set to false because the fragment framework adds the
        // returned root to the container itself.
        ColorsRecyclerBinding3 bind = (ColorsRecyclerBinding3) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_reservation_space_order_batch, container, false);
        Store store = FragmentUtils.findStore(this);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        bind.setColors(colors);
        View v = bind.getRoot();
        // onViewCreated and bindItems use both the recycler and the button, so both fields must be
        // set here before the view is returned.
        this.recyclerView = (RecyclerView) ViewFinder.find(v, "binding.root", R.id.reservation_space_order_batch_recycler_view,
                "v.findViewById(R.id.rese\u2026rder_batch_recycler_view)");
        View findViewById2 = v.findViewById(R.id.reservation_space_order_batch_button);
        this.button = (MaterialButton) findViewById2;
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button2 = this.button;
        // The fragment handles the button tap itself in onClick.
        button2.setOnClickListener(this);
        Context context = view.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        RecyclerView recyclerView2 = this.recyclerView;
        // setHasFixedSize(true) tells RecyclerView that changes to the items do not change the
        // size of the list view itself.
        recyclerView2.setHasFixedSize(true);
        Context context2 = recyclerView2.getContext();
        // SkipItemDecoration draws vertical dividers; the theme's divider drawable replaces the
        // default only when ViewUtils finds one.
        DividerItemDecoration decoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
        Context context3 = recyclerView2.getContext();
        Drawable drawable = ViewUtils.getDividerDrawable(context3);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        recyclerView2.addItemDecoration(decoration);
        recyclerView2.setLayoutManager(manager);
        // bindItems needs the recycler and the button, so it runs only after both are set up
        // above.
        bindItems();
    }

    /**
     * Rebuilds every row from state: one OrderItem.Item per tier from getSelectedPriorities,
     * paired with that tier's first chosen orderable, then sets a new adapter so all rows redraw.
     * For example, with a limit of 2 where the first tier holds [A] and the second has no entry,
     * the rows are (first tier, A) and (second tier, null).
     */
    public final void bindItems() {
        // The button state is refreshed first, from the same state the rows are built from.
        updateButtonState();
        Iterable selectedPriorities = getSelectedPriorities();
        // collectionSizeOrDefault uses the list's size as the starting capacity, or 10 when the
        // iterable is not a collection.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPriorities, 10));
        Iterator it = selectedPriorities.iterator();
        while (it.hasNext()) {
            BatchTier priority = (BatchTier) it.next();
            ReservationOrderable reservationOrderable = null;
            ReservationOrderBatch orderBatch = this.state;
            if (orderBatch != null) {
                HashMap<BatchTier, ArrayList<ReservationOrderable>> orderables = orderBatch.orderables;
                if (orderables != null) {
                    ArrayList<ReservationOrderable> selected = orderables.get(priority);
                    if (selected != null) {
                        // Each row shows the result of CollectionsKt.firstOrNull on that tier's
                        // list; a missing tier or empty state leaves the row unselected.
                        reservationOrderable = CollectionsKt.firstOrNull(selected);
                    }
                }
            }
            destination.add(new OrderItem.Item(priority, reservationOrderable));
        }
        // The copy is stored in items and is the same list handed to the new adapter, with this
        // fragment as the PriorityListener for row taps.
        ArrayList copied = this.items = ColorBindingAdapter.copyList(destination);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(new OrderBatchAdapter(copied, this));
    }

    /**
     * Sets the submit button's enabled flag and switches it between primary and muted colors.
     */
    public final void updateButtonState() {
        Context context = requireContext();
        List<BatchTier> selectedPriorities = getSelectedPriorities();
        // The button is enabled only when every priority already has an orderable chosen.
        boolean isOrderable = true;
        for (BatchTier priority : selectedPriorities) {
            ReservationOrderBatch orderBatch = this.state;
            HashMap<BatchTier, ArrayList<ReservationOrderable>> orderables;
            ArrayList<ReservationOrderable> selected;
            Collection collection;
            // A tier counts as chosen only if its list still has at least one entry after
            // filterNotNull; a missing key or a list of only nulls disables the button, and the
            // loop stops at the first such tier.
            if (orderBatch != null && (orderables = orderBatch.orderables) != null && (selected = orderables.get(priority)) != null) {
                collection = CollectionsKt.filterNotNull(selected);
            } else {
                collection = null;
            }
            if (collection == null || collection.isEmpty()) {
                isOrderable = false;
                break;
            }
        }
        Button button2 = this.button;
        button2.setEnabled(isOrderable);
        if (isOrderable) {
            Button button4 = this.button;
            // Each color comes from the theme attribute first and falls back to the color resource
            // of the same name when resolveColorAttr returns null.
            Integer resolveColorAttr = ViewUtils.resolveColorAttr(context, "textColorPrimary");
            button4.setTextColor(resolveColorAttr == null ? ViewUtils.getColor(context, R.color.textColorPrimary) : resolveColorAttr.intValue());
            MaterialButton button3 = this.button;
            Integer resolveColorAttr2 = ViewUtils.resolveColorAttr(context, "colorPrimary");
            ColorBindingAdapter.setTint(button3, resolveColorAttr2 == null ? ViewUtils.getColor(context, R.color.colorPrimary) : resolveColorAttr2.intValue());
            return;
        }
        // The disabled look uses the textColorTertiary and windowBackgroundTint pair, with the
        // same theme-then-resource fallback.
        Button button6 = this.button;
        Integer resolveColorAttr3 = ViewUtils.resolveColorAttr(context, "textColorTertiary");
        button6.setTextColor(resolveColorAttr3 == null ? ViewUtils.getColor(context, R.color.textColorTertiary) : resolveColorAttr3.intValue());
        MaterialButton button7 = this.button;
        Integer resolveColorAttr4 = ViewUtils.resolveColorAttr(context, "windowBackgroundTint");
        ColorBindingAdapter.setTint(button7, resolveColorAttr4 == null ? ViewUtils.getColor(context, R.color.windowBackgroundTint) : resolveColorAttr4.intValue());
    }

    /**
     * Returns tiers for order numbers 1 to the limit, skipping any that map to NONE, and returns
     * EmptyList.INSTANCE when state is null.
     */
    public final List<BatchTier> getSelectedPriorities() {
        ReservationOrderBatch orderBatch = this.state;
        List selectedRange;
        if (orderBatch == null) {
            selectedRange = null;
        } else {
            Integer ordersCountPerCustomer = orderBatch.detail.reservation.ordersCountPerCustomer;
            // Without a configured limit a customer may order three times.
            int customerOrderLimit = ordersCountPerCustomer == null ? 3 : ordersCountPerCustomer.intValue();
            ArrayList destination = new ArrayList<>();
            int i = 0;
            // The loop passes 1 up to customerOrderLimit to fromValue; a limit of 3 asks for
            // values 1, 2 and 3 and keeps each result that is not NONE, and a limit of zero or
            // less gives an empty list.
            while (i < customerOrderLimit) {
                i++;
                BatchTier tierIfExists = BatchTier.Companion.fromValue(i);
                if (tierIfExists != BatchTier.NONE) {
                    destination.add(tierIfExists);
                }
            }
            selectedRange = destination;
        }
        return selectedRange == null ? EmptyList.INSTANCE : selectedRange;
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String ok, String cancel, boolean isCancelable) {
        // Delegates to DialogHost's default confirm implementation, with this fragment as the
        // host.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, ok, cancel, isCancelable);
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        // The getter and setter keep DialogHost's progress dialog in the dialog field.
        return this.dialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Opens the confirm dialog with the localized lottery title, the reservation's confirmMessage
     * (null when the state, detail or reservation is missing), and localized apply and cancel
     * labels.
     */
    @Override
    public void onClick(View v) {
        DialogFragmentHost dialog2 = new DialogFragmentHost();
        String localizedString = FragmentUtils.getLocalizedString(this, "reservation_order_space_lottery_title");
        ReservationOrderBatch orderBatch = this.state;
        String str = null;
        if (orderBatch != null) {
            ReservationDetail detail = orderBatch.detail;
            if (detail != null) {
                Reservation reservation2 = detail.reservation;
                if (reservation2 != null) {
                    str = reservation2.confirmMessage;
                }
            }
        }
        dialog2.withArguments(localizedString, str, FragmentUtils.getLocalizedString(this, "apply_button"), FragmentUtils.getLocalizedString(this, "cancel_button"));
        // Showing it through the child fragment manager ties the dialog to this fragment's
        // lifecycle; DESCRIPTION is its tag.
        dialog2.show(getChildFragmentManager(), "DESCRIPTION");
    }

    /**
     * Submits the batch; it returns without acting when state or ticket is null or when no
     * reservation order API can be reached from the Store.
     */
    @Override
    public void onPrimaryButtonClick(DialogFragmentHost fragment) {
        Context context = requireContext();
        ReservationOrderBatch orderBatch = this.state;
        if (orderBatch != null) {
            int reservationId = orderBatch.detail.reservation.reservationId;
            Ticket ticket2 = this.ticket;
            if (ticket2 != null) {
                PartyDetail partyDetail2 = this.partyDetail;
                Integer singleTicketTypeId;
                if (partyDetail2 == null) {
                    singleTicketTypeId = null;
                } else {
                    Iterable tickets = partyDetail2.tickets;
                    ArrayList<Integer> ticketTypeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                    for (Ticket ticket4 : (Iterable<Ticket>) tickets) {
                        ticketTypeIds.add(Integer.valueOf(ticket4.ticketType.ticketTypeId));
                    }
                    // The party's ticket types are reduced with CollectionsKt.singleOrNull; when
                    // that gives null, the fragment's own ticket type is used.
                    singleTicketTypeId = CollectionsKt.singleOrNull(ticketTypeIds);
                }
                // Example: party tickets of types 5 and 5 give [5, 5], which has two elements, so
                // singleOrNull returns null and the fragment ticket's type is used; an empty party
                // falls back the same way, and a party with one ticket of type 5 sends 5.
                int ticketTypeId = singleTicketTypeId == null ? ticket2.ticketType.ticketTypeId : singleTicketTypeId.intValue();
                Store store = FragmentUtils.findStore(this);
                AppState appState;
                ApiServices api;
                ReservationOrderApi reservationOrderApi;
                // The API is reached through the Store's AppState and its api field; a null
                // anywhere along that path skips the request.
                if (store != null && (appState = (AppState) store.state) != null && (api = appState.api) != null) {
                    reservationOrderApi = api.reservationOrderApi;
                } else {
                    reservationOrderApi = null;
                }
                if (reservationOrderApi != null) {
                    // The progress dialog is shown before the request is built and subscribed.
                    DialogHost.DefaultImpls.showProgress(this, context, ViewUtils.getLocalizedString(context, "progress_title"), "");
                    CustomerState.TicketCustomer customer = new CustomerState.TicketCustomer(ticket2);
                    PartyDetail partyDetail3 = this.partyDetail;
                    // toBatchParams receives the resolved ticket type, two null arguments, the
                    // ticket wrapped as the customer, and the party when party detail exists;
                    // applySchedulers wraps the request before it is mapped through
                    // ActionDispatcher.VALUES_READER.
                    io.reactivex.Observable applySchedulers = ViewUtils.applySchedulers(reservationOrderApi.createReservationOrderBatch(reservationId,
                            orderBatch.toBatchParams(ticketTypeId, null, null, customer, partyDetail3 == null ? null : partyDetail3.party)));
                    ActionDispatcher codec = ActionDispatcher.VALUES_READER;
                    // The subscription stays in disposable until a callback clears it; the
                    // completion and on-subscribe handlers do nothing.
                    this.disposable = new ObservableMap<>(applySchedulers, codec).subscribe(
                            response -> {
                                this.disposable = null;
                                DialogHost.DefaultImpls.dismissProgress(this);
                            },
                            error -> {
                                // On error, DialogHost's showError receives the throwable, and
                                // then the subscription reference is cleared.
                                DialogHost.DefaultImpls.showError(this, context, null, (Throwable) error);
                                this.disposable = null;
                            },
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                }
            }
        }
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost fragment) {
        fragment.close(false, false);
    }

    /**
     * Looks up an image named area_icon_ followed by the area's icon key, so a key of forest gives
     * area_icon_forest; the result is null when the reservation, area or key is missing.
     */
    @Override
    public Image getAreaIcon() {
        Reservation reservation2 = this.reservation;
        Image image = null;
        String areaIconKey;
        Area area;
        if (reservation2 != null && (area = reservation2.area) != null) {
            areaIconKey = area.icon;
        } else {
            areaIconKey = null;
        }
        if (areaIconKey != null) {
            Context requireContext = requireContext();
            image = ViewUtils.getImage(requireContext, "area_icon_" + areaIconKey);
        }
        return image;
    }

    @Override
    public String getAreaName() {
        // The name is null when the reservation or its area is missing.
        Reservation reservation2 = this.reservation;
        String str = null;
        if (reservation2 != null) {
            Area area = reservation2.area;
            if (area != null) {
                str = area.name;
            }
        }
        return str;
    }

    @Override
    public void onPrioritySelected(BatchTier priority) {
        ReservationOrderBatch it = this.state;
        if (it == null) {
            return;
        }
        // The choice list starts with an empty header, then has one item per orderable in
        // detail.orderables, in list order at IndexPath(0, index) and labelled by its title;
        // orderables [A, B] give the header, (0,0) A and (0,1) B.
        ArrayList choices = CollectionsKt.arrayListOf(new ListItem[]{new ListItem.Header("")});
        Iterable indexed = CollectionsKt.withIndex(it.detail.orderables);
        Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexed) {
            int index = indexedValue.getIndex();
            ReservationOrderable orderable = (ReservationOrderable) indexedValue.getValue();
            destination.add(new ListItem.Item(new IndexPath(0, index), orderable.title));
        }
        choices.addAll(destination);
        Fragment parentFragment = getParentFragment();
        FragmentResultCallback callback;
        // The choice screen is only handed on when the parent fragment implements
        // FragmentResultCallback; otherwise the tap does nothing.
        if (parentFragment instanceof FragmentResultCallback) {
            callback = (FragmentResultCallback) parentFragment;
        } else {
            callback = null;
        }
        if (callback != null) {
            ChoiceFragment fragment = new ChoiceFragment();
            Context requireContext = requireContext();
            // The ChoiceFragment gets the tapped tier, its localized label and the choices, and
            // goes to the parent under the choices key.
            fragment.withArguments(priority, priority.getBatchLabel(requireContext), choices);
            callback.onFragmentResult(fragment, "choices");
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
