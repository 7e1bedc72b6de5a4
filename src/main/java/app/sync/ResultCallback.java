/*
 * Shares one class across many Rx callbacks and a 3DS2 HTML listener. The constructor pairs a
 * payload with a kind number, and each callback method casts the payload to the type that kind
 * expects. accept handles success or error results for various screens by closing dialogs, showing
 * errors, updating the store or opening the next fragment. apply maps an upstream value to a
 * request parameter or a follow-up Observable. run and onHtmlSubmit ignore kind, and a payload
 * whose type does not fit its branch fails with ClassCastException at the first cast.
 */
package app.sync;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AccountFragment;
import app.account.UserAccountFragment;
import allphoto.PhotoCartFragment;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.DirectUploadService;
import app.cart.ui.CartFragment;
import app.host.MainStore;
import app.host.FragmentResultCallback;
import app.host.MainActivity;
import questionnaire3.Reloadable;
import app.lifecycle.Store;
import app.main.ReloadableFragment;
import app.questionnaire.ViewUtils;
import app.shoporder.ShopOrderFragment;
import app.startup.AppFragment;
import app.state2.TicketDetail;
import app.state2.DrareLio;
import app.ticket.detail.TicketDetailFragment;
import app.ticketorder.TicketOrderConfirmFragment;
import app.ticketorder.TicketOrderPaymentFragment;
import app.drarelio.DrareLioAuthFragment;
import app.drarelio.DrareLioFragment;
import app.drarelio.DrareLioTicketsFragment;
import app.timetable.MyTimetableFragment;
import app.userregistration.UserRegistrationFragment;
import app.userregistration.UserVerificationConfirmFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.DirectUploadAPIResponse;
import com.solbevia.fespli.api.QuestionnaireAnswerParam;
import com.solbevia.fespli.api.UserRegistrationAttributes;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserRegistration;
import com.solbevia.fespli.model.UserVerificationIdentifierType;
import app.state.Action;
import app.state.MultiCallback;
import app.state.ReservationEvent;
import com.solbevia.fespli.service.PhotoUpdater;
import com.solbevia.fespli.service.QuestionnaireSubmitter;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.util.Objects;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A combined callback to handle various concepts.
 */
public final class ResultCallback
    implements io.reactivex.functions.Action,
        io.reactivex.functions.Function,
        io.reactivex.functions.Consumer,
        ThreeDS2WebViewClient.OnHtmlSubmitListener {
  /**
   * Captured object the chosen branch works on. Its required type depends on kind and on which
   * method runs: a MainStore for run, a fragment for most accept kinds, a byte array for the
   * default apply branch.
   */
  public final Object payload;
  /**
   * Selects the branch in accept and apply. accept handles 3 to 10 and 12 and sends every other
   * value, 11 included, to the verification-confirm branch. apply handles 1 and 2 and sends all
   * others to the direct-upload branch.
   */
  public final int kind;

  public ResultCallback(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void run() {
    // Works the same for any kind: the payload is taken as a MainStore and a Retry action is
    // dispatched, which fits wherever Rx expects an Action such as a completion hook.
    Store store = (MainStore) payload;
    Intrinsics.checkNotNullParameter(store, "$s");
    store.dispatch(Action.Retry.INSTANCE);
  }

  @Override
  public void accept(Object o) {
    int kind = this.kind;
    MainActivity mainActivity;
    androidx.appcompat.app.AppCompatDialog dialog;
    switch (kind) {
      case 3:
        {
          // Success log only. The emitted value is ignored, and only the payload's resource type
          // goes into the message.
          RemoteResourceSync target = (RemoteResourceSync) payload;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Logger2.logVerbose(Intrinsics.stringPlus("Succeed in retrieving ", target.getResourceType()));
          break;
        }
      case 4:
        {
          // Error path for the shop order screen. The spinner is stopped before the error dialog
          // so the screen does not stay in the refreshing state. An unset swipeRefreshLayout
          // throws UninitializedPropertyAccessException before any dialog appears.
          ShopOrderFragment target = (ShopOrderFragment) payload;
          Throwable e = (Throwable) o;
          ShopOrderFragment.Companion companion = ShopOrderFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          SwipeRefreshLayout swipeRefreshLayout = target.swipeRefreshLayout;
          if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
          }
          swipeRefreshLayout.setRefreshing(false);
          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(e, "it");
          DialogHost.DefaultImpls.showError(target, context, null, e);
          break;
        }
      case 5:
        {
          // Replaces the fragment's ticket state with the parsed resource before rebuilding its
          // items, so the rebuilt list reflects the new response.
          TicketDetailFragment target = (TicketDetailFragment) payload;
          APIResource resource = (APIResource) o;
          TicketDetailFragment.Companion companion = TicketDetailFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          TicketDetail.TicketDetailCompanion ticketDetailCompanion = TicketDetail.Companion;
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          target.ticketState = ticketDetailCompanion.parse(resource);
          target.rebuildItems();
          break;
        }
      case 6:
        {
          TicketOrderConfirmFragment target = (TicketOrderConfirmFragment) payload;
          APIResource resource = (APIResource) o;
          TicketOrderConfirmFragment.Companion companion = TicketOrderConfirmFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          TicketOrder.Companion ticketOrderCompanion = TicketOrder.Companion;
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          // The store is updated only when the resource parses into an order and the fragment can
          // reach a store. Otherwise the result is dropped without any message.
          TicketOrder order = ticketOrderCompanion.fromResource(resource);
          if (order != null) {
            Store store = FragmentUtils.getStore(target);
            if (store != null) {
              store.dispatch(new Action.TicketOrderUpdated(order));
            }
          }
          break;
        }
      case 7:
        {
          // Error branch that only reports the throwable through the fragment's error dialog.
          TicketOrderPaymentFragment target = (TicketOrderPaymentFragment) payload;
          Throwable e = (Throwable) o;
          TicketOrderPaymentFragment.Companion companion =
              TicketOrderPaymentFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          Intrinsics.checkNotNullExpressionValue(e, "it");
          DialogHost.DefaultImpls.showError(target, context, null, e);
          break;
        }
      case 8:
        {
          DrareLioFragment target = (DrareLioFragment) payload;
          APIResource resource = (APIResource) o;
          DrareLioFragment.Companion companion =
              DrareLioFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          // The dialog is closed before parsing, so it goes away even when parsing yields null and
          // nothing else follows.
          androidx.appcompat.app.AppCompatDialog alertDialog = target.alertDialog;
          if (alertDialog != null) {
            alertDialog.dismiss();
          }
          DrareLio registration =
              DrareLio.Companion.parse((APIResourceData) resource.data);
          if (registration != null) {
            // Branches on the authType ordinal. 0 records an AuthDrareLio reservation event and
            // opens the tickets screen; 1 records NewDrareLio and opens the auth screen; any other
            // ordinal does nothing more. Ordinals follow enum declaration order, so reordering
            // that enum changes this mapping.
            int ordinal = target.authType.ordinal();
            if (ordinal == 0) {
              Store store = FragmentUtils.getStore(target);
              if (store != null) {
                ReservationEvent.AuthDrareLio event =
                    new ReservationEvent.AuthDrareLio(registration);
                store.dispatch(new Action.Reservation2(event));
              }
              // Navigation goes through the parent only when it implements FragmentResultCallback.
              // Otherwise the store is still updated but no new screen opens, and each branch
              // passes its own key string with the new fragment.
              Fragment parentFragment = target.getParentFragment();
              if (!(parentFragment instanceof FragmentResultCallback)) {
                parentFragment = null;
              }
              FragmentResultCallback callback = (FragmentResultCallback) parentFragment;
              if (callback != null) {
                DrareLioTicketsFragment fragment =
                    new DrareLioTicketsFragment();
                callback.onFragmentResult(fragment, "ticket_registration_tickets");
              }
            } else if (ordinal == 1) {
              Store store = FragmentUtils.getStore(target);
              if (store != null) {
                ReservationEvent.NewDrareLio event =
                    new ReservationEvent.NewDrareLio(registration);
                store.dispatch(new Action.Reservation2(event));
              }
              Fragment parentFragment = target.getParentFragment();
              if (!(parentFragment instanceof FragmentResultCallback)) {
                parentFragment = null;
              }
              FragmentResultCallback callback = (FragmentResultCallback) parentFragment;
              if (callback != null) {
                DrareLioAuthFragment fragment = new DrareLioAuthFragment();
                callback.onFragmentResult(fragment, "auth_registration");
              }
            }
          }
          return;
        }
      case 9:
        {
          // Runs on an error, but the throwable is not used. It only redraws the timetable's now
          // line with the view's own shouldShowNowLine decision.
          MyTimetableFragment target = (MyTimetableFragment) payload;
          Throwable throwable = (Throwable) o;
          MyTimetableFragment.Companion companion = MyTimetableFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          target.getTimetableView().updateNowLine(target.getTimetableView().shouldShowNowLine());
          break;
        }
      case 10:
        {
          UserAccountFragment target = (UserAccountFragment) payload;
          APIResource resource = (APIResource) o;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // Closes the dialog, then dispatches SignedOut carrying a User built from the response.
          // Nothing is dispatched if no store is reachable.
          androidx.appcompat.app.AppCompatDialog dialog2 = target.dialog;
          if (dialog2 != null) {
            dialog2.dismiss();
          }
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          User user = new User(resource);
          Store store = FragmentUtils.getStore(target);
          if (store != null) {
            store.dispatch(new Action.SignedOut(user));
          }
          break;
        }
      default:
        {
          // Reached for kind 11 and any kind without its own case. It closes the dialog, turns the
          // response into a UserRegistration and hands a new UserRegistrationFragment to the
          // parent.
          UserVerificationConfirmFragment target = (UserVerificationConfirmFragment) payload;
          APIResource resource = (APIResource) o;
          UserVerificationConfirmFragment.Companion companion =
              UserVerificationConfirmFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          androidx.appcompat.app.AppCompatDialog alertDialog = target.alertDialog;
          if (alertDialog != null) {
            alertDialog.dismiss();
          }
          APIResourceData data = (APIResourceData) resource.data;
          Intrinsics.checkNotNullParameter(data, "data");
          // Integer.parseInt throws NumberFormatException unless the id is a plain decimal
          // integer: "42" gives 42, but "42a" fails and aborts before any navigation.
          int id = Integer.parseInt(data.id);
          UserRegistrationAttributes attributes = (UserRegistrationAttributes) data.attributes;
          String token = attributes.token;
          // The identifier is the email when the type is EMAIL, and the phone number for every
          // other type, null included.
          String identifier = attributes.identifierType == UserVerificationIdentifierType.EMAIL ? attributes.email : attributes.phoneNumber;
          String verificationCode = attributes.verificationCode;
          UserVerificationIdentifierType identifierType = attributes.identifierType;
          UserRegistration userRegistration =
              new UserRegistration(id, token, identifier, verificationCode, identifierType);
          Fragment parentFragment = target.getParentFragment();
          if (!(parentFragment instanceof FragmentResultCallback)) {
            parentFragment = null;
          }
          FragmentResultCallback callback = (FragmentResultCallback) parentFragment;
          if (callback != null) {
            UserRegistrationFragment fragment = new UserRegistrationFragment();
            Bundle bundle = new Bundle();
            // The registration travels as a Parcelable under the key user_registration, and the
            // same string is the result key given to the parent.
            bundle.putParcelable("user_registration", userRegistration);
            fragment.setArguments(bundle);
            callback.onFragmentResult(fragment, "user_registration");
          }
          return;
        }
      case 12:
        {
          // Registration success: closes the progress dialog, dispatches Registered with the new
          // user, shows a snackbar, then refreshes whichever parent screen hosts this fragment.
          UserRegistrationFragment target = (UserRegistrationFragment) payload;
          APIResource resource = (APIResource) o;
          UserRegistrationFragment.Companion companion = UserRegistrationFragment.Companion;
          Intrinsics.checkNotNullParameter(target, "this$0");
          dialog = target.getProgressDialog();
          if (dialog != null) {
            dialog.dismiss();
          }
          Intrinsics.checkNotNullExpressionValue(resource, "it");
          User user = new User(resource);
          Store store = FragmentUtils.getStore(target);
          if (store != null) {
            store.dispatch(new Action.Registered(user));
          }

          Context context = target.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          // Falls back to the literal Complete when no localized text exists for the key. The
          // snackbar is shown only when the host activity is a MainActivity.
          String message = ViewUtils.localizedString(context, "user_registration_complete");
          if (message == null) {
            message = "Complete";
          }
          FragmentActivity activity = target.getActivity();
          if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
          } else {
            mainActivity = null;
          }
          if (mainActivity != null) {
            mainActivity.showSnackbar(message);
          }


          // Parent checks run in order and the first match wins. Cart, photo cart and user account
          // screens use FragmentUtils.refresh; an AccountFragment is wrapped as a Reloadable
          // calling its refresh; ReloadableFragment and AppFragment reload directly.
          Fragment parentFragment = target.getParentFragment();
          if (parentFragment instanceof CartFragment) {
            CartFragment cartFragment = (CartFragment) parentFragment;
            Objects.requireNonNull(cartFragment);
            FragmentUtils.refresh(cartFragment);
          } else if (parentFragment instanceof PhotoCartFragment) {
            PhotoCartFragment photoCartFragment = (PhotoCartFragment) parentFragment;
            Objects.requireNonNull(photoCartFragment);
            FragmentUtils.refresh(photoCartFragment);
          } else if (parentFragment instanceof UserAccountFragment) {
            UserAccountFragment userAccountFragment = (UserAccountFragment) parentFragment;
            Objects.requireNonNull(userAccountFragment);
            FragmentUtils.refresh(userAccountFragment);
          } else {
            Reloadable listener;
            if (parentFragment instanceof AccountFragment) {
              listener = ((AccountFragment) parentFragment)::refresh;
            } else if (parentFragment instanceof ReloadableFragment) {
              listener = (ReloadableFragment) parentFragment;
            } else if (parentFragment instanceof AppFragment) {
              listener = (AppFragment) parentFragment;
            } else {
              // Any other parent, including none, leaves the switch without reloading anything.
              break;
            }
            listener.reload();
          }
          break;
        }
    }
  }

  @Override
  public void onHtmlSubmit(String html) {
    // Ignores kind and forwards the submitted HTML together with the payload, which must be a
    // ChallengeZoneWebView.
    ChallengeZoneWebView.a((ChallengeZoneWebView) payload, html);
  }

  @Override
  public Object apply(Object o) {
    // Each branch returns the next value or a new Observable, so this fits map or flatMap
    // depending on the branch.
    switch (kind) {
      case 1:
        {
          // The upstream response is only null-checked. Once it arrives, the chain switches to
          // fetching the user's photos from the payload API.
          ApiServices api = (ApiServices) payload;
          APIResponse res = (APIResponse) o;
          Handler handler = PhotoUpdater.handler;
          Intrinsics.checkNotNullParameter(api, "$api");
          Intrinsics.checkNotNullParameter(res, "it");
          return api.photoApi.getMyPhotos();
        }
      case 2:
        {
          QuestionnaireAnswer answer = (QuestionnaireAnswer) payload;
          String presignedUrl = (String) o;
          QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
          Intrinsics.checkNotNullParameter(answer, "$answer");
          Intrinsics.checkNotNullParameter(presignedUrl, "it");
          // Combines the captured answer's question id, value and type with the URL received
          // upstream into one answer parameter.
          QuestionnaireAnswerParam param =
              new QuestionnaireAnswerParam(
                  answer.questionId, answer.value, answer.type, presignedUrl);
          return param;
        }
      default:
        {
          // Reached for kind 0 and every kind other than 1 and 2. The payload bytes are uploaded
          // to the target described by the response, and each upload result is mapped with a
          // MultiCallback built from that same response.
          byte[] bytes = (byte[]) payload;
          DirectUploadAPIResponse response = (DirectUploadAPIResponse) o;
          Intrinsics.checkNotNullParameter(bytes, "$bytes");
          Intrinsics.checkNotNullParameter(response, "r");
          io.reactivex.Observable observable =
              DirectUploadService.Companion.upload(response.directUpload, bytes);
          return new io.reactivex.internal.operators.observable.ObservableMap<>(
                  observable,
                  new MultiCallback(response, 16));
        }
    }
  }
}
