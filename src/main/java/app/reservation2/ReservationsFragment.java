/*
 * Shows the reservations screen as one RecyclerView list of ListItem rows, built from the store's
 * AppState and the fragment's arguments. onAttach reads the arguments, and onCreateView inflates
 * the data-bound layout and finds the list and swipe views. onViewCreated then subscribes a
 * RenderFunction to the store, wires the adapter to the shared listItems, reloads, renders once
 * and subscribes the debounced refreshSubject; onDestroyView tears both subscriptions down.
 * renderReservations rebuilds listItems in place and notifies the adapter. Clicks either go to the
 * application's ReservationActionRouter or dispatch OpenUrl actions through the store.
 */
package app.reservation2;

import androidx.appcompat.app.ActionBar;
import identifier.ActionBarUtils;
import io.reactivex.internal.functions.Functions;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.comparisons.ComparisonsKt;
import app.databinding.SwipeListBinding2;
import app.analytics.event.DialogHost;
import app.dispatch.TaskRunnable;
import io.reactivex.disposables.Disposable;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.state2.DeepLink;
import app.questionnaire.ViewUtils;
import app.pass.PassDetailFragment;
import app.state.Action;
import app.state.AppState;
import app.state.MultiCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import io.reactivex.Observable;
import app.subject.PublishSubject;
import app.callbacks.ViewFinder;
import app.common.Extensions;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassType;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.TargetCustomer;
import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationsFragment extends Fragment implements ReservationActionListener, DialogHost, SwipeRefreshLayout.OnRefreshListener, HtmlTextHost, TitledFragment, ToolbarHost {
  public static final Companion Companion = new Companion();
  /**
   * The adapter holds this same list instance, so renderReservations clears and refills it in
   * place; reassigning the field would leave the adapter showing the old list.
   */
  public ArrayList<ListItem> listItems = new ArrayList();
  /**
   * Set in onAttach from "needs_ticket_registration". Together with an empty ticket list, it
   * decides whether the ticket-registration prompt heads the list.
   */
  public boolean needsDrareLio = true;
  public ArrayList<Information> infoItems = new ArrayList();
  /**
   * A null value means no category filter. Otherwise only reservation categories whose categoryId
   * is in this list are rendered.
   */
  public ArrayList<Integer> categoryIds;
  /**
   * Holds the dialog passed to setProgressDialog and returned by getProgressDialog.
   */
  public androidx.appcompat.app.AlertDialog actionBar;
  public HtmlRenderer contentHelper;
  public SwipeRefreshLayout swipeRefreshLayout;
  public RecyclerView recyclerView;
  /**
   * Debounced refresh subscription, created at the end of onViewCreated and disposed in
   * onDestroyView.
   */
  public Disposable renderSubscription;
  public Subscription stateSubscription;
  /**
   * requestRefresh pushes TRUE here; onViewCreated debounces the stream by 100 ms and observes it
   * on the main thread.
   */
  public PublishSubject<Boolean> refreshSubject = new PublishSubject<>();

  @Override
  public void onActionClicked(ReservationAction action) {
    // A make-reservation action opens the reservation through the router, and does nothing when
    // the application or router is unavailable. An alert action opens its url with the SYSTEM
    // opener.
    if (action instanceof ReservationAction.MakeReservationAction) {
      FespliApplication app = FragmentUtils.getApplication(this);
      if (app == null) {
        return;
      }
      ReservationActionRouter reservationActionRouter = app.reservationActionRouter;
      if (reservationActionRouter == null) {
        return;
      }
      reservationActionRouter.openFromFragment(this, ((ReservationAction.MakeReservationAction) action).reservation);
    } else if (action instanceof ReservationAction.AlertAction) {
      Store store = FragmentUtils.getStore(this);
      if (store != null) {
        store.dispatch(new Action.OpenUrl(new DeepLink(String.valueOf(((ReservationAction.AlertAction) action).url), DeepLink.Opener.SYSTEM)));
      }
    }
  }

  @Override
  public void onReservationClicked(@NonNull Reservation reservation) {
    FespliApplication app = FragmentUtils.getApplication(this);
    if (app == null) {
      return;
    }
    ReservationActionRouter reservationActionRouter = app.reservationActionRouter;
    if (reservationActionRouter == null) {
      return;
    }
    reservationActionRouter.openFromFragment(this, reservation);
  }

  @Override
  public void onInfoClicked(@NonNull Information info) {
    String url = info.url;
    if (url == null) {
      return;
    }
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.BROWSER)));
    }
  }

  /**
   * Rebuilds every row in a fixed order: the registration prompt, the my-page prompt, rows for
   * each filtered category by descending priority, the holder prompt, and info rows. It ends by
   * notifying the adapter and stopping the spinner. It needs an attached context (requireContext
   * throws otherwise) and the views found in onCreateView.
   */
  public final void renderReservations(final HashMap<ReservationCategory, ArrayList<Reservation>> reservations, @NonNull List<Pass> passes) {
    Context context = requireContext();
    this.listItems.clear();
    Store store = FragmentUtils.getStore(this);
    List<Ticket> tickets = null;
    if (store != null) {
      AppState appState = (AppState) store.state;
      if (appState != null) {
        tickets = appState.tickets;
      }
    }
    if (tickets == null) {
      tickets = Collections.emptyList();
    }
    // Without a store or its state, tickets are treated as empty, so with the flag set the
    // registration prompt still appears.
    if (this.needsDrareLio && tickets.isEmpty()) {
      String registrationTitle = ViewUtils.getLocalizedString(context, "reservation_ticket_registration_title");
      String registrationMessage = ViewUtils.getLocalizedString(context, "reservation_ticket_registration_message");
      String registrationButton = ViewUtils.getLocalizedString(context, "reservation_ticket_registration_button");
      // Any missing localized string becomes "", and the registration uri is passed on as its
      // string form.
      this.listItems.add(new ListItem.Task(new ReservationAction.AlertAction(registrationTitle == null ? "" : registrationTitle, registrationMessage == null ? "" : registrationMessage, registrationButton == null ? "" : registrationButton, String.valueOf(ViewUtils.getUriForPath(context, "ticket_registration")))));
    }
    // Copies the map keys into a mutable list, so pass categories can be appended to it further
    // down.
    final ArrayList<ReservationCategory> categoriesWithReservation = Collections.list(Collections.enumeration(reservations.keySet()));
    // compareValues with the arguments swapped sorts by descending priority: priorities 1, 5, 3
    // become 5, 3, 1.
    final List<ReservationCategory> categoriesWithReservationOrdered = CollectionsKt.sortedWith(categoriesWithReservation, new Comparator<ReservationCategory>() {
      @Override
      public final int compare(ReservationCategory category1, ReservationCategory category2) {
        return ComparisonsKt.compareValues(category2.priority, category1.priority);
      }
    });
    List<ReservationCategory> filtered = categoriesWithReservationOrdered;
    final ArrayList<Integer> selectedCategoryIds = this.categoryIds;
    // Filtering keeps the priority order. Selected ids that have no category in the map produce no
    // rows.
    if (selectedCategoryIds != null) {
      final ArrayList<ReservationCategory> selectedCategories = new ArrayList<>();
      for (final ReservationCategory category : categoriesWithReservationOrdered) {
        if (selectedCategoryIds.contains(category.categoryId)) {
          selectedCategories.add(category);
        }
      }
      filtered = selectedCategories;
    }
    boolean isTargetCustomerAvailable = false;
    // The my-page prompt needs at least one ticket and at least one filtered category that holds a
    // reservation targeted at TICKET customers. The search stops at the first match.
    if (!tickets.isEmpty()) {
      for (final ReservationCategory category : filtered) {

          List<Reservation> reservationsOfCategory = reservations.get(category);
          if (reservationsOfCategory == null) {
              reservationsOfCategory = Collections.emptyList();
          }
        boolean hasTicketTargetCustomer = false;
        for (final Reservation reservation : reservationsOfCategory) {
          if (reservation.targetCustomer == TargetCustomer.TICKET) {
            hasTicketTargetCustomer = true;
            break;
          }
        }
        if (hasTicketTargetCustomer) {
          isTargetCustomerAvailable = true;
          break;
        }
      }
      if (isTargetCustomerAvailable) {
        String myPageTitle = ViewUtils.getLocalizedString(context, "reservation_my_page_title");
        String myPageMessage = ViewUtils.getLocalizedString(context, "reservation_my_page_message");
        String myPageButton = ViewUtils.getLocalizedString(context, "reservation_my_page_button");
        this.listItems.add(
            new ListItem.Task(new ReservationAction.AlertAction(myPageTitle == null ? "" : myPageTitle,
                myPageMessage == null ? "" : myPageMessage,
                myPageButton == null ? "" : myPageButton,
                String.valueOf(ViewUtils.getUriForPath(context, "my_page")))));
      }
    }
    // Appends each pass category whose categoryId matches none of the reservation categories.
    // Matching is by id, not by object equality.
    final ArrayList<ReservationCategory> ticketCategoriesOfPass = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(passes, 10));
    Iterator<Pass> passIterator = passes.iterator();
    while (passIterator.hasNext()) {
      ticketCategoriesOfPass.add(passIterator.next().category);
    }
    for (final ReservationCategory category1 : ticketCategoriesOfPass) {
      Iterator it2 = categoriesWithReservation.iterator();
      ReservationCategory reservationCategory = null;
      while (it2.hasNext()) {
        final ReservationCategory category4 = (ReservationCategory) it2.next();
        if (category4.categoryId != category1.categoryId) {
          continue;
        }
        reservationCategory = category4;
        break;
      }
      if (reservationCategory == null) {
        categoriesWithReservation.add(category1);
      }
    }
    // SPACE categories get no header row. If the category has usable passes they are shown as
    // bundles; otherwise each of its reservations becomes a task row.
    for (final ReservationCategory category2 : filtered) {
      if (category2.passType == PassType.SPACE) {
        final ArrayList<Pass> spacePasses = new ArrayList<>((Collection<? extends Pass>) passes);
        // Filtering a copy leaves the passes argument untouched; a pass survives only if it
        // belongs to this category and isUsable.
        spacePasses.removeIf(pass -> !(pass.category.categoryId == category2.categoryId && pass.isUsable()));
        if (!spacePasses.isEmpty()) {
          final List<PassBundle> bundles = PassBundle.Companion.fromPasses(spacePasses);
          for (final PassBundle bundle : bundles) {
            this.listItems.add(new ListItem.SpacePass(bundle));
          }
          this.listItems.add(ListItem.EmptyItem.INSTANCE);
        } else {
          List<Reservation> reservationsOfCategory2 = reservations.get(category2);
          if (reservationsOfCategory2 != null) {
              // Sorts the category's reservations by descending priority, like the category sort;
              // a category missing from the map falls back to an empty list.
              reservationsOfCategory2 = CollectionsKt.sortedWith(reservationsOfCategory2, new Comparator<Reservation>() {
                  @Override
                  public final int compare(Reservation res1, Reservation res2) {
                      return ComparisonsKt.compareValues(res2.priority, res1.priority);
                  }
              });
          }
          if (reservationsOfCategory2 == null) {
              reservationsOfCategory2 = new ArrayList<>();
          }
          
          for (final Reservation reservation2 : reservationsOfCategory2) {
            List<Ticket> filteredTickets = null;
            // Uses the tickets the router keeps for this reservation, or none when the application
            // or router is unavailable.
            FespliApplication app2 = FragmentUtils.getApplication(this);
            if (app2 != null) {
              ReservationActionRouter reservationActionRouter = app2.reservationActionRouter;
              if (reservationActionRouter != null) {
                filteredTickets = reservationActionRouter.filterTicketsByArea(reservation2);
              }
            }
            if (filteredTickets == null) {
              filteredTickets = Collections.emptyList();
            }
            List reservationOrders = null;
            Store store2 = FragmentUtils.getStore(this);
            if (store2 != null) {
              AppState appState2 = (AppState) store2.state;
              if (appState2 != null) {
                reservationOrders = appState2.reservationOrders;
              }
            }
            if (reservationOrders == null) {
              reservationOrders = Collections.emptyList();
            }
            // Offer a reservation unless every matching ticket already has an order for it.
            boolean hasOrderForReservation = true;
            // With no matching tickets the flag stays true, so the wait alert is shown. For
            // example, ticket A already ordered and ticket B not gives false, which yields a
            // MakeReservationAction.
            if (!filteredTickets.isEmpty()) {
              for (final Ticket ticket : filteredTickets) {
                if (!ticket.hasOrderForReservation(reservationOrders, reservation2)) {
                  hasOrderForReservation = false;
                  break;
                }
              }
            }
            if (!hasOrderForReservation) {
              this.listItems.add(new ListItem.Task(new ReservationAction.MakeReservationAction(reservation2)));
            } else {
              // The wait alert takes the reservation's own title and completeMessage, plus a
              // localized button label and url.
              String waitButton = ViewUtils.getLocalizedString(context, "reservation_wait_button");
              String waitUrl = ViewUtils.getLocalizedString(context, "reservation_wait_url");
              this.listItems.add(new ListItem.Task(
                  new ReservationAction.AlertAction(reservation2.title, reservation2.completeMessage == null ? "" : reservation2.completeMessage, waitButton == null ? "" : waitButton,
                      waitUrl == null ? "" : waitUrl)));
            }
            this.listItems.add(ListItem.EmptyItem.INSTANCE);
          }
        }
      } 
      else {
        // Other categories get a header and spacer, reservation cards by descending priority, and
        // then one carousel of the category's usable passes if there are any.
        this.listItems.add(new ListItem.Category(category2));
        this.listItems.add(ListItem.EmptyItem.INSTANCE);
        List<Reservation> reservationsOfCategory3 = reservations.get(category2);
        if (reservationsOfCategory3 != null) {
            reservationsOfCategory3 = CollectionsKt.sortedWith(reservationsOfCategory3, new Comparator<Reservation>() {
                @Override
                public final int compare(Reservation res1, Reservation res2) {
                        return ComparisonsKt.compareValues(res2.priority, res1.priority);
                }
        });
        }               
        if (reservationsOfCategory3 == null) {
            reservationsOfCategory3 = new ArrayList<>();
        }             
        for (final Reservation reservation3 : reservationsOfCategory3) {
          this.listItems.add(new ListItem.ReservationCard(reservation3));
          this.listItems.add(ListItem.EmptyItem.INSTANCE);
        }
        final ArrayList<Pass> ticketPasses = new ArrayList<>(passes);
        ticketPasses.removeIf(pass2 -> !(pass2.category.categoryId == category2.categoryId && pass2.isUsable()));
        if (!ticketPasses.isEmpty()) {
          final ArrayList<PassBundle> ticketBundles = PassBundle.Companion.fromPasses(ticketPasses);
          this.listItems.add(new ListItem.PassCarousel(ticketBundles));
          this.listItems.add(ListItem.EmptyItem.INSTANCE);
        }
      }
    }
    // The holder prompt needs both at least one ticket and a non-empty localized url.
    String holderUrl = ViewUtils.getLocalizedString(context, "reservation_ticket_holder_url");
    if (holderUrl == null) {
      holderUrl = "";
    }
    if (!tickets.isEmpty() && holderUrl.length() > 0) {
      String holderTitle = ViewUtils.getLocalizedString(context, "reservation_ticket_holder_title");
      String holderMessage = ViewUtils.getLocalizedString(context, "reservation_ticket_holder_message");
      String holderButton = ViewUtils.getLocalizedString(context, "reservation_ticket_holder_button");
      this.listItems.add(new ListItem.Task(new ReservationAction.AlertAction(holderTitle == null ? "" : holderTitle,
          holderMessage == null ? "" : holderMessage,
          holderButton == null ? "" : holderButton,
          holderUrl)));
    }
    // Info rows sit between two spacers. Each row's flag is true for every entry except the first
    // (index != 0), so three entries give false, true, true.
    if (!this.infoItems.isEmpty()) {
      this.listItems.add(ListItem.EmptyItem.INSTANCE);
      final Iterable infoEntries = CollectionsKt.withIndex(this.infoItems);

      final Collection infoListItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoEntries, 10));
      for (final Object entry : (IndexingIterable) infoEntries) {
        final IndexedValue hourLabel = (IndexedValue) entry;
        infoListItems.add(new ListItem.Info(((Information) hourLabel.getValue()), hourLabel.getIndex() != 0));
      }

      this.listItems.addAll(infoListItems);
      this.listItems.add(ListItem.EmptyItem.INSTANCE);
    }
    // The whole data set is notified because the list was rebuilt rather than edited; before an
    // adapter is set, only the list changes.
    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    // Always hides the spinner, whichever reload started it.
    this.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public View onCreateView(LayoutInflater localLayoutInflater, ViewGroup parent, Bundle savedInstanceState) {
    SwipeListBinding2 binding = (SwipeListBinding2) androidx.databinding.DataBindingUtil.inflate(localLayoutInflater, R.layout.fragment_reservations,
        parent, false);
    Store store = FragmentUtils.getStore(this);
    // Colors come from the store's current state; the binding receives null when there is no store
    // or state.
    Colors colors = null;
    if (store != null) {
      final AppState appState = (AppState) store.state;
      if (appState != null) {
        colors = appState.colors;
      }
    }
    binding.setColors(colors);
    View localView = binding.getRoot();
    if (getActivity() == null) {
      return localView;
    }
    this.recyclerView = localView.findViewById(R.id.reservations_recycler_view);
    this.swipeRefreshLayout = localView.findViewById(R.id.reservations_swipe_refresh_layout);
    // Falls back to 0 when colorPrimary cannot be resolved, and uses the same colour for all three
    // spinner colours.
    final Integer colorPrimary = ViewFinder.findColor(localView, "v.context", "colorPrimary");
    int colorPrimaryInt;
    if (colorPrimary == null) {
      colorPrimaryInt = 0;
    } else {
      colorPrimaryInt = colorPrimary;
    }
    this.swipeRefreshLayout.setColorSchemeColors(colorPrimaryInt, colorPrimaryInt, colorPrimaryInt);
    return localView;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    this.contentHelper = new HtmlRenderer(context, this);

    // Cancels any earlier subscription, so a recreated view never leaves two RenderFunction
    // subscribers on the store.
    if (this.stateSubscription != null) {
        this.stateSubscription.cancel();
    }

    Store store = FragmentUtils.getStore(this);

    // Every store event now reaches RenderFunction, which calls back into this fragment; without a
    // store there is no subscription.
    this.stateSubscription = store == null ? null : store.subscribe(new RenderFunction(this));

    Context localContext = view.getContext();
    LinearLayoutManager manager = new LinearLayoutManager(localContext);
    final ArrayList<ListItem> listOfItems = this.listItems;
 
    // The adapter gets the very list that renderReservations refills.
    final ReservationItemsAdapter adapter = new ReservationItemsAdapter(listOfItems, 0, this, this);
  
    this.recyclerView.setHasFixedSize(false);
    this.recyclerView.setLayoutManager(manager);
    this.recyclerView.setAdapter(adapter);
    this.swipeRefreshLayout.setOnRefreshListener(this);

    // reload runs before the first render; it dispatches Restore and posts a task to the swipe
    // layout.
    this.reload();
    Store localStore = FragmentUtils.getStore(this);

    final AppState appState = localStore != null ? (AppState) localStore.state : null;
  
    // Without state there is neither an initial render nor a refresh subscription, so later
    // requestRefresh calls are not delivered.
    if (appState == null) {
      return;
    }

    // The first render uses the current state's reservation itemsOf map and its passes.
    this.renderReservations(appState.reservation.itemsOf, appState.passes);

    // Coalesce refresh requests before re-rendering on the main thread.
    this.renderSubscription = this.refreshSubject.debounce(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiCallback(this, 3), app.task.CartFunctions.LOG_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  @Override
  public Observable<Boolean> showConfirm(Context context, String title, String message, String confirmText, String cancelText, boolean asAlert) {
    return DialogHost.DefaultImpls.confirm(this, context, title, message, confirmText, cancelText, asAlert);
  }

  @Override
  public void onPassClicked(PassBundle bundle) {
    // Shows the bundle in a detail dialog under the child fragment manager with the tag "PASS".
    PassDetailFragment detailFragment = new PassDetailFragment();
    detailFragment.withPassBundle(bundle);
    detailFragment.showDialog(this.getChildFragmentManager(), "PASS");
  }

  @Override
  public void onFragmentResult(@NonNull Fragment child, @NonNull String tag) {
    // Child fragments replace the content of reservations_container; handleBack pops them again.
    FragmentUtils.replaceFragment(this, R.id.reservations_container, child, tag);
  }

  @Override
  public void onUrlClick(@NonNull TextView textView, @NonNull Uri url) {
    // HTML link taps open through the store with the SYSTEM opener.
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
        store.dispatch(new Action.OpenUrl(
        new DeepLink(url.toString(), DeepLink.Opener.SYSTEM)));
    }
  }

  @Override
  public void setText2(TextView textView, String text) {
    HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
  }

  @Override
  public void setHtml(TextView textView, String html) {
    HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, html);
  }

  @Override
  public HtmlRenderer getHtmlRenderer() {
    return contentHelper;
  }

  @Override
  public void onRefresh() {
    // A pull-to-refresh gesture runs the same reload as view creation.
    this.reload();
  }

  /**
   * Dispatches Restore when a store exists. It then posts a task to the swipe layout to run on the
   * UI thread, so onCreateView must have set swipeRefreshLayout.
   */
  public final void reload() {
    Store s = FragmentUtils.getStore(this);

    if (s != null) {
      s.dispatch(Action.Restore.INSTANCE);
    }

    this.swipeRefreshLayout.post(new TaskRunnable(this, 13));
  }

  public void refresh() {
  }

  /**
   * Calls within 100 ms of each other are debounced into one emission, delivered only while
   * renderSubscription is active.
   */
  public final void requestRefresh() {
    this.refreshSubject.onNext(Boolean.TRUE);
  }

  @Override
  public String getTitle() {
    return FragmentUtils.getLocalizedString(this, "reservation_title");
  }

  @Override
  public Integer getMenuResId() {
      return Integer.valueOf(R.id.menu_help);
  }

  @Override
  public boolean handleBack() {
    return ToolbarHost.ToolbarHostDefaults.popChildFragment(this);
  }

  @Override
  public androidx.appcompat.app.AlertDialog getProgressDialog() {
    return this.actionBar;
  }

  @Override
  public void setProgressDialog(androidx.appcompat.app.AlertDialog toobar) {
    this.actionBar = toobar;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Reads the arguments that withArguments stores, so they are in place before any view is
    // created.
    super.onAttach(context);

    Bundle arguments = this.getArguments();
    this.categoryIds = arguments == null ? null : arguments.getIntegerArrayList("category_ids");

    Bundle intent = this.getArguments();
    // With no arguments at all the flag is true; with a bundle that lacks the key, getBoolean
    // returns false.
    this.needsDrareLio = intent == null || intent.getBoolean("needs_ticket_registration");

    Bundle bundle = this.getArguments();
    ArrayList item_list = bundle == null ? null : bundle.getParcelableArrayList("info_items");

    if (item_list == null)
      item_list = new ArrayList();

    // Missing info items become an empty list, so no info rows are rendered.
    this.infoItems = item_list;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Both subscriptions are released and nulled, so no callback touches the destroyed views and
    // the next onViewCreated starts fresh.
    if (this.stateSubscription != null) {
      this.stateSubscription.cancel();
    }
    this.stateSubscription = null;

    if (this.renderSubscription != null) {
      Extensions.disposeSafely(this.renderSubscription);
    }
    this.renderSubscription = null;
  }

  @Override
  public void setupToolbar(@NonNull Toolbar toolbar, @NonNull ActionBar actionBar, @NonNull LayoutInflater inflater) {
    // Sets the localized title and attaches the toolbar before changing the up indicator.
    ActionBarUtils.setTitle(actionBar, this.getTitle());
    ActionBarUtils.attachToolbar(actionBar, toolbar);

    // Passing null to setHomeAsUpIndicator restores the theme's default up icon; the activity then
    // rebuilds its options menu.
    actionBar.setHomeAsUpIndicator(null);
    actionBar.setDisplayHomeAsUpEnabled(true);

    Activity activity = this.getActivity();

    if (activity != null)
      activity.invalidateOptionsMenu();
  }

  /**
   * Call this before the fragment is attached, because onAttach reads these keys. It returns this,
   * so it can be chained after the constructor.
   */
  public final ReservationsFragment withArguments(ArrayList<Integer> categoryIds, boolean needsDrareLio, ArrayList<Information> infoItems) {
    Bundle bundle = new Bundle();
    bundle.putIntegerArrayList("category_ids", categoryIds);
    bundle.putBoolean("needs_ticket_registration", needsDrareLio);
    bundle.putParcelableArrayList("info_items", infoItems);
    this.setArguments(bundle);
    return this;
  }

  public static final class Companion {
  }
}
