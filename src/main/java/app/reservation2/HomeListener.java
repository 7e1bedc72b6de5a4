/*
 * Fragment that reads the customer and the batch from its arguments in onAttach, builds a flat row
 * list from the batch in bindItems, and shows it through a BatchOrderAdapter that shares that
 * list. Tapping a slot opens a list dialog of the batch detail's orderables; the choice is placed
 * into that tier and index, and the rows are rebuilt. The footer builds a ReservationOrderForm for
 * the whole batch and hands it to the router's order flow. Because the adapter holds the same
 * ArrayList, bindItems must clear and refill it in place and then notify.
 */
package app.reservation2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.DialogHost;
import app.questionnaire.ViewUtils;
import app.state2.BatchTier;
import app.state2.CustomerState;
import app.state2.OrderSelection;
import app.state2.ReservationOrderBatch;
import app.state2.ReservationOrderForm;
import app.state2.TicketOrder2;

import com.solbevia.fespli.model.ReservationOrderable;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The batch order screen of a reservation by dates (opened by ReservationDatesFragment with the
 * arguments "customer" and "reservation_order_batch"): one row per slot of each priority tier, an
 * orderable is chosen for a slot by tapping it, and the footer starts the order flow for the
 * whole batch. The back key asks before leaving (BackKeyListener).
 */
public final class HomeListener extends Fragment implements DialogHost, BatchOrderListener {
    public static final Companion Companion = new Companion();
    public CustomerState customer;
    public ReservationOrderBatch orderBatch;
    /**
     * The adapter reads this list directly; it is final and refilled in place, so the adapter
     * always sees the current rows.
     */
    public final ArrayList<BatchOrderItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Progress dialog that the DialogHost defaults show and dismiss through the getter and setter
     * below.
     */
    public AlertDialog progressDialog;

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read in onAttach, before onCreateView builds the rows. A missing bundle or
        // key leaves the field null, and bindItems then leaves the list empty.
        Bundle arguments = getArguments();
        this.customer = arguments != null ? (CustomerState) arguments.getParcelable("customer") : null;
        this.orderBatch = arguments != null ? (ReservationOrderBatch) arguments.getParcelable("reservation_order_batch") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_order_batch, container, false);
        this.recyclerView = view.findViewById(R.id.reservation_order_batch_recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter gets this fragment as its BatchOrderListener, so row taps come back to
        // onOrderClicked and onFooterClicked.
        this.recyclerView.setAdapter(new BatchOrderAdapter(this.items, this));
        // Runs after the adapter is set, so the notify at the end of bindItems reaches it.
        bindItems();
        // The root view must be focusable and focused to receive key events, which the back key
        // listener relies on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this, inflater.getContext()));
        return view;
    }

    /** Rows: per tier (in tier order) a header and its slots, then the footer. */
    public final void bindItems() {
        // Example: tier A with two slots and tier B absent from the map give header A, order(A,0),
        // order(A,1), footer.
        this.items.clear();
        ReservationOrderBatch batch = this.orderBatch;
        if (batch != null) {
            for (BatchTier tier : BatchTier.values()) {
                List<ReservationOrderable> slots = batch.orderables.get(tier);
                // A tier missing from the batch gets no header. A tier with an empty list still
                // gets its header.
                if (slots == null) {
                    continue;
                }
                this.items.add(new BatchOrderItem.SectionHeader(tier));
                for (int i = 0; i < slots.size(); i++) {
                    ReservationOrderable orderable = slots.get(i);
                    // i is the slot's position in its tier, which onOrderClicked later passes to
                    // placeOrderable; an empty slot gets a null label.
                    this.items.add(new BatchOrderItem.Order(tier, i, orderable != null ? orderable.title : null));
                }
            }
            // The footer is added only when a batch exists, so a null batch leaves the list empty.
            this.items.add(BatchOrderItem.Footer.INSTANCE);
        }
        // Before the view exists there is nothing to notify; the rows are shown once onCreateView
        // sets the adapter.
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** An orderable was placed into a slot (from the orderable sheet): the rows are rebuilt. */
    public final void onOrderPlaced() {
        bindItems();
    }

    @Override
    public void onOrderClicked(BatchOrderItem.Order item) {
        ReservationOrderBatch batch = this.orderBatch;
        if (batch == null) {
            return;
        }
        // The dialog lists every orderable of the batch detail in list order; the dialog's which
        // argument indexes this same list.
        List<ReservationOrderable> orderables = batch.detail.orderables;
        String[] titles = new String[orderables.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = orderables.get(i).title;
        }
        // The dialog is titled with the tapped slot's tier label.
        new AlertDialog.Builder(requireContext())
                .setTitle(item.tier.getBatchLabel(requireContext()))
                .setItems(titles, (dialog, which) -> {
                    // The chosen orderable goes into the tapped tier and slot index, and the rows
                    // are rebuilt so its title shows.
                    batch.placeOrderable(orderables.get(which), item.tier, item.index);
                    bindItems();
                })
                .show();
    }

    @Override
    public void onFooterClicked() {
        ReservationOrderBatch batch = this.orderBatch;
        Context context = getContext();
        // Without a batch, or after detach (null context), the tap does nothing.
        if (batch == null || context == null) {
            return;
        }
        // A ticket customer orders individually with its ticket. Any other customer, or a null
        // one, gets NoneOrder, because instanceof is false for null.
        TicketOrder2 orderType = this.customer instanceof CustomerState.TicketCustomer
                ? new TicketOrder2.IndividualOrder(((CustomerState.TicketCustomer) this.customer).ticket)
                : TicketOrder2.NoneOrder.INSTANCE;
        // If no router is found, the tap is dropped without feedback.
        ReservationActionRouter router = ViewUtils.getRepository(context);
        if (router != null) {
            // The form carries the batch detail's reservation and the batch itself as the
            // selection. The flow's fragments use this fragment's child fragment manager.
            router.showOrderFlow(context, getChildFragmentManager(),
                    new ReservationOrderForm(batch.detail.reservation, new OrderSelection.Batch(batch), orderType));
        }
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.progressDialog;
    }

    @Override
    public void setProgressDialog(AlertDialog alertDialog) {
        this.progressDialog = alertDialog;
    }
}
