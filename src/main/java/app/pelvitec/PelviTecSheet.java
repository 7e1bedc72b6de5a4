/*
 * Shows the host's tickets in a bottom sheet, tracks which ticket ids are picked, and reports the
 * picked tickets to a PelviTecHost when the footer is tapped. The host is looked up on each use:
 * first the application's reservation router, then the parent fragment, then the activity.
 * onCreateView builds the toolbar and RecyclerView and copies the host's tickets and selected ids
 * into the sheet. Each later change calls updateAdapter, which rebuilds every row and installs a
 * new PelviTecAdapter. The sheet is that adapter's listener and HTML text host, so row taps come
 * back to onTicketToggled and onFooterClicked.
 */
package app.pelvitec;

import app.analytics.event.DialogHost;
import app.callbacks.EventBus;
import app.callbacks.ViewFinder;
import app.databinding.ListToolbarBinding;
import app.dispatch.TaskRunnable;
import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.reservation.LinkOpener;
import io.reactivex.Observable;
import app.reservation2.ReservationActionRouter;
import helpers.AndroidHelpers;
import app.state.AppState;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Modal view for selecting tickets
 */
public final class PelviTecSheet extends BottomSheetDialogFragment
        implements DialogHost, PelviTecListener, HtmlTextHost,
        Toolbar.OnMenuItemClickListener,
        View.OnClickListener {

    /**
     * Bottom sheet where the user picks tickets that a PelviTecHost supplies. It returns the
     * choice to that host when the footer is tapped.
     */
    public static final PelviTecSheet.Companion Companion = new PelviTecSheet.Companion(null);
    public Toolbar toolbar;

    /**
     * Throws an uninitialized-property exception if called before onCreateView assigns the
     * toolbar.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        return toolbar;
    }

    /**
     * Ticket list in the host's order. It is replaced in onCreateView and reloadTickets, and it
     * sets both row order and the order of getSelectedTickets.
     */
    public ArrayList<Ticket> tickets = new ArrayList<Ticket>();
    /**
     * Picked ticket ids. An id stays here even after its ticket leaves tickets; it then matches no
     * row and is skipped by getSelectedTickets.
     */
    public Set<Integer> selectedIds = new LinkedHashSet<Integer>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Created in onViewCreated and cleared in onDestroyView, so getHtmlRenderer returns null
     * outside that span.
     */
    public HtmlRenderer linkHelper;

    @Override
    public void onTicketToggled(@NotNull Ticket ticket) {
        // Tapping a picked ticket unpicks it in either mode.
        if (this.selectedIds.contains(ticket.ticketId)) {
            this.selectedIds.remove(ticket.ticketId);
        } else {
            PelviTecHost host = this.getPickerHost();
            // With no host, or in multiple-selection mode, the host can refuse the addition
            // through canSelectTicket. With no host at all, the ticket is added.
            if (host == null || host.allowsMultipleSelection()) {
                PelviTecHost host2 = this.getPickerHost();
                if (host2 == null || host2.canSelectTicket(this, ticket)) {
                    this.selectedIds.add(ticket.ticketId);
                }
            } else {
                // Single-selection mode replaces the choice: with {3} picked, tapping ticket 5
                // leaves {5}. canSelectTicket is not asked on this path.
                this.selectedIds.clear();
                this.selectedIds.add(ticket.ticketId);
            }
        }
        // Rebuilds the rows so the check marks follow selectedIds.
        this.updateAdapter();
    }

    @Nullable
    public final PelviTecHost getPickerHost() {
        // Tries the application's router first, then a parent fragment that implements
        // PelviTecHost, then the activity. Returns null when none of them applies.
        FespliApplication app = FragmentUtils.getApplication((Fragment) this);
        ReservationActionRouter router = app == null ? null : app.reservationActionRouter;
        PelviTecHost host = router == null ? null : router.pelviTecHandler;
        if (host == null) {
            Fragment parent = this.getParentFragment();
            if (parent instanceof PelviTecHost) {
                host = (PelviTecHost) parent;
            } else {
                host = null;
            }

            if (host == null) {
                FragmentActivity activity = this.getActivity();
                PelviTecHost activityHost;
                if (activity instanceof PelviTecHost) {
                    activityHost = (PelviTecHost) activity;
                } else {
                    activityHost = null;
                }

                return activityHost;
            }
        }

        return host;
    }

    @NotNull
    public final ArrayList<Ticket> getSelectedTickets() {
        // Filters tickets rather than mapping ids, so the result follows list order, not the order
        // of picking. For example, tickets [7, 3, 9] with ids {9, 7} give [7, 9].
        Collection<Ticket> selected = new ArrayList<Ticket>();
        for (Ticket ticket : this.tickets) {
            if (this.selectedIds.contains(ticket.ticketId)) {
                selected.add(ticket);
            }
        }

        return new ArrayList<Ticket>(selected);
    }

    public final void updateAdapter() {
        PelviTecHost host = this.getPickerHost();
        // With no host there is no footer title or enabled flag, so the current rows are left as
        // they are.
        if (host == null) {
            return;
        }

        ArrayList<PelviTecItem> items = new ArrayList<PelviTecItem>();
        String description = host.getHeaderDescription();
        // The header row appears only when the host gives a description.
        if (description != null) {
            items.add(new PelviTecItem.HeaderItem(description));
        }

        Collection<PelviTecItem> ticketItems = new ArrayList<PelviTecItem>(CollectionsKt.collectionSizeOrDefault(this.tickets, 10));
        for (Ticket ticket : this.tickets) {
            Set<Integer> ids = this.selectedIds;
            boolean selected;
            // Scans selectedIds for this ticket's id; an empty set leaves every ticket unselected.
            if (ids instanceof Collection && ids.isEmpty()) {
                selected = false;
            } else {
                Iterator<Integer> iterator = ids.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        selected = false;
                        break;
                    }

                    if (iterator.next().intValue() == ticket.ticketId) {
                        selected = true;
                        break;
                    }
                }
            }

            ticketItems.add(new PelviTecItem.TicketItem(ticket, selected));
        }

        items.addAll(ticketItems);
        // The footer is always the last row, and its enabled state is asked of the host on every
        // rebuild. Example: a description, tickets A(1) and B(2), and ids {2} give the rows
        // Header, A unselected, B selected, Footer.
        items.add(new PelviTecItem.FooterItem(host.getFooterButtonTitle(), host.isFooterEnabled(this)));
        RecyclerView recyclerView = this.recyclerView;
        // Requires onCreateView to have assigned the list first; otherwise this throws.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        // Each call installs a new adapter holding the whole list instead of changing the old one.
        recyclerView.setAdapter(new PelviTecAdapter(items, this, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ListToolbarBinding binding = (ListToolbarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_picker,
                container, false);
        Store store = FragmentUtils.getStore((Fragment) this);
        AppState state;
        // Colors come from the store's state, or are null when there is no store or state.
        binding.setColors(store != null && (state = (AppState) store.state) != null ? state.colors : null);
        final View fragmentView = binding.getRoot();

        this.toolbar = (Toolbar) ViewFinder.findView(fragmentView, "binding.root", R.id.toolbar, "v.findViewById(R.id.toolbar)");
        this.getToolbar().setNavigationOnClickListener(this);

        PelviTecHost host = this.getPickerHost();
        if (host != null) {
            this.getToolbar().setTitle(host.getSheetTitle());
            Toolbar navigationToolbar = this.getToolbar();
            int icon;
            // Shows a back arrow when the child fragment manager holds more than one fragment, and
            // a close icon otherwise. onClick makes the same test to choose between popping the
            // child back stack and dismissing.
            if (this.getChildFragmentManager().getFragments().size() > 1) {
                icon = com.stripe.android.R.drawable.abc_ic_ab_back_material;
            } else {
                icon = R.drawable.close;
            }

            navigationToolbar.setNavigationIcon(icon);
        }

        View listView = fragmentView.findViewById(R.id.ticket_picker_recycler_view);
        Intrinsics.checkNotNullExpressionValue(listView, "v.findViewById(R.id.ticket_picker_recycler_view)");
        this.recyclerView = (RecyclerView) listView;
        Context viewContext = fragmentView.getContext();
        this.viewManager = new LinearLayoutManager(viewContext);
        ArrayList<PelviTecItem> emptyItems = new ArrayList<PelviTecItem>();
        // Starts empty so the list has an adapter before the host's data is read; updateAdapter
        // below replaces it.
        this.viewAdapter = new PelviTecAdapter(emptyItems, this, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recyclerView.setHasFixedSize(true);
        Context dividerContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(dividerContext, "context");
        Drawable divider = AndroidHelpers.getDrawableCompat(dividerContext, R.drawable.divider);
        // The divider decoration is added only if the divider drawable resolves.
        if (divider != null) {
            Context decorationContext = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
            DividerItemDecoration decoration = new SkipItemDecoration(decorationContext, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }

        RecyclerView.LayoutManager viewManager = this.viewManager;
        if (viewManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
        }
        recyclerView.setLayoutManager(viewManager);
        RecyclerView.Adapter<?> viewAdapter = this.viewAdapter;
        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
        }
        recyclerView.setAdapter(viewAdapter);

        PelviTecHost host2 = this.getPickerHost();
        if (host2 != null) {
            // Takes the host's list as the sheet's tickets and turns the host's selected tickets
            // into an id set. From here on, selection is tracked by ticket id.
            this.tickets = host2.getTickets();
            Iterable<Ticket> selectedTickets = host2.getSelectedTickets();
            Collection<Integer> ids = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(selectedTickets, 10));

            for (Ticket ticket : selectedTickets) {
                ids.add(ticket.ticketId);
            }

            this.selectedIds = CollectionsKt.toMutableSet(ids);
        }

        // Must come after the recyclerView assignment above, because updateAdapter reads it.
        this.updateAdapter();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HtmlRenderer renderer = this.linkHelper;
        if (renderer != null) {
            // Stops downloads the renderer started before it is dropped with the view.
            renderer.cancelDownloads();
        }

        this.linkHelper = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");

        // Built from the view's context and this sheet; released again in onDestroyView.
        this.linkHelper = new HtmlRenderer(context, this);
    }

    public final void closeSheet() {
        dismiss();
    }

    /** Takes the host's tickets again and rebuilds the list; the selection is kept. */
    public final void reloadTickets() {
        PelviTecHost host = this.getPickerHost();
        if (host != null) {
            this.tickets = host.getTickets();
        }
        updateAdapter();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onLinkClicked(@NotNull TextView widget, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        LinkOpener.openLink(this, uri);
    }

    @NotNull
    @Override
    public Observable<Boolean> showConfirm(@NotNull Context context, @NotNull String title, @NotNull String message, @NotNull String positiveText, @NotNull String negativeText, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveText, negativeText, cancelable);
    }

    @Override
    public void setText2(@NotNull TextView view, @NotNull String value) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, value);
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void setProgressDialog(@Nullable androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Posts a TaskRunnable for this sheet to the main thread's queue, so it runs after the current
     * call returns.
     */
    @Override
    public void onRefresh() {
        (new Handler(Looper.getMainLooper())).post(new TaskRunnable((Object) this, 15));
    }

    @Nullable
    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.linkHelper;
    }

    @Override
    public boolean onMenuItemClick(@NotNull MenuItem item) {
        // Consumes every toolbar menu click without acting on it.
        return true;
    }

    @Override
    public void onFooterClicked() {
        PelviTecHost host = this.getPickerHost();
        if (host == null) {
            return;
        }

        // Hands over the current selection in list order; the sheet itself is not dismissed here.
        host.onTicketsSelected(this, this.getSelectedTickets());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the sheet with EventBus each time it starts.
        EventBus.register(this);
    }

    @Override
    public void onClick(@NotNull View view) {
        // A navigation tap pops the child back stack when more than one child fragment exists, and
        // otherwise dismisses the whole sheet.
        if (this.getChildFragmentManager().getFragments().size() > 1) {
            this.getChildFragmentManager().popBackStack();
        } else {
            this.dismiss();
        }

    }

    @Override
    public void setHtml(@NotNull TextView view, @NotNull String value) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, value);
    }
}
