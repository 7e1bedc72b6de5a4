package app.sync;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.DirectUploadService;
import app.dispatch.CallbackDispatcher;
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

/**
 * A combined callback to handle various concepts.
 */
public final class ResultMapper implements xi.i_2, bj.e_2, bj.d_2 {
  public final int kind;
  public final Object payload;

  public ResultMapper(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Emits the selected timetable ids for the state in payload once, then completes.
   */
  @Override
  public void a(xi.h_2 emitter) {
    AppState state = (AppState) payload;
    o8.a_2.J(state, "$state");
    o8.a_2.J(emitter, "emitter");
    TimetableUpdater timetableUpdater = TimetableUpdater.INSTANCE;
    MyTimetablesAttributes attributes =
        new MyTimetablesAttributes(timetableUpdater.getSelectedIds(state));
    // The emitter must be this concrete type; another implementation fails the cast.
    ij.c_2.a_2 createEmitter = (ij.c_2.a_2) emitter;
    createEmitter.c(attributes);
    createEmitter.a();
  }

  /**
   * Handles a result or error for the screen held in payload, chosen by kind; unlisted values go
   * to the default branch.
   */
  @Override
  public void c(Object o) {
    int kind = this.kind;
    ApiServices apiServices = null;
    switch (kind) {
      case 3:
        {
          ActionNavigator target = (ActionNavigator) payload;
          Throwable throwable = (Throwable) o;
          o8.a_2.J(target, "this$0");
          Logger2.logVerbose("Failed to handle notification event: " + target.eventType().name() +
                  ": " + throwable.getMessage());
          break;
        }
      case 4:
        {
          ShopOrderFragment target = (ShopOrderFragment) payload;
          APIResource resource = (APIResource) o;
          ShopOrderFragment.Companion companion = ShopOrderFragment.Companion;
          o8.a_2.J(target, "this$0");
          SwipeRefreshLayout swipeRefreshLayout = target.swipeRefreshLayout;
          if (swipeRefreshLayout == null) {
            o8.a_2.u0("swipeRefreshLayout");
            throw null;
          }
          swipeRefreshLayout.setRefreshing(false);
          ShopOrder.Companion companion2 = ShopOrder.Companion;
          o8.a_2.I(resource, "it");
          // A null layout throws before the order is stored.
          target.shopOrder = companion2.fromResource(resource);
          target.updateList();
          return;
        }
      case 5:
        {
          TicketDetailFragment target = (TicketDetailFragment) payload;
          Boolean result = (Boolean) o;
          TicketDetailFragment.Companion companion = TicketDetailFragment.Companion;
          o8.a_2.J(target, "this$0");
          androidx.appcompat.app.AppCompatDialog dialog = target.dialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          o8.a_2.I(result, "it");
          // Data is reloaded only on a true result; false merely closes the dialog.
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
          o8.a_2.J(target, "this$0");
          Ticket.Companion ticketCompanion = Ticket.Companion;
          o8.a_2.I(resource, "it");
          List<Ticket> tickets = ticketCompanion.fromResource(resource);
          Store store = FragmentUtils.getStore(target);
          if (store != null) {
            // The store is updated before the dialog closes and the bundle is shown.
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
          TicketOrderPaymentFragment target = (TicketOrderPaymentFragment) payload;
          Throwable throwable = (Throwable) o;
          TicketOrderPaymentFragment.Companion companion = TicketOrderPaymentFragment.Companion;
          o8.a_2.J(target, "this$0");
          Context context = target.requireContext();
          o8.a_2.I(context, "requireContext()");
          o8.a_2.I(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
      case 8:
        {
          DrareLioTicketsFragment target = (DrareLioTicketsFragment) payload;
          Throwable throwable = (Throwable) o;
          DrareLioTicketsFragment.Companion companion =
              DrareLioTicketsFragment.Companion;
          o8.a_2.J(target, "this$0");
          Logger2.logVerbose(o8.a_2.s0("Failed to fetch tickets ", throwable));
          SwipeRefreshLayout swipeRefreshLayout = target.swipeRefreshLayout;
          if (swipeRefreshLayout == null) {
            o8.a_2.u0("swipeRefreshLayout");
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
          o8.a_2.J(target, "this$0");
          Context context = target.requireContext();
          o8.a_2.I(context, "requireContext()");
          o8.a_2.I(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
      case 10:
        {
          fk.s_2 target = (fk.s_2) payload;
          Boolean result = (Boolean) o;
          UserEditFragment.Companion companion = UserEditFragment.Companion;
          o8.a_2.J(target, "$force");
          o8.a_2.I(result, "it");
          if (result.booleanValue()) {
            boolean force = target.c;
            // An API client is built only when a store, its state, a context and a primary tenant
            // all exist; otherwise nothing is sent.
            Store store = SectionComparator.store;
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
              xi.g observable =
                      apiServices.twitterApi.invalidateToken(new TwitterInvalidateTokenParams(force));
              xi.g observableUnwrapped =
                      ViewUtils.applySchedulers(observable);
              // Keeps the subscription in a shared field, replacing any previous one without
              // disposing it.
              SectionComparator.disposable = observableUnwrapped.p(
                      Consumers.onSuccess, CartFunctions.handler, dj.a_2.c, dj.a_2.d);
            }
          }
          break;
        }
      case 11:
        {
          UserVerificationConfirmFragment target = (UserVerificationConfirmFragment) payload;
          Throwable throwable = (Throwable) o;
          UserVerificationConfirmFragment.Companion userVerificationConfirmFragment =
              UserVerificationConfirmFragment.Companion;
          o8.a_2.J(target, "this$0");
          Context context = target.requireContext();
          o8.a_2.I(context, "requireContext()");
          o8.a_2.I(throwable, "it");
          DialogHost.DefaultImpls.showError(target, context, null, throwable);
          break;
        }
      // Reached for kind 12 and any other unlisted value; payload must then be a
      // UserVerificationFragment.
      default:
        {
          UserVerificationFragment target = (UserVerificationFragment) payload;
          Throwable throwable = (Throwable) o;
          UserVerificationFragment.Companion userVerificationFragment =
              UserVerificationFragment.Companion;
          o8.a_2.J(target, "this$0");
          Context context = target.requireContext();
          o8.a_2.I(context, "requireContext()");
          o8.a_2.I(throwable, "it");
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
          List results = (List) payload;
          List list = (List) o;
          QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
          o8.a_2.J(results, "$results");
          o8.a_2.J(list, "it");
          // Pairs the earlier results with the new list so both travel downstream together.
          uj.h_2<List, List> pair = new uj.h_2<>(results, list);
          return pair;
        }
      default:
        {
          byte[] bytes = (byte[]) payload;
          DirectUploadAPIResponse response = (DirectUploadAPIResponse) o;
          QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
          o8.a_2.J(bytes, "$bytes");
          o8.a_2.J(response, "r");
          xi.g observable =
              DirectUploadService.Companion.upload(response.directUpload, bytes);
          // Pairs the upload stream with a dispatcher holding the upload response for later steps.
          return new ij.n_2<>(
                          observable,
                          new CallbackDispatcher(response, 26));
        }
    }
  }
}
