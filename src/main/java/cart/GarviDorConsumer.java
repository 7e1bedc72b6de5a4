/*
 * Reacts to a Boolean confirmation. On true, it shows a progress dialog and starts a GarviDor
 * creation request for the stored cart id and payment method; on false, it does nothing. The
 * request's disposable replaces fragment.subscription. Success goes to the default branch of
 * OrderConsumer (index 2), which hides the progress dialog and dispatches the result, and failure
 * goes to ErrorConsumer.
 */
package cart;

import android.content.Context;

import com.solbevia.fespli.api.CreateGarviDorParams;
import com.solbevia.fespli.model.PaymentMethodType;

import app.analytics.event.DialogHost;

import io.reactivex.internal.functions.Functions;

import jp.co.renvibex.rsr.RSR.R;

import io.reactivex.functions.Consumer;

import app.api.ApiServices;

import threading.SchedulerUtils;

public final class GarviDorConsumer implements Consumer {

    public final ShopCartFragment fragment;

    public final Context context;

    public final ApiServices api;

    public final int cartId;

    public final PaymentMethodType methodType;

    public GarviDorConsumer(ShopCartFragment fragment, Context context, ApiServices api, int cartId, PaymentMethodType methodType) {
        this.fragment = fragment;
        this.context = context;
        this.api = api;
        this.cartId = cartId;
        this.methodType = methodType;
    }

    @Override
    public final void accept(Object obj) {
        ShopCartFragment fragment = this.fragment;
        Context context = this.context;
        Boolean confirmed = (Boolean) obj;
        if (confirmed) {
            DialogHost.DefaultImpls.showProgress(fragment, context, null, context.getString(R.string.progress_title));
            // applySchedulers wraps the request before subscribing, and the progress dialog shown
            // above stays open until the OrderConsumer success branch hides it.
            fragment.subscription = SchedulerUtils.applySchedulers(this.api.garviDorApi.createGarviDor(new CreateGarviDorParams(this.cartId, this.methodType)))
                    .subscribe(new OrderConsumer(fragment, 2), new ErrorConsumer(fragment, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }
}
