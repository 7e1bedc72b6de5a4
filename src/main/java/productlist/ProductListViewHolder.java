/*
 * Row holders for the product list; each looks up its views once when built and fills them in
 * bind.
 */
package productlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

import app.ui.HtmlTextHost;

public abstract class ProductListViewHolder extends RecyclerView.ViewHolder {
    public ProductListViewHolder(View view) {
        super(view);
    }

    public static final class HeaderViewHolder extends ProductListViewHolder {
        /**
         * Receives the message and renders it as HTML into messageView.
         */
        public final HtmlTextHost simpleHtmlable;
        public final TextView messageView;

        public HeaderViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view);
            this.simpleHtmlable = simpleHtmlable;
            messageView = (TextView) view.findViewById(R.id.product_list_header_message);
        }

        public void bind(ProductListItem.HeaderItem item) {
            // The message is passed as HTML, not plain text, so markup and links in it take
            // effect.
            simpleHtmlable.setHtml(messageView, item.message);
        }
    }

    public static final class CellViewHolder extends ProductListViewHolder {
        private final TextView titleView;
        private final TextView detailView;

        public CellViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.product_list_cell_title);
            detailView = (TextView) view.findViewById(R.id.product_list_cell_detail);
        }

        public void bind(ProductListItem.CellItem item) {
            // Only the title is set; detailView is left as the layout defines it.
            titleView.setText(item.detail.getTitle());
        }
    }
}
