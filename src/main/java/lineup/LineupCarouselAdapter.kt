/*
 * Shows lineup items as fixed-width cards in a horizontal RecyclerView carousel. When a holder is
 * created, the listener supplies a grid item view, which is stretched to fill the card and added
 * to it once. On each bind the card is restyled and resized. The item is then handed to the card's
 * first child, which is bound only if that child is an AdapterFactory. The adapter reads straight
 * from the given items list.
 */
package lineup

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import viewgroups.children
import androidx.recyclerview.widget.RecyclerView
import app.questionnaire.ViewUtils
import app.settings.BindingInflater
import app.host.FactoryRegistry
import app.state2.LineupItem
import jp.co.renvibex.rsr.RSR.R
import lineup2.AdapterFactory
import lineup2.ArtistClickListener

open class LineupCarouselAdapter(
    val items: List<LineupItem>,
    val listener: ArtistClickListener
) : RecyclerView.Adapter<LineupCarouselAdapter.CarouselViewHolder>() {

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val context = holder.itemView.context
        // Setup card styling
        holder.cardView.setCardBackgroundColor(ViewUtils.resolveColor(context, "secondaryGroupedBackground") ?: 0)

        val layoutParams = holder.cardView.layoutParams as ViewGroup.MarginLayoutParams
        val screenWidthDp = ViewUtils.getScreenWidthDp(context)
        val normalWidth = 343

        // Try to fit normal width, otherwise shrink to screen width minus margins
        layoutParams.width = ViewUtils.dpToPx(context, Math.min(normalWidth, screenWidthDp - 32).toFloat()).toInt()
        layoutParams.topMargin = ViewUtils.dpToPx(context, 16f).toInt()
        layoutParams.bottomMargin = ViewUtils.dpToPx(context, 16f).toInt()
        holder.cardView.layoutParams = layoutParams

        val item = items[position]
        val container = holder.cardView.children
        // If the first child is not an AdapterFactory, nothing is bound and a recycled card keeps
        // its earlier content.
        val factory = container.firstOrNull() as? AdapterFactory
        factory?.bindCompact(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = BindingInflater.inflateView(parent, R.layout.lineup_item_carousel_item)
        val holder = CarouselViewHolder(view)

        // Create the content view that fills the card
        val artistView = listener
            .createGridItemView(parent.context)
            .also {
                it.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

        // Stretch the content's first child, then add the content to the card
        val embeddedView = artistView.children.firstOrNull()
        // Only a first child that is a View is stretched. With no children this step is skipped.
        if (embeddedView is View) {
            embeddedView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Added once per holder. onBindViewHolder finds this view as the card's first child when
        // the inflated card starts empty.
        holder.cardView.addView(artistView)

        return holder
    }

    override fun getItemCount(): Int = items.size

    class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.lineup_item_carousel_item_container)
    }
}
