/*
 * Pairs a payload with a kind number so one class can serve as an Rx source, mapper or consumer,
 * each method casting the payload to the type its branch needs. subscribe turns a captured state
 * into the selected timetable ids and emits them once. accept mostly handles results or errors for
 * various screens by stopping spinners, closing dialogs, showing errors or updating the store, and
 * one branch starts a token invalidation request. apply either pairs two lists or turns a
 * direct-upload response into the upload Observable.
 */
package app.sync;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.DirectUploadService;
import u.CallbackDispatcher;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.shoporder.ShopOrderFragment;
import app.state2.TicketBundle;
import app.task.CartFunctions;
import app.task.Consumers;
import app.ticket.detail.TicketDetailFragment;
import app.ticketorder.MyTicketsFragment;
import app.ticketorder.TicketOrderPaymentFragment;
import app.drarelio.DrareLioTicketsFragment;
import app.useredit.UserEditFragment;
import app.userregistration.UserVerificationConfirmFragment;
import app.userregistration.UserVerificationFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.DirectUploadAPIResponse;
import com.solbevia.fespli.api.MyTimetablesAttributes;
import com.solbevia.fespli.api.TwitterInvalidateTokenParams;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import app.state.Action;
import app.state.AppState;
import com.solbevia.fespli.service.QuestionnaireSubmitter;
import com.solbevia.fespli.service.TimetableUpdater;

import java.util.List;

import logging.Logger2;

import ticket.transfer.TicketTransferAcceptFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Pair;

/**
 * A combined callback to handle various concepts.
 */
public final class ResultMapper implements io.reactivex.ObservableOnSubscribe, io.reactivex.functions.Function, io.reactivex.functions.Consumer {
  /**
   * Chooses the accept or apply branch, while subscribe ignores it. accept handles 3 to 11 and
   * routes all other values to the verification screen's error branch; apply handles 1 and routes
   * all others to the upload branch.
   */
  public final int kind;
  /**
   * Object the branch works on, cast to a type fixed by kind: an AppState for subscribe, a
   * fragment, BooleanRef or list elsewhere, or a byte array for the upload branch.
   */
  public final Object payload;

  public ResultMapper(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter emitter) {
    // Emits exactly one MyTimetablesAttributes and completes, so downstream sees a single item.
    // The ids come from the state captured at construction, not from any store at subscription
    // time.
    AppState state = (AppState) payload;
    Intrinsics.checkNotNullParameter(state, "$state");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    TimetableUpdater timetableUpdater = TimetableUpdater.INSTANCE;
    MyTimetablesAttributes attributes =
        new MyTimetablesAttributes(timetableUpdater.getSelectedIds(state));
    io.reactivex.ObservableEmitter createEmitter = emitter;
    createEmitter.onNext(attributes);
    createEmitter.onComplete();
  }

  @Override
  public void accept(Object o) {
    int kind = this.kind;
    ApiServices apiServices = null;
    switch (kind) {
      case 3:
        {
          ActionNavigator target = (ActionNavigator) payload;
          Throwable throwable = (Throwable) o;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // Only logs the failure with the event type name and the error message; a throwable
          // without a message prints null there.
          Logger2.logVerbose("Failed to handle notification event: " + target.eventType().name() +
                  ": " + throwable.getMessage());
          break;
        }
      case 4:
        {
          ShopOrderFragment target = (ShopOrderFragment) payload;
          APIResource resource = (APIResource) o;
          ShopOrderFragment.Companion companion = ShopOrderFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // Success counterpart of the shop order error branch in ResultCallback. It stops the
          // spinner, stores the parsed order and refreshes the list, and an unset
          // swipeRefreshLayout throws first.
          SwipeRefreshLayout swipeRefreshLayout = target.swipeRefreshLayout;
          if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
          }
          swipeRefreshLayout.setRefreshing(false);
          ShopOrder.Companion companion2 = ShopOrder.Companion;
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          target.shopOrder = companion2.fromResource(resource);
          target.updateList();
          return;
        }
      case 5:
        {
          TicketDetailFragment target = (TicketDetailFragment) payload;
          Boolean result = (Boolean) o;
          TicketDetailFragment.Companion companion = TicketDetailFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // The dialog closes for either outcome, but data reloads only when the result is true.
          androidx.appcompat.app.AppCompatDialog dialog = target.dialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          Intrinsics.checkNotNullExpressionValue(result, "it");
          if (result) {
            target.reloadData();
          }
          break;
        }
      case 6:
        {
          MyTicketsFragment target = (MyTicketsFragment) payload;
          APIResource resource = (APIResource) o;
          MyTicketsFragment.Companion companion = MyTicketsFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Ticket.Companion ticketCompanion = Ticket.Companion;
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          // The parsed tickets go to the store first, then the dialog closes and the same list is
          // shown as a TicketBundle. The screen therefore shows them even when no store is
          // reachable.
          List<Ticket> tickets = ticketCompanion.fromResource(resource);
          Store store = FragmentUtils.getStore(target);
          if (store != null) {
            store.dispatch(new Action.UpdateTickets(tickets));
          }
          androidx.appcompat.app.AppCompatDialog dialog = target.dialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          target.showTicketBundle(new TicketBundle(tickets));
          return;
        }
      case 7:
        {
          // Same handling as ResultCallback kind 7: the throwable is shown through the fragment's
          // error dialog.
          TicketOrderPaymentFragment target = (TicketOrderPaymentFragment) payload;
          Throwable throwable = (Throwable) o;
          TicketOrderPaymentFragment.Companion companion = TicketOrderPaymentFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
      case 8:
        {
          DrareLioTicketsFragment target = (DrareLioTicketsFragment) payload;
          Throwable throwable = (Throwable) o;
          DrareLioTicketsFragment.Companion companion =
              DrareLioTicketsFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // Logs the throwable and stops the refresh spinner, without showing any dialog.
          Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch tickets ", throwable));
          SwipeRefreshLayout swipeRefreshLayout = target.swipeRefreshLayout;
          if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
          }
          swipeRefreshLayout.setRefreshing(false);
          break;
        }
      case 9:
        {
          TicketTransferAcceptFragment target = (TicketTransferAcceptFragment) payload;
          Throwable throwable = (Throwable) o;
          TicketTransferAcceptFragment.Companion acceptCompanion =
              TicketTransferAcceptFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
      case 10:
        {
          // Acts only on a true result. The force flag is read from the BooleanRef at this moment,
          // so any change made to it after this callback was built is seen.
          BooleanRef target = (BooleanRef) payload;
          Boolean result = (Boolean) o;
          UserEditFragment.Companion companion = UserEditFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "$force");
          Intrinsics.checkNotNullExpressionValue(result, "it");
          if (result.booleanValue()) {
            boolean force = target.element;
            // The API is built from the static TwitterConnector store: it needs the store, its
            // state's context and a primary tenant. If any of these is missing, no request is made
            // and nothing reports it.
            Store store = TwitterConnector.store;
            Context context = null;
            if (store != null) {
              AppState state = (AppState) store.state;
              if (state != null) {
                context = state.context;
              }
            }
            if (context != null && store != null) {
              AppState state = (AppState) store.state;
              if (state != null) {
                Tenant tenant = state.primaryTenant;
                if (tenant != null) {
                  apiServices = tenant.createApi(context);
                }
              }
            }
            if (apiServices != null) {
              io.reactivex.Observable observable =
                      apiServices.twitterTokenApi.invalidateTwitterToken(new TwitterInvalidateTokenParams(force));
              io.reactivex.Observable observableUnwrapped =
                      ViewUtils.applySchedulers(observable);
              // The new subscription replaces whatever TwitterConnector.disposable held before,
              // and the earlier one is not disposed here.
              TwitterConnector.disposable = observableUnwrapped.subscribe(
                      Consumers.onSuccess, CartFunctions.handler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            }
          }
          break;
        }
      case 11:
        {
          // Error branches for the two verification screens differ only in fragment type; both
          // show the throwable in the fragment's error dialog.
          UserVerificationConfirmFragment target = (UserVerificationConfirmFragment) payload;
          Throwable throwable = (Throwable) o;
          UserVerificationConfirmFragment.Companion userVerificationConfirmFragment =
              UserVerificationConfirmFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
      default:
        {
          // Reached for kind 12 and any other kind without its own case, including 0, 1 and 2.
          UserVerificationFragment target = (UserVerificationFragment) payload;
          Throwable throwable = (Throwable) o;
          UserVerificationFragment.Companion userVerificationFragment =
              UserVerificationFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
    }
  }

  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 1:
        {
          // Returns a Pair with the captured results list first and the incoming list second, both
          // unchanged.
          List results = (List) payload;
          List list = (List) o;
          QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
          Intrinsics.checkNotNullParameter(results, "$results");
          Intrinsics.checkNotNullParameter(list, "it");
          Pair<List, List> pair = new Pair<>(results, list);
          return pair;
        }
      default:
        {
          // Same upload step as the default apply in ResultCallback, except each result is mapped
          // through a CallbackDispatcher with kind 26 instead of a MultiCallback.
          byte[] bytes = (byte[]) payload;
          DirectUploadAPIResponse response = (DirectUploadAPIResponse) o;
          QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
          Intrinsics.checkNotNullParameter(bytes, "$bytes");
          Intrinsics.checkNotNullParameter(response, "r");
          io.reactivex.Observable observable =
              DirectUploadService.Companion.upload(response.directUpload, bytes);
          return new io.reactivex.internal.operators.observable.ObservableMap<>(
                          observable,
                          new CallbackDispatcher(response, 26));
        }
    }
  }
}
