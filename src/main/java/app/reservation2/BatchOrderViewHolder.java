/*
 * View holders for the three batch order row kinds, each looking up its child views once in its
 * constructor. The order and footer holders forward clicks to a BatchOrderListener. The order
 * holder reads the row's item back from the clicked view's tag, so the binding code must set that
 * tag and register the holder as the click listener. The footer holder needs no data. The private
 * constructor limits subclasses to these three.
 */
package app.reservation2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Holders of the batch order list. A tapped order slot's tag is its item, which goes to the
 * listener.
 */
public abstract class BatchOrderViewHolder extends RecyclerView.ViewHolder {
    private BatchOrderViewHolder(View view) {
        super(view);
    }

    /**
     * Keeps the header title and icon views for binding; it takes no clicks.
     */
    public static final class SectionHeader extends BatchOrderViewHolder {
        public final View view;
        public final TextView title;
        public final ImageView icon;

        public SectionHeader(View view) {
            super(view);
            this.view = view;
            this.title = view.findViewById(R.id.reservation_order_batch_section_header_title);
            this.icon = view.findViewById(R.id.reservation_order_batch_section_header_icon);
        }
    }

    public static final class Order extends BatchOrderViewHolder implements View.OnClickListener {
        public final BatchOrderListener listener;
        public final View container;
        public final TextView label;

        public Order(View view, BatchOrderListener listener) {
            super(view);
            this.listener = listener;
            // The background view and the label text view of the slot row, looked up once so
            // binding does not search the tree.
            this.container = view.findViewById(R.id.reservation_order_batch_item_background);
            this.label = view.findViewById(R.id.reservation_order_batch_item_label);
        }

        @Override
        public void onClick(View view) {
            // A null view, or a tag that is not an order item (for example one not yet set), is
            // ignored, as is a null listener.
            Object tag = view == null ? null : view.getTag();
            if (tag instanceof BatchOrderItem.Order && listener != null) {
                listener.onOrderClicked((BatchOrderItem.Order) tag);
            }
        }
    }

    public static final class Footer extends BatchOrderViewHolder implements View.OnClickListener {
        public final BatchOrderListener listener;
        public final View button;

        public Footer(View view, BatchOrderListener listener) {
            super(view);
            this.listener = listener;
            this.button = view.findViewById(R.id.reservation_order_batch_footer_button);
        }

        @Override
        public void onClick(View view) {
            // A null listener makes the tap do nothing; the footer sends no item, so no tag is
            // read.
            if (listener != null) {
                listener.onFooterClicked();
            }
        }
    }
}
