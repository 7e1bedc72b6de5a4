/*
 * Renders an artist detail screen as a RecyclerView list built from a list of ArtistDetailItem
 * values. getItemViewType turns each item's subclass into an ArtistDetailAdapterType ordinal, and
 * onCreateViewHolder turns that ordinal back into the enum and builds the matching holder.
 * onBindViewHolder checks both the holder class and the item subclass before filling views.
 * Colors, strings and drawables from the app state reach the data bindings only when a holder is
 * created, so binding writes only per-item content. The navigator goes to most holders, while the
 * HTML renderer and the link listener reach only the description holder.
 */
package artist.detail

import app.analytics.event.loadImage
import app.dispatch.TaskRunnable
import app.reservation.PriceFormatter
import app.settings.BindingInflater
import app.host.FactoryRegistry
import lineup.LineupCarouselAdapter
import app.util.dpToPx
import app.helpers.getAppState
import extensions.getColor
import app.helpers.getColorCompat
import extensions.getDrawableByName
import util.getStringByName
import app.helpers.makeInvisible

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AbstractButtonTextBinding
import app.databinding.ColorsRecyclerBinding
import app.databinding.SectionHeaderBinding3
import app.databinding.StringsRecyclerBinding
import app.databinding.TextColorsBinding2

import com.solbevia.fespli.view.TagView

import app.state.AppState

import app.ui.HtmlRenderer
import app.ui.LinkMovementHelper

import app.viewtype.ArtistDetailAdapterType
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_DESCRIPTION
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_HEADER
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_LINK
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_RELATED_ARTISTS
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_SECTION_HEADER
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_TIMETABLE
import app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_VIDEOS

import jp.co.renvibex.rsr.RSR.R

import app.state2.LinkTypes

import java.util.Locale

open class ArtistDetailAdapter(
        val items: List<ArtistDetailItem>,
        val textClickHandler: HtmlRenderer,
        val navigator: ArtistDetailListener,
        val linkMovementListener: LinkMovementHelper.ItemListener
) : RecyclerView.Adapter<ArtistDetailViewHolder>() {

    /**
     * A view type that is not an ordinal of ArtistDetailAdapterType makes first() throw
     * NoSuchElementException. The app state may be null, and then every binding gets null colors,
     * strings or drawables. Because these values are bound only here, a recycled holder keeps the
     * values it was created with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistDetailViewHolder {
        val appState = parent.context.getAppState<AppState>()
        return ArtistDetailAdapterType.values().first { it.ordinal == viewType }.let {
            when (it) {
                ARTIST_DETAIL_HEADER -> {
                    // The header and the timetable holders are built without a data binding, so
                    // they get no app-state values here.
                    val view = app.artist.ArtistDetailHeaderView(parent.context, null, 0, 4)
                    CustomViewHolder(view)
                }
                ARTIST_DETAIL_TIMETABLE -> {
                    val view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_detail_timetable, parent, false)
                    TimetableViewHolder(view, navigator)
                }
                ARTIST_DETAIL_DESCRIPTION -> {
                    val binding = BindingInflater.inflateBinding<AbstractButtonTextBinding>(
                            parent,
                            R.layout.artist_detail_description
                    )
                    binding.setColors(appState?.colors)
                    binding.setStrings(appState?.strings)
                    // executePendingBindings applies the bound values now instead of on the next
                    // frame, so the views are styled before the holder is returned.
                    binding.executePendingBindings()
                    DescriptionViewHolder(binding.root, textClickHandler, navigator, linkMovementListener)
                }
                ARTIST_DETAIL_SECTION_HEADER -> {
                    val binding = BindingInflater.inflateBinding<TextColorsBinding2>(parent, R.layout.artist_detail_section_header)
                    binding.setColors(appState?.colors)
                    binding.executePendingBindings()
                    SectionHeaderViewHolder(binding.root)
                }
                ARTIST_DETAIL_LINK -> {
                    val binding = BindingInflater.inflateBinding<SectionHeaderBinding3>(parent, R.layout.artist_detail_link)
                    binding.setColors(appState?.colors)
                    binding.setDrawables(appState?.drawables)
                    binding.executePendingBindings()
                    LinkViewHolder(binding.root, navigator)
                }
                ARTIST_DETAIL_VIDEOS -> {
                    val binding = BindingInflater.inflateBinding<ColorsRecyclerBinding>(parent, R.layout.artist_detail_videos)
                    binding.setColors(appState?.colors)
                    binding.executePendingBindings()
                    VideosCarouselViewHolder(binding.root, navigator)
                }
                ARTIST_DETAIL_RELATED_ARTISTS -> {
                    val binding = BindingInflater.inflateBinding<StringsRecyclerBinding>(
                            parent,
                            R.layout.artist_detail_related_artists
                    )
                    binding.setStrings(appState?.strings)
                    binding.setColors(appState?.colors)
                    binding.executePendingBindings()
                    RelatedArtistsViewHolder(binding.root, navigator)
                }
            }
        }
    }

    /**
     * Each branch binds only when the item has the subclass expected for that holder. On a
     * mismatch the holder keeps whatever it showed before. Holders and items stay matched only
     * because getItemViewType and onCreateViewHolder use the same enum.
     */
    override fun onBindViewHolder(holder: ArtistDetailViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CustomViewHolder -> {
                if (item is ArtistDetailItem.Header) {
                    holder.view.apply {
                        // Uses the color named artistImageBackground from the context lookup, and
                        // the color resource when that lookup returns null.
                        imageView.setBackgroundColor(
                                context.getColor("artistImageBackground") ?: context.getColorCompat(R.color.artistImageBackground)
                        )
                        // Loads the detail image, or the lineup thumbnail when the detail has
                        // none. On a first bind, with no drawable yet, no_image is passed as the
                        // error image. On a rebind, the drawable already shown, FIT_CENTER and the
                        // current scale type are passed to loadImage.
                        if (imageView.drawable == null) {
                            imageView.loadImage(
                                    item.detail.image ?: item.lineupItem.thumbnail,
                                    error = context.getDrawableByName("no_image")
                            )
                        } else {
                            imageView.loadImage(
                                    item.detail.image ?: item.lineupItem.thumbnail,
                                    imageView.drawable,
                                    ImageView.ScaleType.FIT_CENTER,
                                    imageView.scaleType
                            )
                        }
                        nameText.text = item.detail.name
                        PriceFormatter.applyTextColorSecondary(nameText)
                        // Runs only when the tenant sets an aspect ratio. Its toString() becomes
                        // the ConstraintLayout dimension ratio, so the cast needs the image to sit
                        // in a ConstraintLayout. Reassigning layoutParams makes the view lay out
                        // again; without a tenant value, the ratio from the layout or from an
                        // earlier bind stays.
                        context.getAppState<AppState>()?.tenant?.artistImageAspectRatio?.let {
                            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.dimensionRatio = it.toString()
                            imageView.layoutParams = layoutParams
                        }
                        // Clearing first keeps tags from piling up when a recycled header is bound
                        // again; null tags leave the row empty.
                        tagsLayout.removeAllViews()
                        item.detail.tags?.forEach { tag ->
                            val view = TagView(context)
                            view.bindTag(tag, context)
                            // Auto-size the tag title between 8sp and 12sp in 1sp steps
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                    view.titleView, 8, 12, 1, 2
                            )
                            view.titleView.textSize = 12f
                            view.setCornerRadius(view.context.dpToPx(4f))
                            view.invalidate()
                            // Each tag gets 2dp start, top and bottom margins and no end margin,
                            // so neighbouring tags end up 2dp apart.
                            view.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .apply {
                                        marginStart = context.dpToPx(2f).toInt()
                                        topMargin = context.dpToPx(2f).toInt()
                                        bottomMargin = context.dpToPx(2f).toInt()
                                    }
                            tagsLayout.addView(view)
                            tagsLayout.invalidate()
                        }
                    }
                }
            }
            is TimetableViewHolder -> {
                if (item is ArtistDetailItem.Timetable) {
                    // The holder's listener binds the timetable content and also receives the
                    // navigator.
                    holder.listener.bindArtist(item, holder.navigator)
                }
            }
            is DescriptionViewHolder -> {
                if (item is ArtistDetailItem.Description) {
                    // Turns the item's HTML into spanned text and installs a LinkMovementHelper
                    // built on the holder's URL listener, so links in that text respond to taps.
                    holder.descriptionText.text = holder.simpleHtml.toSpanned(item.text)
                    holder.descriptionText.movementMethod = LinkMovementHelper(holder.urlClickListener)
                    holder.seeAllButton.setOnClickListener(holder)
                    // Every bind resets the text to its full, unclipped form with the see-all row
                    // hidden, so a recycled holder drops the state of an earlier item. Only items
                    // not yet expanded queue a TaskRunnable for the holder. Posting it on
                    // seeAllContainer runs it later on the UI thread, after this bind returns.
                    holder.seeAllContainer.makeInvisible()
                    holder.descriptionText.ellipsize = null
                    holder.descriptionText.maxLines = Int.MAX_VALUE
                    if (!item.expanded) {
                        holder.seeAllContainer.post(TaskRunnable(holder, 9))
                    }
                }
            }
            is SectionHeaderViewHolder -> {
                if (item is ArtistDetailItem.SectionHeader) {
                    holder.title.text = item.title
                }
            }
            is LinkViewHolder -> {
                if (item is ArtistDetailItem.Link) {
                    // The icon is looked up by the link type's name, lowercased with Locale.ROOT
                    // so the drawable name does not change with the device language.
                    holder.icon.setImageDrawable(
                            holder.root.context.getDrawableByName(
                                    LinkTypes.nameOf(item.link.linkType).lowercase(Locale.ROOT)
                            )
                    )
                    // Link type 1 takes its title from the string named
                    // artist_detail_official_website; every other type uses LinkTypes.displayName.
                    holder.title.text =
                            when (item.link.linkType) {
                                1 -> {
                                    holder.root.context.getStringByName("artist_detail_official_website")
                                }
                                else -> {
                                    LinkTypes.displayName(item.link.linkType)
                                }
                            }
                    // The link object is stored on the clickable view's tag, and the holder itself
                    // is that view's click listener.
                    holder.background.tag = item.link
                    holder.background.setOnClickListener(holder)
                }
            }
            is VideosCarouselViewHolder -> {
                if (item is ArtistDetailItem.Videos) {
                    // A new VideosAdapter is created on every bind, built from the current item,
                    // and the holder's own layout manager is reattached.
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager = holder.layoutManager
                    holder.recyclerView.adapter = VideosAdapter(item, holder)
                    holder.recyclerView.isFocusable = false
                }
            }
            is RelatedArtistsViewHolder -> {
                if (item is ArtistDetailItem.RelatedArtists) {
                    holder.recyclerView.setHasFixedSize(true)
                    holder.recyclerView.layoutManager = holder.layoutManager
                    holder.recyclerView.isFocusable = false
                    // An adapter already attached to the nested list is only notified. A
                    // LineupCarouselAdapter with this item's lineup is created only when there is
                    // no adapter yet. The run block is reached only for a null adapter, because
                    // notifyDataSetChanged returns Unit.
                    holder.recyclerView.adapter?.notifyDataSetChanged() ?: run {
                        holder.recyclerView.adapter = LineupCarouselAdapter(
                                item.lineupItems,
                                holder
                        )
                    }
                }
            }
        }
    }

    /**
     * Payloads are ignored, so every partial update does a full bind of the position.
     */
    override fun onBindViewHolder(holder: ArtistDetailViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    /**
     * The when is an expression, so it must cover every ArtistDetailItem subclass. A new subclass
     * needs an entry here and a branch in onCreateViewHolder. Both methods read ordinals of the
     * same enum, so reordering its constants keeps them matched.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ArtistDetailItem.Header -> ARTIST_DETAIL_HEADER
            is ArtistDetailItem.Timetable -> ARTIST_DETAIL_TIMETABLE
            is ArtistDetailItem.Description -> ARTIST_DETAIL_DESCRIPTION
            is ArtistDetailItem.SectionHeader -> ARTIST_DETAIL_SECTION_HEADER
            is ArtistDetailItem.Link -> ARTIST_DETAIL_LINK
            is ArtistDetailItem.Videos -> ARTIST_DETAIL_VIDEOS
            is ArtistDetailItem.RelatedArtists -> ARTIST_DETAIL_RELATED_ARTISTS
        }.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
