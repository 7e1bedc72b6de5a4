/*
 * Feeds merch items into a RecyclerView, capped at a maximum count, and shows each item's
 * thumbnail with a row of tag chips. During bind, each cell's background stores its adapter
 * position as a tag and the tag row is rebuilt from the item's tags. The adapter is the one click
 * listener for every cell; it reads the position back to pass the MerchItem to
 * HomeItemListener.onMerchClick.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.view.TagView;

import app.analytics.event.ImageViewExtensionsKt;

import app.questionnaire.ViewUtils;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Adapter for {@link HomeItem.MerchItems}.
 */
public class MerchItemsAdapter extends RecyclerView.Adapter<MerchItemsAdapter.MerchItemViewHolder> implements View.OnClickListener {
    public final HomeItem.MerchItems merchItems;
    /**
     * Upper limit on the number of cells shown; getItemCount never returns more than this.
     */
    public final int maxItems;
    public final HomeItemListener listener;

    public MerchItemsAdapter(HomeItem.MerchItems merchItems, int maxItems, HomeItemListener listener) {
        checkNotNullParameter(listener, "listener");
        this.merchItems = merchItems;
        this.maxItems = maxItems;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MerchItemViewHolder holder, int position) {
        checkNotNullParameter(holder, "holder");
        Context context = holder.background.getContext();

        // The position is stored as the tag on each bind, so a recycled cell always reports the
        // item it currently shows.
        holder.background.setTag(position);
        ImageViewExtensionsKt.loadImage(holder.image, merchItems.data.get(position).thumbnail, null, null, null, false, null, 62);

        // Clears the tag views left by the previous item first. Holders are recycled, and addView
        // would otherwise pile up tags from earlier binds.
        holder.tags.removeAllViews();
        List<com.solbevia.fespli.model.Tag> tags = merchItems.data.get(position).tags;
        // A null tag list leaves the row empty; otherwise each Tag gets its own new TagView, built
        // with the cell's context.
        if (tags != null) {
            for (com.solbevia.fespli.model.Tag tag : tags) {
                checkNotNullExpressionValue(context, "context");
                TagView tagView = new TagView(context, null, 0, 6);
                tagView.bindTag(tag, context);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tag gets a 4 dp margin on its start, top and bottom. The end margin stays
                // 0, so the gap between neighbours comes from the next tag's start margin.
                params.setMarginStart((int) ViewUtils.dpToPx(context, 4f));
                params.topMargin = (int) ViewUtils.dpToPx(context, 4f);
                params.bottomMargin = (int) ViewUtils.dpToPx(context, 4f);
                tagView.setLayoutParams(params);

                holder.tags.addView(tagView);
            }
        }
    }

    @Override
    public MerchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_merch_item, parent, false);
        checkNotNullExpressionValue(view, "view");

        MerchItemViewHolder holder = new MerchItemViewHolder(view);
        // A single adapter-wide listener is attached when the cell is created; it depends on the
        // tag set in bind rather than on any captured item.
        holder.background.setOnClickListener(this);

        return holder;
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of the data size and maxItems. For example, 10 items with maxItems 4
        // give 4 cells, and 2 items give 2.
        return Math.min(merchItems.data.size(), maxItems);
    }

    @Override
    public void onClick(View v) {
        Object tagObject;
        if (v == null) {
            tagObject = null;
        } else {
            tagObject = v.getTag();
        }
        Integer tag = null;
        if (tagObject instanceof Integer) {
            tag = (Integer) tagObject;
        }
        // Views without an Integer tag are ignored, so a click on a cell that was never bound does
        // nothing.
        if (tag == null) return;
        int position = tag;
        // The stored position indexes the full data list. Because it was set in bind, it stays
        // below getItemCount.
        MerchItem item = merchItems.data.get(position);
        checkNotNullExpressionValue(item, "merchItems.data[position]");
        listener.onMerchClick(item);
    }

    /**
     * Caches the thumbnail, clickable background and tag row, which are looked up once in the
     * inflated cell.
     */
    public static final class MerchItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View background;
        public final LinearLayout tags;

        public MerchItemViewHolder(View v) {
            super(v);

            View imageView = v.findViewById(R.id.home_merch_item_image);
            checkNotNullExpressionValue(imageView, "view.findViewById(R.id.home_merch_item_image)");
            image = (ImageView) imageView;

            View backgroundView = v.findViewById(R.id.home_merch_item_background);
            checkNotNullExpressionValue(backgroundView, "view.findViewById(R.id.home_merch_item_background)");
            background = backgroundView;

            View tagsView = v.findViewById(R.id.home_merche_item_tags);
            checkNotNullExpressionValue(tagsView, "view.findViewById(R.id.home_merche_item_tags)");
            tags = (LinearLayout) tagsView;
        }
    }
}
