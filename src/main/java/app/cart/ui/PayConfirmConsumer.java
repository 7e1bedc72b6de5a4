/*
 * Drives two steps of checkout on the cart screen, chosen by kind. Kind 0 takes an order response
 * and asks the user to confirm payment. Any other kind takes an address-and-cart pair and redraws
 * the cart.
 */
package app.cart.ui;

import app.callbacks.MultiCallback;

import android.app.Dialog;
import android.content.Context;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.PaymentMethodType;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PayConfirmConsumer implements Consumer {
	public final int kind;
	public final CartFragment fragment;

	public PayConfirmConsumer(CartFragment cartFragment, int kind) {
		this.kind = kind;
		this.fragment = cartFragment;
	}

	@Override
	public final void accept(Object obj) {
		CartFragment cartFragment;
		int kind = this.kind;
		CartFragment host = this.fragment;
		switch(kind) {
		case 0: {
			cartFragment = host;
			APIResource resource = (APIResource)obj;
			CartFragment.Companion companion = CartFragment.Companion;
			Intrinsics.checkNotNullParameter(cartFragment, "this$0");
			// The existing alert dialog, if any, is hidden before the confirmation dialog opens.
			Dialog dialog = cartFragment.alertDialog;
			if (dialog != null) {
				dialog.hide();
			}
			Intrinsics.checkNotNullExpressionValue(resource, "it");
			GarviDor garviDor = new GarviDor(resource);
			Context requireContext = cartFragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
			Context messageContext = cartFragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
			// The message is looked up on the GarviDor by key using the fragment's context. Each
			// value the dialog emits goes to MultiCallback kind 6 along with the same GarviDor,
			// and the returned Disposable replaces pendingRequest. Errors go to RxJava's
			// ON_ERROR_MISSING handler.
			cartFragment.pendingRequest = DialogHost.DefaultImpls.confirmWithDefaults(cartFragment, requireContext, null, garviDor.localizedString("cart_order_pay_confirm_message", messageContext), null, null, false, 56, null).subscribe(new MultiCallback(cartFragment, garviDor, 6), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
			return;
		}
		default: {
			cartFragment = host;
			Pair pair = (Pair)obj;
			CartFragment.Companion companion = CartFragment.Companion;
			Intrinsics.checkNotNullParameter(cartFragment, "this$0");
			// The address and cart are stored before renderCart runs, so the render reads the new
			// values.
			cartFragment.customerAddress = (CustomerAddress)pair.getFirst();
			cartFragment.cart = (Cart)pair.getSecond();
			Object second = pair.getSecond();
			Intrinsics.checkNotNullExpressionValue(second, "pair.second");
			// A cart without konbini support forces the method to CARD. When konbini is supported,
			// whatever method was already set is kept.
			if (!((Cart)second).supportKonbiniPayment) {
				cartFragment.paymentMethodType = PaymentMethodType.CARD;
			}
			cartFragment.renderCart();
			return;
		}
		}
	}
}
