/*
 * Holds the views for the two kinds of reservation detail rows: a section header and an orderable
 * row. An orderable row forwards clicks to its listener only when the clicked view is tagged with
 * a ReservationOrderable. Views tagged with anything else, and null views, are ignored.
 */
package app.reservation2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.ReservationOrderable;

import jp.co.renvibex.rsr.RSR.R;

public abstract class ReservationViewHolder2 extends RecyclerView.ViewHolder {
    public ReservationViewHolder2(View view) {
        super(view);
    }

    public static final class SectionHeaderViewHolder extends ReservationViewHolder2 {
        public final TextView descriptionView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            descriptionView = (TextView) view.findViewById(R.id.reservation_detail_section_header_description);
        }
    }

    public static final class OrderableViewHolder extends ReservationViewHolder2 implements View.OnClickListener {
        /**
         * Refers to the same view as the holder's inherited itemView.
         */
        public final View itemView;
        /** The name the orderables adapter uses for the row. */
        public final View view;
        /**
         * Receives each orderable whose row is clicked.
         */
        public final OrderableClickListener listener;
        public final MaterialButton purchaseButton;
        public final TextView availabilityView;
        public final TextView titleView;
        public final TextView subtitleView;

        public OrderableViewHolder(View itemView, OrderableClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            this.view = itemView;
            this.listener = listener;
            purchaseButton = (MaterialButton) itemView.findViewById(R.id.reservation_detail_orderable_button);
            availabilityView = (TextView) itemView.findViewById(R.id.reservation_detail_orderable_availability);
            titleView = (TextView) itemView.findViewById(R.id.reservation_detail_orderable_title);
            subtitleView = (TextView) itemView.findViewById(R.id.reservation_detail_orderable_subtitle);
        }

        @Override
        public void onClick(View v) {
            ReservationOrderable item = null;
            Object tag;
            if (v == null) {
                tag = null;
            } else {
                tag = v.getTag();
            }
            if (tag instanceof ReservationOrderable) {
                item = (ReservationOrderable) tag;
            }
            if (item == null) {
                return;
            }
            listener.onOrderableClick(item);
        }
    }
}
