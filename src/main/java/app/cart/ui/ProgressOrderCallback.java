/*
 * Receives a Boolean, and on true shows a progress dialog and sends a create-order request for the
 * captured cart id and payment method. On false it does nothing. Every input is captured at
 * construction and read again on each call, so one instance can handle repeated emissions.
 */
package app.cart.ui;

import android.content.Context;

import app.analytics.event.DialogHost;

import app.api.ApiServices;

import app.dispatch.ActionDispatcher;

import app.questionnaire.ViewUtils;

import io.reactivex.functions.Consumer;

import com.solbevia.fespli.api.CreateGarviDorParams;
import com.solbevia.fespli.model.PaymentMethodType;

import io.reactivex.internal.functions.Functions;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressOrderCallback implements Consumer {
	public final CartFragment fragment;
	public final Context context;
	public final ApiServices api;
	public final int cartId;
	public final PaymentMethodType methodType;

	/**
	 * The cart id and payment method are fixed here, so a later change on the fragment does not
	 * alter a request that this instance sends.
	 */
	public ProgressOrderCallback(CartFragment cartFragment, Context context, ApiServices apiServices, int cartId, PaymentMethodType paymentMethodType) {
		this.fragment = cartFragment;
		this.context = context;
		this.api = apiServices;
		this.cartId = cartId;
		this.methodType = paymentMethodType;
	}

	@Override
	public final void accept(Object obj) {
		CartFragment cartFragment = this.fragment;
		Context context = this.context;
		ApiServices apiServices = this.api;
		int cartId = this.cartId;
		PaymentMethodType paymentMethodType = this.methodType;
		// A null Boolean throws NullPointerException when it is unboxed below.
		Boolean bool = (Boolean)obj;
		CartFragment.Companion companion = CartFragment.Companion;
		Intrinsics.checkNotNullParameter(cartFragment, "this$0");
		Intrinsics.checkNotNullParameter(context, "$c");
		Intrinsics.checkNotNullParameter(apiServices, "$api");
		Intrinsics.checkNotNullParameter(paymentMethodType, "$methodType");
		// Only true starts the request. False leaves the dialogs and pendingRequest untouched,
		// while a new request replaces pendingRequest.
		if (bool.booleanValue()) {
			// The progress title comes from the captured context's resources, not from the
			// fragment's own context.
			String progressTitle = context.getString(R.string.progress_title);
			// The progress dialog opens before the request starts, and GarviDorCallback kind 1
			// later hides it on success.
			DialogHost.DefaultImpls.showProgress(cartFragment, context, null, progressTitle);
			// Success goes to GarviDorCallback with kind 1, which takes the order branch; errors
			// go to ActionDispatcher kind 9.
			cartFragment.pendingRequest = ViewUtils.applySchedulers(apiServices.garviDorApi.createGarviDor(new CreateGarviDorParams(cartId, paymentMethodType))).subscribe(new GarviDorCallback(cartFragment, 1), new ActionDispatcher(cartFragment, 9), Functions.EMPTY_ACTION, Functions.emptyConsumer());
		}
	}
}
