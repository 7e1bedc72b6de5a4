/*
 * Routes many asynchronous callbacks through one class: each instance captures an owner, an
 * argument and an integer kind, and whichever interface method fires casts those two values, plus
 * its own input, to the types that path expects. The RxJava Consumer path (accept) switches on
 * kind to private handlers that fill fragments from API results, show error dialogs, store an
 * Apple Music token, load timetable state or confirm a Stripe payment. The ExoPlayer listener path
 * (invoke) forwards playback events to analytics listeners. perform, onComplete and apply ignore
 * kind and forward to a payment adapter, a Google Pay repository and a Spotify playlist call. A
 * kind must be paired with an owner and arg of matching types, or the casts throw
 * ClassCastException.
 */
package app.handlers

import android.content.Context
import android.view.View
import android.widget.Toast

import artist.detail.ArtistDetailFragment

import com.solbevia.fespli.api.APIResource
import com.solbevia.fespli.api.APIResourceData
import com.solbevia.fespli.api.AppleMusicToken
import com.solbevia.fespli.api.ArtistData
import com.solbevia.fespli.api.ArtistDetailAttributes
import com.solbevia.fespli.api.ArtistDetailRelationships
import com.solbevia.fespli.api.LinkData
import com.solbevia.fespli.api.MusicVideoData
import com.solbevia.fespli.api.PartialResourceData
import com.solbevia.fespli.model.Artist
import com.solbevia.fespli.model.Image
import com.solbevia.fespli.model.Party
import com.solbevia.fespli.model.ShopOrder
import com.solbevia.fespli.model.SpotifyPrivateUser
import com.solbevia.fespli.model.Tag
import com.solbevia.fespli.service.TenantUpdater
import com.solbevia.fespli.spotify.api.SpoitfyCreatePlaylistParams
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.view.PaymentMethodsAdapter

import app.state2.ExternalLink
import app.state2.ArtistDetail
import app.state2.LineupFilter
import app.state2.LineupItem
import app.state2.LineupState
import app.state2.MapState
import app.state2.MusicVideo
import app.state2.PartyState
import app.state2.PlaylistMakerParameters
import app.state2.Timetable
import app.state2.SpotSelector as SpotGroup
import app.state2.LineupValue

import app.util.FragmentUtils

import java.util.Date
import java.util.Locale

import jp.co.renvibex.rsr.RSR.R

import app.ui.HtmlRenderer

import app.questionnaire.localizedString

import app.host.MainActivity

import app.map.ItemNameComparator
import app.map.ItemOrderComparator
import app.map.FeedItem as MapListItem
import app.map.SpotCategoriesFragment

import app.merch.MerchDetailFragment

import party.InvitationMethod
import partydetail.PartyDetailFragment
import partydetail.PartyInvitationFragment
import party.UnsupportedInvitationMethodException

import app.config.CameraConfig as PlaylistMaker

import app.userregistration.UserRegistrationFragment

import cart.ShopCartFragment

import app.shoporder.ShopOrderFragment

import spotify.SpotifyApiClient

import app.state.Event
import app.state.AppState
import app.state.Action

import app.drarelio.DrareLioFragment

import app.pelvitec.PelviTecSheet

import app.account.UserAccountFragment
import app.userregistration.UserVerificationConfirmFragment

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] and [arg] hold the captured values.
 */
class CallbackHandler(val owner: Any?, val arg: Any?, val kind: Int) :
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any?, Any?>,
    com.google.android.gms.tasks.OnCompleteListener<Any?>,
    androidx.core.view.accessibility.AccessibilityViewCommand {

    private fun onGetArtistDetail(d: ArtistDetailFragment, lineupItem: LineupItem, artist: APIResource<*, *, *>) {
        // The included list is scanned once per type, and entries of other types are skipped. A
        // missing included list yields empty lists rather than null.
        val links = (artist.included as List<*>?)?.mapNotNull { if (it is LinkData) ExternalLink(it) else null } ?: listOf()
        val musicVideos = (artist.included as List<*>?)?.mapNotNull { if (it is MusicVideoData) MusicVideo(it) else null } ?: listOf()
        val artists = (artist.included as List<*>?)?.mapNotNull { if (it is ArtistData) Artist(it) else null } ?: listOf()

        // These casts assume the response is an artist detail; a response of any other shape
        // throws ClassCastException here.
        val data = artist.data as APIResourceData<*, *>
        val attributes = data.attributes as ArtistDetailAttributes
        // Each relationship lists only IDs. Below, each ID is matched against the parsed included
        // objects, IDs with no match are dropped, and the result keeps the relationship's order.
        // For example, link IDs [4, 9] with only link 9 included give a one-element list. A null
        // relationship block or relationship gives an empty list.
        val relationships = data.relationships as ArtistDetailRelationships?
        val detail = ArtistDetail(
            data.id.toInt(),
            attributes.name,
            attributes.pronunciation,
            attributes.description,
            attributes.website,
            attributes.image?.let { Image(it) },
            attributes.tags?.map { Tag(it) },
            ArrayList((relationships?.links?.data as List<PartialResourceData>?)?.mapNotNull { resource -> links.firstOrNull { it.linkId == resource.id.toInt() } } ?: emptyList()),
            ArrayList((relationships?.additionalLinks?.data as List<PartialResourceData>?)?.mapNotNull { resource -> links.firstOrNull { it.linkId == resource.id.toInt() } } ?: emptyList()),
            ArrayList((relationships?.video?.data as List<PartialResourceData>?)?.mapNotNull { resource -> musicVideos.firstOrNull { it.id == resource.id.toInt() } } ?: emptyList()),
            ArrayList((relationships?.relatedArtists?.data as List<PartialResourceData>?)?.mapNotNull { resource -> artists.firstOrNull { it.id == resource.id.toInt() } } ?: emptyList()),
        )
        // The model is set before buildItems runs, and the adapter is refreshed last so the list
        // redraws with the new items.
        d.model = detail
        d.buildItems(detail, lineupItem)
        d.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onGetCategories(d: SpotCategoriesFragment, mapState: MapState, favorites: List<Any>) {
        // Both collections are cleared first, so calling this again rebuilds the list instead of
        // appending to it.
        d.items.clear()
        d.categoryCounts.clear()

        // --- Featured Section ---
        val favoriteItems = mutableListOf<SpotGroup>()
        favoriteItems.addAll(mapState.sortedCategories.map { SpotGroup.CategoryGroup(it) })
        favoriteItems.addAll(mapState.sortedAreas.map { SpotGroup.AreaGroup(it) })
        // Featured groups use the order comparator, while the all-spots list below uses the name
        // comparator. The featured row is added only when at least one group exists.
        if (favoriteItems.size > 1) {
            favoriteItems.sortWith(ItemOrderComparator<SpotGroup>())
        }
        if (favoriteItems.isNotEmpty()) {
            d.items.add(MapListItem.FeaturedItems(favoriteItems))
        }

        // --- Current Location Section ---
        val currentMap = mapState.map
        // The current-location row appears only for maps that need GPS, and only if at least one
        // of its two texts is non-empty; an empty one is still passed through.
        if (currentMap != null && currentMap.needsGps) {
            val saveText =
                FragmentUtils.localizedString(d, "map_save_current_location")
            val shareText =
                FragmentUtils.localizedString(d, "map_share_current_location")
            if (!saveText.isNullOrEmpty() || !shareText.isNullOrEmpty()) {
                d.items.add(MapListItem.Action(shareText, saveText))
            }
        }

        // --- My Spots Section ---
        val headerTitle = d.requireContext().localizedString("map_my_spots")
        val description = d.requireContext().localizedString("map_my_spots_description")
        // The My Spots section shows when there are favorites, or a description to show in their
        // place; with neither, it is left out entirely.
        if (favorites.isNotEmpty() || !description.isNullOrEmpty()) {
            d.items.add(MapListItem.Spacer.instance)
            d.items.add(MapListItem.SectionHeader(headerTitle, d.requireContext().localizedString("map_my_spots_list")))
            if (favorites.isEmpty()) {
                d.items.add(MapListItem.Description(description))
            } else {
                d.items.add(MapListItem.MyItems(favorites as List<app.map.SpotListItem>))
            }
        }

        // --- All Items Section ---
        d.items.add(MapListItem.Spacer.instance)
        // The all-spots spacer and header are always added, even when there are no categories or
        // areas.
        val allItemsTitle = d.requireContext().localizedString("map_all_spots")
        d.items.add(MapListItem.SectionHeader(allItemsTitle, null))

        run {
            val items = mutableListOf<SpotGroup>()
            items.addAll(mapState.categories.map { SpotGroup.CategoryGroup(it) })
            items.addAll(mapState.areas.map { SpotGroup.AreaGroup(it) })
            if (items.size > 1) {
                items.sortWith(ItemNameComparator<SpotGroup>())
            }
            d.items.addAll(items.map { MapListItem.Item(it) })
        }

        // Build Section Map
        var headerIndex: Int? = null
        // Maps each index to the index of the nearest header at or before it, so rows before the
        // first header get no entry. For example, with no featured or location rows, Spacer 0,
        // Header 1, MyItems 2, Spacer 3, Header 4, Item 5 gives 1→1, 2→1, 3→1, 4→4, 5→4.
        d.items.forEachIndexed { i, item ->
            if (item is MapListItem.SectionHeader) {
                headerIndex = i
            }
            headerIndex?.let { d.categoryCounts[i] = it }
        }

        // A single refresh runs after the whole list and section map are rebuilt.
        d.viewAdapter.notifyDataSetChanged()
    }

    private fun onGetConfigs(context: Context, timetableBanners: List<Any?>, result: Pair<LineupValue, Timetable>) {
        // If no state holder is set, the safe call skips the dispatch and the loaded result is
        // dropped. The new LineupState is built with a freshly created LineupFilter rather than
        // any earlier one.
        TenantUpdater.stateHolder?.dispatch(
            Action.LoadTimetable(
                LineupState(context, result.first.master, result.first.lineups, result.first.filterSections, LineupFilter()),
                result.second,
                timetableBanners as List<com.solbevia.fespli.model.Banner>
            )
        )
    }

    private fun onPartyDetailError(d: PartyDetailFragment, c: Context, reason: Throwable) {
        // party_detail_title is a format taking the party's name; the screen's title fills it in.
        val title = d.titleText
        d.showErrorDialog(c, title, reason)
    }

    private fun onGetShopOrderInfo(d: ShopOrderFragment, c: Context, reason: Throwable) {
        d.showErrorDialog(c, null, reason)
    }

    private fun onGetMerchDetail(d: MerchDetailFragment, c: Context, reason: Throwable) {
        d.showErrorDialog(c, null, reason)
    }

    private fun onApplyEvent(d: DrareLioFragment, c: Context, reason: Throwable) {
        d.showErrorDialog(c, null, reason)
    }

    private fun onReceivedAppleMusicToken(state: AppState, emit: (Event) -> Unit, token: AppleMusicToken) {
        // Stores an absolute expiry in milliseconds: the current time plus expiresIn times 1000.
        // An expiresIn of 3600 gives now plus 3,600,000 ms.
        token.expiresAt = Date().time + token.expiresIn * 1000
        // The user store already holds the token when the event goes out through the captured
        // emitter.
        state.stores.userStore.appleMusicToken = token
        emit.invoke(Event.ReceivedAppleMusicToken(token))
    }

    private fun onHandleUserAccount(d: UserAccountFragment, c: Context, reason: Throwable) {
        // The progress dialog, if any, is dismissed before the error dialog is shown.
        d.progressDialog?.dismiss()
        d.showErrorDialog(c, null, reason)
    }

    private fun onHandleUserVerification(d: UserVerificationConfirmFragment, c: Context, reason: Throwable) {
        d.showErrorDialog(c, null, reason)
    }

    private fun onDeleteImage(d: HtmlRenderer, key: String, reason: Throwable) {
        // On failure, only the downloader entry for this key is removed; the error itself is not
        // shown.
        d.downloaders.remove(key)
    }

    private fun onInviteParty(d: MainActivity, fragment: PelviTecSheet, party: Party) {
        // Shows the confirmation toast, then closes the invitation sheet.
        Toast.makeText(d, d.localizedString("party_invitation_accept_complete"), Toast.LENGTH_SHORT).show()
        fragment.dismiss()
    }

    private fun onInviteUser(d: PartyInvitationFragment, method: InvitationMethod, resource: APIResource<*, *, *>) {
        // The progress dialog is dismissed before the null check, so a resource that yields no
        // party ends with no dialog and no message.
        val party = PartyState.fromResource(resource)
        d.progressDialog?.dismiss()
        if (party != null) {
            try {
                when (method) {
                    InvitationMethod.URL -> d.inviteWithUrl(party)
                    InvitationMethod.QRCODE -> d.inviteWithQrCode(party)
                    InvitationMethod.UID -> d.inviteWithUid(party); else -> throw UnsupportedInvitationMethodException(method)
                }
            } catch (e: UnsupportedInvitationMethodException) {
                // If the fragment has no context, the failure ends here without a dialog.
                d.context?.let {
                    val title = d.screenTitle() ?: ""
                    // The message key comes from the method's name lowercased with Locale.ROOT, so
                    // URL gives party_invitation_method_url_not_supported in any device locale.
                    // Locale.ROOT keeps names such as UID from lowercasing to a dotless-i form
                    // under a Turkish locale.
                    val localizedMessage = it.localizedString("party_invitation_method_${method.name.lowercase(Locale.ROOT)}_not_supported")
                    d.showErrorDialog(it, title, Exception(localizedMessage))
                }
            }
        }
    }

    private fun onRegisterUser(d: UserRegistrationFragment, context: Context, reason: Throwable) {
        d.progressDialog?.dismiss()
        d.showErrorDialog(context, null, reason)
    }

    private fun onApplyPayment(d: ShopCartFragment, order: ShopOrder, succeeded: Boolean) {
        // A failed apply stops here and leaves shopOrder unchanged.
        if (!succeeded) return

        // The order is stored before confirmation. It stays stored even when the payment method ID
        // or client secret is missing, and in that case nothing else happens.
        d.shopOrder = order
        d.paymentSessionData?.paymentMethod?.id?.let { pm ->
            order.stripePaymentIntentClientSecret?.let { pi ->
                d.showProgress(d.requireContext(), null, d.requireContext().getString(R.string.progress_title))
                // Confirmation runs only when both the selected payment method ID and the order's
                // PaymentIntent client secret exist. The progress shown just before is not
                // dismissed here.
                d.stripe?.confirmPayment(d, ConfirmPaymentIntentParams.createWithPaymentMethodId(pm, pi))
            }
        }
    }

    override fun accept(o1: Any?) {
        // Every kind not listed here, including 0, 1, 2 and 9, lands in the last branch, which
        // casts owner to HtmlRenderer and arg to String.
        when (kind) {
            3 -> onInviteParty(owner as MainActivity, arg as PelviTecSheet, o1 as Party)
            4 -> onGetArtistDetail(owner as ArtistDetailFragment, arg as LineupItem, o1 as APIResource<*, *, *>)
            5 -> onGetCategories(owner as SpotCategoriesFragment, arg as MapState, o1 as List<Any>)
            6 -> onGetShopOrderInfo(owner as ShopOrderFragment, arg as Context, o1 as Throwable)
            7 -> onPartyDetailError(owner as PartyDetailFragment, arg as Context, o1 as Throwable)
            8 -> onInviteUser(owner as PartyInvitationFragment, arg as InvitationMethod, o1 as APIResource<*, *, *>)
            10 -> onReceivedAppleMusicToken(owner as AppState, arg as (Event) -> Unit, o1 as AppleMusicToken)
            11 -> onGetMerchDetail(owner as MerchDetailFragment, arg as Context, o1 as Throwable)
            12 -> onGetConfigs(owner as Context, arg as List<Any?>, o1 as Pair<LineupValue, Timetable>)
            13 -> onApplyPayment(owner as ShopCartFragment, arg as ShopOrder, o1 as Boolean)
            14 -> onApplyEvent(owner as DrareLioFragment, arg as Context, o1 as Throwable)
            15 -> onRegisterUser(owner as UserRegistrationFragment, arg as Context, o1 as Throwable)
            16 -> onHandleUserAccount(owner as UserAccountFragment, arg as Context, o1 as Throwable)
            17 -> onHandleUserVerification(owner as UserVerificationConfirmFragment, arg as Context, o1 as Throwable)
            else -> onDeleteImage(owner as HtmlRenderer, arg as String, o1 as Throwable)
        }
    }

    override fun invoke(o1: Any?) {
        // Kind 0 reports that audio was enabled, kind 1 reports a change of available commands,
        // and every other kind reports a video size change.
        when (kind) {
            0 -> {
                val event = owner as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val value = arg as com.google.android.exoplayer2.decoder.DecoderCounters
                val listener = o1 as com.google.android.exoplayer2.analytics.AnalyticsListener
                // Both the audio-specific and the generic decoder callback are called, so a
                // listener that overrides either one receives the event.
                listener.onAudioEnabled(event, value)
                listener.onDecoderEnabled(event, 1, value)
            }
            1 -> {
                (o1 as com.google.android.exoplayer2.analytics.AnalyticsListener).onAvailableCommandsChanged(owner as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime, arg as com.google.android.exoplayer2.Player.Commands)
            }
            else -> {
                val event = owner as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val value = arg as com.google.android.exoplayer2.video.VideoSize
                val listener = o1 as com.google.android.exoplayer2.analytics.AnalyticsListener
                listener.onVideoSizeChanged(event, value)
                // The second call passes the VideoSize fields one by one, for listeners that
                // override the per-field overload.
                listener.onVideoSizeChanged(event, value.width, value.height, value.unappliedRotationDegrees, value.pixelWidthHeightRatio)
            }
        }
    }

    /**
     * kind is not consulted. The call is forwarded with the captured adapter and view holder, and
     * its Boolean is returned as whether the command was handled.
     */
    override fun perform(view: View, arguments: androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments?): Boolean {
        return PaymentMethodsAdapter.e(
            owner as PaymentMethodsAdapter,
            arg as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder,
            view,
            arguments
        )
    }

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        // kind is not consulted; arg is forwarded uncast together with the completed task.
        DefaultGooglePayRepository.a(owner as DefaultGooglePayRepository, arg, task)
    }

    /**
     * Serves as an RxJava mapping step: the incoming user's ID leads to a playlist-creation call,
     * and that call's result is returned unchanged as the mapped value. Only the name is taken
     * from the captured parameters, and kind is not consulted.
     */
    override fun apply(o1: Any): Any? {
        val parameters = arg as PlaylistMakerParameters
        return ((owner as PlaylistMaker).client as SpotifyApiClient).playlistApi.createPlaylist(
            (o1 as SpotifyPrivateUser).id,
            SpoitfyCreatePlaylistParams(parameters.name, true, false, null)
        )
    }
}
