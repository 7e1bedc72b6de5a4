/*
 * Holds the home section that lists merch in a horizontal RecyclerView, along with a read-more
 * button. The constructor sets up the edge spacing and the button, and a click on the button calls
 * HomeItemListener.onAboutClick.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EdgeSpacingDecoration;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.FormatKt;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MerchSectionViewHolder extends BaseViewHolder implements View.OnClickListener {
    public RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Item cap passed in by the caller and kept on the holder for the section's merch list.
     */
    public final int maxItems;
    public final HomeItemListener listener;

    public MerchSectionViewHolder(View v, int maxItems, HomeItemListener listener) {
        super(v);
        checkNotNullParameter(listener, "listener");
        this.maxItems = maxItems;
        this.listener = listener;

        // A horizontal layout manager in normal (not reversed) order, built from the item view's
        // context and kept in a field.
        this.layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);

        View recyclerViewView = v.findViewById(R.id.home_merch_recycler_view);
        checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.home_merch_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerViewView;

        // The 10 dp and 15 dp spacing values are converted through the item view's context and
        // added once per holder, not on every bind.
        EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(
                (int) FormatKt.viewDpToPx(itemView, "itemView.context", 10f),
                (int) FormatKt.viewDpToPx(itemView, "itemView.context", 15f));
        recyclerView.addItemDecoration(decoration);

        View readMoreButton = v.findViewById(R.id.home_merch_read_more_button);
        checkNotNullExpressionValue(readMoreButton, "view.findViewById(R.id.h…e_merch_read_more_button)");
        ((AppCompatButton) readMoreButton).setOnClickListener(this);
    }

    /**
     * The constructor registers this holder only on the read-more button; the click goes to
     * onAboutClick whatever view is passed.
     */
    @Override
    public void onClick(View view) {
        listener.onAboutClick();
    }
}
