/*
 * Holds four captured values and serves as three unrelated callbacks. There is no kind switch:
 * each interface method casts the four slots to its own fixed types, so an instance is usable only
 * through the method its values were built for. `apply` sends a profile update with or without an
 * uploaded image. `accept` starts paying for a ticket order once approval arrives.
 * `attachCompleter` stores the completer of a capture session that is being opened. The slot order
 * matters, and the secondary constructor reorders its arguments to match what `apply` reads.
 */
package app.dispatch

import app.account.ProfileRepository
import android.content.Context
import app.callbacks.CallbackDispatcher as Callbacks
import com.solbevia.fespli.api.UserProfileUpdateParams
import com.solbevia.fespli.api.UserProfileWithImageUpdateParams
import com.solbevia.fespli.model.PaymentMethodType
import com.solbevia.fespli.model.TicketOrder
import com.stripe.android.model.ConfirmPaymentIntentParams
import app.util.FragmentUtils.getStore as appStore
import java.util.Date
import jp.co.renvibex.rsr.RSR.R
import androidx.core.util.Preconditions
import app.api.ApiServices
import app.ticketorder.FragmentCallback as PaymentCallbacks
import app.ticketorder.TicketOrderConfirmFragment as TicketPaymentFragment
import app.state.AppState
import app.dispatch.b2_2
import app.questionnaire.applySchedulers
import app.questionnaire.localizedString

/**
 * Slots are read by position; their meaning depends on which interface method runs.
 */
class OrderConfirmAction (
    val obj : Any,
    val second : Any,
    val third : Any,
    val fourth : Any
) : androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Void>, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?> {

    /**
     * Stores items in `second`, name in `third` and bio in `fourth`. For example, (repo, n, b,
     * list) gives second=list, third=n, fourth=b, the layout `apply` expects. Arguments of exactly
     * these types select this constructor over the primary one.
     */
    constructor(repository: ProfileRepository, name: String, bio: String, items: List<*>) :
        this(repository, items, name, bio)

    override fun apply(t: Any): Any? {
        val repository = obj as ProfileRepository
        val name = third as String
        val bio = fourth as String
        @Suppress("UNCHECKED_CAST")
        val items = second as List<Nothing>
        // The incoming value is the signed blob id from the earlier upload step.
        val signedBlobId = t as String
        val api = repository.api as ApiServices
        // without an uploaded image the profile is updated without one
        return if (signedBlobId.isEmpty()) {
            api.userApi.updateMeProfile(UserProfileUpdateParams(name, bio, items))
        } else {
            api.userApi.updateMeWithImage(UserProfileWithImageUpdateParams(name, bio, signedBlobId, items))
        }
    }

    override fun accept(t: Any?) {
        val ticketOrder = this.obj as TicketOrder
        val param = (second as TicketPaymentFragment)
        val ctx = third as Context
        val method = fourth as PaymentMethodType
        val approved = t as Boolean

        // A false value ends the callback with no effect and no message.
        if (!approved) {
            return
        }

        // A null expiry skips the check. For an order that expired one minute ago, `before(now)`
        // is true, so an error is shown and no payment starts.
        if(ticketOrder.expireAt != null && ticketOrder.expireAt?.before(Date()) == true) {

            param.showError(
                ctx,
                null,
                localizedString(ctx, "payment_expired")?.let { Error(it)
                } ?: Error("Payment expired")
            )

            return
        }

        // ordinal 0 pays through Stripe, ordinal 1 through the app's own API
        when(method.ordinal) {
            0 -> {
                // Runs only when both a payment method id and an order id exist; otherwise nothing
                // happens and no progress is shown.
                param.paymentSessionData
                    ?.paymentMethod?.id
                    ?.let { paymentMethod ->
                        param.order?.orderId?.let { orderId ->

                            param.showProgress(
                                param.requireContext(), null,
                                param.requireContext().getString(R.string.progress_title))

                            // orderId holds the order's PaymentIntent client secret.
                            param.stripe?.confirmPayment(
                                param, ConfirmPaymentIntentParams
                                .createWithPaymentMethodId(
                                    paymentMethod, orderId
                                ))
                        }
                    }
            }
            1 -> {
                // Needs an order and an API from the store state. The progress dialog is shown
                // before the request, and results go to PaymentCallbacks for success and to the
                // dispatcher with code 24 for errors.
                param.order?.let { order ->
                    var manager =
                        appStore(param)
                    (manager?.state as AppState?)?.let {
                        it.api
                    }?.let { it ->
                        param.showProgress(
                            param.requireContext(), null,
                            param.requireContext()
                                .getString(R.string.progress_title)
                        )
                        applySchedulers(it.ticketOrderApi.updateTicketOrderPaymentIntent(order.id))
                            .subscribe(PaymentCallbacks(param, 0),
                                Callbacks(param, 24),
                                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                io.reactivex.internal.functions.Functions.emptyConsumer() )
                    }
                }

            }
            else -> {}
        }

    }

    /**
     * The throws clause declares these exceptions for Java callers.
     */
    @Throws(b0.e0_2.a_2::class, v.f_2::class)
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void>): Any? {
        val cam = obj as b2_2
        @Suppress("UNCHECKED_CAST")
        val surfaces = this.second as List<b0.e0_2>
        val token = third as v.w_2
        val event = fourth as w.g

        // The JVM lets a thread re-enter a monitor it already holds, so the inner block on the
        // same lock does not deadlock.
        synchronized(cam.a) {
            synchronized(cam.a) {
                cam.u()
                b0.j0_2.b(surfaces)
                cam.k = (surfaces)
            }

            // A second call on the same `cam` while `i` is still set throws IllegalStateException
            // here, after the surfaces have already been stored.
            Preconditions.checkState(
                cam.i == null,
                "The openCaptureSessionCompleter can only set once!"
            )
            cam.i = completer

            token.a.a(event)

            // The returned string is only the future's debug label and includes `cam`'s toString.
            val result = "openCaptureSession[session=" + cam + "]"
            return result
        }
    }

}
