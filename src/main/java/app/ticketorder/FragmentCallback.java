/*
 * Runs the follow-up work for several fragments once an asynchronous step finishes, with one
 * object serving as both an RxJava Consumer and Action. The integer type picks the branch in
 * accept, and owner is the fragment that branch acts on. Type 0 closes an order confirmation, 1
 * sets up a Stripe payment session, 2 handles an authorization reply, 3 finishes ticket
 * registration, and any other value handles a failed detail fetch. Each successful branch
 * publishes its parsed result to the fragment's Store where one exists, and then closes or
 * navigates. run ignores type and copies an address into a registration form.
 */
package app.ticketorder;

import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import admission.AdmissionFragment;
import admission.AdmissionRegistrationFragment;
import app.host.FragmentResultCallback;
import app.lifecycle.Store;
import logging.Logger2;
import app.reservation2.ReservationFragment;
import app.state.Action;
import app.state.ReservationEvent;
import app.state2.DrareLio;
import app.drarelio.DrareLioAuthFragment;
import app.drarelio.DrareLioHostFragment;
import app.drarelio.DrareLioTicketsFragment;
import app.userdetail.UserDetailFragment;
import app.userregistration.UserRegistrationFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one call site: a Consumer for cases that receive a value, or an Action for
 * run, which takes none.
 */
public final class FragmentCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
   /**
    * Values 0 to 3 select their own branches in accept, and every other value, negative ones
    * included, falls through to the error branch.
    */
   public final int type;
   /**
    * Each branch casts owner to the fragment class it expects, so a type paired with the wrong
    * fragment throws ClassCastException.
    */
   public final Object owner;

   /**
    * Nothing is checked here, so the pairing of fragment and type is only tested when the callback
    * fires.
    */
   public FragmentCallback(Fragment fragment, int type) {
      this.type = type;
      this.owner = fragment;
   }

   @Override
   public void accept(Object o) {
      int type = this.type;
      // These start as null and are only assigned inside cases 3 and 2.
      AdmissionRegistrationFragment registrationFragment = null;
      FragmentResultCallback callback = null;
      switch(type) {
      case 0: {
         TicketOrderConfirmFragment fragment = (TicketOrderConfirmFragment)this.owner;
         APIResource resource = (APIResource)o;
         // This throws if owner was null, before any UI is touched.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         androidx.appcompat.app.AppCompatDialog dialog = fragment.dialog;
         // The dialog is dismissed first, so it closes even if parsing finds no order.
         if(dialog != null) {
            dialog.dismiss();
         }

         TicketOrder.Companion companion = TicketOrder.Companion;
         Intrinsics.checkNotNullExpressionValue(resource, "it");
         // A null result skips the Store update, but the fragment is still closed below.
         TicketOrder order = companion.fromResource(resource);
         if(order != null) {
            Store store = FragmentUtils.getStore(fragment);
            if(store != null) {
               store.dispatch(new Action.TicketOrderUpdated(order));
            }
         }

         fragment.close();
         break;
      }
      case 1: {
         TicketOrderDetailFragment fragment = (TicketOrderDetailFragment)this.owner;
         Stripe stripe = (Stripe)o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The new Stripe instance is kept, and a fresh PaymentSession hosted by this fragment is
         // created and initialized. Clearing paymentSessionData afterwards keeps data from an
         // earlier session from carrying over.
         fragment.stripe = stripe;
         (fragment.paymentSession = new PaymentSession(fragment, FragmentUtils.createPaymentSessionConfig())).init(fragment);
         fragment.paymentSessionData = null;
         break;
      }
      case 2: {
         DrareLioAuthFragment fragment = (DrareLioAuthFragment)this.owner;
         APIResource resource = (APIResource)o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullExpressionValue(resource, "it");
         androidx.appcompat.app.AppCompatDialog dialog = fragment.alertDialog;
         if(dialog != null) {
            dialog.dismiss();
         }

         // A null parse result ends the branch with only the dialog dismissed: no Store event and
         // no navigation.
         DrareLio registration = DrareLio.Companion.parse((APIResourceData)resource.data);
         if(registration != null) {
            Store store = FragmentUtils.getStore(fragment);
            if(store != null) {
               store.dispatch(new Action.Reservation2(new ReservationEvent.AuthDrareLio(registration)));
            }

            // Navigation to the tickets step needs a parent that implements
            // FragmentResultCallback. Under any other parent the Store event is sent, but the
            // screen stays where it is.
            Fragment parentFragment = fragment.getParentFragment();
            if(parentFragment instanceof FragmentResultCallback) {
               callback = (FragmentResultCallback)parentFragment;
            }

            if(callback != null) {
               callback.onFragmentResult(new DrareLioTicketsFragment(), "ticket_registration_tickets");
            }
         }
         break;
      }
      case 3: {
         DrareLioTicketsFragment fragment = (DrareLioTicketsFragment)this.owner;
         APIResource resource = (APIResource)o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Ticket.Companion companion = Ticket.Companion;
         Intrinsics.checkNotNullExpressionValue(resource, "it");
         // The tickets are parsed before the dialog closes, so a parse error leaves the dialog
         // showing.
         List<Ticket> tickets = companion.fromResource(resource);
         androidx.appcompat.app.AppCompatDialog dialog = fragment.dialog;
         if(dialog != null) {
            dialog.dismiss();
         }

         // The toast only appears when a localized string is found for the key.
         String message = FragmentUtils.localizedString(fragment, "ticket_registration_complete_message");
         if(message != null) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
         }

         Store store = FragmentUtils.getStore(fragment);
         if(store != null) {
            store.dispatch(new Action.UpdateTickets(tickets));
         }

         Fragment parentFragment = fragment.getParentFragment();
         if(parentFragment != null) {
            // A flag of 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, which pops every entry down
            // to and including the one named "ticket_registration". The parent-specific follow-up
            // below runs only after that pop.
            parentFragment.getChildFragmentManager().popBackStackImmediate("ticket_registration", 1);
            // Parents other than these three get only the back-stack pop.
            if(parentFragment instanceof DrareLioHostFragment) {
               ((DrareLioHostFragment)parentFragment).refresh();
            } else if(parentFragment instanceof ReservationFragment) {
               ((ReservationFragment)parentFragment).showReservationMain();
            } else if(parentFragment instanceof AdmissionFragment) {
               AdmissionFragment admissionFragment = (AdmissionFragment)parentFragment;
               // A registration screen is shown only when the admission fragment has a model.
               // Otherwise the container keeps whatever the pop left in it.
               if(admissionFragment.getAdmissionModel() != null) {
                  registrationFragment = new AdmissionRegistrationFragment();
               }

               if(registrationFragment != null) {
                  // The old children are cleared before the replacement so that only the new
                  // registration screen remains.
                  FragmentUtils.clearChildFragments(admissionFragment);
                  FragmentUtils.replaceChildFragment(admissionFragment, R.id.admission_child_container, registrationFragment, false);
               }
            }
         }
         break;
      }
      // The error path, where o is the Throwable from the failed request.
      default: {
         UserDetailFragment fragment = (UserDetailFragment)this.owner;
         Throwable e = (Throwable)o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch artist detail ", e));
         SwipeRefreshLayout layout = fragment.swipeRefreshLayout;
         // throwUninitializedPropertyAccessException always throws, so the following throw null
         // never runs. It only marks the branch as ending.
         if(layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
         }
         // Turning refreshing off keeps the pull-to-refresh spinner from staying on after the
         // failure.
         layout.setRefreshing(false);
      }
      }

   }

   @Override
   public void run() {
      // The cast to UserRegistrationFragment happens whatever type holds, so run must only be used
      // with that fragment.
      UserRegistrationFragment fragment = (UserRegistrationFragment)this.owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Fields are filled in the order state, city, line1. If a later input is missing, the
      // exception leaves the earlier fields already set, and a null address throws on its first
      // read.
      EditText stateInput = fragment.stateInput;
      if(stateInput == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stateInput");
         throw null;
      } else {
         stateInput.setText(fragment.address.state);
         EditText cityInput = fragment.cityInput;
         if(cityInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityInput");
            throw null;
         } else {
            cityInput.setText(fragment.address.city);
            EditText line1Input = fragment.line1Input;
            if(line1Input == null) {
               Intrinsics.throwUninitializedPropertyAccessException("line1Input");
               throw null;
            } else {
               line1Input.setText(fragment.address.line1);
            }
         }
      }
   }
}
