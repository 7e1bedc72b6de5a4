/*
 * Holds the views of one order batch row and forwards taps to a PriorityListener. The abstract
 * base only passes the view to RecyclerView.ViewHolder. ItemViewHolder finds the background, title
 * and detail views once, when it is built, and its onClick reads the OrderItem.Item that the
 * adapter stored as the tapped view's tag.
 */
package app.reservation3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

public abstract class OrderBatchViewHolder extends RecyclerView.ViewHolder {
    public OrderBatchViewHolder(View view) {
        super(view);
    }

    public static final class ItemViewHolder extends OrderBatchViewHolder implements View.OnClickListener {
        public final View view;
        public final PriorityListener listener;
        public final View background;
        public final TextView titleView;
        public final TextView detailView;

        public ItemViewHolder(View view, PriorityListener listener) {
            super(view);
            this.view = view;
            this.listener = listener;
            View findViewById = view.findViewById(R.id.reservation_space_order_batch_item_bg);
            this.background = findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_space_order_batch_item_title);
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reservation_space_order_batch_item_detail);
            this.detailView = (TextView) findViewById3;
        }

        @Override
        public void onClick(View v) {
            // A null view, a missing tag or a tag of another type is ignored, so only views tagged
            // with an item report a tier.
            Object tag = v == null ? null : v.getTag();
            OrderItem.Item item = tag instanceof OrderItem.Item ? (OrderItem.Item) tag : null;
            if (item != null) {
                this.listener.onPrioritySelected(item.priority);
            }
        }
    }
}
