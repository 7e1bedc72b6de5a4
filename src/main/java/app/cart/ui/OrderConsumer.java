/*
 * Handles order updates in the cart screen, branching on the kind fixed at construction. Kind 0
 * turns an APIResource into a GarviDor and publishes it to the Store. Kind 1 and every other kind
 * show the received Throwable as an error dialog.
 */
package app.cart.ui;

import android.content.Context;

import app.analytics.event.DialogHost;

import app.lifecycle.Store;

import app.state.Action;

import io.reactivex.functions.Consumer;

import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.GarviDor;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConsumer implements Consumer {
	public final int kind;
	public final CartFragment fragment;

	public OrderConsumer(CartFragment cartFragment, int kind) {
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
			// Unlike the success path in GarviDorCallback, this branch touches no dialogs or
			// screens. When there is no Store, the update is dropped silently.
			Store store = FragmentUtils.getStore(cartFragment);
			if (store != null) {
				// The resource is checked for null only inside the Store branch, so a null value
				// with no Store passes without error.
				Intrinsics.checkNotNullExpressionValue(resource, "it");
				store.dispatch(new Action.GarviDorUpdated(new GarviDor(resource)));
			}
			return;
		}
		case 1: {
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
		// Behaves exactly like kind 1: the fragment's context and the Throwable go to showError.
		default: {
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
		}
	}
}
