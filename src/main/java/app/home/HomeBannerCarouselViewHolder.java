/*
 * Holds a home row that shows a banner carousel in a horizontally scrolling RecyclerView. The edge
 * spacing is set up once, when the holder is created.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EdgeSpacingDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.FormatKt;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class HomeBannerCarouselViewHolder extends BaseViewHolder {
    public static final Companion Companion = new Companion(null);
    public RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Receives the home screen's callbacks; the constructor rejects a null listener.
     */
    public final HomeItemListener listener;

    public HomeBannerCarouselViewHolder(View v, HomeItemListener listener) {
        super(v);
        checkNotNullParameter(listener, "listener");
        this.listener = listener;

        // A horizontal layout manager in normal (not reversed) order, built from the item view's
        // context and kept in a field.
        this.layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);

        View recyclerViewView = v.findViewById(R.id.home_banner_carousel_recycler_view);
        checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.h…r_carousel_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerViewView;

        // The 8 dp and 15 dp spacing values are converted to pixels through the item view's
        // context. Adding the decoration here applies it once per holder instead of on every bind.
        EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(
                (int) FormatKt.viewDpToPx(itemView, "itemView.context", 8f),
                (int) FormatKt.viewDpToPx(itemView, "itemView.context", 15f));
        recyclerView.addItemDecoration(decoration);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
