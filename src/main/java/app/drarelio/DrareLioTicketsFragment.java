/*
 * Shows the tickets tied to the current registration token as a swipe-to-refresh list, and posts
 * the user's selection back to the ticket API. It owns one mutable list of TicketItem rows,
 * starting as a header and a footer, and TicketsAdapter holds that same list by reference, so a
 * toggle edits the list in place and then notifies the adapter of that index. Loading and sending
 * both read the API services and the token from the store state, and both stop when either is
 * missing. onCreateView finds the views, onViewCreated wires them and starts the first load, and
 * row events come back through the TicketListener methods.
 */
package app.drarelio;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.callbacks.ErrorConsumer;
import app.callbacks.ViewFinder;
import app.databinding.ColorsRecyclerSwipeBinding;
import app.help.HelpContentFragment;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation2.ReservationActionRouter;
import app.state.Action;
import app.state.AppState;
import app.state.ReservationState;
import app.state2.DeepLink;
import app.state2.HelpState;
import app.state2.DrareLio;
import app.sync.ResultHandler;
import app.sync.ResultMapper;
import app.ticketorder.FragmentCallback;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.internal.disposables.EmptyDisposable;

import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.CreateTicketsParams;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.reservation.TicketCardinality;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

/**
 * Serves as TicketListener for cell and footer rows and as the HtmlTextHost the header renders
 * through. It is also the DialogHost, whose progress dialog is kept in the dialog field through
 * the accessors below.
 */
public final class DrareLioTicketsFragment extends Fragment implements TicketListener, SwipeRefreshLayout.OnRefreshListener, DialogHost, HtmlTextHost, TitledFragment {
    public static final DrareLioTicketsFragment.Companion Companion = new DrareLioTicketsFragment.Companion(null);
    /**
     * Backing field for getProgressDialog and setProgressDialog; null until something sets it.
     */
    public AlertDialog dialog;
    /**
     * Tracks the subscriptions of the current load and of sends; every loadTickets call replaces
     * it, and it is null before the first call.
     */
    public CompositeDisposable disposables;
    /**
     * Created in onViewCreated from the view's context; getHtmlRenderer returns null before that.
     */
    public HtmlRenderer htmlHelper;
    /**
     * Starts as [Header, Footer]; the adapter reads this same list, so the positions given to
     * notifyItemChanged are indexes into it.
     */
    public ArrayList<TicketItem> items = CollectionsKt.arrayListOf(new TicketItem[]{TicketItem.Header.INSTANCE, TicketItem.Footer.INSTANCE});
    /**
     * Assigned in onCreateView; the null checks below throw UninitializedPropertyAccessException
     * if it was never assigned.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Starts a fresh fetch of the tickets for the stored registration token. Pending work is
     * disposed first and a new CompositeDisposable is made; when the API or the token is absent,
     * only the inert EmptyDisposable.NEVER is added and no request is made.
     */
    public final void loadTickets() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // Disposes whatever the previous composite still tracks, including a pending send,
            // before the composite is replaced.
            compositeDisposable.clear();
        }

        this.disposables = new CompositeDisposable();
        Disposable disposable = EmptyDisposable.NEVER;
        Store store = FragmentUtils.getStore(this);

        ApiServices api = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                api = appState.api;
            }
        }

        String token = null;
        if (api != null) {
            Store store2 = FragmentUtils.getStore(this);
            if (store2 != null) {
                AppState appState2 = (AppState) store2.state;
                if (appState2 != null) {
                    ReservationState reservationState = appState2.reservation;

                    if (reservationState != null) {
                        DrareLio drareLio = reservationState.drareLio;
                        if (drareLio != null) {
                            token = drareLio.token;
                        }
                    }
                }
            }

            // The token comes from a second read of the store; without a token the request is
            // skipped.
            if (token != null) {
                String token2 = token;
                Observable request = api.ticketApi.getTicketsByRegistrationToken(token2);
                Observable scheduled = ViewUtils.applySchedulers(request);

                // Uses RxJava's four-argument subscribe: ResultHandler receives the response,
                // ResultMapper receives errors, and completion and subscription are no-ops.
                disposable = scheduled.subscribe(new ResultHandler(this, 5), new ResultMapper(this, 8), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }

        CompositeDisposable compositeDisposable2 = this.disposables;
        if (compositeDisposable2 != null) {
            compositeDisposable2.add(disposable);
        }
    }

    /**
     * Flips the selection of the cell whose ticket id matches. With items [Header, Cell(id 7,
     * false), Footer], toggling ticket 7 stores Cell(ticket, true) at index 1 and notifies
     * position 1.
     */
    @Override
    public void onTicketToggled(Ticket ticket) {
        FespliApplication application = FragmentUtils.getApplication(this);
        TicketCardinality cardinality = null;
        if (application != null) {
            ReservationActionRouter reservationActionRouter = application.reservationActionRouter;
            if (reservationActionRouter != null) {
                cardinality = reservationActionRouter.ticketCardinality();
            }
        }
        // Cardinality stays null when there is no application or router, so toggling then goes
        // ahead; only SINGLE makes the tap do nothing.
        if (cardinality == TicketCardinality.SINGLE) {
            return;
        }

        // The loop does not stop at the first match, so every cell with that ticket id is flipped;
        // the index counts the header and footer too.
        Iterator<TicketItem> iter = items.iterator();
        int index = 0;
        while (iter.hasNext()) {
            int i = index + 1;
            TicketItem next = iter.next();
            if (next instanceof TicketItem.Cell) {
                TicketItem.Cell cell = (TicketItem.Cell) next;
                if (cell.ticket.ticketId == ticket.ticketId) {
                    // Cells are immutable, so a new one takes the slot, carrying the passed
                    // ticket. ArrayList.set is not a structural change, so the iterator keeps
                    // working.
                    this.items.set(index, new TicketItem.Cell(ticket, !cell.selected));
                    RecyclerView recyclerView = this.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            // Rebinds only that row; with no adapter there is no notification, but
                            // the list is already updated.
                            adapter.notifyItemChanged(index);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }

                }
            }
            index = i;
        }
    }

    /**
     * Opens help for the key "ticket_wrong": it uses the first store help item with that key, or
     * else a Help built from the key. The help screen goes to the parent fragment as a result
     * tagged "help"; if the parent is not a FragmentResultCallback, nothing is shown.
     */
    @Override
    public void onHelpClicked() {
        Store store = FragmentUtils.getStore(this);
        Help help = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                HelpState helpState = appState.help;
                if (helpState != null) {
                    Iterable<Help> helpCollection = helpState.items;
                    if (helpCollection != null) {
                        Iterator<Help> helpIter = helpCollection.iterator();
                        while (helpIter.hasNext()) {
                            Help nextHelp = helpIter.next();
                            Help candidate = nextHelp;
                            String adamId = "ticket_wrong";
                            if (Intrinsics.areEqual(candidate.key, adamId)) {
                                help = nextHelp;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (help == null) {
            String adamId2 = "ticket_wrong";
            help = new Help(adamId2, null, 2);
        }

        Fragment parent = getParentFragment();
        FragmentResultCallback fragmentCallback = null;
        if (parent instanceof FragmentResultCallback) {
            fragmentCallback = (FragmentResultCallback) parent;
        }

        if (fragmentCallback != null) {
            HelpContentFragment fragment = new HelpContentFragment();
            fragment.withHelp(help);
            fragmentCallback.onFragmentResult(fragment, "help");
        }
    }

    /**
     * Inflates the layout through data binding, binds the store's colors (null without a store)
     * and finds the recycler and refresh views. The refresh spinner uses colorPrimary for all
     * three scheme colors, or 0 when the attribute does not resolve.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ColorsRecyclerSwipeBinding binding = (ColorsRecyclerSwipeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_registration_tickets, container, false);

        AppState appState;
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        }
        binding.setColors(colors);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Without an activity, the root is returned before the two views are assigned.
        if (getActivity() == null) {
            return root;
        }

        View findViewById = root.findViewById(R.id.ticket_registration_tickets_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tick\u2026on_tickets_recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;

        View findViewById2 = root.findViewById(R.id.ticket_registration_tickets_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tick\u2026ets_swipe_refresh_layout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById2;

        Integer colorPrimary = ViewFinder.resolveColor(root, "v.context", "colorPrimary");
        int primary = colorPrimary == null ? 0 : colorPrimary.intValue();

        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(primary, primary, primary);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }

        return root;
    }

    /**
     * Wires the list after onCreateView: first the renderer, then a vertical LinearLayoutManager
     * and an adapter over this.items, then the refresh listener, and finally the first
     * loadTickets.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        this.htmlHelper = new HtmlRenderer(context, this);

        Context context2 = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context2);

        // The fragment is passed twice: as TicketListener for row events and as HtmlTextHost for
        // the header text.
        TicketsAdapter adapter = new TicketsAdapter(this.items, this, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            loadTickets();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    /**
     * Sends the ids of all selected cells, with the registration token, to createTickets after
     * showing a progress dialog. It returns quietly when there is no context, API or token; an
     * empty selection is still sent as an empty id list.
     */
    @Override
    public void onSendClicked() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        ApiServices api = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            api = appState == null ? null : appState.api;
        }
        if (api == null) {
            return;
        }

        Iterable<TicketItem> ticketItems = items;

        // Keeps only Cell rows, in list order, which drops the header and footer.
        ArrayList<TicketItem.Cell> cells = new ArrayList<>();
        for (TicketItem it : ticketItems) {
            TicketItem.Cell cell = null;
            if (it instanceof TicketItem.Cell) {
                cell = (TicketItem.Cell) it;
            }

            if (cell != null) {
                cells.add(cell);
            }
        }

        ArrayList<TicketItem.Cell> selectedItems = new ArrayList<>();
        for (TicketItem.Cell cell : cells) {
            if (cell.selected) {
                selectedItems.add(cell);
            }
        }

        // Presized to the selection count. With cells (1, selected), (2, not selected) and (3,
        // selected), the ids are [1, 3].
        ArrayList<Integer> ticketIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (TicketItem.Cell item : selectedItems) {
            ticketIds.add(Integer.valueOf(item.ticket.ticketId));
        }

        String token = null;
        Store store2 = FragmentUtils.getStore(this);
        if (store2 != null) {
            AppState appState2 = (AppState) store2.state;
            if (appState2 != null) {
                ReservationState reservationState = appState2.reservation;
                if (reservationState != null) {
                    DrareLio drareLio = reservationState.drareLio;
                    if (drareLio != null) {
                        token = drareLio.token;
                    }
                }
            }
        }

        if (token == null) {
            return;
        }

        // The progress text is the localized ticket_registration_progress string.
        DialogHost.DefaultImpls.showProgress(this, context, context.getString(R.string.ticket_registration_progress), "");
        Observable request = api.ticketApi.createTickets(new CreateTicketsParams(ticketIds, token));
        Observable scheduled = ViewUtils.applySchedulers(request);
        // FragmentCallback handles the response, and ErrorConsumer, given the context, handles
        // failures.
        Disposable disposable = scheduled.subscribe(new FragmentCallback(this, 3), new ErrorConsumer(this, context, 18), Functions.EMPTY_ACTION, Functions.emptyConsumer());

        CompositeDisposable cd = this.disposables;
        // If loadTickets has never run, disposables is null and this subscription is not tracked.
        if (cd != null) {
            cd.add(disposable);
        }
    }

    /**
     * Opens a tapped link from HTML text by dispatching OpenUrl with the full URI string and the
     * SYSTEM opener; without a store nothing happens.
     */
    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);

        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(url, opener);
            Action.OpenUrl action = new Action.OpenUrl(deepLink);
            store.dispatch(action);
        }
    }

    /**
     * Delegates to DialogHost's default confirm with the same arguments.
     */
    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String ok, String cancel, boolean isCancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, ok, cancel, isCancelable);
    }

    @Override
    public void setText2(TextView view, String value) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, value);
    }

    @Override
    public Integer getMenuResId() {
        return R.id.menu_help;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    /**
     * Reloads from scratch, disposing whatever the current composite holds.
     */
    public void onRetry() {
        loadTickets();
    }

    @Override
    public void setProgressDialog(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlHelper;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.localizedString(this, "ticket_registration");
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
