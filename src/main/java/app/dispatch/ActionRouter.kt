/*
 * Routes callbacks from CameraX future resolvers, RxJava consumers, functions and emitters,
 * ExoPlayer listener events, track-format factories and a relay listener through one object, using
 * the integer kind to pick the branch inside each interface method. The constructor captures
 * target and arg, and each branch casts them to the types it expects. Most methods switch on kind
 * and send any kind they do not list to their else branch. forward and the Observable subscribe
 * ignore kind. The caller must pair a kind with the interface the object is used through, or the
 * casts throw ClassCastException. The class holds no state beyond the three constructor values.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.SystemClock
import androidx.camera.core.ImageCapture
import com.google.android.material.tabs.TabLayout
import com.solbevia.fespli.api.APIResource
import com.solbevia.fespli.api.APIResourceData
import com.solbevia.fespli.api.AreaData
import com.solbevia.fespli.api.CreatePartiesParams
import com.solbevia.fespli.api.GroundOverlayData
import com.solbevia.fespli.api.PartialResourceData
import com.solbevia.fespli.api.PartyInvitationAttributes
import com.solbevia.fespli.api.QuestionnaireAPIParams
import com.solbevia.fespli.api.SpotCategoryData
import com.solbevia.fespli.api.SpotDetailAttributes
import com.solbevia.fespli.api.SpotIncludedData
import com.solbevia.fespli.api.SpotRelationships
import com.solbevia.fespli.model.Area
import com.solbevia.fespli.model.Cart
import com.solbevia.fespli.model.GroundOverlay
import com.solbevia.fespli.model.Image
import com.solbevia.fespli.model.Location
import com.solbevia.fespli.model.MerchOrderable
import com.solbevia.fespli.model.Pass
import com.solbevia.fespli.model.QuestionnaireResult
import com.solbevia.fespli.model.Spot
import com.solbevia.fespli.model.SpotCategory
import com.solbevia.fespli.model.Tag
import com.solbevia.fespli.model.Ticket
import com.solbevia.fespli.model.User
import com.solbevia.fespli.model.UserVerificationType
import androidx.concurrent.futures.CallbackToFutureAdapter
import e6.m_2 as EventStore
import app.task.CartFunctions
import transport.TransportContext
import com.google.android.exoplayer2.util.ListenerSet
import app.util.MathUtils as MathUtil
import app.selection.FormatSelector
import app.relay.Relay
import app.relay.Packet
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.CompletableOnSubscribe
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.CompletableEmitter
import io.reactivex.internal.operators.completable.CompletableCreate
import com.squareup.picasso.Picasso
import com.solbevia.fespli.service.MyResourceType
import app.state2.PendingBitmapTarget
import app.state2.SpotDetail
import app.state2.TicketTransfer
import app.api.ApiServices
import app.api.ApiSerializers
import app.api.QuestionnaireApi
import app.state.AppState
import app.state.Action as AppStateAction
import app.support.ExecutorProvider
import kotlinx.serialization.serializer
import app.questionnaire.QuestionnairePersonalInfoFragment
import app.questionnaire.colorAttribute
import app.questionnaire.localizedString
import app.questionnaire.shareImageFile
import app.questionnaire.toBitmap
import app.questionnaire.writeFile
import app.util.FragmentUtils.getStore as appStore
import app.fragments.close
import app.fragments.localize
import app.host.MainStore
import app.host.MainActivity
import app.capture.CaptureSettings
import app.capture.MutableOptionSet
import app.capture.OptionSet
import app.sync.SyncEntity
import app.capture.StageBundle
import app.camera.CameraLog
import app.camera.CameraRuntime
import app.camera.CaptureBundles
import app.camera.FutureCanceller
import app.camera.ImageAvailableListener
import app.callbacks.BitmapUtils
import app.quirks.OptionQuirk
import app.quirks.Quirks
import app.futureutil.ChainedResult
import app.futureutil.FunctionAdapter
import app.futureutil.ImmediateResult
import app.futureutil.ResultCallbacks
import app.listenable.PendingResult
import app.source.MediaGroup
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.metadata.Metadata
import app.map.MapFragment
import app.map.SpotDetailFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlayOptions
import coin.orderable.CoinOrderableListFragment
import app.merch.MerchDetailFragment
import app.merch.MerchListener
import app.reservation2.ReservationDetailFragment
import app.sync.SyncableResource
import app.ticket.detail.TicketDetailFragment
import app.ticketorder.MyTicketsFragment
import ticket.transfer.NoActivityException
import ticket.transfer.TicketTransferFragment
import ticket.transfer.TransferMethod
import app.account.AccountFragment
import app.account.UserAccountFragment
import app.userregistration.UserVerificationConfirmFragment
import signin.SignInDialog
import app.cart.ui.CartFragment
import app.pelvitec.PelviTecFragment
import app.startup.AppFragment
import app.address.CustomerInfoFragment
import app.timetable.MyTimetableFragment
import app.timetable.TimetableFragment
import androidx.core.content.ContextCompat
import app.collect.Checks
import app.collect.ImmutableSeq
import app.collect.SeqBuilder
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.typeOf

// kind の値ごとに異なるコールバック処理を一つのクラスにまとめたもの
class ActionRouter(val target: Any?, val arg: Any?, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, EventStore.b_2<Any?, Any?>, ListenerSet.Event<Any?>, FormatSelector.TrackInfo.Factory,
    Relay.Listener, Consumer<Any?>, CompletableOnSubscribe, Function<Any?, Any?>, ObservableOnSubscribe<Any?> {

    /**
     * Returns a label for the future. Kind 0 tags it "submitStillCapture", 1 tags it "CameraX
     * initInternal", and 2 tags it "takePictureInternal". Any other kind stores the completer into
     * target, which must be an AtomicReference, and returns arg followed by "-status", so "upload"
     * gives "upload-status".
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when (kind) {
        0 -> {
            val task = target as StillCapturePipeline.Task
            val builder = arg as CaptureSettings.Builder
            // The completer is attached to the capture request as a callback, so the future
            // resolves through the capture pipeline rather than here.
            builder.addCallback(CaptureCompleterCallback(task, completer))
            "submitStillCapture"
        }

        1 -> {
            val runtime = target as CameraRuntime
            val context = arg as Context
            // The current elapsed-realtime clock is read at the moment the future is attached and
            // passed to the runtime together with its own camera executor.
            runtime.initInternal(runtime.cameraExecutor, SystemClock.elapsedRealtime(), context, completer)
            "CameraX initInternal"
        }

        2 -> {
            val capture = target as ImageCapture
            val request = arg as ImageCapture.g
            // A listener built around the completer is registered on z before any request is
            // issued, so it is in place when images start arriving.
            capture.z.setImageListener(ImageAvailableListener(completer), ExecutorProvider.immediate())
            // Sets capture.n lazily under its own lock. A value that is already set is kept, so
            // repeated calls create F() at most once.
            synchronized(capture.n) {
                if (capture.n.get() == null) {
                    capture.n.set(capture.F())
                }
            }
            // All rotation and quality options below are inserted with OPTIONAL priority.
            val priority = OptionSet.Priority.OPTIONAL
            CameraLog.debug("ImageCapture", "issueTakePicture")
            val configs = ArrayList<CaptureSettings>()
            // 撮影要求を組み立てて送信し、失敗時は即座に失敗済みの結果を返す
            val future: PendingResult<*> = run issue@{
                val bundle: StageBundle
                val tagKey: String?
                if (capture.A != null) {
                    bundle = capture.D(CaptureBundles.single())
                    if (capture.v == null && (bundle as CaptureBundles.DefaultBundle).stages.size > 1) {
                        return@issue ImmediateResult.Failed<Any?>(
                            IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                        )
                    }
                    if ((bundle as CaptureBundles.DefaultBundle).stages.size > capture.u_3) {
                        return@issue ImmediateResult.Failed<Any?>(
                            IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                        )
                    }
                    // The reader receives the bundle before the request callback is installed.
                    capture.A.l(bundle)
                    val reader = capture.A
                    val executor = ExecutorProvider.mainThread()
                    val callback = RequestCallback(request, 3)
                    // Executor and callback are swapped under the reader's lock, so both fields
                    // change together.
                    synchronized(reader.a) {
                        reader.u = executor
                        reader.t = callback
                    }
                    // This key is read from the reader; each stage config built below stores its
                    // stage id under it.
                    tagKey = capture.A.p
                } else {
                    bundle = capture.D(CaptureBundles.single())
                    if ((bundle as CaptureBundles.DefaultBundle).stages.size > 1) {
                        return@issue ImmediateResult.Failed<Any?>(
                            IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                        )
                    }
                    // Without a reader no tag key exists, so configs are built without stage ids.
                    tagKey = null
                }
                // Builds one config per stage. Each copies the template type and options from s,
                // the shared callbacks from y, and the surface D. The stage's own options are
                // added after the base and format options.
                for (stage in (bundle as CaptureBundles.DefaultBundle).stages) {
                    val stageBuilder = CaptureSettings.Builder()
                    val s = capture.s
                    stageBuilder.templateType = s.templateType
                    stageBuilder.addOptions(s.options)
                    stageBuilder.addCallbacks(Collections.unmodifiableList(capture.y.callbacks))
                    val surface = capture.D
                    stageBuilder.surfaces.add(surface)
                    // The rotation and quality options are only inserted when e() reports 256.
                    if (capture.e() == 256) {
                        // The rotation option is skipped when the OptionQuirk is present. Quality
                        // is inserted either way.
                        val rotationAllowed = if (Quirks.get(OptionQuirk::class.java) != null) 0 else 1
                        if (rotationAllowed != 0) {
                            (stageBuilder.optionStore as MutableOptionSet)
                                .insert(CaptureSettings.OPTION_ROTATION, priority, request.a)
                        }
                        (stageBuilder.optionStore as MutableOptionSet)
                            .insert(CaptureSettings.OPTION_QUALITY, priority, request.b)
                    }
                    stageBuilder.addOptions(stage.settings().options)
                    if (tagKey != null) {
                        stageBuilder.tags.values.put(tagKey, stage.getId())
                    }
                    // capture.C is added as the last callback on every stage config.
                    stageBuilder.addCallback(capture.C)
                    configs.add(stageBuilder.build())
                }
                // All stage configs are submitted in one call. The returned result is mapped
                // through CaptureResultMapper on the main thread, and that chained result is the
                // future used from here on.
                val submitted = capture.b().submitCaptures(configs, capture.m, capture.o)
                val mapper = CaptureResultMapper.INSTANCE
                val executor = ExecutorProvider.mainThread()
                val chained = ChainedResult(FunctionAdapter(mapper), submitted)
                submitted.addListener(chained, executor)
                chained
            }
            // When the future finishes, the callback bound to capture and the completer runs on
            // capture.r.
            val callback = androidx.camera.core.i_2(capture, completer)
            val captureExecutor = capture.r
            future.addListener(ResultCallbacks.CallbackRunner(future, callback), captureExecutor)
            // A canceller over the future is registered on the completer's cancellation listeners
            // and runs on the main thread.
            val canceller = FutureCanceller(future, 0)
            val mainExecutor = ExecutorProvider.mainThread()
            val cancellation = completer
            cancellation?.addCancellationListener(canceller, mainExecutor)
            "takePictureInternal"
        }

        else -> {
            (target as AtomicReference<Any?>).set(completer)
            (arg as String) + "-status"
        }
    }

    /**
     * Kind 4 answers whether any event exists for a transport context. Kind 16 joins a party using
     * an invitation resource. Kind 20 resets stored used passes and then fetches passes. Every
     * other kind posts questionnaire answers.
     */
    override fun apply(value: Any): Any? = when (kind) {
        4 -> {
            val m = target as EventStore
            val iter = arg as TransportContext
            val db = value as SQLiteDatabase
            // A null id from m.f means the context has no row, so the result is false and no event
            // query runs.
            val cartId = m.f(db, iter)
            if (cartId == null) {
                false
            } else {
                // LIMIT 1 stops at the first matching event. CartFunctions.HAS_RESULT turns the
                // cursor into a Boolean.
                EventStore.withCursor(
                    m.e().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        arrayOf(cartId.toString())
                    ),
                    CartFunctions.HAS_RESULT
                ) as Boolean?
            }
        }

        16 -> {
            val api = target as ApiServices
            val ticket = arg as Ticket
            val resource = value as APIResource<*, *, *>
            // The party is created from the invitation's code attribute and a one-element list
            // holding this ticket's id.
            api.partyApi.createMyParty(
                CreatePartiesParams(
                    ((resource.data as APIResourceData<*, *>).attributes as PartyInvitationAttributes).code,
                    listOf(ticket.ticketId)
                )
            )
        }

        20 -> {
            val account = target as AppState
            val api = arg as ApiServices
            val store = account.stores.passStore
            val context = account.context
            val json = ApiSerializers.createJson(null, 1)
            // 使用済みパスの記録を空リストで上書きする
            context.writeFile(
                java.io.File(context.filesDir, store.prefixFileName("used_passes.json")),
                json.encodeToString(json.serializersModule.serializer(typeOf<List<Pass>>()), emptyList<Pass>())
            )
            // The used-passes file is overwritten with an empty JSON list before the pass request
            // is built, so earlier local records are gone even if that request later fails.
            api.passApi.getPasses()
        }

        else -> {
            val api = target as QuestionnaireApi
            val submit = arg as QuestionnaireResult
            // The incoming value must be an ArrayList. It is passed as the last questionnaire
            // parameter, after id, category and answers.
            val list = value as ArrayList<*>
            api.postQuestionnaireAnswer(QuestionnaireAPIParams(submit.questionnaireId, submit.category, submit.answers, list))
        }
    }

    /**
     * Builds one track info per format in sizes, in group order, with ratios supplying each
     * format's entry by index. Kind 8 builds language track infos for the language in arg. Every
     * other kind builds video track infos that include a viewport flag.
     */
    override fun layoutItems(
        s: Int,
        sizes: MediaGroup,
        ratios: IntArray
    ): List<Any?> = when (kind) {
        8 -> {
            val stream = target as FormatSelector.Parameters
            val language = arg as String
            // The buffer starts at 4 slots and grows once count + 1 exceeds its size. The fifth
            // item calls expandedCapacity(4, 5). fromArray then keeps only the first count slots.
            Checks.checkNonNegative(4, "initialCapacity")
            var items = arrayOfNulls<Any>(4)
            var index = 0
            var count = 0
            while (index < sizes.length) {
                val info = FormatSelector.LanguageTrackInfo(s, sizes, index, stream, ratios[index], language)
                val next = count + 1
                if (items.size < next) {
                    items = items.copyOf(SeqBuilder.Growth.expandedCapacity(items.size, next))
                }
                items[count] = info
                index++
                count = next
            }
            ImmutableSeq.fromArray(items, count)
        }

        else -> {
            val stream = target as FormatSelector.Parameters
            val widths = arg as IntArray
            // arg is indexed by s, so it must have more than s entries. The same value is passed
            // to every video track info.
            val ratio = widths[s]
            val th = stream.viewportWidth
            val tw = stream.viewportHeight
            val crop = stream.viewportRotates
            // ビューポートを満たす最小の画素数を求める
            var minArea = Int.MAX_VALUE
            // A viewport dimension of Int.MAX_VALUE means no limit. minArea then stays at MAX, and
            // every track is later flagged as within the viewport.
            if (th != Int.MAX_VALUE && tw != Int.MAX_VALUE) {
                for (j in 0 until sizes.length) {
                    val size = sizes.formats[j]
                    // Formats with unknown or non-positive dimensions are never candidates for
                    // minArea.
                    if (size.width <= 0 || size.height <= 0) continue
                    // When viewportRotates is set and the format's orientation differs from the
                    // viewport's, the viewport sides are swapped. For example, a 1920x1080 format
                    // with a 720x1280 viewport is compared against 1280x720.
                    val dim = if (crop && (size.width > size.height) != (th > tw)) {
                        tw to th
                    } else {
                        th to tw
                    }
                    // Finds the smallest size with the format's aspect ratio that covers the
                    // viewport. For a 640x480 format and a 1280x720 viewport, 640*720 < 480*1280,
                    // so res = (ceilDiv(460800, 480), 720) = (960, 720).
                    val vert = size.width * dim.second < size.height * dim.first
                    val res = if (vert) {
                        Point(MathUtil.ceilDiv(size.width * dim.second, size.height), dim.second)
                    } else {
                        Point(dim.first, MathUtil.ceilDiv(size.height * dim.first, size.width))
                    }
                    val a = size.width * size.height
                    // A format counts as covering the viewport when both sides reach 98% of res.
                    // The 640x480 example fails because 640 < 940. minArea ends as the smallest
                    // pixel count among covering formats.
                    if (size.width >= (res.x * 0.98f).toInt() &&
                        size.height >= (res.y * 0.98f).toInt() && a < minArea
                    ) {
                        minArea = a
                    }
                }
            }
            Checks.checkNonNegative(4, "initialCapacity")
            var items = arrayOfNulls<Any>(4)
            var index = 0
            var count = 0
            while (index < sizes.length) {
                val size = sizes.formats[index]
                // An unknown dimension (-1) gives area -1. That track is flagged within the
                // viewport only when no viewport limit applies, or when no format covered it and
                // minArea stayed at MAX.
                val area = if (size.width != -1 && size.height != -1) size.width * size.height else -1
                val withinViewport = minArea == Int.MAX_VALUE || area != -1 && area <= minArea
                val info = FormatSelector.VideoTrackInfo(
                    s,
                    sizes,
                    index,
                    stream,
                    ratios[index],
                    ratio,
                    withinViewport
                )
                val next = count + 1
                if (items.size < next) {
                    items = items.copyOf(SeqBuilder.Growth.expandedCapacity(items.size, next))
                }
                items[count] = info
                index++
                count = next
            }
            ImmutableSeq.fromArray(items, count)
        }
    }

    /**
     * Kinds 14, 24, 19, 13, 22, 15, 18, 23, 26 and 11 each have their own branch. Any other kind
     * handles a user-verification response.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            14 -> {
                val frag = target as SpotDetailFragment
                val evt = arg as Spot
                val details = p0 as APIResource<*, *, *>

                // Categories and areas are collected in a first pass over the included data.
                // Overlays are collected in a second pass, so each overlay can find its area among
                // those already collected.
                val spots = mutableListOf<SpotCategory>()
                val overlays = mutableListOf<GroundOverlay>()
                val area = mutableListOf<Area>()
                (details.included as List<SpotIncludedData>?)?.let { list ->
                    list.forEach {
                        if (it is SpotCategoryData) {
                            spots.add(SpotCategory(it))
                        } else if (it is AreaData) {
                            area.add(Area(it))
                        }
                    }
                }
                var areaId: Int? = null
                (details.included as List<SpotIncludedData>?)?.let { list ->
                    list.forEach {
                        if (it is GroundOverlayData) {
                            // The area id is parsed with Integer.parseInt, so a non-numeric id
                            // throws NumberFormatException. It is reset after each overlay so one
                            // overlay's area cannot leak into the next.
                            areaId = (it.relationships.area.data as PartialResourceData?)?.id
                                ?.let(Integer::parseInt)
                            overlays.add(
                                GroundOverlay(
                                    it,
                                    area.find { it.id == areaId })
                            )
                            areaId = null
                        }
                    }
                }
                // The spot's category is matched by the id in its relationships. If no category
                // matches, detail stays null and the fragment is not bound.
                val category = spots.find {
                    val relationships = (details.data as APIResourceData<*, *>).relationships as SpotRelationships?
                    it.id == (relationships?.category?.data as PartialResourceData?)?.id?.let(Integer::parseInt)
                }
                // The overlay and the area are optional. Either can be null in the built detail
                // while the category is required.
                val detail = category?.let { found ->
                    val overlay = overlays.find {
                        val relationships =
                            (details.data as APIResourceData<*, *>).relationships as SpotRelationships?
                        it.id == (relationships?.groundOverlay?.data as PartialResourceData?)?.id
                            ?.let(Integer::parseInt)
                    }
                    val spotArea = area.find {
                        val relationships =
                            (details.data as APIResourceData<*, *>).relationships as SpotRelationships?
                        it.id == (relationships?.area?.data as PartialResourceData?)?.id
                            ?.let(Integer::parseInt)
                    }
                    val data = details.data as APIResourceData<*, *>
                    val attributes = data.attributes as SpotDetailAttributes
                    val location = Location(attributes.lat, attributes.lng)
                    val image = attributes.thumbnail?.let { Image(it) }
                    val images = ArrayList(attributes.images.map { Image(it) })
                    val tags = attributes.tags?.map { Tag(it) }
                    SpotDetail(
                        Integer.parseInt(data.id),
                        attributes.name,
                        attributes.colorName,
                        attributes.icon,
                        location,
                        attributes.area,
                        image,
                        attributes.description,
                        images,
                        found,
                        overlay,
                        spotArea,
                        tags
                    )
                }
                // The fragment is bound only when a matching category produced a detail.
                if (detail != null) {
                    frag.bindSpot(evt, detail)
                }
            }

            24 -> {
                val frag = target as TicketTransferFragment
                val method = arg as TransferMethod
                val body = p0 as APIResource<*, *, *>
                val transfer = TicketTransfer.from(body)
                // The progress dialog is dismissed before the response is acted on, including when
                // the transfer cannot be built from it.
                frag.progressDialog?.dismiss()
                if (transfer != null) {
                    try {
                        // Ordinal 0 sends, 1 shares and 2 copies the transfer. Any other ordinal
                        // does nothing.
                        when (method.ordinal) {
                            0 -> frag.sendTransfer(
                                transfer
                            )

                            1 -> frag.shareTransfer(transfer)
                            2 -> frag.copyTransfer(transfer)
                        }
                    } catch (e: NoActivityException) {
                        val context = frag.context
                        if (context != null) {
                            val title: String = frag.screenTitle() ?: ""
                            // The message key is built from the method's enum name, lowercased
                            // with Locale.ROOT so the key does not depend on the device language.
                            // The error is shown only while the fragment still has a context.
                            val message = context.localizedString(
                                "ticket_transfer_method_" + method.name.lowercase(Locale.ROOT) + "_not_supported"
                            )
                            frag.showError(context, title, Exception(message))
                        }
                    }
                }
                // Tickets are reloaded after every response, whether the transfer succeeded,
                // failed or could not be built.
                appStore(frag)?.dispatch(AppStateAction.RetrieveTickets())
            }

            19 -> {
                val account = target as MainStore
                val type = arg as MyResourceType
                val result = p0 as Pair<*, *>
                // The pair's first and second lists become the two lists of the update action in
                // that order.
                account.dispatch(
                    AppStateAction.UpdatedMyResource(
                        type,
                        result.first as List<SyncEntity>,
                        result.second as List<SyncEntity>
                    )
                )
            }

            13 -> {
                val adapter = target as GoogleMap
                val viewHolder = arg as MapFragment
                val item = p0 as GroundOverlayOptions
                // The overlay returned by the map is added to the fragment's subscriptions only
                // when it is non-null.
                adapter.addGroundOverlay(item)?.let(viewHolder.mapItemSubscriptions::add)
            }

            22 -> {
                val frag = target as TicketDetailFragment
                val context = arg as Context
                val t = p0 as Throwable
                val title = frag.localize("party_detail_title")
                frag.showError(context, title, t)
            }

            15 -> {
                val frag = target as MerchDetailFragment
                val item = arg as MerchOrderable
                val cart = p0 as Cart

                // The cart value is not read. The parent is told about the added item only if it
                // implements MerchListener.
                frag.progressDialog?.dismiss()
                (frag.parentFragment as? MerchListener)?.onAddedToCart(frag, item)
            }

            18 -> {
                val frag = target as ReservationDetailFragment
                val context = arg as Context
                val t = p0 as Throwable
                // The localized cancel-failure text is passed as the title of the error.
                val baseException =
                    context.getString(jp.co.renvibex.rsr.RSR.R.string.reservation_order_cancel_failed)
                frag.showError(context, baseException, t)
            }

            23 -> {
                val frag = target as MyTicketsFragment
                val ctx = arg as Context
                val t = p0 as Throwable
                frag.showError(ctx, null, t)
            }

            26 -> {
                val frag = target as UserAccountFragment
                val ctx = arg as Context
                val t = p0 as Throwable
                // Loading is stopped before the error is shown.
                frag.stopLoading()
                frag.showError(ctx, null, t)
            }

            11 -> {
                val ctx = target as Context
                val img = arg as CoinOrderableListFragment
                val success = p0 as Boolean
                // A false result does nothing. On true, the refresh runs only when a store can be
                // found for the fragment.
                if (success) {
                    ctx.let { settings ->
                        appStore(img)?.let { seg ->
                            img.onRefresh()
                        }
                    }
                }
            }

            else -> {
                val frag = target as UserVerificationConfirmFragment
                val type = arg as UserVerificationType
                val response = p0 as APIResource<*, *, *>
                frag.progressDialog?.dismiss()
                val user = User.from(response)
                // Ordinal 0 dispatches Registered, while ordinals 2 and 3 dispatch
                // ModifiedIdentifier. Ordinal 1 and any higher ordinal dispatch nothing but still
                // show the snackbar and update the parent.
                val action: AppStateAction? = when (type.ordinal) {
                    0 -> AppStateAction.Registered(user)
                    2 -> AppStateAction.ModifiedIdentifier(user)
                    3 -> AppStateAction.ModifiedIdentifier(user)
                    else -> null
                }
                action?.let { appStore(frag)?.dispatch(it) }
                // The localized text for the type's key with "_complete" appended is used, and
                // "Complete" is the fallback when it is null.
                val title =
                    frag.requireContext().localizedString(type.stringKey() + "_complete") ?: "Complete"

                val act = frag.activity
                (act as? MainActivity)?.showSnackbar(title)
                // Cart, PelviTec and user-account parents are closed. Account and app parents are
                // refreshed, a sign-in dialog is dismissed, and any other parent is left as it is.
                when (val pf = frag.parentFragment) {
                    is CartFragment -> pf.close()
                    is PelviTecFragment -> pf.close()
                    is UserAccountFragment -> pf.close()
                    is AccountFragment -> pf.refresh()
                    is AppFragment -> pf.refresh()
                    is SignInDialog -> pf.dismiss()
                    else -> return
                }
            }
        }
    }

    /**
     * Passes every packet to target first and then to arg, whatever the kind.
     */
    override fun forward(p0: Packet) {
        val outman = target as Relay.Listener
        val listen = arg as Relay.Listener
        outman.forward(p0)
        listen.forward(p0)
    }

    /**
     * Kind 5 reports audio disabled and then decoder disabled, passing 1 and the same counters.
     * Kind 6 reports metadata. Any other kind reports changed playback parameters, all with the
     * captured event time.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            5 -> {
                val frag = target as AnalyticsListener.EventTime
                val holder = arg as DecoderCounters
                val pager = p0 as AnalyticsListener
                pager.onAudioDisabled(frag, holder)
                pager.onDecoderDisabled(frag, 1, holder)
            }

            6 -> {
                val frag = target as AnalyticsListener.EventTime
                val holder = arg as Metadata
                val pager = p0 as AnalyticsListener
                pager.onMetadata(frag, holder)
            }

            else -> {
                val frag = target as AnalyticsListener.EventTime
                val holder = arg as PlaybackParameters
                val pager = p0 as AnalyticsListener
                pager.onPlaybackParametersChanged(frag, holder)
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        // Loads the image at the target Uri into a PendingBitmapTarget that holds the emitter and
        // the string from arg.
        Picasso.get()
            .load(target as Uri)
            .into(PendingBitmapTarget(emitter as ObservableEmitter<Bitmap>, arg as String))
    }

    override fun subscribe(emitter: CompletableEmitter) {

        when (kind) {
            12 -> {
                val frag = target as CustomerInfoFragment
                val postal = arg as String
                val maps = android.location.Geocoder(
                    frag.requireContext(),
                    Locale.getDefault()
                )
                // Only the first geocoder match is used. Each address field is copied only when
                // the match has it, so missing parts keep their earlier values.
                val addr = maps.getFromLocationName(postal, 1)?.firstOrNull()
                addr?.adminArea?.let { frag.customerAddress?.state = it }
                addr?.locality?.let { frag.customerAddress?.city = it }
                // The emitter completes even when no address was found.
                addr?.subLocality?.let { frag.customerAddress?.line1 = it }
                (emitter as io.reactivex.CompletableEmitter).onComplete()
            }

            17 -> {
                val frag = target as QuestionnairePersonalInfoFragment
                val postal = arg as String
                val maps = android.location.Geocoder(
                    frag.requireContext(),
                    Locale.getDefault()
                )
                val addr = maps.getFromLocationName(postal, 1)?.firstOrNull()
                // The same three address parts are stored as questionnaire answers with status
                // "ok" under the address_state, address_city and address_line1 keys.
                addr?.adminArea?.let { frag.questionnaireResult?.putAnswer("address_state", it, "ok", null) }
                addr?.locality?.let { frag.questionnaireResult?.putAnswer("address_city", it, "ok", null) }
                addr?.subLocality?.let { frag.questionnaireResult?.putAnswer("address_line1", it, "ok", null) }
                (emitter as io.reactivex.CompletableEmitter).onComplete()
            }

            else -> {
                val context = target as Context
                val helper = arg as app.timetable.BaseTimetableFragment
                // Renders the timetable to an image written to the share file. A header row is
                // drawn first, and the tab bar, the hour columns and the sheet are stacked below
                // it.
                val file = context.shareImageFile()
                val s =
                    helper.timetableView.contentSpreadSheetView.toBitmap()
                val hr =
                    helper.timetableView.hourHeader.toBitmap()
                val hrr =
                    helper.timetableView.hourHeaderRight.toBitmap()
                val current = (helper.activity as MainActivity).getCurrentFragment()
                val tabLayout: TabLayout? =
                    if (current is TimetableFragment) current.tabLayout else null
                val lay = tabLayout?.toBitmap()
                // The image width is the sheet plus both hour headers. For example, a 900 px sheet
                // with two 50 px headers gives 1000.
                val w = s.width + hr.width + hrr.width
                // The header height follows the action bar, and 120 is used only when there is no
                // action bar.
                val h = ((helper.activity as MainActivity).supportActionBar?.height ?: 120)
                val b: Bitmap = android.graphics.Bitmap.createBitmap(w, h,
                    android.graphics.Bitmap.Config.ARGB_8888)
                val c = android.graphics.Canvas(b)
                val navBgColor = context.colorAttribute("navigationBarBackground")
                // Without the navigation-bar color attribute, the header background stays
                // transparent.
                c.drawColor(navBgColor ?: Color.TRANSPARENT)

                // ロゴをBitmapとして取得して描画
                val logo = ContextCompat.getDrawable(context, jp.co.renvibex.rsr.RSR.R.drawable.navi_logo)
                val titleBitmap = when (logo) {
                    is android.graphics.drawable.BitmapDrawable -> logo.bitmap
                    is android.graphics.drawable.VectorDrawable -> {
                        // VectorDrawableの場合はBitmapに描画
                        val vDrawable = logo as android.graphics.drawable.VectorDrawable
                        // A vector logo is rendered at its intrinsic size before scaling. Any
                        // other drawable type leaves the header without a logo.
                        val bitmap = android.graphics.Bitmap.createBitmap(
                            vDrawable.intrinsicWidth,
                            vDrawable.intrinsicHeight,
                            android.graphics.Bitmap.Config.ARGB_8888
                        )
                        val canvas = android.graphics.Canvas(bitmap)
                        vDrawable.setBounds(0, 0, canvas.width, canvas.height)
                        vDrawable.draw(canvas)
                        bitmap
                    }
                    else -> null
                }
                if (titleBitmap != null) {
                    // The logo is scaled against the header size and centered. A 300x100 result in
                    // a 1000x120 header is drawn at (350, 10).
                    val resizedLogo = BitmapUtils.scaleToFit(titleBitmap, android.util.Size(w, h))
                    c.drawBitmap(
                        resizedLogo,
                        (w - resizedLogo.width) / 2f,
                        (h - resizedLogo.height) / 2f,
                        null
                    )
                }
                // ヘッダー、タブ、時間軸と表本体を縦横に結合する
                val atb = lay?.height ?: 0
                // The output height counts the sheet, header and tab bar heights. The hour headers
                // are drawn at the sheet's top, and their own heights are not added.
                val out = android.graphics.Bitmap.createBitmap(
                    w,
                    s.height + (b.height + atb),
                    android.graphics.Bitmap.Config.ARGB_8888
                )
                val oc = android.graphics.Canvas(out)
                oc.drawBitmap(b, 0f, 0f, null)
                var top = 0f + b.height
                if (lay != null) {
                    oc.drawBitmap(lay, 0f, top, null)
                    top += lay.height.toFloat()
                }
                oc.drawBitmap(hr, 0f, top, null)
                val left = 0f + hr.width
                oc.drawBitmap(s, left, top, null)
                oc.drawBitmap(hrr, left + s.width, top, null)
                if (out != null) {
                    FileOutputStream(file.absolutePath).let {
                        // The finished image is written as PNG to the share file's path before the
                        // completable completes.
                        out.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
                        it.close()
                    }
                    (emitter as io.reactivex.CompletableEmitter).onComplete()
                } else {
                    (emitter as io.reactivex.CompletableEmitter)
                        .onError(Exception("Failed to create bitmap"))
                }
            }
        }
    }
}
