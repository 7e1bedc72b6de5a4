/*
 * A timetable header cell for a stage or stage group: an image or title on a rounded frame, nested
 * cells for sub-items, and one badge column per stage. bind rebuilds the nested cells recursively
 * and creates empty badge columns. bindBadges fills those columns and recurses into the nested
 * cells by index. layoutCells sizes and positions them. Both index into lists that bind creates,
 * so bind must run first with the same data.
 */
package app.timetable.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.databinding.RoundFrameBinding
import app.questionnaire.ViewUtils
import app.state2.Badge
import app.ui.BadgeView
import app.ui.Corner
import app.util.FragmentUtils
import com.solbevia.fespli.view.RoundFrameLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.co.renvibex.rsr.RSR.R
import unnamed.StageData2

/**
 * Represents a stage cell of the timetable
 */
class StageCell2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleRes) {

    /**
     * Nested cells in the order of item.items, so child i pairs with items[i] in bindBadges and
     * layoutCells.
     */
    val children = ArrayList<StageCell2>()

    /**
     * One column per entry of item.stages; column i holds the badges of stage i.
     */
    val badgesViews = ArrayList<LinearLayout>()

    /**
     * Initializers run in declaration order, so this inflates the layout into this view before the
     * findViewById properties below look up its views.
     */
    init {
        val binding: RoundFrameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.timetable_stage_cell, this, true)
        binding.setColors(ViewUtils.findStore(context)?.state?.colors)
        binding.executePendingBindings()
    }

    val titleContainer: RoundFrameLayout = findViewById(R.id.timetable_stage_cell_title_container)

    val titleView: AppCompatTextView = findViewById(R.id.timetable_stage_cell_title)

    val imageView: ImageView = findViewById(R.id.timetable_stage_cell_image)

    val badgesContainer: FrameLayout = findViewById(R.id.timetable_stage_cell_badges)

    fun bind(item: StageData2, layouts: List<Corner>) {
        // Removing the previous nested cells keeps a rebound cell from stacking old ones.
        children.forEach { removeView(it) }
        children.clear()

        val colors = item.headerColors(context)

        titleContainer.setCornerRadius(ViewUtils.dpToPxForView(this, 6f))
        titleContainer.setRoundCorners(layouts.toTypedArray())

        // The parsed uri only decides whether to load; Picasso gets the raw url and swaps image
        // and title on success or error.
        val uri = item.image?.url?.let { FragmentUtils.parseUri(it) }
        if (uri != null) {
            Picasso.get()
                    .load(item.image?.url)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                            ViewUtils.show(imageView)
                            ViewUtils.makeInvisible(titleView)
                        }

                        override fun onError(exception: java.lang.Exception) {
                            ViewUtils.makeInvisible(imageView)
                            ViewUtils.show(titleView)
                        }
                    })
        } else {
            // Cancelling stops a load started by an earlier bind from filling this view later.
            Picasso.get().cancelRequest(imageView)
            ViewUtils.makeInvisible(imageView)
            ViewUtils.show(titleView)
        }

        titleView.text = item.title
        titleView.setTextColor(colors.headerText)
        titleContainer.setBackgroundColor(colors.headerBg)

        item.items.forEach { stageOrGroup ->
            StageCell2(context).also {
                // Nested cells are bound with an empty corner list.
                it.bind(stageOrGroup, arrayListOf())
                addView(it)
                children.add(it)
            }
        }

        // Old columns are replaced by empty ones, one per stage, which stay blank until bindBadges
        // runs.
        badgesViews.forEach(badgesContainer::removeView)
        badgesViews.clear()
        item.stages.forEach { _ ->
            LinearLayout(context).also {
                it.orientation = LinearLayout.VERTICAL
                it.gravity = Gravity.CENTER
                badgesContainer.addView(it)
                badgesViews.add(it)
            }
        }

    }

    fun bindBadges(data: StageData2, timetableStages: HashMap<Int, List<Badge>>) {
        // A stage uses column 0, and a group uses column i for its stage i. A stage id missing
        // from the map yields an empty list, which clears that column.
        when (data) {
            is StageData2.StageItem -> {
                setBadges(0, timetableStages[data.stage.id] ?: emptyList())
            }
            is StageData2.GroupItem -> {
                val items = data.items
                data.stages.forEachIndexed { i, timetableStage ->
                    setBadges(i, timetableStages[timetableStage.id] ?: emptyList())
                }
                children.forEachIndexed { i, item ->
                    item.bindBadges(items[i], timetableStages)
                }
            }
        }
    }

    private fun setBadges(index: Int, badges: List<Badge>) {
        badgesViews[index].apply {
            // Clearing first keeps rebinding from duplicating badges.
            removeAllViews()
            badges.forEach { badge ->
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPxForView(this@StageCell2, 16f).toInt()).apply {
                    marginStart = ViewUtils.dpToPxForView(this@StageCell2, 2f).toInt()
                    marginEnd = ViewUtils.dpToPxForView(this@StageCell2, 2f).toInt()
                    topMargin = ViewUtils.dpToPxForView(this@StageCell2, 1f).toInt()
                    bottomMargin = ViewUtils.dpToPxForView(this@StageCell2, 1f).toInt()
                }.let { layoutParams ->
                    BadgeView(context, null, 0, 4).also {
                        // If the windowBackground theme attribute does not resolve, 0 is passed.
                        it.bind(badge.title, badge.titleColor, ViewUtils.resolveColor(context, "windowBackground") ?: 0)
                        it.layoutParams = layoutParams
                        it.cardElevation = 8f
                        addView(it)
                    }
                }
            }

        }
    }

    fun layoutCells(data: StageData2, cellWidth: Float, cellHeight: Float, contentHeight: Float, headerHeight: Float) {
        val items = data.items
        var start = 0f

        // children
        for (i in 0 until children.size) {
            // Child i starts at the sum of earlier full widths but is headerHeight narrower. For
            // example, cellWidth 100, spans 2 and 1, and headerHeight 10 give widths 190 at 0 and
            // 90 at 200.
            val width = items[i].span * cellWidth
            val childHeight = cellHeight - contentHeight
            children[i].layoutParams = FrameLayout.LayoutParams((width - headerHeight).toInt(), FrameLayout.LayoutParams.MATCH_PARENT).also {
                it.leftMargin = start.toInt()
                it.topMargin = contentHeight.toInt()
            }
            // The child gets the height below contentHeight, split by its depth for its own
            // content band.
            children[i].layoutCells(items[i], cellWidth, childHeight, childHeight / items[i].depth, headerHeight)
            start += width
        }

        // title container
        titleContainer.layoutParams = (titleContainer.layoutParams as FrameLayout.LayoutParams).also {
            // The title fills the band from headerHeight down to contentHeight.
            it.height = (contentHeight - headerHeight).toInt()
            it.topMargin = headerHeight.toInt()
        }

        // badge container
        badgesContainer.layoutParams = (badgesContainer.layoutParams as FrameLayout.LayoutParams).also {
            // Badges sit 4dp below the content band.
            it.topMargin = contentHeight.toInt() + ViewUtils.dpToPxForView(this, 4f).toInt()
        }

        // badges
        for (i in 0 until data.stages.size) {
            val layout = badgesViews[i]
            FrameLayout.LayoutParams(cellWidth.toInt(), FrameLayout.LayoutParams.WRAP_CONTENT).also {
                // Column i is cellWidth wide and starts at i * cellWidth.
                it.setMarginStart(i * cellWidth.toInt())
                layout.layoutParams = it
            }
        }

    }
}
