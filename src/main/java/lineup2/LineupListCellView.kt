/*
 * Fills a reusable list row with one lineup item, following the same steps as the grid cell but
 * with a different layout. It hides the time and stage views when they have no text, always sets
 * the more label text, and uses the single-row like drawables. It also computes the thumbnail
 * height itself from its width. A compact flag, set by bindCompact, lets onClick send taps on the
 * row to onCompactItemClicked instead of onItemClicked.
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
import app.analytics.event.loadImage
import app.state2.LineupItem
import app.util.colorRes
import app.util.dpToPx
import app.util.drawableByName
import app.util.hide
import app.util.setTextOrHide
import app.util.show
import app.util.storeOf
import app.util.stringByName
import app.util.themeColorOrNull
import com.solbevia.fespli.view.TagView
import jp.co.renvibex.rsr.RSR.R

class LineupListCellView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AdapterFactory(context, null, defStyle), View.OnClickListener {
    val container: View
    val artistNameText: TextView
    val startTimeText: TextView
    val stageText: TextView
    val moreText: TextView
    val likeButton: ImageButton
    val thumbImage: ImageView
    val tagsLayout: LinearLayout
    var listener: ArtistClickListener? = null
    /**
     * This flag is only ever set to true, by bindCompact. onClick reads it to choose the callback
     * for taps on the row.
     */
    var compact: Boolean = false

    /**
     * The layout is inflated unattached and then added as the only child, so the lookups below
     * find views inside it.
     */
    init {
        container = LayoutInflater.from(context).inflate(
            R.layout.lineup_recycler_view_list_cell,
            this
            , false
        )
        addView(container)

        artistNameText = findViewById(R.id.lineup_recycler_view_list_cell_artist_name_text)
        startTimeText = findViewById(R.id.lineup_recycler_view_list_cell_start_time_text)
        stageText = findViewById(R.id.lineup_recycler_view_list_cell_stage_text)
        moreText = findViewById(R.id.lineup_recycler_view_list_cell_more_text)
        likeButton = findViewById(R.id.lineup_recycler_view_list_cell_like_image_button)
        thumbImage = findViewById(R.id.lineup_recycler_view_list_cell_thumb_image)
        tagsLayout = findViewById(R.id.lineup_recycler_view_list_cell_tags)
    }

    override fun bind(item: LineupItem, hasSchedule: Boolean, clickListener: ArtistClickListener?) {
        listener = clickListener
        // Both the container and the like button carry the item in their tag, and onClick reads it
        // back from there.
        container.tag = item
        container.setOnClickListener(this)

        // A named theme color wins. The color resource is used only when the theme lookup returns
        // null.
        thumbImage.setBackgroundColor(context.themeColorOrNull("artistImageBackground") ?: context
            .colorRes(R.color.artistImageBackground))
        artistNameText.setTextColor(context.themeColorOrNull("textColorSecondary") ?: context
            .colorRes(R.color.textColorSecondary))
        startTimeText.setTextColor(context.themeColorOrNull("textColorTertiary") ?: context
            .colorRes(R.color.textColorTertiary))
        stageText.setTextColor(context.themeColorOrNull("textColorTertiary") ?: context.colorRes
            (R.color.textColorTertiary))
        moreText.setTextColor(context.themeColorOrNull("textColorTertiary") ?: context.colorRes
            (R.color.textColorTertiary))

        artistNameText.text = item.name
        // Only the first timetable entry feeds these texts. With no entries, setTextOrHide
        // receives null for both.
        val timetableItem = item.timetableItems.firstOrNull()
        startTimeText.setTextOrHide(timetableItem?.time)
        stageText.setTextOrHide(timetableItem?.stage)
        // The tag row is emptied first so that a rebind does not append to chips from an earlier
        // item.
        tagsLayout.removeAllViews()

        item.tags.orEmpty().withIndex().forEach { pair ->
            val tag = pair.value
            val tagView = TagView(this@LineupListCellView.context)
            tagView.bindTag(tag, context)
            val llp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The start margin is skipped only for index 0, so two tags give 0 and 2dp. Top and
            // bottom margins are 2dp for every chip.
            if (pair.index != 0) llp.marginStart =
                dpToPx(context, 2f).toInt()
            llp.topMargin = dpToPx(context, 2f).toInt()
            llp.bottomMargin = dpToPx(context, 2f).toInt()
            tagView.layoutParams = llp

            tagsLayout.addView(tagView)
        }

        // The label text is set first, but the count check below then decides visibility: it is
        // shown only for two or more timetable entries.
        moreText.setTextOrHide(context.stringByName("more_label"))
        if (item.timetableItems.size > 1) {
            moreText.show()
        } else {
            moreText.hide()
        }

        // The like drawable depends on hasHeadliner(), using the single-row variants of the active
        // and inactive names.
        val likeDrawableName = if (item.hasHeadliner())
            "like_lineup_single_active"
        else
            "like_lineup_single_inactive"
        likeButton.background = context.drawableByName(likeDrawableName)
        likeButton.tag = item
        likeButton.setOnClickListener(this)

        // The like button is hidden when the item has no timetable entries.
        if (item.timetableItems.isNotEmpty()) {
            likeButton.show()
        } else {
            likeButton.hide()
        }

        // The height is derived from the current layout width divided by the tenant ratio. A width
        // of 300 with a ratio of 1.5 gives a height of 200. When no ratio is set, the sizes stay
        // untouched.
        context.storeOf()?.state?.tenant?.artistImageAspectRatio?.apply {
            val llp = thumbImage.layoutParams as LinearLayout.LayoutParams
            llp.height = (llp.width / this).toInt()
            thumbImage.layoutParams = llp
        }

        thumbImage.scaleType = ImageView.ScaleType.FIT_CENTER
        thumbImage.loadImage(item.thumbnail, placeholder = context.drawableByName("no_image"))
    }

    override fun bindCompact(item: LineupItem, listener: ArtistClickListener?) {
        // The flag is set before binding, so onClick later routes row taps to
        // onCompactItemClicked. Compact binds pass hasSchedule true.
        this.compact = true
        bind(item, true, listener)
    }

    override fun onClick(v: View?) {
        v ?: return
        // A click is ignored unless the view carries a LineupItem. The like id wins first, then
        // the compact flag, and otherwise the call goes to onItemClicked.
        val item = v.tag as? LineupItem ?: return
        if (v.id == R.id.lineup_recycler_view_list_cell_like_image_button) {
            listener?.onLikeClicked(item)
        } else if (this@LineupListCellView.compact) {
            listener?.onCompactItemClicked(item)
        } else {
            listener?.onItemClicked(item)
        }
    }
}
