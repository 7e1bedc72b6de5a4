/*
 * Handles the outcome of placing an order from the cart screen. Kind 0 reports a failure, and
 * ProgressOrderCallback uses kind 1 to receive the created order.
 */
package app.cart.ui;

import android.app.Dialog;
import android.content.Context;

import app.analytics.event.DialogHost;

import app.lifecycle.Store;

import app.state.Action;

import io.reactivex.functions.Consumer;

import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.GarviDor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 shows a Throwable as an error dialog; any other kind turns an APIResource into a
 * GarviDor and completes checkout.
 */
public final class GarviDorCallback implements Consumer {
	public final int kind;
	public final CartFragment fragment;

	public GarviDorCallback(CartFragment cartFragment, int kind) {
		this.kind = kind;
		this.fragment = cartFragment;
	}

	@Override
	public final void accept(Object obj) {
		CartFragment cartFragment;
		int kind = this.kind;
		CartFragment host = this.fragment;
		// The kind is fixed per instance, so this one class serves as either the error consumer or
		// the success consumer of a subscription.
		switch(kind) {
		case 0: {
			cartFragment = host;
			Throwable th = (Throwable)obj;
			CartFragment.Companion companion = CartFragment.Companion;
			Intrinsics.checkNotNullParameter(cartFragment, "this$0");
			Context requireContext = cartFragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
			Intrinsics.checkNotNullExpressionValue(th, "it");
			DialogHost.DefaultImpls.showError(cartFragment, requireContext, null, th);
			return;
		}
		default: {
			cartFragment = host;
			APIResource resource = (APIResource)obj;
			CartFragment.Companion companion = CartFragment.Companion;
			Intrinsics.checkNotNullParameter(cartFragment, "this$0");
			Intrinsics.checkNotNullExpressionValue(resource, "it");
			// The raw API response is wrapped once, and that same GarviDor is both shown and
			// dispatched.
			GarviDor garviDor = new GarviDor(resource);
			// The alert dialog is hidden before the order-complete screen is shown. When no dialog
			// exists, this step is skipped.
			Dialog dialog = cartFragment.alertDialog;
			if (dialog != null) {
				dialog.hide();
			}
			cartFragment.showOrderComplete(garviDor);
			// The completion screen appears even when no Store is found. Only the GarviDorUpdated
			// dispatch depends on the Store.
			Store store = FragmentUtils.getStore(cartFragment);
			if (store != null) {
				store.dispatch(new Action.GarviDorUpdated(garviDor));
			}
			return;
		}
		}
	}
}
