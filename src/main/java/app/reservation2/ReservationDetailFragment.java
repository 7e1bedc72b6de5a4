/*
 * Shows one reservation as a swipe-refreshable list of orderables and turns a tap on an orderable
 * into an order flow, a pass view or an explanatory dialog. onAttach reads the reservation and an
 * optional party from the fragment arguments. onViewCreated subscribes to the store, wires the
 * list and calls loadTickets, which requests the reservation again along with the ticket type ids
 * of the owned tickets. A tap goes through onOrderableClick; showOrderFlowFor stores a
 * ReservationOrderForm in ticketSelection, and the ticket-picker callbacks (getTickets,
 * onTicketsSelected, getSelectedTickets) read or replace that same form. onDestroyView cancels the
 * subscription and disposes the pending request.
 */
package app.reservation2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.state.MultiCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.ReservationApi;
import unnamed.ColorBindingAdapter;
import app.callbacks.ViewFinder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dispatch.CallbackAdapter;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.pass.PassDetailFragment;
import app.questionnaire.ViewUtils;
import app.reservation.LinkOpener;
import app.reservation.payment.DismissListener;
import app.reservation.payment.OrderCompleteDialog;
import app.reservation.payment.ReservationOrderCallback;
import app.state.AppState;
import app.common.Extensions;
import app.state2.OrderSelection;
import app.reservation2.OrderableState;
import app.state2.PartyDetail;
import app.state2.ReservationOrderForm;
import app.state2.TicketOrder2;
import app.pelvitec.PelviTecHost;
import app.pelvitec.PelviTecSheet;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.TargetCustomer;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReservationDetailFragment extends Fragment implements OrderableClickListener, SwipeRefreshLayout.OnRefreshListener, DialogHost, HtmlTextHost, ReservationOrderCallback, DismissListener, PelviTecHost, TitledFragment {
	public static final Companion Companion = new Companion(null);
	/**
	 * Read from the "reservation" argument in onAttach; stays null without arguments, and most
	 * methods below then return early.
	 */
	public Reservation reservation;
	/**
	 * Read from the "party" argument; when present, showOrderFlowFor builds a PartyOrder instead
	 * of a per-ticket order.
	 */
	public PartyDetail party;
	/**
	 * Handed by reference to the adapter in onViewCreated, so the adapter only sees changes made
	 * to this list object, not to a list that replaces it.
	 */
	public ArrayList<ReservationItem> items = new ArrayList<>();
	/**
	 * Store subscription made in onViewCreated; it is cancelled before a new one is made and again
	 * in onDestroyView.
	 */
	public Subscription subscription;
	public RecyclerView recyclerView;
	/**
	 * The current order form; null until showOrderFlowFor first finds an order type, and while
	 * null getSelectedTickets and getTickets return empty lists.
	 */
	public ReservationOrderForm ticketSelection;
	/**
	 * The in-flight reservation request; loadTickets disposes it before starting another, so this
	 * fragment has at most one outstanding.
	 */
	public Disposable pendingRequest;
	/**
	 * Progress dialog held for DialogHost through getProgressDialog and setProgressDialog.
	 */
	public AlertDialog alertDialog;
	/**
	 * Created in onViewCreated, so getHtmlRenderer returns null before the view exists.
	 */
	public HtmlRenderer pelviTec;
	public SwipeRefreshLayout swipeRefreshLayout;
	
	/**
	 * Re-fetches the reservation by id together with the ids of the ticket types the user holds;
	 * it returns silently when there is no store, state, API or reservation id.
	 */
	public final void loadTickets() {
		
		Store store = FragmentUtils.findStore(this);
		AppState state;
		ApiServices api;
		if (store != null && (state = (AppState) store.getState()) != null) {
			api = state.getApi();
		} else {
			api = null;
		}
		if (api == null) return;
		Integer valueOf = this.reservation == null ? null : this.reservation.getReservationId();
		if (valueOf == null) return;
		int reservationId = valueOf;
		
		Iterable ticketTypes = null;
		Store store1 = FragmentUtils.findStore(this);
		if (store1 != null) {
			
			AppState appState = (AppState) store1.getState();
			if (appState != null) {
				Iterable tickets = appState.getTickets();
				
				// ticket types of the owned tickets, without duplicates by type id
				if (tickets != null) {
					ArrayList<TicketType> allTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
					for (Ticket ticket : (Iterable<Ticket>) tickets) {
						allTypes.add(ticket.getTicketType());
					}
					
					HashSet<Object> set = new HashSet<>();
					ArrayList<TicketType> list = new ArrayList<>();
					Iterator<TicketType> iterator = allTypes.iterator();
					while (iterator.hasNext()) {
						TicketType type = iterator.next();
						if (set.add(type.getTicketTypeId())) list.add(type);
					}
					ticketTypes = list;
				}
			}
		}
		
		// With no tickets in the state the request still goes out, just with an empty id list.
		if (ticketTypes == null) ticketTypes = CollectionsKt.emptyList();
		// Disposing the earlier request stops its callbacks, so a late response to an older
		// refresh cannot arrive after the newer one.
		Disposable previousRequest = pendingRequest;
		if (previousRequest != null) Extensions.disposeSafely(previousRequest);
		
		ReservationApi reservationApi = api.reservationApi;
		ArrayList<Integer> ticketTypeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ticketTypes, 10));
		for (TicketType type : (Iterable<TicketType>) ticketTypes) {
			ticketTypeIds.add(type.getTicketTypeId());
		}
		
		// Results and errors go to the two callback objects bound to this fragment; completion and
		// subscription use RxJava's no-op handlers.
		Observable observable = ViewUtils.toObservable(reservationApi.getReservation(reservationId, ticketTypeIds));
		pendingRequest = observable.subscribe(new CallbackAdapter(this, 26), new MultiCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
	}
	
	@Override
	public void onReservationOrdersChanged(Reservation reservation, List<ReservationOrder> orders) {
		
		DistributionMethod distributionMethod = reservation.getDistributionMethod();
		Context context = requireContext();
		String method = distributionMethod.getDisplayName(context);
		String description = reservation.getCompleteMessage();
		// A reservation without a completion message gets an empty description rather than null.
		if (description == null) description = "";
		
		String okLabel = FragmentUtils.getLocalizedString(this, "reservation_order_complete_button");
		OrderCompleteDialog dialog = new OrderCompleteDialog();
		dialog.withArguments(method, description, okLabel);
		dialog.show(getChildFragmentManager(), "order_complete");
	}
	
	@Override
	public ArrayList<Ticket> getSelectedTickets() {
		ReservationOrderForm form = this.ticketSelection;
		if (form == null) return new ArrayList<>();
		
		TicketOrder2 orderType = form.orderType;
		
		if (orderType instanceof TicketOrder2.BulkOrder) {
			
			return new ArrayList<>(((TicketOrder2.BulkOrder) form.orderType).tickets);
		} else if (orderType instanceof TicketOrder2.IndividualOrder) {
			
			return CollectionsKt.arrayListOf(new Ticket[]{((TicketOrder2.IndividualOrder) orderType).ticket});
		} else if (orderType instanceof TicketOrder2.PartyOrder) {
			
			return CollectionsKt.arrayListOf(new Ticket[]{((TicketOrder2.PartyOrder) orderType).ticket});
		} else if (orderType instanceof TicketOrder2.UndeterminedOrder) {
			
			return new ArrayList<>(((TicketOrder2.UndeterminedOrder) form.orderType).tickets);
		} else if (!(orderType instanceof TicketOrder2.NoneOrder)) {
			
			// Reached only by a TicketOrder2 subtype not handled above.
			throw new NoWhenBranchMatchedException();
		} else return new ArrayList<>();
	}
	
	@Override
	public void onOrderableClick(ReservationOrderable clickedOrderable) {
		
		ReservationOrderStatus appliedStatus = ReservationOrderStatus.APPLIED;
		
		Reservation reservation = this.reservation;
		if (reservation == null) return;
		
		Store ordersStore = FragmentUtils.findStore(this);
		AppState ordersState;
		List<ReservationOrder> orders;
		if (ordersStore != null && (ordersState = (AppState) ordersStore.getState()) != null) {
			orders = ordersState.getReservationOrders();
		} else {
			orders = null;
		}
		// Without a store or state there are no orders, so each search below finds nothing and the
		// duplicate message is shown.
		if (orders == null) orders = CollectionsKt.emptyList();
		
		Store passesStore = FragmentUtils.findStore(this);
		AppState passesState;
		List passes;
		if (passesStore != null && (passesState = (AppState) passesStore.getState()) != null) {
			passes = passesState.getPasses();
		} else {
			passes = null;
		}
		if (passes == null) passes = CollectionsKt.emptyList();
		
		OrderableState status = clickedOrderable.checkOrderStatus(orders);
		
		if (Objects.equals(status, OrderableState.Ready.INSTANCE)) showOrderFlowFor(reservation, clickedOrderable);
		else if ((Objects.equals(status, OrderableState.Completed.INSTANCE) ? true : status instanceof OrderableState.Pending) ? true : Objects.equals(status, OrderableState.Unselectable.INSTANCE)) {
			PassBundle selectedBundle = clickedOrderable.buildPassBundle(passes);
			// Without a pass, the searches run in priority order: a cancellable free applied
			// order, then an unpaid order, then any applied order, then the duplicate message.
			if (selectedBundle == null) {
				
				// an applied order for this orderable that can still be cancelled
				ReservationOrder cancellableOrder = null;
				for (ReservationOrder order : orders) {
					int orderableId = clickedOrderable.getId();
					ReservationOrderable orderOrderable = order.getOrderable();
					if (orderOrderable != null && orderableId == orderOrderable.getId() && order.getStatus() == appliedStatus
							&& !orderOrderable.hasPrice()) {
						cancellableOrder = order;
						break;
					}
				}
				if (cancellableOrder != null) {
					Context context = getContext();
					if (context != null) {
						
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setTitle(null);
						builder.setMessage(R.string.reservation_order_cancel_confirm);
						// The positive button hands the found order to the click listener; the
						// negative button only closes the dialog.
						builder.setPositiveButton(R.string.reservation_order_cancel_confirm_ok, new DialogClickListener(this, cancellableOrder, 1))
								.setNegativeButton(R.string.reservation_order_cancel_confirm_cancel, null).show();
					}
					return;
				}
				
				// an order for this orderable that is waiting for payment
				ReservationOrder unpaidOrder = null;
				for (ReservationOrder order : orders) {
					int orderableId = clickedOrderable.getId();
					ReservationOrderable orderOrderable = order.getOrderable();
					if (orderOrderable != null && orderableId == orderOrderable.getId()) {
						ReservationOrderStatus orderStatus = order.getStatus();
						// An order counts as unpaid while waiting for payment or in payment
						// processing, and only if it has not expired.
						if ((orderStatus == ReservationOrderStatus.WAITING_FOR_PAYMENT
								|| orderStatus == ReservationOrderStatus.PAYMENT_PROCESSING) && !order.isExpired()) {
							unpaidOrder = order;
							break;
						}
					}
				}
				// An unpaid order ends the tap with no dialog at all.
				if (unpaidOrder != null) return;
				
				ReservationOrder appliedOrder = null;
				for (ReservationOrder order : orders) {
					int orderableId = clickedOrderable.getId();
					ReservationOrderable orderOrderable = order.getOrderable();
					if (orderOrderable != null && orderableId == orderOrderable.getId() && order.getStatus() == appliedStatus) {
						appliedOrder = order;
						break;
					}
				}
				if (appliedOrder != null) {
					Context context = getContext();
					if (context != null) {
						
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setTitle(null);
						String message = FragmentUtils.getLocalizedString(this, "reservation_order_applied_message");
						builder.setMessage(message);
						builder.setPositiveButton(R.string.close_button, null).show();
					}
					return;
				}
				
				// No matching order of any kind means the orderable is already covered elsewhere,
				// so the duplicate message is shown.
				Context context = getContext();
				if (context != null) {
					
					MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setTitle(null);
					String message = FragmentUtils.getLocalizedString(this, "reservation_detail_duplicate_message");
					builder.setMessage(message);
					builder.setPositiveButton(R.string.close_button, null).show();
				}
				return;
			}
			
			// With a pass bundle, priced orderables offer a choice between the pass and a new
			// order, while free ones open the pass directly.
			if (clickedOrderable.hasPrice()) {
				Reservation currentReservation = this.reservation;
				if (currentReservation != null) {
					Context context = getContext();
					if (context != null) {
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
						builder.setCancelable(true);
						AlertDialog.Builder pickerBuilder = builder.setTitle(ViewUtils.getStringOrNull(context, "reservation_order_action_picker'"));
						
						// The three labels fall back to English text when a string lookup returns
						// null; the listener receives the pressed index together with the bundle,
						// reservation and orderable.
						String[] labels = new String[3];
						String passLabel = ViewUtils.getStringOrNull(context, "reservation_order_action_pass");
						labels[0] = passLabel == null ? "Pass" : passLabel;
						String orderLabel = ViewUtils.getStringOrNull(context, "reservation_order_action_order");
						labels[1] = orderLabel == null ? "Reserve" : orderLabel;
						String closeLabel = ViewUtils.getStringOrNull(context, "close_button");
						labels[2] = closeLabel == null ? "Close" : closeLabel;
						
						OrderableDialogClickListener listener = new OrderableDialogClickListener(this, selectedBundle, currentReservation, clickedOrderable);
						pickerBuilder.setItems(labels, listener);
						pickerBuilder.show();
					}
				}
			} else {
				PassDetailFragment passFragment = new PassDetailFragment();
				passFragment.withPassBundle(selectedBundle);
				passFragment.show(getChildFragmentManager(), "pass");
			}
		}
	}
	
	/**
	 * Chooses the order type from the reservation's target customer and the tickets dated for this
	 * orderable. Nothing happens when the orderable has no reservation, when a party target has no
	 * party, or when no ticket matches. User targets get a none order. With a party the first
	 * matching ticket makes a party order. Otherwise one match makes an individual order, and
	 * several make an undetermined order if priced or a bulk order if free, e.g. three matches for
	 * a priced orderable give an undetermined order of three.
	 */
	public final void showOrderFlowFor(Reservation reservation, ReservationOrderable orderable) {
		Store store = FragmentUtils.findStore(this);
		TicketOrder2 orderType = null;
		AppState state;
		Iterable tickets;
		if (store != null && (state = (AppState) store.getState()) != null) {
			tickets = state.getTickets();
		} else {
			tickets = null;
		}
		if (tickets == null) tickets = CollectionsKt.emptyList();
		
		PartyDetail partyDetail = this.party;
		Party party = partyDetail == null ? null : partyDetail.party;
		
		Reservation orderableReservation = orderable.getReservation();
		if (orderableReservation != null) {
			TargetCustomer customer = orderableReservation.getTargetCustomer();
			if (customer != TargetCustomer.PARTY || party != null) {
				if (customer != TargetCustomer.USER && customer != TargetCustomer.IDENTIFIED_USER) {
					ArrayList<Ticket> matchingTickets = new ArrayList<>();
					for (Object element : tickets) {
						Ticket ticket = (Ticket) element;
						if (ticket.hasMatchingDate(orderable)) {
							matchingTickets.add(ticket);
						}
					}
					if (party != null) {
						Ticket ticket = CollectionsKt.firstOrNull(matchingTickets);
						if (ticket != null) {
							orderType = new TicketOrder2.PartyOrder(ticket, party);
						}
					} else {
						int size = matchingTickets.size();
						if (size != 0) {
							if (size != 1) {
								if (orderable.hasPrice()) {
									orderType = new TicketOrder2.UndeterminedOrder(matchingTickets);
								} else {
									orderType = new TicketOrder2.BulkOrder(matchingTickets);
								}
							} else {
								Ticket ticket = CollectionsKt.firstOrNull(matchingTickets);
								if (ticket != null) {
									orderType = new TicketOrder2.IndividualOrder(ticket);
								}
							}
						}
					}
				} else {
					orderType = TicketOrder2.NoneOrder.INSTANCE;
				}
			}
		}
		// With no order type the form is not replaced, so ticketSelection keeps its previous
		// value.
		if (orderType == null) return;
		
		// The form is stored before routing so the ticket-picker callbacks can read it; a priced
		// orderable selects Payment, a free one Single.
		ReservationOrderForm form = ticketSelection = new ReservationOrderForm(reservation,
				orderable.hasPrice() ? new OrderSelection.Payment(orderable) : new OrderSelection.Single(orderable), orderType);
		Context context = getContext();
		if (context != null) {
			// Without a router the form is still stored, but no flow is shown.
			ReservationActionRouter router = ViewUtils.getRepository(context);
			if (router != null) {
				Context context2 = requireContext();
				FragmentManager fragmentManager = getChildFragmentManager();
				router.showOrderFlow(context2, fragmentManager, form);
			}
		}
	}
	
	@Override
	public ArrayList<Ticket> getTickets() {
		
		ReservationOrderForm form = ticketSelection;
		Iterable tickets = null;
		ReservationOrderable orderable = form == null ? null : form.findFirstOrderable();
		if (orderable == null) return new ArrayList<>();
		
		Context context = getContext();
		if (context != null) {
			Store store = ViewUtils.getStore(context);
			if (store != null) {
				AppState state = (AppState) store.getState();
				if (state != null) {
					tickets = state.getTickets();
				}
			}
		}
		if (tickets == null) return new ArrayList<>();
		
		ArrayList<Ticket> matchingTickets = new ArrayList<>();
		for (Object element : tickets) {
			Ticket ticket = (Ticket) element;
			if (ticket.hasMatchingDate(orderable)) {
				matchingTickets.add(ticket);
			}
		}
		return ColorBindingAdapter.sortTickets(matchingTickets);
	}
	
	@Override
	public String getTitle() {
		Context context = getContext();
		String title = "";
		if (context != null) {
			String string = ViewUtils.getStringOrNull(context, "ticket_picker_title");
			if (string != null) {
				title = string;
			}
		}
		return title;
	}
	
	@Override
	public String getHeaderDescription() {
		return null;
	}
	
	@Override
	public boolean canSelectTicket(PelviTecSheet sheet, Ticket ticket) {
		return true;
	}
	
	@Override
	public void onTicketsSelected(PelviTecSheet sheet, ArrayList<Ticket> tickets) {
		ReservationOrderForm form = ticketSelection;
		if (form == null) {
			return;
		}
		if (form.orderType instanceof TicketOrder2.UndeterminedOrder || form.orderType instanceof TicketOrder2.BulkOrder) {
			ReservationOrderable orderable = form.findFirstOrderable();
			if (orderable != null) {
				TicketOrder2 chosenOrder = tickets.size() == 1 ? new TicketOrder2.IndividualOrder(tickets.get(0)) : new TicketOrder2.BulkOrder(tickets);
				// The rebuilt form uses this fragment's reservation and recomputes Payment or
				// Single from the orderable's price, as showOrderFlowFor does.
				form = ticketSelection = new ReservationOrderForm(reservation,
						orderable.hasPrice() ? new OrderSelection.Payment(orderable) : new OrderSelection.Single(orderable), chosenOrder);
			}
		}
		Context context = this.getContext();
		if (context != null) {
			
			ReservationActionRouter router = ViewUtils.getRepository(context);
			if (router != null) {
				
				Context context2 = this.requireContext();
				FragmentManager fragmentManager = this.getChildFragmentManager();
				
				router.showOrderDialog(context2, fragmentManager, form);
			}
		}
		// The sheet reloads its tickets even when no router was found.
		sheet.reloadTickets();
	}
	
	@Override
	public boolean allowsMultipleSelection() {
		return true;
	}
	
	@Override
	public boolean isFooterEnabled(PelviTecSheet sheet) {
		// The footer stays disabled until at least one ticket is selected.
		return !sheet.getSelectedTickets().isEmpty();
	}
	
	@Override
	public String getFooterButtonTitle() {
		// The localized footer label, or an empty string when it cannot be resolved.
		Context context = getContext();
		String title = "";
		if (context != null) {
			String string = ViewUtils.getStringOrNull(context, "ticket_picker_next");
			if (string != null) {
				title = string;
			}
		}
		return title;
	}
	
	@Override
	public void onDismissed() {}
	
	@Override
	public AlertDialog getProgressDialog() {
		return this.alertDialog;
	}
	
	@Override
	public void setProgressDialog(AlertDialog dialog) {
		alertDialog = dialog;
	}
	
	@Override
	public void onRefresh() {
		// A swipe gesture reloads through the same path as the initial load.
		loadTickets();
	}
	
	public void onOrderFlowFinished() {
		
		// The reload is posted to the main looper; requireContext throws if the fragment is no
		// longer attached.
		new Handler(requireContext().getMainLooper()).post(new OrderFlowReload(this));
	}
	
	@Override
	public HtmlRenderer getHtmlRenderer() {
		return pelviTec;
	}
	
	@Override
	public void onAttach(Context context) {
		// The arguments are read again on every attach, so a fragment re-attached with new
		// arguments picks them up.
		super.onAttach(context);
		Bundle arguments = this.getArguments();
		reservation = arguments == null ? null : (Reservation) arguments.getParcelable("reservation");
		Bundle arguments1 = this.getArguments();
		party = arguments1 != null ? (PartyDetail) arguments1.getParcelable("party") : null;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View view = inflater.inflate(R.layout.fragment_reservation_detail, container, false);
		if (getActivity() != null) {
			View findViewById = view.findViewById(R.id.reservation_detail_recycler_view);
			recyclerView = (RecyclerView) findViewById;
			View findViewById2 = view.findViewById(R.id.reservation_detail_swipe_refresh_layout);
			swipeRefreshLayout = (SwipeRefreshLayout) findViewById2;
			Integer colorValue = ViewFinder.findColor(view, "v.context", "colorPrimary");
			// A missing primary color falls back to 0, and the same color fills all three slots of
			// the refresh spinner.
			int color = colorValue == null ? 0 : colorValue;
			swipeRefreshLayout.setColorSchemeColors(color, color, color);
		}
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
		super.onViewCreated(view, savedInstanceState);
		// Cancelling the earlier subscription first keeps a recreated view from holding two store
		// subscriptions.
		Subscription currentSubscription = subscription;
		if (currentSubscription != null) {
			currentSubscription.cancel();
		}
		Store store = FragmentUtils.findStore(this);
		subscription = store == null ? null : store.subscribe(new ReservationDetailRenderFunction(this));
		pelviTec = new HtmlRenderer(view.getContext(), this);
		
		LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
		ReservationOrderableAdapter adapter = new ReservationOrderableAdapter(items, this, this);
		DividerItemDecoration itemDecoration = new SkipItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
		Context context = getContext();
		if (context != null) {
			// The divider drawable is optional; without it the decoration keeps its default.
			Drawable drawable = ViewUtils.getDrawable(context, R.drawable.divider);
			if (drawable != null) {
				itemDecoration.setDrawable(drawable);
			}
		}
		
		recyclerView.setHasFixedSize(false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(itemDecoration);
		
		swipeRefreshLayout.setOnRefreshListener(this);
		
		// The first reservation request is made only once the list and refresh views are wired.
		loadTickets();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Subscription subscription = this.subscription;
		if (subscription != null) {
			subscription.cancel();
		}
		this.subscription = null;
		Disposable pendingRequest = this.pendingRequest;
		if (pendingRequest != null) {
			Extensions.disposeSafely(pendingRequest);
		}
		this.pendingRequest = null;
	}
	
	@Override
	public void onLinkClicked(TextView widget, Uri uri) {
		LinkOpener.open(this, uri);
	}
	
	@Override
	public String getSheetTitle() {
		
		String title;
		if (reservation == null) title = null;
		else {
			ReservationCategory category = reservation.getCategory();
			if (category == null) title = null;
			else title = category.getTitle();
		}
		if (title != null) {
			return title;
		} else {
			return FragmentUtils.getLocalizedString(this, "reservation_detail_title");
		}
	}
	
	@Override
	public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveMessage, String negativeMessage, boolean isCancelable) {
		return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveMessage, negativeMessage, isCancelable);
	}
	
	@Override
	public void setHtml(TextView tv, String text) {
		HtmlTextHost.HtmlTextBinder.bindHtml(this, tv, text);
	}
	
	@Override
	public void setText(TextView tv, String text) {
		HtmlTextHost.HtmlTextBinder.bindText(this, tv, text);
	}
	
	@Override
	public Integer getThemeColorResource() {
		TitledFragment.DefaultImpls.getThemeColorResource(this);
		return null;
	}
	
	/**
	 * Holds no members; its constructor ignores its marker argument.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
	
}
