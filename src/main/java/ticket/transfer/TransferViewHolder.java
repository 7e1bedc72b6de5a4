/*
 * Holds the views for the two kinds of transfer list row. HeaderViewHolder keeps a description
 * TextView and the HtmlTextHost used to fill it. MethodViewHolder keeps background, title, detail
 * and icon views and forwards clicks to a TransferListener, which TicketTransferFragment
 * implements. Both holders look up their views once, in the constructor, and throw if the row
 * layout lacks any of the ids.
 */
package ticket.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TransferViewHolder extends RecyclerView.ViewHolder {

    /**
     * Implements SkipItemDecoration.SkippedViewHolder, the interface tied to the divider
     * decoration that the fragment installs.
     */
    public static final class HeaderViewHolder extends TransferViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public final TextView descriptionView;
        public final HtmlTextHost htmlable;
        public final View rootView;

        public HeaderViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view, null);
            // A null host fails here, before any view lookup, with an exception naming
            // simpleHtmlable.
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.rootView = view;
            this.htmlable = simpleHtmlable;
            View findViewById = this.rootView.findViewById(R.id.party_detail_header_description);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p\u2026etail_header_description)");
            this.descriptionView = (TextView) findViewById;
        }
    }

    public static final class MethodViewHolder extends TransferViewHolder implements View.OnClickListener {
        public final View backgroundView;
        public final TextView detailView;
        public final ImageView iconView;
        public final TransferListener listener;
        public final View rootView;
        public final TextView titleView;

        public MethodViewHolder(View view, TransferListener transferListener) {
            super(view, null);
            // A null listener is rejected at construction, so onClick can call it without a check.
            Intrinsics.checkNotNullParameter(transferListener, "listener");
            this.rootView = view;
            this.listener = transferListener;
            View findViewById = this.rootView.findViewById(R.id.party_invitation_item_background);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p\u2026vitation_item_background)");
            this.backgroundView = findViewById;
            View findViewById2 = this.rootView.findViewById(R.id.party_invitation_item_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.p\u2026ty_invitation_item_title)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = this.rootView.findViewById(R.id.party_invitation_item_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.p\u2026y_invitation_item_detail)");
            this.detailView = (TextView) findViewById3;
            View findViewById4 = this.rootView.findViewById(R.id.party_invitation_item_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.party_invitation_item_icon)");
            this.iconView = (ImageView) findViewById4;
        }

        @Override
        public void onClick(View view) {
            TransferMethod transferMethod;
            // A click acts only when the clicked view's tag is a TransferMethod; a null view or
            // any other tag is ignored. Whatever binds the row must therefore put the method in
            // the tag.
            Object tag = view == null ? null : view.getTag();
            if (tag instanceof TransferMethod) {
                transferMethod = (TransferMethod) tag;
            } else {
                transferMethod = null;
            }
            if (transferMethod != null) {
                // In TicketTransferFragment this reaches onMethodSelected, which starts the
                // request.
                this.listener.onMethodSelected(transferMethod);
            }
        }
    }

    /**
     * The marker is unused; only the view reaches RecyclerView.ViewHolder, which requires a
     * non-null item view.
     */
    public TransferViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }
}
