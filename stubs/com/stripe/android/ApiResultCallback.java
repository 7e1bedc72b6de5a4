// Stand-in for Stripe Android's ApiResultCallback (stripe-android): success or error of a Stripe call.
package com.stripe.android;

import com.stripe.android.model.StripeModel;

public interface ApiResultCallback<ResultType extends StripeModel> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
