/*
 * Bundles many unrelated one-method callbacks into one class: the instance holds a single captured
 * object `obj` and an integer `kind`, and most interface methods switch on `kind` to decide what
 * to cast `obj` and the argument to. One instance can be passed as an RxJava Consumer, Function or
 * ObservableOnSubscribe, a CallbackToFutureAdapter Resolver, an ExoPlayer ListenerSet event or a
 * codec ScoreProvider. The creator must pair `kind` with the interface the instance is handed to,
 * because an unlisted kind drops into that method's else branch and its cast fails at runtime.
 * `getScore` is the one method that ignores `kind`.
 */
package app.dispatch

import app.account.AccountFragment
import android.content.Intent
import android.database.Cursor
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.UserSpotDao
import app.cart.ui.CartFragment
import com.solbevia.fespli.FespliApplication
import com.solbevia.fespli.api.APIResource
import com.solbevia.fespli.api.NewsData
import com.solbevia.fespli.api.PartyInvitationParams
import com.solbevia.fespli.api.PhotoData
import com.solbevia.fespli.api.SpotifyTokenAuth
import com.solbevia.fespli.model.Cart
import com.solbevia.fespli.model.Image
import com.solbevia.fespli.model.News
import com.solbevia.fespli.model.Photo
import com.solbevia.fespli.model.ReservationOrder
import com.solbevia.fespli.model.ShopCart
import com.solbevia.fespli.model.Spot
import com.solbevia.fespli.model.SpotifyPlaylist
import com.spotify.sdk.android.auth.LoginActivity
import app.state2.PendingBitmapTarget as ImageLoadTarget
import app.state2.PartyState as PartyInvitation
import app.util.FragmentUtils.replaceChildFragment
import java.util.HashMap
import java.util.HashSet
import jp.co.renvibex.rsr.RSR.R
import app.host.MainStore
import app.host.MainActivity
import app.map.MapFragment
import app.api.ApiServices
import app.news.NewsDetailFragment
import app.news.SpecialNewsDetailFragment
import app.notification.ui.NotificationListFragment as NotificationsFragment
import allphoto.PhotoDetailFragment as PhotoFragment
import questionnaire3.QuestionnaireCompleteFragment
import questionnaire3.QuestionnaireDialogFragment
import questionnaire3.QuestionnaireFragment
import app.reservation.payment.ReservationOrderDetailFragment
import app.playlistmaker.ParametersFragment
import spotify.SpotifyApiClient as SpotifyManager
import app.state.Action
import app.dispatch.o1_2
import util.restartApp
import app.coin.CoinTransactionFragment as TransactionsFragment

/**
 * Both constructor values are read-only, so a given instance always takes the same branch in every
 * method.
 */
class ApiMapper(
    val obj : Any,
    val kind : Int
) : androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Void>, f0_2.e_2.a_2, f6.b_2.a_2<Any?>, e6.m_2.b_2<Any?, Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider<Any?>, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>, io.reactivex.ObservableOnSubscribe<Any?> {
    /**
     * The image branch returns before the bitmap arrives, because emitting and completing are left
     * to the target. The DAO branch runs `getAll` on the subscribing thread.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        // Only kind 16 loads an image. Every other kind treats obj as a UserSpotDao.
        when(kind) {
            16 -> {
                val value = obj as Image
                // The URL goes both to Picasso and to the target, so the target can tie the loaded
                // bitmap to the image it was asked for.
                com.squareup.picasso.Picasso.get().load(value.url)
                    .into(ImageLoadTarget(emitter as io.reactivex.ObservableEmitter<android.graphics.Bitmap>, value.url))
            }

            else -> {
                val value = obj as UserSpotDao
                value.getAll()
                    .let { items ->
                        @Suppress("UNCHECKED_CAST")
                        val createEmitter = emitter as io.reactivex.ObservableEmitter<Any?>
                        // The whole result is sent as one item, so downstream sees exactly one
                        // onNext and then completion, even when the list is empty.
                        createEmitter.onNext(items)
                        createEmitter.onComplete() }
            }
        }

    }

    /**
     * Kind 4 returns whatever `r()` yields; every other kind works only through side effects and
     * returns null.
     */
    override fun e(): Any? {
        when(kind) {
            4 -> {
                return (obj as e6.c_2).r()
            }

            else -> {
                val value = obj as d6.k_2
                // Each element from `U()` is passed to `c.b` with the constant 1, one call per
                // element, in iteration order.
                value.b.U().forEach {
                    value.c.b(it, 1)
                }
                return null
            }
        }

    }

    override fun apply(t: Any): Any? {
        when(kind) {
            // Groups cursor rows by the long in column 0 into the caller's map, filled in place;
            // the return value is always null. Example: rows (5,"a","b"), (5,"c","d"), (7,"e","f")
            // leave the map with key 5 holding two entries and key 7 holding one.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val cache = obj as MutableMap<Long, MutableSet<e6.m_2.c_2>>
                val resultSet = t as Cursor
                // The loop starts at the row after the cursor's current position, so a fresh
                // cursor is read from its first row, and an empty cursor leaves the map unchanged.
                while (resultSet.moveToNext()) {
                    val id = resultSet.getLong(0)
                    var shopList = cache[id]
                    // The first row seen for an id creates its set; later rows with that id add to
                    // the same set.
                    if (shopList == null) {
                        shopList = HashSet()
                        cache[id] = shopList
                    }
                    // The third constructor argument is always null here.
                    shopList.add(e6.m_2.c_2(resultSet.getString(1), resultSet.getString(2), null))
                }
                return null
            }

            15 -> {
                val value = this.obj as FespliApplication
                // The store gets CartUpdated before the cart is returned downstream, so store
                // state is already current when the next operator runs.
                return Cart.fromResource(t as APIResource<*, *, *>)
                    .also { (value.store as MainStore).dispatch(Action.CartUpdated(it)) }
            }

            17 -> {
                val value = obj as MainStore
                // The shop cart passes through unchanged; dispatching ShopCartUpdated is only a
                // side effect.
                return ((t as ShopCart))
                    .also { value.dispatch(Action.ShopCartUpdated(it)) }
            }

            18 -> {
                val value = obj as Spot
                val mapObject = t as com.google.android.gms.maps.model.MarkerOptions
                // Pairs the captured spot with the incoming marker options, so later steps keep
                // both together.
                return Pair(value, mapObject)
            }

            22 -> {
                val value = obj as ApiServices
                val result = t as APIResource<*, *, *>
                // If the resource cannot be parsed into an invitation, the method returns an
                // Observable that fails with "Unexpected response" instead of throwing, so the
                // failure reaches subscribers as an onError.
                return PartyInvitation.fromResource(result)
                    ?.let { invitation -> value.partyApi
                        .updatePartyInvitation(invitation.invitationId, PartyInvitationParams(invitation.code)) }
                        ?:  io.reactivex.internal.operators.observable.ObservableError<Any>(io.reactivex.internal.functions.Functions.justCallable(Exception("Unexpected response")))

            }

            else -> return obj as SpotifyPlaylist
        }

    }

    override fun accept(t: Any?) {
        when(kind) {
            // Cart-load success: any open progress dialog is closed before the new cart is stored
            // and drawn.
            12 -> {
                val value = obj as CartFragment
                val cart = t as Cart

                val dialog = value.progressDialog
                if (dialog != null)
                    dialog.dismiss()
                value.cart = cart
                value.renderCart()
            }
            13 -> {
                val value = obj as TransactionsFragment
                val error = t as Throwable
                // The error is only logged; stopping the refresh indicator is the only visible
                // result, and nothing is rethrown.
                val refreshLayout = value.swipeRefreshLayout
                refreshLayout.setRefreshing(false)
                logging.Logger2.logWarning("Failed to fetch transactions $error") }
            14 -> {
                val value = obj as AccountFragment
                val result = t as Boolean
                // True restarts the whole app from the fragment's context; false just leaves this
                // screen by popping the back stack.
                if (result) {
                    restartApp(value.requireContext())
                } else {
                    value.getParentFragmentManager().popBackStack()
                }
            }
            19 -> {
                val value = obj as NewsDetailFragment
                val result = t as APIResource<*, *, *>
                // Assumes the resource's data is NewsData; any other payload fails this cast.
                val news = News(result.data as NewsData)
                value.newsItem = news
                value.bindNews(news)
            }

            20 -> {
                val value = obj as SpecialNewsDetailFragment
                val error = t as Throwable
                // Same error handling as the transactions case: stop the spinner, then log.
                val refreshLayout : SwipeRefreshLayout =  value.swipeRefreshLayout
                refreshLayout.setRefreshing(false)
                logging.Logger2.logWarning("Failed to fetch news $error")
            }
            21 -> {
                val value = obj as NotificationsFragment
                val error = t as Throwable
                // Same error handling for the notification list.
                val refreshLayout = value.swipeRefreshLayout
                refreshLayout.setRefreshing(false)
                logging.Logger2.logWarning("Failed to fetch notifications $error")
            }
            23 -> {
                val view = obj as PhotoFragment
                val result = t as APIResource<*, *, *>
                // The photo is replaced before `refreshViews`, so the views are drawn from the new
                // data.
                view.photo = Photo(result.data as PhotoData)
                view.refreshViews()
            }
            24 -> {
                val view = obj as ParametersFragment
                val authObj = t as SpotifyTokenAuth
                val result = view.activity as? MainActivity

                    if (result != null) {
                        // The login screen opens only when the host is MainActivity and
                        // SpotifyManager.instance is set. Otherwise the token is dropped silently.
                        if(SpotifyManager.instance != null) {
                            val param = authObj
                            val clientId = param.clientId
                            val redirectUri = param.redirectUri
                            // Sent empty; no extra query parameters go into the authorization
                            // request.
                            val additionalParams = HashMap<String, String>()
                            // These checks run only after a MainActivity host and a manager
                            // instance are found, so invalid token data throws only on that path.
                            if (clientId == null) {
                                throw IllegalArgumentException("Client ID can't be null")
                            } else if (redirectUri == null || redirectUri.isEmpty()) {
                                throw IllegalArgumentException("Redirect URI can't be null or empty")
                            } else {
                                val showDialog = param.showDialog
                                val req = com.spotify.sdk.android.auth.AuthorizationRequest(
                                    clientId,
                                    1,
                                    redirectUri,
                                    null,
                                    param.scopes.toTypedArray(),
                                    showDialog,
                                    additionalParams,
                                    null,
                                    null
                                )

                                // The request is wrapped twice: parcelled into a bundle under
                                // "request", and that bundle is put in the intent under
                                // "EXTRA_AUTH_REQUEST".
                                val b = Bundle()
                                b.putParcelable("request", req)
                                val req2 = Intent(result, LoginActivity::class.java)
                                req2.putExtra("EXTRA_AUTH_REQUEST", b)
                                // With CLEAR_TOP, if a LoginActivity is already in the task, the
                                // activities above it are cleared instead of stacking a second
                                // login screen.
                                req2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // The result returns to MainActivity's onActivityResult under
                                // request code 10, not to this fragment.
                                result.startActivityForResult(req2, 10)
                            }
                        }
                    }

            }
            26 -> {
                val value = obj as QuestionnaireFragment
                // Questionnaire-submit success: the completion fragment gets the same
                // questionnaire as its "questionnaire" argument.
                value.progressDialog?.dismiss()
                val parentFragment = value.parentFragment as? QuestionnaireDialogFragment
                val fragment: Fragment = QuestionnaireCompleteFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("questionnaire", value.questionnaire)
                    }
                }
                // Inside a QuestionnaireDialogFragment the completion screen replaces the dialog's
                // child container; otherwise it is added to MainActivity, and with any other host
                // nothing is shown.
                if (parentFragment != null) {
                    replaceChildFragment(parentFragment, R.id.questionnaire_container,
                        fragment, "COMPLETE")
                } else {
                    (value.activity
                            as? MainActivity)
                        ?.addFragmentToCurrent(fragment, "QUESTIONNAIRE_COMPLETE")
                }
            }
            27 -> {
                val value = obj as MapFragment
                val result = t as com.google.android.gms.maps.GoogleMap
                // Both fields are set before `onMapReady`, so code it runs already sees the map as
                // loaded.
                value.mapLoaded = true
                value.googleMap = result
                value.onMapReady(result)
            }
            else -> {
                // Any kind not listed above is assumed to be a
                // ReservationOrderDetailFragment callback.
                val value = obj as ReservationOrderDetailFragment
                val result = t as APIResource<*, *, *>
                // The order is replaced first, then the action area is redrawn from it.
                value.reservationOrder = ReservationOrder.fromResource(result)
                value.renderActionArea()
            }
        }
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void>): Any {
        when(kind) {
            // If `host.b` is false, the future fails at once and no request is sent; in both
            // outcomes `value.b.b` becomes true and the same label is returned.
            0 -> {
                val value = obj as f0_2.a_2
                val host = value.a.h
                if(!host.b) {
                    completer?.setException(a0.j_2("Camera is not active."))
                } else {
                    val builder = b0.z_2.a_2()
                    builder.c = host.c
                    builder.e = true

                    // Invoke single precapture request.
                    val configBuilder = b0.y0_2.A()
                    configBuilder.C(
                        t.a_2.z(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                        b0.d0_2.c_2.OPTIONAL,
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                    builder.c(t.a_2(b0.b1.z(configBuilder)))

                    // CaptureCallback to detect when precapture finished.
                    builder.b(o1_2(host, completer))
                    // Sends a one-item list. The future is completed later by the `o1_2` callback
                    // built above, not by this method, which returns right after submitting.
                    host.a.s(listOf(builder.d()))
                }
                value.b.b = true
                // CallbackToFutureAdapter uses the returned object only as a debug label for the
                // future.
                return "AePreCapture"
            }

            else -> {
                val value = obj as z.b_2
                // The work runs later on the executor `value.d`; the completer is passed to the
                // runnable, and this method returns the label right away.
                value.d.execute(DispatchRunnable(value, completer, 6))
                return "addCaptureRequestOptions"
            }
        }

    }

    override fun getScore(t: Any?): Int {
        // `obj` must be a Format for every instance used as a score provider, whatever its kind.
        val format = obj as com.google.android.exoplayer2.Format
        val codecInfo = t as com.google.android.exoplayer2.mediacodec.MediaCodecInfo
        // 1 when the codec supports the format, 0 when not, -1 when the query fails
        var found: Int = -1
        try {
            // Only DecoderQueryException is caught; any other exception from the query propagates
            // to the caller.
            found = if (codecInfo.isFormatSupported(format)) 1 else 0
        } catch (e: com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException) {
            // the score stays -1
        }
        return found
    }

    override fun invoke(t: Any?) {
        when(kind) {
            // The loading flag goes to both the older `onLoadingChanged` and `onIsLoadingChanged`,
            // so a listener that overrides either one is told.
            7 -> {
                val value = obj as com.google.android.exoplayer2.PlaybackInfo
                (t as com.google.android.exoplayer2.Player.Listener).onLoadingChanged(value.isLoading)
                t.onIsLoadingChanged(value.isLoading)

            }
            8 -> {
                t as com.google.android.exoplayer2.Player.Listener
                // The metadata is read from the player when the event is delivered to each
                // listener, not when this object was built.
                val value = obj as com.google.android.exoplayer2.ExoPlayerImpl
                (t).onMediaMetadataChanged(value.mediaMetadata)

            }
            9 -> {
                t as com.google.android.exoplayer2.Player.Listener
                // The same metadata object is passed unchanged to every listener.
                val value = obj as com.google.android.exoplayer2.metadata.Metadata
                (t).onMetadata(value)
            }
            else -> {
                // Any kind other than 7, 8 or 9 reports a player release, with the captured event
                // time.
                t as com.google.android.exoplayer2.analytics.AnalyticsListener
                val value = obj as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                (t).onPlayerReleased(value)

            }

        }

    }
}
