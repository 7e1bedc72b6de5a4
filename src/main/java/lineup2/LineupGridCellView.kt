/*
 * Fills a reusable grid cell with one lineup item: the artist name, the first timetable slot, tag
 * chips, a like button and a thumbnail. The layout is inflated once in init and its child views
 * are cached, and bind can then be called again and again on the same cell. Both the cell
 * container and the like button store the bound item in their tag and route clicks to onClick,
 * which tells them apart by view id and forwards the item to the listener from the most recent
 * bind.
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
import app.analytics.event.loadImage
import app.state2.LineupItem
import app.util.colorRes
import app.util.dpToPx
import app.util.drawableByName
import app.util.hide
import app.util.show
import app.util.storeOf
import app.util.themeColorOrNull
import com.solbevia.fespli.view.TagView
import jp.co.renvibex.rsr.RSR.R

class LineupGridCellView(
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
    /**
     * Replaced on every bind, and read only when a click happens, so clicks go to whichever
     * listener the latest bind supplied.
     */
    var listener: ArtistClickListener? = null

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the inflated root
     * becomes a child of this view and the findViewById calls below can reach its views.
     */
    init {
        container = LayoutInflater.from(context).inflate(
            R.layout.lineup_recycler_view_grid_cell,
            this
            , false
        )
        addView(container)

        artistNameText = findViewById(R.id.lineup_recycler_view_grid_cell_artist_name_text)
        startTimeText = findViewById(R.id.lineup_recycler_view_grid_cell_start_time_text)
        stageText = findViewById(R.id.lineup_recycler_view_grid_cell_stage_text)
        moreText = findViewById(R.id.lineup_recycler_view_grid_cell_more_text)
        likeButton = findViewById(R.id.lineup_recycler_view_grid_cell_like_image_button)
        thumbImage = findViewById(R.id.lineup_recycler_view_grid_cell_thumb_image)
        tagsLayout = findViewById(R.id.lineup_recycler_view_grid_cell_tags)
    }

    override fun bind(item: LineupItem, hasSchedule: Boolean, clickListener: ArtistClickListener?) {
        listener = clickListener
        // The item rides on the view tag so that onClick can get it back from the clicked view
        // without any index lookup.
        container.tag = item
        container.setOnClickListener(this)

        // Each color first tries the named theme attribute, and falls back to the matching color
        // resource only when that lookup returns null.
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
        // Only the first timetable entry is shown. With no entries, both texts are set to null
        // while the views stay visible.
        val data = item.timetableItems.firstOrNull()
        startTimeText.text = data?.time
        stageText.text = data?.stage

        // The tag row is cleared first so that chips from an earlier bind of this cell do not pile
        // up.
        tagsLayout.removeAllViews()
        val tags = item.tags ?: emptyList()
        tags.withIndex().forEach { pair ->
            val tag = pair.value
            val tagView = TagView(this@LineupGridCellView.context)
            tagView.bindTag(tag, context)
            val llp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first chip gets no start margin and each later one gets 2dp. With three tags,
            // the chips get start margins of 0, 2dp and 2dp. Every chip gets 2dp top and bottom.
            if (pair.index != 0) llp.marginStart =
                dpToPx(context, 2f).toInt()
            llp.topMargin = dpToPx(context, 2f).toInt()
            llp.bottomMargin = dpToPx(context, 2f).toInt()
            tagView.layoutParams = llp
            tagsLayout.addView(tagView)
        }
        // When there are no tags and no schedule, one extra chip filled through applyContent is
        // added, so the tag row still holds a view. bindCompact passes hasSchedule true, so this
        // branch never runs for compact binds.
        if (tags.isEmpty() && !hasSchedule) {
            val dummyTagView = TagView(this@LineupGridCellView.context)
            dummyTagView.applyContent(null, "dummy", 0, 0)
            val llp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            llp.marginStart = dpToPx(context, 2f).toInt()
            llp.topMargin = dpToPx(context, 2f).toInt()
            llp.bottomMargin = dpToPx(context, 2f).toInt()
            dummyTagView.layoutParams = llp
            tagsLayout.addView(dummyTagView)
        }

        // The more label appears only when there are at least two timetable entries, since only
        // the first one is displayed.
        if (item.timetableItems.size > 1) {
            moreText.show()
        } else {
            moreText.hide()
        }
        // The like background follows hasHeadliner(): the active drawable when it is true, the
        // inactive one otherwise.
        val likeDrawableName = if (item.hasHeadliner()) "like_lineup_active" else
            "like_lineup_inactive"
        likeButton.background = context.drawableByName(likeDrawableName)
        likeButton.tag = item
        likeButton.setOnClickListener(this)
        // An item with no timetable entries gets no like button.
        if (item.timetableItems.isNotEmpty()) {
            likeButton.show()
        } else {
            likeButton.hide()
        }

        thumbImage.scaleType = ImageView.ScaleType.FIT_CENTER
        thumbImage.loadImage(item.thumbnail, placeholder = context.drawableByName("no_image"))

        // The tenant ratio is written as a string into ConstraintLayout's dimensionRatio. A plain
        // number such as 1.5 is read as width over height, so a 300px-wide thumbnail would be
        // 200px tall. With no ratio, the layout parameters are left as they are.
        val ratio = context.storeOf()?.state?.tenant?.artistImageAspectRatio
        ratio?.apply {
            val llp = thumbImage.layoutParams as ConstraintLayout.LayoutParams
            llp.dimensionRatio = this.toString()
            thumbImage.layoutParams = llp
        }

    }

    override fun bindCompact(item: LineupItem, listener: ArtistClickListener?) {
        // A compact bind is just a full bind with hasSchedule forced to true. This cell keeps no
        // compact flag.
        bind(item, true, listener)
    }

    override fun onClick(v: View?) {
        v ?: return
        // Views without a LineupItem tag are ignored. The like button id picks onLikeClicked, and
        // any other tagged view, in practice the container, picks onItemClicked.
        val item = v.tag as? LineupItem ?: return
        if (v.id == R.id.lineup_recycler_view_grid_cell_like_image_button) {
            listener?.onLikeClicked(item)
        } else {
            listener?.onItemClicked(item)
        }
    }
}
