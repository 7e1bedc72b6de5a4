/*
 * Builds a list-row cell that inflates its layout into itself, fills it from a LineupItem and
 * routes taps to an ArtistClickListener. bind keeps the listener and tags the root view and like
 * button with the item, so onClick can read it back from the tapped view. bindCompact sets
 * singleMode before calling bind, which changes root taps to onCompactItemClicked. The thumbnail
 * height is derived from its layout width and the tenant's aspect ratio.
 */
package lineup2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solbevia.fespli.view.TagView
import app.util.dpToPx
import extensions.getColor
import extensions.getColorOrNull
import extensions.getDrawableByName
import extensions.getStore
import extensions.gone
import extensions.visible
import app.analytics.event.loadImage
import jp.co.renvibex.rsr.RSR.R
import app.state2.LineupItem
import app.state.AppState

class MerchListCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdapterFactory(context, attrs, defStyleAttr), View.OnClickListener {
    private val rootView: View
    private val thumbImage: ImageView
    private val artistNameText: TextView
    private val likeButton: ImageButton
    private var listener: ArtistClickListener? = null
    /**
     * Set by bindCompact; while true, a root tap calls onCompactItemClicked instead of
     * onItemClicked.
     */
    private var singleMode = false
    private val tagsLayout: LinearLayout

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.lineup_recycler_view_merch_list_cell, this, false)
        addView(rootView)

        artistNameText = findViewById(R.id.lineup_recycler_view_merch_list_cell_artist_name_text)
        likeButton = findViewById(R.id.lineup_recycler_view_merch_list_cell_like_image_button)
        thumbImage = findViewById(R.id.lineup_recycler_view_merch_list_cell_thumb_image)
        tagsLayout = findViewById(R.id.lineup_recycler_view_merch_list_cell_tags)
    }

    override fun bind(item: LineupItem, preview: Boolean, listener: ArtistClickListener?) {
        this.listener = listener

        rootView.tag = item
        rootView.setOnClickListener(this)

        thumbImage.setBackgroundColor(getColorOrNull(context, "artistImageBackground") ?: getColor(context, R.color.artistImageBackground))
        artistNameText.setTextColor(getColorOrNull(context, "textColorSecondary") ?: getColor(context, R.color.textColorSecondary))

        artistNameText.text = item.name

        // Clearing first stops chips from a previous item piling up on rebind.
        tagsLayout.removeAllViews()

        // Null tags add no chips, and this row adds no placeholder either, so an untagged item
        // leaves the row empty.
        item.tags?.withIndex()?.forEach { (idx, tag) ->
            val tagView = TagView(context)
            tagView.bindTag(tag, context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (idx != 0) {
                params.marginStart = dpToPx(context, 2.0F).toInt()
            }
            params.topMargin = dpToPx(context, 2.0F).toInt()
            params.bottomMargin = dpToPx(context, 2.0F).toInt()

            tagView.layoutParams = params
            tagsLayout.addView(tagView as View)
        }

        // These are the "single" variants of the like drawables, chosen by hasHeadliner.
        if (item.hasHeadliner()) {
            likeButton.background = getDrawableByName(context, "like_lineup_single_active")
        } else {
            likeButton.background = getDrawableByName(context, "like_lineup_single_inactive")
        }
        likeButton.tag = item
        likeButton.setOnClickListener(this)

        // The like button is shown only for items that have timetable items.
        if (item.timetableItems.isEmpty()) {
            gone(likeButton)
        } else {
            visible(likeButton)
        }

        (context.getStore()?.state as AppState?)?.tenant?.artistImageAspectRatio?.let {
            with(thumbImage.layoutParams as LinearLayout.LayoutParams) {
                height = (width / it).toInt()
                thumbImage.layoutParams = this
            }
        }
        thumbImage.scaleType = ImageView.ScaleType.FIT_CENTER
        thumbImage.loadImage(item.thumbnail, placeholder = getDrawableByName(context, "no_image"))
    }

    /**
     * Sets the flag before bind so later root taps are routed as compact.
     */
    override fun bindCompact(item: LineupItem, listener: ArtistClickListener?) {
        this.singleMode = true
        bind(item, true, listener)
    }

    /**
     * The like button id is checked first, so a like tap reaches onLikeClicked even in singleMode.
     * A view without a LineupItem tag is ignored.
     */
    override fun onClick(v: View?) {
        (v?.tag as? LineupItem)?.let { lineupItem ->
            when {
                v.id == R.id.lineup_recycler_view_merch_list_cell_like_image_button -> listener?.onLikeClicked(lineupItem)
                singleMode -> listener?.onCompactItemClicked(lineupItem)
                else -> listener?.onItemClicked(lineupItem)
            }
        }
    }
}
