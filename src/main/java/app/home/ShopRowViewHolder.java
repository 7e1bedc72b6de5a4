/*
 * Sets up one home screen row holding a horizontal shop RecyclerView with edge spacing, and sends
 * taps on its read-more button to HomeItemListener.onSettingsClick.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.ViewMetrics;
import app.ui.EdgeSpacingDecoration;

import jp.co.renvibex.rsr.RSR.R;

/**
 * 行単位の横スクロールViewの定義RecyclerView.ViewHolderクラスです.
 * ホーム画面でのスクロール一覧内の項目を対象としています.
 */
public final class ShopRowViewHolder
        extends BaseViewHolder
        implements View.OnClickListener {

    public final @NotNull RecyclerView.LayoutManager layoutManager;

    @Nullable
    public RecyclerView recyclerView;

    public final int maxItems;

    @NotNull
    public final HomeItemListener listener;

    @Override
    public void onClick(View v) {
        listener.onSettingsClick();
    }

    public ShopRowViewHolder(@NotNull View view, int position, @NotNull HomeItemListener listener) {
        super(view);
        // maxItems is taken from the position argument.
        this.maxItems = position;
        this.listener = listener;
        // Horizontal, not reversed.
        layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        View v = view.findViewById(R.id.home_shop_recycler_view);
        recyclerView = (RecyclerView) v;

        // The decoration gets two spacings, 10dp and 15dp, each converted to whole pixels using
        // the item view's context.
        EdgeSpacingDecoration itemDecoration = new EdgeSpacingDecoration(
                (int) ViewMetrics.dpToPx(itemView, "itemView.context", 10.0F),
                (int) ViewMetrics.dpToPx(itemView, "itemView.context", 15.0F));
        recyclerView.addItemDecoration(itemDecoration);

        // The read-more button reports through this holder's onClick, which calls onSettingsClick
        // without passing any shop or position.
        v = view.findViewById(R.id.home_shop_read_more_button);
        ((AppCompatButton) v).setOnClickListener(this);
    }
}
