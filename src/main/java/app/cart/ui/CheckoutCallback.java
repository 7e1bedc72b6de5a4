/*
 * Handles two kinds of events for the cart screen, chosen by the kind fixed at construction: kind
 * 0 receives a Throwable and reports it, and every other kind receives a Stripe instance and
 * starts a payment session with it.
 */
package app.cart.ui;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

import app.util.FragmentUtils;

import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutCallback implements Consumer {
   public final int kind;
   public final CartFragment fragment;

   public CheckoutCallback(CartFragment cartFragment, int kind) {
      this.kind = kind;
      this.fragment = cartFragment;
   }

   @Override
   public final void accept(Object obj) {
      CartFragment cartFragment;
      int kind = this.kind;
      CartFragment host = this.fragment;
      // Kind 0 turns off the pull-to-refresh spinner before it shows the error dialog with the
      // fragment's context and the Throwable.
      switch(kind) {
      case 0: {
         cartFragment = host;
         Throwable th = (Throwable)obj;
         CartFragment.Companion companion = CartFragment.Companion;
         Intrinsics.checkNotNullParameter(cartFragment, "this$0");
         SwipeRefreshLayout swipeRefreshLayout = cartFragment.swipeRefreshLayout;
         if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            Context requireContext = cartFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(th, "it");
            DialogHost.DefaultImpls.showError(cartFragment, requireContext, null, th);
         } else {
            // If swipeRefreshLayout was never assigned, this raises Kotlin's
            // uninitialized-property exception and no dialog appears.
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
         }
         return;
      }
      default: {
         cartFragment = host;
         Stripe stripe = (Stripe)obj;
         CartFragment.Companion companion = CartFragment.Companion;
         Intrinsics.checkNotNullParameter(cartFragment, "this$0");
         // The Stripe instance is stored first. A session is then built from the FragmentUtils
         // config and stored, and only after that is it initialised with the fragment as host.
         // setupIntentRequest is cleared last.
         cartFragment.stripe = stripe;
         PaymentSession paymentSession = new PaymentSession(cartFragment, FragmentUtils.createPaymentSessionConfig());
         cartFragment.paymentSession = paymentSession;
         paymentSession.init(cartFragment);
         cartFragment.setupIntentRequest = null;
         return;
      }
      }
   }
}
