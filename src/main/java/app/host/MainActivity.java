/*
 * Runs the app's main screen: a bottom navigation whose tabs map to fragments that are created
 * once and then hidden or shown, an overlay layer kept on the fragment back stack, and a queue
 * that shows startup dialogs one at a time. Application state lives in a store reached through the
 * application object. The activity dispatches actions to that store and subscribes a renderer to
 * it only between onStart and onStop. URIs from the launching intent, from new intents and from
 * notifications are handed to UriTask on the main-thread handler. It also hosts a party-invitation
 * ticket sheet and starts purchased-photo downloads through WorkManager.
 */
package app.host;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;

import app.util.FragmentUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.CreatePartiesParams;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.Walkthrough;
import com.solbevia.fespli.reservation.TicketCardinality;
import com.solbevia.fespli.work.PurchasedPhotoDownloadWork;
import com.spotify.sdk.android.auth.LoginActivity;

import app.state.Action;
import app.state.AppState;

import app.reservation2.ReservationActionRouter;
import app.reservation2.ReservationFragment;
import app.reservation2.ReservationsFragment;

import app.analytics.event.DialogHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.pelvitec.PelviTecHost;
import app.pelvitec.PelviTecSheet;
import app.reservation.payment.OrderCompleteDialog;
import app.reservation.payment.ReservationOrderCallback;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;
import app.handlers.CallbackHandler;
import app.state2.CustomerState;
import app.state2.DeepLink;
import app.state2.MainFragmentTab;
import app.state2.PartyState;
import app.state2.ReservationException;
import app.state2.ScreenTransition;
import app.state2.TokenErrorException;
import app.api.ApiServices;
import app.cart.ui.CartFragment;
import app.databinding.MainNavigationBinding;
import app.questionnaire.ViewUtils;
import app.useredit.UserEditFragment;
import mode.FragmentMode;
import app.dispatch.TaskRunnable;
import app.dispatch.UriTask;
import dispatch.ActionDispatcher;
import app.home.HomeFragment;
import app.map.MapFragment;
import app.ticketorder.TicketOrderFragment;
import app.timetable.TimetableFragment;
import lineup.LineupFragment;
import profile.ProfileFragment;
import tenant.TenantListHostFragment;
import walkthrough.WalkthroughDialogFragment;
import questionnaire3.QuestionnaireDialogFragment;
import questionnaire3.QuestionnaireFragment;
import questionnaire3.QuestionnaireRouter;
import signin.SignInDialog;
import com.spotify.sdk.android.auth.AuthorizationResponse;
import com.apple.android.sdk.authentication.AuthenticationManager;
import com.apple.android.sdk.authentication.TokenResult;
import kotlin.Pair;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.AuthResponseTypes;
import common.EnumOrdinals;
import com.apple.android.sdk.authentication.TokenError;
import ui.KeyboardLayoutListener;
import ui.KeyboardVisibilityListener;
import unnamed.StringBuilders;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The activity serves as host for several callbacks: ticket sheets, dialogs, keyboard visibility,
 * back-stack changes, reservation orders and fragment navigation. Most of them read the store
 * through getAppState and do nothing when it is null.
 */
public class MainActivity extends AppCompatActivity implements ProgressListener, PelviTecHost, FragmentManager.OnBackStackChangedListener, ReservationOrderCallback, DialogHost, SlideUpDialogListener, KeyboardVisibilityListener, ui.FragmentNavigator, navigation.UserProfileEditor {
  public static final Companion Companion = new Companion(null);
  /**
   * Bound to the main looper, so the UriTask and TaskRunnable instances posted here run on the UI
   * thread after the current frame, never inline with the caller.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public AlertDialog alertDialog;
  /**
   * Progress dialog slot handed out and replaced through getProgressDialog and setProgressDialog.
   * It is kept apart from alertDialog.
   */
  public AlertDialog dialog;
  public Toolbar toolbar;
  public BottomNavigationView bottomNavigation;
  public AuthenticationManager appleMusicAuthManager;
  public Subscription stateSubscription;
  /**
   * The queued dialog now on screen. While it is non-null, showNextDialog does nothing, and only
   * resetDialogs clears it.
   */
  public Pair<String, ? extends DialogFragment> currentQueuedDialog;
  /**
   * First-in first-out list of named dialogs waiting to be shown. A name is never queued twice,
   * and a name that matches currentQueuedDialog is not queued either.
   */
  public ArrayList<Pair<String, DialogFragment>> dialogQueue = new ArrayList<>();
  /**
   * Photo ID waiting for a download to start. While it is non-null, requestDownload ignores new
   * requests. It is cleared once work is enqueued or the permission is refused.
   */
  public Integer pendingDownloadId;
  public final BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new Segue(this, 0);
  /**
   * Invitation context for the ticket sheet. When it is null or has no party, tickets are neither
   * filtered nor blocked, and the party token falls back to an empty string.
   */
  public PartyState partyState;
  /**
   * Remembered so onStop can detach the same keyboard listener that onStart attached to the
   * activity root.
   */
  public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  /**
   * Refuses a ticket that already belongs to the invitation's party and tells the user why with an
   * alert. With no invitation party, every ticket can be selected.
   */
  @Override
  public boolean canSelectTicket(PelviTecSheet sheet, Ticket ticket) {
    PartyState invitation = partyState;
    Party party;
    if (invitation == null) {
      party = null;
    } else {
      party = invitation.party;
    }
    if (party == null) {
      return true;
    }
    if (ticket.hasParty(party)) {
      showAlert(null, ViewUtils.getLocalizedString(this, "party_invitation_acceptance_already_exist"));
      return false;
    }
    return true;
  }

  /**
   * Opens the cart overlay for the first cart in state. With no store, no state or an empty list,
   * the cart passed to the fragment is null.
   */
  public final void openCart() {
    Store store = getAppState();
    Cart cart = null;
    if (store != null) {
      AppState state = (AppState) store.state;
      if (state != null) {
        List<Cart> carts = state.carts;
        if (carts != null) {
          cart = CollectionsKt.firstOrNull(carts);
        }
      }
    }
    CartFragment fragment = new CartFragment();
    fragment.withCart(cart);
    showOverlay(fragment);
  }

  /** Pushes a screen as an overlay, the way openCart shows the cart. */
  @Override
  public void pushFragment(Fragment fragment, String tag) {
    showOverlay(fragment);
  }

  /**
   * Overlays share the tag "overlay" and one back-stack name. This lets onBackPressed,
   * onOptionsItemSelected, updateToolbar and onBackStackChanged find the top overlay by tag, and
   * lets a back press pop it.
   */
  public final void showOverlay(Fragment fragment) {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.add(R.id.content_overlay_frame, fragment, "overlay");
    transaction.addToBackStack("overlay");
    transaction.setPrimaryNavigationFragment(fragment);
    transaction.commit();
  }

  /**
   * Builds the tickets offered in the invitation sheet from the tickets in store state.
   */
  @Override
  public ArrayList<Ticket> getTickets() {
    ReservationActionRouter router = ViewUtils.getReservationRouter(this);
    TicketCardinality cardinality;
    if (router == null) {
      cardinality = null;
    } else {
      cardinality = router.ticketCardinality();
    }
    ArrayList<Ticket> result;
    // TICKET_CARDINALITY maps only ordinal 0 to 1. For that cardinality the sheet offers no
    // tickets at all. A null router gives -1 and falls through to filtering.
    if ((cardinality == null ? -1 : WhenMappings.TICKET_CARDINALITY[cardinality.ordinal()]) == 1) {
      result = new ArrayList<>();
    } else {
      Store store = getAppState();
      List<Ticket> tickets;
      AppState state;
      if (store != null && (state = (AppState) store.state) != null) {
        tickets = state.tickets;
      } else {
        tickets = null;
      }
      // A missing ticket list is treated as empty, so the result is an empty list rather than
      // null.
      Iterable source = tickets == null ? EmptyList.INSTANCE : tickets;
      Collection<Ticket> filtered = new ArrayList<>();
      for (Object item : source) {
        Ticket ticket = (Ticket) item;
        PartyState invitation = partyState;
        FestivalDate festivalDate;
        Party dateParty;
        if (invitation != null && (dateParty = invitation.party) != null) {
          festivalDate = dateParty.festivalDate;
        } else {
          festivalDate = null;
        }
        Area area;
        Party areaParty;
        if (invitation != null && (areaParty = invitation.party) != null) {
          area = areaParty.area;
        } else {
          area = null;
        }
        boolean matches = false;
        // A null party date or area disables that filter. Example: if the party has date D and no
        // area, every ticket with date D is kept, whatever its area. With neither set, every
        // ticket passes.
        if ((festivalDate == null || ticket.hasDate(festivalDate)) && (area == null || ticket.hasArea(area))) {
          matches = true;
        }
        if (matches) {
          filtered.add(ticket);
        }
      }
      result = new ArrayList<>(filtered);
    }
    return result;
  }

  /**
   * Adds a dialog to the queue under a name, dropping it silently when that name is already
   * waiting or already showing. Example: enqueuing "walkthrough" twice leaves one entry.
   */
  public final void enqueueDialog(DialogFragment dialogFragment, String name) {
    Iterator<Pair<String, DialogFragment>> iterator = dialogQueue.iterator();
    Pair<String, DialogFragment> existing = null;
    while (iterator.hasNext()) {
      Pair<String, DialogFragment> item = iterator.next();
      if (Objects.equals(item.getFirst(), name)) {
        existing = item;
        break;
      }
    }
    if (existing != null) {
      return;
    }
    Pair<String, ? extends DialogFragment> current = currentQueuedDialog;
    // This check also blocks re-queuing the dialog on screen, which would otherwise show again
    // after resetDialogs.
    if (Objects.equals(current != null ? current.getFirst() : null, name)) {
      return;
    }
    dialogQueue.add(new Pair<>(name, dialogFragment));
  }

  /**
   * Sets up the layout, toolbar and navigation on every creation. Intent handling, the Idle
   * dispatch and startup dialogs happen only on a fresh start.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context applicationContext = getApplicationContext();
    appleMusicAuthManager = new AuthenticationManager(applicationContext);
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    setContentView(R.layout.activity_fespli_main);
    // The binding is taken from views already added by setContentView, so the theme colors from
    // state can be applied before the first frame.
    ViewDataBinding binding = DataBindingUtil.bindToAddedViews(null,
        (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0,
        R.layout.activity_fespli_main);
    MainNavigationBinding mainBinding = (MainNavigationBinding) binding;
    Store store = getAppState();
    AppState state;
    Colors colors;
    if (store != null && (state = (AppState) store.state) != null) {
      colors = state.colors;
    } else {
      colors = null;
    }
    mainBinding.setColors(colors);
    mainBinding.executePendingBindings();
    View toolbarView = findViewById(R.id.toolbar);
    toolbar = (Toolbar) toolbarView;
    View navigationView = findViewById(R.id.main_bottom_navigation);
    bottomNavigation = (BottomNavigationView) navigationView;
    setSupportActionBar(getToolbar());
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    ActionBar supportActionBar1 = getSupportActionBar();
    if (supportActionBar1 != null) {
      supportActionBar1.setDisplayShowHomeEnabled(true);
    }
    getBottomNavigation().setOnNavigationItemSelectedListener(navigationListener);
    styleNavigation();
    // A non-null bundle means a re-creation, such as a rotation. Skipping this block keeps the
    // same intent URI, notification and startup dialog from being handled twice.
    if (savedInstanceState == null) {
      Store initialStore = getAppState();
      if (initialStore != null) {
        initialStore.dispatch(Action.Idle.INSTANCE);
      }
      Intent intent = getIntent();
      Uri uri;
      if (intent == null) {
        uri = null;
      } else {
        uri = intent.getData();
      }
      if (uri != null) {
        // The launch URI waits 1000 ms, while the notification URI below is posted with no delay.
        handler.postDelayed(new UriTask(this, uri, 15), 1000L);
      }
      Notification notification = Notification.Companion.fromIntent(getIntent());
      if (notification != null) {
        Store notificationStore = getAppState();
        if (notificationStore != null) {
          notificationStore.dispatch(new Action.ReceiveNotification(notification));
        }
        String url = notification.url;
        Uri notificationUri;
        if (url == null) {
          notificationUri = null;
        } else {
          notificationUri = FragmentUtils.parseUri(url);
        }
        // A notification without a parsable URL still opens the notifications deep link, if
        // ViewUtils can build one.
        if (notificationUri == null) {
          notificationUri = ViewUtils.getDeepLinkUri(this, "notifications");
        }
        if (notificationUri != null) {
          handler.post(new UriTask(this, notificationUri, 10));
        }
      }
      FespliApplication application = getFespliApplication();
      Walkthrough walkthrough;
      if (application == null) {
        walkthrough = null;
      } else {
        walkthrough = application.walkthrough;
      }
      SharedPreferences preferences = ViewUtils.getPreferences(this);
      FespliApplication currentApplication = getFespliApplication();
      Walkthrough currentWalkthrough;
      int walkthroughVersion;
      if (currentApplication != null && (currentWalkthrough = currentApplication.walkthrough) != null) {
        walkthroughVersion = currentWalkthrough.version;
      } else {
        walkthroughVersion = 0;
      }
      // The walkthrough is shown when the stored version is lower than the application's version.
      // Example: a stored 0 (the default) and version 2 queue it, while version 0 never does. The
      // tenant list is only considered when the walkthrough is not queued.
      if (preferences.getInt("walkthrough_version", 0) < walkthroughVersion && walkthrough != null) {
        WalkthroughDialogFragment walkthroughDialog = new WalkthroughDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("WALKTHROUGH", walkthrough);
        walkthroughDialog.setArguments(arguments);
        walkthroughDialog.setCancelable(false);
        enqueueDialog(walkthroughDialog, "walkthrough");
      } else if (ViewUtils.shouldShowTenantList(this)) {
        DialogFragment tenantList = new TenantListHostFragment();
        tenantList.setCancelable(false);
        enqueueDialog(tenantList, "tenant_list");
      }
      // Starts the queue. Only the first dialog appears now, and the next waits until resetDialogs
      // is called.
      showNextDialog();
    }
    Store menuStore = getAppState();
    AppState menuState;
    MainFragmentTab menu;
    if (menuStore != null && (menuState = (AppState) menuStore.state) != null) {
      menu = menuState.menu;
    } else {
      menu = null;
    }
    // With no tab in state, the method returns here. That also skips registering this activity as
    // the back-stack listener below.
    if (menu == null) {
      return;
    }
    showMenuFragment(menu, null);
    selectNavItem(menu);
    // From here on, every overlay push or pop calls onBackStackChanged, which hands the toolbar to
    // the overlay or back to the tab fragment.
    getSupportFragmentManager().addOnBackStackChangedListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Unsubscribing first keeps at most one renderer subscribed, even if onStart runs again
    // without a matching onStop.
    Subscription subscription = stateSubscription;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    Store store = getAppState();
    stateSubscription = store == null ? null : store.subscribe(new AppEventRenderer(this));
    // The starting keyboard state is captured so the listener reports only changes from this
    // point, not the state it started in.
    BooleanRef rootView = new BooleanRef();
    rootView.element = KeyboardVisibility.isKeyboardVisible(this);
    KeyboardLayoutListener listener = new KeyboardLayoutListener(this, rootView, this);
    KeyboardVisibility.getActivityRoot(this).getViewTreeObserver().addOnGlobalLayoutListener(listener);
    globalLayoutListener = listener;
  }

  @Override
  public void onStop() {
    super.onStop();
    Subscription subscription = stateSubscription;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    stateSubscription = null;
    ViewTreeObserver.OnGlobalLayoutListener listener = globalLayoutListener;
    if (listener != null) {
      KeyboardVisibility.getActivityRoot(this).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
  }

  /** The bottom navigation gives its room to the keyboard while the keyboard shows. */
  @Override
  public void onKeyboardShown() {
    getBottomNavigation().setVisibility(View.GONE);
  }

  @Override
  public void onKeyboardHidden() {
    getBottomNavigation().setVisibility(View.VISIBLE);
  }

  @Override
  public void resetBottomNavigation() {
    ViewUtils.resetNavigation(getBottomNavigation());
  }

  @Override
  public void postDelayedUpdate() {
    handler.postDelayed(new TaskRunnable(this, 8), 200L);
  }

  /**
   * Only intents that carry a data URI are routed, and each is routed on the next main-loop pass.
   */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Uri uri;
    if (intent == null) {
      uri = null;
    } else {
      uri = intent.getData();
    }
    if (uri == null) {
      return;
    }
    handler.post(new UriTask(this, uri, 10));
  }

  /**
   * Handles two result kinds: request code 10 carries a music-service login response, and 20
   * carries an Apple Music user token. All other codes are ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != 10) {
      if (requestCode == 20) {
        int error = 5;
        TokenResult tokenResult;
        parse: {
          if (data != null) {
            if (data.hasExtra("music_user_token")) {
              String token = data.getStringExtra("music_user_token");
              tokenResult = new TokenResult(token);
              break parse;
            }
            if (data.hasExtra("music_user_token_error")) {
              // The error value is matched against each TokenError by ordinal. If no ordinal
              // matches, error stays at its preset 5 and a log line records the value.
              int errorValue = data.getIntExtra("music_user_token_error", 4);
              int[] errors = TokenError.values();
              int length = errors.length;
              int index = 0;
              while (true) {
                if (index >= length) {
                  Log.e("TokenError",
                      "getErrorFromValue: mapping not found for error value :" + errorValue);
                  break;
                }
                int candidate = errors[index];
                if (EnumOrdinals.ordinal(candidate) == errorValue) {
                  error = candidate;
                  break;
                }
                index++;
              }
              tokenResult = new TokenResult(error);
              break parse;
            }
          }
          // Reached when data is null or has neither extra. The result then gets the same error 5
          // used for an unmatched value.
          tokenResult = new TokenResult(5);
        }
        // An error result dispatches a failure carrying the error code and stops, so no token
        // action is sent.
        if (tokenResult.isError) {
          Store store = getAppState();
          if (store != null) {
            int tokenError = tokenResult.error;
            TokenErrorException exception = new TokenErrorException(tokenError);
            store.dispatch(new Action.FailToReceiveAppleMusicUserToken(exception));
          }
          return;
        }
        Store store = getAppState();
        if (store != null) {
          String musicUserToken = tokenResult.musicUserToken;
          store.dispatch(new Action.ReceiveAppleMusicUserToken(musicUserToken));
        }
      }
    } else {
      int responseKind = -1;
      AuthorizationResponse response;
      // A cancelled or empty result is replaced by a response of type 4, which
      // falls to the generic failure branch below.
      if (resultCode == RESULT_OK && LoginActivity.getResponseFromIntent(data) != null) {
        response = LoginActivity.getResponseFromIntent(data);
      } else {
        response = new AuthorizationResponse(4, null, null, null, null, 0);
      }
      int type = response.type;
      // Type 0 leaves responseKind at -1. Otherwise AUTH_RESPONSE_TYPE maps ordinal 1 to a token,
      // ordinal 0 to an authorization code and ordinal 2 to an error message. Other ordinals map
      // to 0, which also ends in the generic failure.
      if (type != 0) {
        responseKind = WhenMappings.AUTH_RESPONSE_TYPE[EnumOrdinals.ordinal(type)];
      }
      Store store;
      Action action;
      if (responseKind != 1) {
        if (responseKind != 2) {
          if (responseKind != 3) {
            Store errorStore = getAppState();
            if (errorStore == null) {
              return;
            }
            // The generic failure carries no message, unlike the branch with an error, which wraps
            // response.error in a plain Exception.
            ReservationException exception = new ReservationException();
            errorStore.dispatch(new Action.FailToReceiveSpotifyAuthorizationCode(exception));
            return;
          }
          store = getAppState();
          if (store == null) {
            return;
          }
          String errorMessage = response.error;
          Exception exception = new Exception(errorMessage);
          action = new Action.FailToReceiveSpotifyAuthorizationCode(exception);
        } else {
          store = getAppState();
          if (store == null) {
            return;
          }
          String code = response.code;
          action = new Action.ReceiveSpotifyAuthorizationCode(code);
        }
      } else {
        store = getAppState();
        if (store == null) {
          return;
        }
        String accessToken = response.accessToken;
        int expiresIn = response.expiresIn;
        action = new Action.ReceiveSpotifyAuthorizationToken(accessToken, expiresIn);
      }
      store.dispatch(action);
    }
  }

  /**
   * Request code 100 matches requestDownload. A grant starts the pending download, and a refusal
   * drops it so a new request can be made.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 100) {
      if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
        startPhotoDownload(pendingDownloadId);
      } else {
        pendingDownloadId = null;
      }
    }
  }

  /**
   * A back press is offered to handlers in a fixed order, and the first one that consumes it wins.
   */
  @Override
  public void onBackPressed() {
    Fragment overlay = getSupportFragmentManager().findFragmentByTag("overlay");
    // The top overlay may consume the press itself, for example to step back inside its own
    // content.
    if (overlay instanceof ToolbarHost && ((ToolbarHost) overlay).onBackPressed()) {
      return;
    }
    // Otherwise the top overlay is popped. Tab switches are never on the back stack, so this only
    // pops overlays.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      return;
    }
    Fragment current = getCurrentFragment();
    // The current tab fragment may consume the press or declare it handled.
    if (current instanceof BaseFragment && (((BaseFragment) current).onBackPressed() || ((BaseFragment) current).isBackHandled())) {
      return;
    }
    Store store = getAppState();
    MainFragmentTab menu = null;
    if (store != null) {
      AppState state = (AppState) store.state;
      if (state != null) {
        menu = state.menu;
      }
    }
    // From any tab other than home, back moves to home. setSelectedItemId fires the navigation
    // listener, so state and fragments switch as if the home item had been tapped. Only a press on
    // the home tab leaves the activity.
    MainFragmentTab home = MainFragmentTab.HomeTab.INSTANCE;
    if (!Objects.equals(menu, home)) {
      getBottomNavigation().setSelectedItemId(home.getNavigationId());
      return;
    }
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Fragment overlay = getSupportFragmentManager().findFragmentByTag("overlay");
    // An overlay gets the menu item first, then the current tab fragment. An unhandled toolbar Up
    // button acts like a back press.
    if (overlay instanceof ToolbarHost && overlay.onOptionsItemSelected(item)) {
      return true;
    }
    Fragment current = getCurrentFragment();
    if (current instanceof BaseFragment && current.onOptionsItemSelected(item)) {
      return true;
    }
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Matches the navigation's selected item ID against each tab's navigation ID. Returns null when
   * no tab matches.
   */
  public final MainFragmentTab getSelectedMenu() {
    Iterator<MainFragmentTab> iterator = getMenuItems().iterator();
    while (iterator.hasNext()) {
      MainFragmentTab tab = iterator.next();
      if (getBottomNavigation().getSelectedItemId() == tab.getNavigationId()) {
        return tab;
      }
    }
    return null;
  }

  public final void styleNavigation() {
    BottomNavigationView navigation = getBottomNavigation();
    Integer titleColor = ViewUtils.getThemeColorOrNull(this, "tabBarTitle");
    int selectedColor = titleColor == null ? ViewUtils.getColor(this, R.color.tabBarTitle) : titleColor.intValue();
    // ColorStateList uses the first state set that matches. The unchecked set comes first and the
    // checked set second, and the colors array follows the same order.
    int[][] states = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
    int[] colors = new int[2];
    Context context = navigation.getContext();
    Integer unselectedColor = ViewUtils.getThemeColorOrNull(context, "colorUnselected");
    // A theme without colorUnselected gives 0, which is a fully transparent color int.
    colors[0] = unselectedColor == null ? 0 : unselectedColor.intValue();
    colors[1] = selectedColor;
    ColorStateList colorStateList = new ColorStateList(states, colors);
    navigation.setItemTextColor(colorStateList);
    FactoryRegistry registry = FactoryRegistry.INSTANCE;
    // A null tint list leaves icons in their own colors. Tinting is applied only when
    // FactoryRegistry.tintIcons is set.
    navigation.setItemIconTintList(!FactoryRegistry.tintIcons ? null : colorStateList);
    // Menu items missing from the inflated menu are skipped, so each title update is optional.
    MenuItem homeItem = getBottomNavigation().getMenu().findItem(R.id.navigation_home);
    if (homeItem != null) {
      homeItem.setTitle(ViewUtils.getLocalizedString(this, "home_title"));
    }
    MenuItem lineupItem = getBottomNavigation().getMenu().findItem(R.id.navigation_lineup);
    if (lineupItem != null) {
      lineupItem.setTitle(ViewUtils.getLocalizedString(this, "lineup_title"));
    }
    MenuItem timetableItem = getBottomNavigation().getMenu().findItem(R.id.navigation_timetable);
    if (timetableItem != null) {
      timetableItem.setTitle(ViewUtils.getLocalizedString(this, "timetable_title"));
    }
    MenuItem mapItem = getBottomNavigation().getMenu().findItem(R.id.navigation_map);
    if (mapItem != null) {
      mapItem.setTitle(ViewUtils.getLocalizedString(this, "map_title"));
    }
    MenuItem reservationItem = getBottomNavigation().getMenu().findItem(R.id.navigation_reservation);
    if (reservationItem != null) {
      reservationItem.setTitle(ViewUtils.getLocalizedString(this, "reservation_title"));
    }
    MenuItem ticketOrderItem = getBottomNavigation().getMenu().findItem(R.id.navigation_ticket_order);
    if (ticketOrderItem != null) {
      ticketOrderItem.setTitle(ViewUtils.getLocalizedString(this, "ticket_order_title"));
    }
    MenuItem profileItem = getBottomNavigation().getMenu().findItem(R.id.navigation_my_profile);
    if (profileItem != null) {
      profileItem.setTitle(ViewUtils.getLocalizedString(this, "my_profile_title"));
    }
  }

  /**
   * Shows a new sign-in dialog with the given force flag, message and opener each time it is
   * called.
   */
  public void showSignIn(boolean force, String message, DeepLink.Opener opener) {
    SignInDialog signInDialog = new SignInDialog();
    SignInDialog.withArguments$default(signInDialog, force, message, opener, false, 8);
    signInDialog.show(getSupportFragmentManager(), "signin");
  }

  /**
   * Shows a tab's fragment, creating it on first use. The other tabs' fragments are hidden, so
   * they keep their state and views.
   */
  public final void showMenuFragment(MainFragmentTab menu, DeepLink deepLink) {
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    // Fragments are looked up by the tab's tag, so a fragment restored after re-creation is reused
    // and not added twice.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(menu.fragmentTag);
    if (fragment == null) {
      MainFragmentTab.HomeTab home = MainFragmentTab.HomeTab.INSTANCE;
      if (Objects.equals(menu, home)) {
        fragment = new HomeFragment();
      } else if (Objects.equals(menu, MainFragmentTab.LineupTab.INSTANCE)) {
        fragment = new LineupFragment();
      } else if (Objects.equals(menu, MainFragmentTab.TimetableTab.INSTANCE)) {
        fragment = new TimetableFragment();
      } else if (Objects.equals(menu, MainFragmentTab.MapTab.INSTANCE)) {
        fragment = new MapFragment();
      } else if (Objects.equals(menu, MainFragmentTab.ReservationTab.INSTANCE)) {
        fragment = new ReservationFragment();
      } else if (Objects.equals(menu, MainFragmentTab.TicketOrderTab.INSTANCE)) {
        fragment = new TicketOrderFragment();
      } else if (Objects.equals(menu, MainFragmentTab.MyProfileTab.INSTANCE)) {
        fragment = new ProfileFragment();
      } else {
        fragment = new Fragment();
      }
      // The home fragment has its own container, and all other tabs share content_frame.
      transaction.add(Objects.equals(menu, home) ? R.id.content_frame_for_home : R.id.content_frame, fragment, menu.fragmentTag);
    }
    for (MainFragmentTab tab : getMenuItems()) {
      Fragment other = getSupportFragmentManager().findFragmentByTag(tab.fragmentTag);
      if (other != null && !Objects.equals(other, fragment)) {
        // A tab fragment whose keepAttached returns true is removed on a tab switch, not hidden,
        // and is created again the next time its tab is shown.
        if (other instanceof BaseFragment && ((BaseFragment) other).keepAttached()) {
          transaction.remove(other);
          continue;
        }
        // hide the other tab's fragment
        FragmentManager otherManager = other.isAdded() ? other.getParentFragmentManager() : null;
        // hide is only valid on this manager, so a fragment owned by another manager throws
        // instead of being hidden.
        if (otherManager != null && otherManager != supportFragmentManager) {
          throw new IllegalStateException(StringBuilders.create("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
              .append(other.toString()).append(" is already attached to a FragmentManager.")
              .toString());
        }
        transaction.hide(other);
      }
    }
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.show(fragment);
    transaction.setPrimaryNavigationFragment(fragment);
    transaction.commit();
    // commit only schedules the transaction. The toolbar setup and the deep-link call therefore
    // run before the fragment is shown.
    if (fragment instanceof BaseFragment) {
      BaseFragment baseFragment = (BaseFragment) fragment;
      applyFragmentToolbar(baseFragment);
      if (deepLink != null) {
        baseFragment.onPageChanged(deepLink);
      }
    }
  }

  /**
   * Passes a new fragment to the current tab fragment, which decides how to show it. Nothing
   * happens when that fragment is not a BaseFragment.
   */
  public final void addFragmentToCurrent(Fragment fragment, String tag) {
    Fragment current = getCurrentFragment();
    FragmentResultCallback callback;
    if (current instanceof BaseFragment) {
      callback = (FragmentResultCallback) current;
    } else {
      callback = null;
    }
    if (callback != null) {
      callback.onFragmentResult(fragment, tag);
    }
  }

  /**
   * A null list stays null, and a null enabled flag counts as false. The third argument is always
   * a new empty list.
   */
  public final void showReservations(List<Integer> reservationIds, Boolean enabled) {
    ReservationsFragment fragment = new ReservationsFragment();
    fragment.withArguments(reservationIds == null ? null : new ArrayList<>(reservationIds), enabled == null ? false : enabled.booleanValue(), new ArrayList<>());
    addFragmentToCurrent(fragment, "RESERVATIONS");
  }

  /**
   * The URL is dispatched as a deep link opened in a browser, and the store decides what happens
   * next. Nothing is sent when there is no store.
   */
  public final void openUrl(Uri url) {
    Store store = getAppState();
    if (store != null) {
      String link = url.toString();
      DeepLink.Opener opener = DeepLink.Opener.BROWSER;
      DeepLink deepLink = new DeepLink(link, opener);
      store.dispatch(new Action.OpenUrl(deepLink));
    }
  }

  @Override
  public AlertDialog getProgressDialog() {
    return dialog;
  }

  @Override
  public void setProgressDialog(AlertDialog newDialog) {
    dialog = newDialog;
  }

  /**
   * Opens a questionnaire from state by ID, choosing how by transition. An unknown ID does
   * nothing.
   */
  public final void openQuestionnaire(int questionnaireId, ScreenTransition segue, int mode) {
    MainStore store = getAppState();
    if (store == null) {
      return;
    }
    Iterator<Questionnaire> iterator = store.state.questionnaires.iterator();
    Questionnaire questionnaire = null;
    while (iterator.hasNext()) {
      Questionnaire candidate = iterator.next();
      if (candidate.id == questionnaireId) {
        questionnaire = candidate;
        break;
      }
    }
    if (questionnaire == null) {
      return;
    }
    // Ordinal 1 pushes a fragment into the current tab with the mode name added to its arguments.
    // Ordinals 0, 2 and 3 show the dialog. Example: ordinal 4 returns without showing anything.
    int ordinal = segue.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        // The router is built for a guest customer and chooses the fragment class from the
        // questionnaire's type.
        Fragment fragment = new QuestionnaireRouter(this, store, questionnaire.id, CustomerState.GuestCustomer.INSTANCE).createFragmentForType();
        if (fragment instanceof QuestionnaireFragment) {
          Bundle arguments = ((QuestionnaireFragment) fragment).getArguments();
          if (arguments != null) {
            arguments.putString("mode", FragmentMode.getName(mode));
          }
        }
        addFragmentToCurrent(fragment, "questionnaire");
        return;
      }
      if (ordinal != 2 && ordinal != 3) {
        return;
      }
    }
    QuestionnaireDialogFragment dialogFragment = new QuestionnaireDialogFragment();
    int id = questionnaire.id;
    Bundle bundle = new Bundle();
    bundle.putInt("questionnaire_id", id);
    dialogFragment.setArguments(bundle);
    dialogFragment.show(getSupportFragmentManager(), "questionnaire");
  }

  /**
   * Starts or queues a photo download. Only one request is held at a time, and while one is
   * pending, further IDs are dropped.
   */
  public final void requestDownload(Integer id) {
    if (pendingDownloadId != null) {
      return;
    }
    pendingDownloadId = id;
    int sdkInt = Build.VERSION.SDK_INT;
    // Below API level M, permissions are granted at install time, and from Q onward this
    // permission is not needed. In those cases, and when it is already granted, the download
    // starts at once. Otherwise the user is asked with request code 100.
    if (sdkInt >= Build.VERSION_CODES.Q || sdkInt < Build.VERSION_CODES.M || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
      startPhotoDownload(id);
    } else {
      requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
    }
  }

  /**
   * Wraps the ID under key "ID" as worker input and enqueues one PurchasedPhotoDownloadWork
   * request. The download then runs outside this activity.
   */
  public final void startPhotoDownload(Integer id) {
    Pair[] pairs = new Pair[1];
    Pair pair = new Pair<>("ID", id);
    int index = 0;
    pairs[0] = pair;
    Data.Builder dataBuilder = new Data.Builder();
    while (index < 1) {
      Pair entry = pairs[index];
      index++;
      dataBuilder.put((String) entry.getFirst(), entry.getSecond());
    }
    Data inputData = dataBuilder.build();
    WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PurchasedPhotoDownloadWork.class);
    requestBuilder.setInputData(inputData);
    OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
    WorkManager workManager = WorkManager.getInstance(this);
    workManager.beginWith(Collections.singletonList(request)).enqueue();
    String message = ViewUtils.getLocalizedString(this, "download_started");
    // Falls back to the English text when no localized string exists.
    showSnackbar(message == null ? "Download Started" : message);
    // Cleared here so the next requestDownload is accepted.
    pendingDownloadId = null;
  }

  /**
   * Shows a short snackbar anchored to the bottom navigation. Each theme color falls back to the
   * matching resource color.
   */
  public final void showSnackbar(String message) {
    Snackbar snackbar = Snackbar.make(getBottomNavigation(), message, Snackbar.LENGTH_SHORT);
    Integer secondaryColor = ViewUtils.getThemeColorOrNull(this, "textColorSecondary");
    // The background uses the secondary text color, and the message uses the window background
    // color. This keeps the two in contrast however the theme sets them.
    ColorStateList backgroundTint = ColorStateList.valueOf(secondaryColor == null ? ViewUtils.getColor(this, R.color.textColorSecondary)
        : secondaryColor.intValue());
    snackbar.getView().setBackgroundTintList(backgroundTint);
    Integer backgroundColor = ViewUtils.getThemeColorOrNull(this, "windowBackground");
    int messageColor = backgroundColor == null ? ViewUtils.getColor(this, R.color.windowBackground) : backgroundColor.intValue();
    ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(messageColor);
    Integer primaryColor = ViewUtils.getThemeColorOrNull(this, "colorPrimary");
    int actionColor = primaryColor == null ? ViewUtils.getColor(this, R.color.colorPrimary) : primaryColor.intValue();
    ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
    // The message may wrap to 16 lines, so long messages are not cut to one line.
    View textView = snackbar.getView().findViewById(com.stripe.android.R.id.snackbar_text);
    TextView messageView;
    if (textView instanceof TextView) {
      messageView = (TextView) textView;
    } else {
      messageView = null;
    }
    if (messageView != null) {
      messageView.setSingleLine(false);
      messageView.setMaxLines(16);
    }
    snackbar.show();
  }

  /**
   * Shows nothing while the activity is finishing or destroyed, because no dialog should attach to
   * a window that is going away.
   */
  public final void showAlert(String title, String message) {
    if (!isFinishing() && !isDestroyed()) {
      AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this).setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton("Ok", null);
      builder.show();
    }
  }

  /**
   * Sets the toolbar visibility even without an action bar. The fragment configures the toolbar's
   * contents only when an action bar exists.
   */
  public final void applyFragmentToolbar(BaseFragment fragment) {
    getToolbar().setVisibility(fragment.getToolbarVisibility());
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar == null) {
      return;
    }
    Toolbar toolbarView = getToolbar();
    LayoutInflater layoutInflater = getLayoutInflater();
    fragment.configureToolbar(toolbarView, supportActionBar, layoutInflater);
  }

  /**
   * Gives the toolbar to the top overlay if there is one, otherwise to the current tab fragment.
   * Unlike onBackStackChanged, it does not force the toolbar visible for the overlay.
   */
  public final void updateToolbar() {
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar == null) {
      return;
    }
    Fragment overlay = getSupportFragmentManager().findFragmentByTag("overlay");
    if (overlay instanceof ToolbarHost) {
      ToolbarHost host = (ToolbarHost) overlay;
      Toolbar toolbarView = getToolbar();
      LayoutInflater layoutInflater = getLayoutInflater();
      host.setupToolbar(toolbarView, supportActionBar, layoutInflater);
      return;
    }
    Fragment current = getCurrentFragment();
    BaseFragment baseFragment = null;
    if (current instanceof BaseFragment) {
      baseFragment = (BaseFragment) current;
    }
    if (baseFragment != null) {
      applyFragmentToolbar(baseFragment);
    }
  }

  /** Event.Refreshed: the toolbar of the fragment now shown is set up again. */
  public final void onRefreshed() {
    updateToolbar();
  }

  /**
   * Resolves the current tab from store state, not from the navigation's selection. Returns null
   * when there is no tab or its fragment is not added.
   */
  public final Fragment getCurrentFragment() {
    Store store = getAppState();
    MainFragmentTab menu;
    AppState state;
    if (store != null && (state = (AppState) store.state) != null) {
      menu = state.menu;
    } else {
      menu = null;
    }
    if (menu == null) {
      return null;
    }
    return getSupportFragmentManager().findFragmentByTag(menu.fragmentTag);
  }

  /**
   * Runs after each overlay push or pop. An overlay always gets a visible toolbar, and once the
   * last overlay is gone the tab fragment sets its own visibility again.
   */
  @Override
  public void onBackStackChanged() {
    Fragment overlay = getSupportFragmentManager().findFragmentByTag("overlay");
    if (overlay instanceof ToolbarHost) {
      getToolbar().setVisibility(View.VISIBLE);
      ActionBar supportActionBar = getSupportActionBar();
      if (supportActionBar != null) {
        ToolbarHost host = (ToolbarHost) overlay;
        Toolbar toolbarView = getToolbar();
        LayoutInflater layoutInflater = getLayoutInflater();
        host.setupToolbar(toolbarView, supportActionBar, layoutInflater);
      }
      return;
    }
    Fragment current = getCurrentFragment();
    BaseFragment baseFragment = null;
    if (current instanceof BaseFragment) {
      baseFragment = (BaseFragment) current;
    }
    if (baseFragment != null) {
      applyFragmentToolbar(baseFragment);
    }
  }

  public final BottomNavigationView getBottomNavigation() {
    return bottomNavigation;
  }

  /**
   * Marks the queued dialog as finished and shows the next one. The queue advances only through
   * this method.
   */
  public final void resetDialogs() {
    currentQueuedDialog = null;
    showNextDialog();
  }

  /**
   * Shows at most one queued dialog at a time, under the shared tag "AUTO_DIALOG". It is removed
   * from the head of the queue, so entries are shown in the order they were enqueued.
   */
  public final void showNextDialog() {
    if (currentQueuedDialog != null) {
      return;
    }
    if (dialogQueue.isEmpty()) {
      return;
    }
    Pair<String, DialogFragment> next = dialogQueue.remove(0);
    currentQueuedDialog = next;
    if (next != null) {
      DialogFragment dialogFragment = next.getSecond();
      if (dialogFragment != null) {
        dialogFragment.show(getSupportFragmentManager(), "AUTO_DIALOG");
      }
    }
  }

  /**
   * Delegates to the default confirm behavior of the DialogHost interface.
   */
  @Override
  public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButton, String negativeButton, boolean cancelable) {
    return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButton, negativeButton, cancelable);
  }

  /**
   * Returns null if the application object is not that subclass. Every store lookup in this class
   * then yields null, and callers skip their work.
   */
  public final FespliApplication getFespliApplication() {
    Application application = getApplication();
    return application instanceof FespliApplication ? (FespliApplication) application : null;
  }

  public final MainStore getAppState() {
    FespliApplication application = getFespliApplication();
    return application == null ? null : application.getAppState();
  }

  public final MainStore getStore() {
    return getAppState();
  }

  public final Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Fixed tab order used for lookup, hiding and selection. A new tab must be added here and in
   * showMenuFragment.
   */
  public List<MainFragmentTab> getMenuItems() {
    return CollectionsKt.listOf(new MainFragmentTab[]{MainFragmentTab.HomeTab.INSTANCE, MainFragmentTab.LineupTab.INSTANCE,
        MainFragmentTab.TimetableTab.INSTANCE, MainFragmentTab.MapTab.INSTANCE, MainFragmentTab.ReservationTab.INSTANCE,
        MainFragmentTab.TicketOrderTab.INSTANCE, MainFragmentTab.MyProfileTab.INSTANCE});
  }

  @Override
  public String getHeaderDescription() {
    PartyState invitation = partyState;
    return invitation == null ? null : invitation.confirmMessage;
  }

  @Override
  public String getFooterButtonTitle() {
    String title = ViewUtils.getLocalizedString(this, "party_invitation_acceptance_accept");
    return title == null ? "" : title;
  }

  /**
   * The accept button is enabled for cardinality ordinal 0, where no tickets are offered, or once
   * at least one ticket is selected.
   */
  @Override
  public boolean isFooterEnabled(PelviTecSheet sheet) {
    ReservationActionRouter router = ViewUtils.getReservationRouter(this);
    TicketCardinality cardinality;
    if (router == null) {
      cardinality = null;
    } else {
      cardinality = router.ticketCardinality();
    }
    return (cardinality == null ? -1 : WhenMappings.TICKET_CARDINALITY[cardinality.ordinal()]) == 1
        || !sheet.getSelectedTickets().isEmpty();
  }

  @Override
  public String getSheetTitle() {
    String title = ViewUtils.getLocalizedString(this, "party_invitation_acceptance_title");
    return title == null ? "" : title;
  }

  @Override
  public void onSecondaryButtonClick(DialogFragmentHost sheet) {
    sheet.dismissSheet(false, false);
  }

  @Override
  public void onPrimaryButtonClick(DialogFragmentHost sheet) {
    sheet.dismissSheet(false, false);
  }

  @Override
  public boolean allowsMultipleSelection() {
    return true;
  }

  /**
   * Preselects every offered ticket that is not already in the invitation's party. Without a
   * party, all offered tickets are preselected.
   */
  @Override
  public ArrayList<Ticket> getSelectedTickets() {
    PartyState invitation = partyState;
    Party party;
    if (invitation == null) {
      party = null;
    } else {
      party = invitation.party;
    }
    if (party == null) {
      return new ArrayList<>(getTickets());
    }
    Iterable<Ticket> tickets = getTickets();
    Collection<Ticket> available = new ArrayList<>();
    for (Ticket ticket : tickets) {
      if (!ticket.hasParty(party)) {
        available.add(ticket);
      }
    }
    return new ArrayList<>(available);
  }

  /**
   * Sends the chosen tickets' IDs and the invitation token to the party API. The response is
   * mapped by PARTY_READER and handled by CallbackHandler on success and by Route on error.
   */
  @Override
  public void onTicketsSelected(PelviTecSheet sheet, ArrayList<Ticket> selected) {
    List tickets = selected;
    ReservationActionRouter router = ViewUtils.getReservationRouter(this);
    ApiServices api = null;
    TicketCardinality cardinality;
    if (router == null) {
      cardinality = null;
    } else {
      cardinality = router.ticketCardinality();
    }
    // For cardinality ordinal 0, the sheet offered nothing, so the selection is replaced by all
    // tickets in state, or by an empty list.
    if ((cardinality == null ? -1 : WhenMappings.TICKET_CARDINALITY[cardinality.ordinal()]) == 1) {
      Store store = getAppState();
      AppState state;
      if (store != null && (state = (AppState) store.state) != null) {
        tickets = state.tickets;
      } else {
        tickets = null;
      }
      if (tickets == null) {
        tickets = EmptyList.INSTANCE;
      }
    }
    // The capacity is the collection's size, or 10 when the size is not known.
    ArrayList<Integer> ticketIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
    Iterator iterator = tickets.iterator();
    while (iterator.hasNext()) {
      ticketIds.add(Integer.valueOf(((Ticket) iterator.next()).ticketId));
    }
    Store apiStore = getAppState();
    if (apiStore != null) {
      AppState state = (AppState) apiStore.state;
      if (state != null) {
        api = state.api;
      }
    }
    // Without an API client, the selection is dropped and the sheet stays open.
    if (api == null) {
      return;
    }
    PartyState invitation = partyState;
    String token;
    // A missing invitation or token sends an empty string.
    if (invitation == null || (token = invitation.token) == null) {
      token = "";
    }
    Observable observable = api.partyApi.createMyParty(new CreatePartiesParams(token, ticketIds));
    ActionDispatcher mapper = ActionDispatcher.PARTY_READER;
    ViewUtils.wrapObservable(new ObservableMap<>(observable, mapper)).subscribe(new CallbackHandler(this, sheet, 3), new Route(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  /**
   * Only checks the menu item. It does not fire the navigation listener, so no fragment switch or
   * dispatch happens.
   */
  public final void selectNavItem(MainFragmentTab menu) {
    MenuItem item = getBottomNavigation().getMenu().findItem(menu.getNavigationId());
    if (item != null) {
      item.setChecked(true);
    }
  }

  /**
   * Shows a completion dialog titled with the distribution method's label. A missing completion
   * message becomes an empty string.
   */
  @Override
  public void onReservationOrdersChanged(Reservation reservation, List<ReservationOrder> orders) {
    String title = reservation.distributionMethod.getLabel(this);
    String completeMessage = reservation.completeMessage;
    String message = completeMessage == null ? "" : completeMessage;
    String buttonTitle = ViewUtils.getLocalizedString(this, "reservation_order_complete_button");
    OrderCompleteDialog completeDialog = new OrderCompleteDialog();
    completeDialog.withArguments(title, message, buttonTitle);
    completeDialog.show(getSupportFragmentManager(), "order_complete");
  }

  public final void showUserEdit() {
    new UserEditFragment().show(getSupportFragmentManager(), "user_edit");
  }

  /**
   * Static holder with no members. Its constructor takes an unused marker argument.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }

  // Lookup tables for switching over enum values
  public static final class WhenMappings {
    /**
     * Indexed by AuthResponseTypes ordinal: 1 to 1, 0 to 2, 2 to 3. Any other ordinal gives 0.
     */
    public static final int[] AUTH_RESPONSE_TYPE;
    /**
     * Indexed by TicketCardinality ordinal. Only ordinal 0 maps to 1, which is the case the ticket
     * sheet tests for.
     */
    public static final int[] TICKET_CARDINALITY;

    static {
      int[] openers = new int[DeepLink.Opener.values().length];
      openers[0] = 1;
      openers[1] = 2;
      openers[2] = 3;
      openers[3] = 4;
      openers[4] = 5;
      int[] transitions = new int[ScreenTransition.values().length];
      transitions[1] = 1;
      transitions[2] = 2;
      transitions[0] = 3;
      transitions[3] = 4;
      // Entries not set here stay 0, so onActivityResult sends those response types to its generic
      // failure branch.
      int[] responseTypes = new int[AuthResponseTypes.values().length];
      responseTypes[1] = 1;
      responseTypes[0] = 2;
      responseTypes[2] = 3;
      AUTH_RESPONSE_TYPE = responseTypes;
      int[] cardinalities = new int[TicketCardinality.values().length];
      cardinalities[0] = 1;
      TICKET_CARDINALITY = cardinalities;
    }
  }
}
