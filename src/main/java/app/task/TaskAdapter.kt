/*
 * Groups several unrelated reactive callbacks in one class that is driven by three untyped
 * constructor values and an index, with each interface method casting those values to the types it
 * needs. The Observable subscribe writes timetable data in one database transaction and emits
 * true. The apply method stores an event row, its payload (inline or as chunks) and its metadata
 * in SQLite. The accept method handles a yes/no answer for a coin order payment or a party
 * invitation, and the Completable subscribe fills missing local JSON stores and first-run
 * preferences. The run method emits a saved user spot and then dispatches its selection, so the
 * values passed in must match the casts of whichever method the caller uses.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import com.solbevia.fespli.model.CoinOrder
import com.solbevia.fespli.model.Party
import com.solbevia.fespli.model.PaymentMethodType
import com.solbevia.fespli.model.Ticket
import com.stripe.android.model.ConfirmPaymentIntentParams

import java.util.Arrays
import java.util.Collections

import jp.co.renvibex.rsr.RSR.R

import kotlin.math.ceil

import app.orderedit.AddressCallback
import app.orderedit.CoinOrderPaymentFragment2
import app.orderedit.OrderFetchCallback
import app.orderedit.OrderPaymentCallback
import app.orderedit.OrderResultCallback
import app.callbacks.CallbackDispatcher
import util.Clock
import app.util.FragmentUtils
import app.dispatch.ActionRouter
import app.dispatch.ApiMapper
import app.dispatch.CallbackAdapter as DispatchCallbackAdapter
import app.state2.ListItem
import partydetail.PartyDetailFragment
import app.reservation.PriceFormatter
import app.camera.ActionRouter as DispatchActionRouter
import app.state.Action
import app.state.AppState
import app.state.HomeDataLoader
import app.state.MapAction
import app.state.MapEvent
import app.questionnaire.ViewUtils

/**
 * Only accept reads index: 1 picks the coin order branch and any other value picks the party
 * branch. Every other method ignores it, and a wrong value type in first, second or third throws
 * ClassCastException at the cast.
 */
class TaskAdapter(val first: Any, val second: Any, val third: Any, val index: Int) :
    e6.m_2.b_2<Any?, Any?>, io.reactivex.functions.Consumer<Any?>, io.reactivex.CompletableOnSubscribe, io.reactivex.functions.Action, io.reactivex.ObservableOnSubscribe<Any?> {
    /**
     * Expects first as AppState, second as the dates list and third as the categories list, and
     * emits a single true once the write has been committed.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        val state: AppState = first as AppState
        val dates: ArrayList<*> = second as ArrayList<*>
        val categories: ArrayList<*> = third as ArrayList<*>

        val database = state.database
        // With no database the emitter gets onError and nothing is written, so subscribers never
        // receive a value.
        if (database == null) {
            val error = Exception("Database isn't initialized")
            (emitter as io.reactivex.ObservableEmitter<Any?>).onError(error)
        } else {
            val task = TimetableDbWriter(database, dates, categories, 3)
            // Runs before the transaction opens, so a call on the main thread fails before any
            // write is attempted.
            database.assertNotMainThread()
            database.beginTransaction()
            // If run throws, endTransaction runs without the success mark and rolls the work back.
            // The exception then leaves subscribe, and RxJava's create operator passes it to
            // onError, so the true value is emitted only after a committed write.
            try {
                task.run()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            val result: Boolean = true
            (emitter as io.reactivex.ObservableEmitter<Any?>).onNext(result)
            (emitter as io.reactivex.ObservableEmitter<Any?>).onComplete()
        }
    }

    /**
     * Expects first as e6.m_2, second as the TransportContext and third as z5.f_2, and gets the
     * open SQLiteDatabase as o. It returns the new events row id, or -1 when the size limit is
     * reached.
     */
    override fun apply(o: Any): Any {
        val store: e6.m_2 = first as e6.m_2
        val transportContext: transport.TransportContext = second as transport.TransportContext
        val event: z5.f_2 = third as z5.f_2
        val database: SQLiteDatabase = o as SQLiteDatabase

        // Page count times page size gives the database size in bytes. For example, 1000 pages of
        // 4096 bytes is 4,096,000 bytes; if that meets or passes the limit from store.x.e(), the
        // method returns -1 and inserts nothing.
        val pageCount: Long = store.e().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val pageSize: Long = store.e().compileStatement("PRAGMA page_size").simpleQueryForLong()

        val maxDbSize: Long = store.x.e()
        if (pageCount * pageSize >= maxDbSize) {
            return -1L
        }

        // Reuses the id that store.f finds for this context. When it finds none, a
        // transport_contexts row is inserted and its new row id is used instead.
        var contextId: Long = store.f(database, transportContext) ?: run {
            val values = ContentValues().apply {
                put("backend_name", transportContext.getName())
                put("priority", h6.a_2.a(transportContext.getPriority()))
                put("next_request_ms", 0)
                if (transportContext.getExtras() != null) {
                    // Extras are stored as Base64 text, and the column is left out when there are
                    // no extras.
                    put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT))
                }
            }
            database.insert("transport_contexts", null, values)
        }


        val bytes:ByteArray = event.d().b
        val maxBlobSize:Int = store.x.d()
        // A payload no larger than the limit from store.x.d() goes straight into the events row. A
        // larger one leaves payload as an empty array and is written to event_payloads below.
        val inline:Boolean = bytes.size <= maxBlobSize

        val values = ContentValues().apply() {
            put("context_id", contextId)
            put("transport_name", event.g())
            put("timestamp_ms", event.e())
            put("uptime_ms", event.h())
            put("payload_encoding", event.d().a.name)
            put("code", event.c())
            put("num_attempts", 0)
            put("inline", inline)
            put("payload", if (inline) bytes else byteArrayOf())

        }
        // This row id links the chunk rows and metadata rows to the event and is the value the
        // method returns.
        val eventId = database.insert("events", null, values)
        // Payloads above the per-row limit are stored as numbered chunks
        if (!inline) {

            // Splits the payload into slices of at most maxBlobSize bytes, numbered from 1. For
            // example, 250 bytes with a limit of 100 gives ceil(2.5) = 3 chunks covering [0,100),
            // [100,200) and [200,250), and the last slice is cut short by the min.
            val chunks = ceil(bytes.size.toDouble() / maxBlobSize.toDouble()).toInt()
            for (i in 1..chunks) {
                val chunk = Arrays.copyOfRange(bytes,(i - 1) * maxBlobSize, Math.min(i * maxBlobSize, bytes.size.toInt()));
                val values = ContentValues().apply() {
                    put("event_id", eventId)
                    put("sequence_num", i)
                    put("bytes", chunk)
                }
                database.insert("event_payloads", null, values)
            }
        }
        // Each metadata entry becomes its own event_metadata row carrying the same event_id.
        for (entry:MutableMap.MutableEntry<String, String> in Collections.unmodifiableMap(event.b()).entries) {
            val values = ContentValues().apply() {
                put("event_id", eventId)
                put("name", entry.key)
                put("value", entry.value)
            }

            database.insert("event_metadata", null, values)
        }
        return eventId
    }

    /**
     * The incoming value is the user's answer as a Boolean, and the two branches read first,
     * second and third as different types.
     */
    override fun accept(o: Any?) {
        when (index) {
            1 -> {
                val fragment:CoinOrderPaymentFragment2 = first as CoinOrderPaymentFragment2
                val order:CoinOrder = second as CoinOrder
                val methodType:PaymentMethodType = third as PaymentMethodType
                val confirmed:Boolean = o as Boolean
                val mcontext = fragment.getContext()
                // A null context means the fragment is not attached, so the answer is dropped
                // without showing progress or making a request.
                if (mcontext != null) {
                    // The order is stored on the fragment before the answer is checked, so both
                    // the confirm path and the delete path see it.
                    fragment.item = order
                    if (confirmed) {
                        val expiresAt = order.expireAt
                        // An order whose expireAt is earlier than Clock.now() shows the expired
                        // error and stops. An order with no expireAt is never treated as expired.
                        if (expiresAt != null && expiresAt.time < Clock.now()) {
                            fragment.showError(
                                mcontext,
                                null,
                                Error(ViewUtils.localizedString(mcontext, "payment_expired") ?: "Payment expired")
                            )
                            return
                        }
                        // Ordinal 0 confirms through Stripe with the saved payment method, ordinal
                        // 1 patches the payment intent on the server, and any other ordinal does
                        // nothing.
                        when (methodType.ordinal) {
                            0 -> {
                                val paymentMethodId = fragment.ident?.paymentMethod?.id
                                // With no saved payment method id nothing happens. With no client
                                // secret the method returns before the progress dialog is shown.
                                if (paymentMethodId != null) {
                                    val clientSecret = order.clientSecret ?: return
                                    fragment.showProgress(fragment.requireContext(), null, fragment.requireContext().getString(R.string.progress_title))
                                    fragment.window?.confirmPayment(
                                        fragment,
                                        ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                            paymentMethodId,
                                            clientSecret
                                        )
                                    )
                                }
                            }
                            // Progress is shown before the api lookup, and the result of the patch
                            // call goes to OrderFetchCallback and AddressCallback.
                            1 -> {
                                fragment.showProgress(fragment.requireContext(), null, fragment.requireContext().getString(R.string.progress_title))
                                val api = (FragmentUtils.getStore(fragment)?.state as AppState?)?.api
                                if (api != null) {
                                    fragment.disposable = ViewUtils.schedule(api.coinOrderApi.patchStripePaymentIntent(order.id)).subscribe(
                                        OrderFetchCallback(fragment, 1),
                                        AddressCallback(fragment, 1),
                                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                        io.reactivex.internal.functions.Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
                                    )
                                }
                            }
                        }
                    } else {
                        // A declined answer deletes the coin order, and the result goes to
                        // OrderResultCallback and OrderPaymentCallback.
                        fragment.showProgress(fragment.requireContext(), null, fragment.requireContext().getString(R.string.progress_title))
                        val api = (FragmentUtils.getStore(fragment)?.state as AppState?)?.api
                        if (api != null) {
                            fragment.disposable = ViewUtils.schedule(api.coinOrderApi.deleteCoinOrder(order.id)).subscribe(
                                OrderResultCallback(fragment, 1),
                                OrderPaymentCallback(fragment, 1),
                                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                io.reactivex.internal.functions.Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
                            )
                        }
                    }
                }
            }
            else -> {
                val fragment:PartyDetailFragment = first as PartyDetailFragment
                val ticket:Ticket = second as Ticket
                val party:Party = third as Party
                val confirmed:Boolean = o as Boolean
                // For the party branch a false answer does nothing at all.
                if (confirmed) {
                    val context = fragment.requireContext()
                    val state = (FragmentUtils.getStore(fragment)?.state as AppState?)
                    val api = state?.api
                    if (api != null) {
                        val partyId = party.id
                        fragment.showProgress(
                            context,
                            context.getString(R.string.progress_title),
                            ""
                        )
                        // Creates an invitation for the party, maps the response through ApiMapper
                        // and then through ActionRouter with the ticket. Both flatMap steps run
                        // only after the step before them emits.
                        val request = api.partyApi.createPartyInvitation(partyId).flatMap(ApiMapper(api, 22) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>).flatMap(ActionRouter(api, ticket, 16) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                        fragment.disposable = ViewUtils.schedule(request).subscribe(
                            CallbackDispatcher(fragment, 13),
                            app.handlers.CallbackHandler(fragment, context, 7),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            io.reactivex.internal.functions.Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
                        )
                    }
                }
            }
        }
    }

    /**
     * Expects first as AppState, second as Context and third as the dispatch function. Each store
     * follows the same rule: when its JSON file is missing, defaults are loaded and saved, so the
     * files that already exist are never overwritten.
     */
    override fun subscribe(emitter: io.reactivex.CompletableEmitter) {
        val state:AppState = first as AppState
        val context:Context = second as Context
        val dispatch: (Any?) -> Unit = third as (Any?) -> Unit

        val strings = state.stores.strings
        if (!ViewUtils.fileExists(context, strings.filePath("strings.json"))) {
            strings.save(context, strings.load(context))
        }
        val colors = state.stores.colors
        if (!ViewUtils.fileExists(context, colors.filePath("colors.json"))) {
            colors.save(context, colors.load(context))
        }
        val drawables = state.stores.drawables
        if (!ViewUtils.fileExists(context, drawables.filePath("drawables.json"))) {
            drawables.save(context, drawables.loadDrawables(context))
        }
        // Asset, media, content, settings and cache stores are initialized on every run, with no
        // check for a file.
        state.stores.assets.initialize(context)

        val information = state.stores.information
        if (!ViewUtils.fileExists(context, information.filePath("information.json"))) {
            val pair = information.load(context)
            information.save(context, pair.first, pair.second)
        }
        val helps = state.stores.help
        if (!ViewUtils.fileExists(context, helps.filePath("helps.json"))) {
            val pair = helps.load(context)
            helps.save(context, pair.first, pair.second)
        }

        state.stores.media.initialize(context)
        state.stores.content.initialize(context)

        val notifications = state.stores.notifications
        if (!ViewUtils.fileExists(context, notifications.filePath("notifications.json"))) {
            notifications.save(context, notifications.loadBundled(context))
        }
        val notices = state.stores.notices
        if (!ViewUtils.fileExists(context, notices.filePath("notices.json"))) {
            notices.save(context, notices.loadBundled(context))
        }


        state.stores.settings.initialize(context)
        val questionnaires = state.stores.questionnaires
        if (!ViewUtils.fileExists(context, questionnaires.filePath("questionnaires.json"))) {
            questionnaires.save(context, questionnaires.loadBundled(context))
        }

        state.stores.cache.initialize(context)

        val photos = state.stores.photos
        // If any one of the three photo files is missing, all three are rewritten as empty lists.
        if (!ViewUtils.fileExists(context, photos.filePath("photos.json")) || !ViewUtils.fileExists(
                context,
                photos.filePath("albums.json")
            ) || !ViewUtils.fileExists(context, photos.filePath("photo_banners.json"))
        ) {
            photos.save(context, emptyList(), emptyList(), emptyList())
        }
        val reservationOrders = state.stores.reservationOrders
        if (!ViewUtils.fileExists(context, reservationOrders.filePath("reservation_orders.json"))) {
            reservationOrders.save(context, emptyList())
        }


        val passes = state.stores.passes
        // Passes are checked by prefixFileName rather than filePath.
        if (!ViewUtils.fileExists(context, passes.prefixFileName("passes.json"))) {
            passes.save(context, emptyList())
        }

        val merchCart = state.stores.cart
        if (!ViewUtils.fileExists(context, merchCart.filePath("carts.json"))) {
            merchCart.save(context, emptyList())
        }
        val merchOrders = state.stores.merchOrders
        if (!ViewUtils.fileExists(context, merchOrders.filePath("merch_orders.json"))) {
            merchOrders.save(context, emptyList())
        }


        val tickets = state.stores.tickets
        if (!ViewUtils.fileExists(context, tickets.filePath("tickets.json"))) {
            tickets.save(context, emptyList())
        }
        val ticketOrders = state.stores.ticketOrders
        if (!ViewUtils.fileExists(context, ticketOrders.filePath("ticket_orders.json"))) {
            ticketOrders.save(context, emptyList())
        }


        val shopCarts = state.stores.shopCarts
        if (!ViewUtils.fileExists(context, shopCarts.filePath("shop_carts.json"))) {
            shopCarts.save(context, emptyList())
        }
        val shopOrders = state.stores.shopOrders
        if (!ViewUtils.fileExists(context, shopOrders.filePath("shop_orders.json"))) {
            shopOrders.save(context, emptyList())
        }


        // Runs only when the primary tenant differs from the current one. The primary tenant's
        // data is loaded once, and its errors go to IGNORE_ERROR.
        if (state.primaryTenant.id != state.tenant.id) {
            val sharedPreferences = state.primaryTenant.getPreferences(context)
            if (!sharedPreferences.getBoolean("is_initialized", false)) {
                ViewUtils.schedule(state.primaryTenant.load(context))
                    .subscribe(
                        DispatchCallbackAdapter(context, 24),
                        DispatchActionRouter.IGNORE_ERROR,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
                    )
                // The flag is set right after subscribing, without waiting for the load to finish,
                // so a later run skips the load even if it failed.
                PriceFormatter.setIntroductionCompleted(sharedPreferences, "is_initialized", true)
            }
            // The preference update runs on every call, not only on the first one.
            PriceFormatter.update(sharedPreferences, context)
        }

        val sharedPreferences = state.sharedPreferences
        // On first run the database is initialized and the flag is set; when the database is null,
        // only the flag is set.
        if (!sharedPreferences.getBoolean("is_initialized", false)) {
            state.database?.initialize(context)
            PriceFormatter.setIntroductionCompleted(state.sharedPreferences, "is_initialized", true)
        }
        PriceFormatter.update(state.sharedPreferences, context)

        // The home data load is posted to the main thread, and onComplete follows right away,
        // without waiting for that load.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(HomeDataLoader(dispatch, state, context, 0))

        (emitter as io.reactivex.CompletableEmitter).onComplete()
    }

    /**
     * Expects first as the emit function, second as an Action that must be a Map2 holding a
     * SaveUserSpot, and third as the dispatch function.
     */
    override fun run() {
        val emit: (Any?) -> Unit = first as (Any?) -> Unit
        val action: Action = second as Action
        val dispatch: (Any?) -> Unit = third as (Any?) -> Unit
        val mapAction:Action.Map2 = action as Action.Map2
        // The user-spot event is emitted first, and the SelectItem action is dispatched after it,
        // so the spot is selected once the change has been sent out.
        emit.invoke(
            MapEvent.UserSpotChanged((mapAction.mapAction as MapAction.SaveUserSpot).userSpot)
        )
        dispatch.invoke(
            Action.Map2(
                MapAction.SelectItem(
                    ListItem.UserSpotItem((mapAction.mapAction as MapAction.SaveUserSpot).userSpot)
                )
            )
        )
    }
}
