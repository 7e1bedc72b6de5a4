/*
 * Shows a home section of banners as a grid of fixed height nested inside the home list. bind
 * first measures the grid by summing the tallest banner in each row, the gaps between rows and a
 * fixed 50 dp, and sets that as the container height. It then installs a GridLayoutManager, one
 * spacing decoration and a new BannersAdapter over the same data. The Companion's column-width
 * formula is shared with BannersAdapter, so measured heights and drawn heights agree.
 */
package app.home;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.HomeItem;

import app.questionnaire.ViewUtils;

import app.ui.GridSpacingDecoration;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class BannersViewHolder extends BaseViewHolder implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    public RecyclerView recyclerView;
    public final View view;
    public final HomeItemListener listener;
    public final LinearLayout bannersContainer;
    /**
     * Gap between grid cells in dp, used both for the height estimate and for the spacing
     * decoration.
     */
    public final float spacing;

    public final void bind(HomeItem.Banners banners, int cols) {
        ViewGroup.LayoutParams containerParams = bannersContainer.getLayoutParams();

        ArrayList<Banner> list = banners.data;
        Context c = view.getContext();

        // Calculate height needed for all banner rows
        int totalRows = (list.size() / cols) + 1;
        int totalHeight = 0;

        Companion companion = Companion;
        checkNotNullExpressionValue(c, "c");
        // Must be the same width BannersAdapter uses for each cell, or the measured rows will not
        // match the drawn ones.
        int itemWidth = companion.calculateItemWidth(c, cols);

        // There are size / cols + 1 rows, so 4 banners in 2 columns give 3 rows. Any row past the
        // last banner finds no items, keeps maxRowHeight at 0 and adds nothing.
        for (int row = 0; row < totalRows; row++) {
            int maxRowHeight = 0;
            for (int col = 0; col < cols; col++) {
                int index = (row * cols) + col;
                Banner item = CollectionsKt.getOrNull(list, index);
                if (item != null) {
                    Size bannerSize = item.image == null ? null : item.image.getSize();
                    // Height keeps the image's aspect ratio at the column width, e.g. a
                    // 300x150 image at width 200 gives 100. Banners with no image size are
                    // measured at the 335:120 ratio they are drawn at.
                    int itemHeight = bannerSize != null
                            ? (bannerSize.getHeight() * itemWidth) / bannerSize.getWidth()
                            : (120 * itemWidth) / 335;
                    if (itemHeight > maxRowHeight) maxRowHeight = itemHeight;
                }
            }
            totalHeight += maxRowHeight;

            // One gap is added for each non-empty row after the first, matching the gaps between
            // rows; an empty row adds neither height nor gap.
            if (row != 0 && maxRowHeight > 0) {
                totalHeight += (int) ViewUtils.dpToPx(c, spacing);
            }
        }

        // Sets the height on the container's existing LayoutParams object rather than on a new
        // one, with a fixed 50 dp added to the measured rows.
        containerParams.height = totalHeight +
                (int) ViewUtils.dpToPx(c, 50f);


        // A new GridLayoutManager is created on each bind so that the column count follows the
        // cols argument.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), cols));
        // Removes the decoration left by a previous bind, so rebinding a recycled holder does not
        // stack the spacing.
        if (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) ViewUtils.dpToPx(c, spacing), cols));
        recyclerView.setAdapter(new BannersAdapter(banners.data, cols, listener));
    }

    public BannersViewHolder(View v, HomeItemListener listener) {
        super(v);
        checkNotNullParameter(listener, "listener");
        this.view = v;
        this.listener = listener;

        View bannersContainerView = v.findViewById(R.id.home_banners_container);
        checkNotNullExpressionValue(bannersContainerView, "view.findViewById(R.id.home_banners_container)");
        this.bannersContainer = (LinearLayout) bannersContainerView;

        this.spacing = 10f;

        View recyclerViewView = v.findViewById(R.id.home_banners_recycler_view);
        checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.home_banners_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerViewView;
    }

    /**
     * Looks for a Banner stored as the clicked view's tag; a null view or a tag of any other type
     * is ignored.
     */
    @Override
    public void onClick(View view) {
        Object tagObject;
        if (view == null) {
            tagObject = null;
        } else {
            tagObject = view.getTag();
        }
        Banner banner = null;
        if (tagObject instanceof Banner) {
            banner = (Banner) tagObject;
        }
        if (banner == null) return;
        listener.onBannerClick(banner);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
        /**
         * Takes the screen width in pixels, subtracts 30 dp of outer margin and 10 dp for each gap
         * between columns, and splits the rest evenly with integer division. For example, if 30 dp
         * is 90 px and 10 dp is 30 px, a 1080 px screen with 2 columns gives (1080 - 90 - 30) / 2
         * = 480.
         */
        public final int calculateItemWidth(Context c, int cols) {
            int width = c.getResources().getDisplayMetrics().widthPixels;
            width -= (int) ViewUtils.dpToPx(c, 30f);
            width -= (cols - 1) * (int) ViewUtils.dpToPx(c, 10f);

            return width / cols;
        }
    }
}
