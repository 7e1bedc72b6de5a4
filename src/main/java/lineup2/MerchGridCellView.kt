/*
 * Builds a grid cell that inflates its layout into itself, fills it from a LineupItem (name, tag
 * chips, like button, thumbnail) and forwards taps to an ArtistClickListener. bind stores the
 * listener and puts the item in the tag of both the root view and the like button. onClick then
 * reads the item back from the tapped view's tag and picks a callback by view id. bindCompact is
 * bind with preview set. Each bind clears the tag row first, so a rebound cell starts from an
 * empty row.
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
import androidx.constraintlayout.widget.ConstraintLayout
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

class MerchGridCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdapterFactory(context, attrs, defStyleAttr), View.OnClickListener {
    private val rootView: View
    private val thumbImage: ImageView
    private val artistNameText: TextView
    private val likeButton: ImageButton
    /**
     * Replaced on every bind; while null, taps reach no callback.
     */
    private var listener: ArtistClickListener? = null
    private val tagsLayout: LinearLayout

    init {
        // Inflated with attachToRoot false and then added by addView, so the inflated view becomes
        // this cell's single child.
        rootView = LayoutInflater.from(context).inflate(R.layout.lineup_recycler_view_merch_grid_cell, this, false)
        addView(rootView)

        artistNameText = findViewById(R.id.lineup_recycler_view_merch_grid_cell_artist_name_text)
        likeButton = findViewById(R.id.lineup_recycler_view_merch_grid_cell_like_image_button)
        thumbImage = findViewById(R.id.lineup_recycler_view_merch_grid_cell_thumb_image)
        tagsLayout = findViewById(R.id.lineup_recycler_view_merch_grid_cell_tags)
    }

    override fun bind(item: LineupItem, preview: Boolean, listener: ArtistClickListener?) {
        this.listener = listener

        // Keeping the item in the view tag lets onClick recover it without a separate field.
        rootView.tag = item
        rootView.setOnClickListener(this)

        // A colour looked up by name wins; the packaged resource colour is used only when
        // getColorOrNull returns null.
        thumbImage.setBackgroundColor(getColorOrNull(context, "artistImageBackground") ?: getColor(context, R.color.artistImageBackground))
        artistNameText.setTextColor(getColorOrNull(context, "textColorSecondary") ?: getColor(context, R.color.textColorSecondary))

        artistNameText.text = item.name

        // Without this, rebinding a cell would append the new chips after the old ones.
        tagsLayout.removeAllViews()

        val tags = item.tags ?: emptyList()
        tags.withIndex().forEach {
            val idx = it.index
            val tag = it.value
            val tagView = TagView(context)
            tagView.bindTag(tag, context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The first chip gets no start margin, so three tags get start margins of 0, 2dp and
            // 2dp.
            if (idx != 0) {
                params.marginStart = dpToPx(context, 2.0F).toInt()
            }
            params.topMargin = dpToPx(context, 2.0F).toInt()
            params.bottomMargin = dpToPx(context, 2.0F).toInt()

            tagView.layoutParams = params
            tagsLayout.addView(tagView as View)
        }

        // Placeholder tag keeps the row height when the item has no tags
        if (tags.isEmpty() && !preview) {
            // Built only for a full bind: bindCompact passes preview true, which leaves an
            // untagged compact cell with an empty row.
            val tagView = TagView(context)
            tagView.applyContent(null, "dummy", 0, 0)

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.marginStart = dpToPx(context, 2.0F).toInt()
            params.topMargin = dpToPx(context, 2.0F).toInt()
            params.bottomMargin = dpToPx(context, 2.0F).toInt()

            tagView.layoutParams = params
            tagsLayout.addView(tagView as View)
        }

        // The heart drawable follows hasHeadliner, so it is reset on every bind rather than kept
        // from a previous item.
        if (item.hasHeadliner()) {
            likeButton.background = getDrawableByName(context, "like_lineup_active")
        } else {
            likeButton.background = getDrawableByName(context, "like_lineup_inactive")
        }
        likeButton.tag = item
        likeButton.setOnClickListener(this)

        // The like button is shown only for items that have timetable items.
        if (item.timetableItems.isEmpty()) {
            gone(likeButton)
        } else {
            visible(likeButton)
        }

        thumbImage.scaleType = ImageView.ScaleType.FIT_CENTER
        thumbImage.loadImage(item.thumbnail, placeholder = getDrawableByName(context, "no_image"))

        (context.getStore()?.state as AppState?)?.tenant?.artistImageAspectRatio?.let {
            with(thumbImage.layoutParams as ConstraintLayout.LayoutParams) {
                dimensionRatio = it.toString()
                thumbImage.layoutParams = this
            }
        }
    }

    /**
     * Same wiring as bind, with preview true so no placeholder chip is added.
     */
    override fun bindCompact(item: LineupItem, listener: ArtistClickListener?) {
        bind(item, true, listener)
    }

    /**
     * A view whose tag is not a LineupItem is ignored. The like button's id goes to onLikeClicked,
     * and any other tagged view (the root) goes to onItemClicked.
     */
    override fun onClick(v: View?) {
        (v?.tag as? LineupItem)?.let { lineupItem ->
            if (v.id == R.id.lineup_recycler_view_merch_grid_cell_like_image_button) {
                listener?.onLikeClicked(lineupItem)
            } else {
                listener?.onItemClicked(lineupItem)
            }
        }
    }
}
