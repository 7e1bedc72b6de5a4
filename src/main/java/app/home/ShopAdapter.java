/*
 * Feeds a RecyclerView with at most maxCount shops from HomeItem.Shops. Each bound row loads the
 * shop's thumbnail, rebuilds its tag chips and stores its position on the background view. Taps on
 * that background are all handled by this adapter, which turns the stored position back into the
 * shop passed to HomeItemListener.onShopClick.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import app.analytics.event.ImageViewExtensionsKt;
import app.questionnaire.ViewUtils;

import jp.co.renvibex.rsr.RSR.R;

/**
 * ホーム画面に表示するショップ一覧の描画Adapterクラスです.
 */
public class ShopAdapter
        extends RecyclerView.Adapter
        implements View.OnClickListener {

    /**
     * Holds the thumbnail, the clickable background, and the LinearLayout that receives one
     * TagView per tag.
     */
    public static final class ShopViewHolder
            extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView image;

        @NotNull
        public final View background;

        @NotNull
        public final LinearLayout tagsContainer;

        public ShopViewHolder(View view) {
            super(view);
            View v = view.findViewById(R.id.home_merch_item_image);
            image = (ImageView) v;
            v = view.findViewById(R.id.home_merch_item_background);
            background = v;
            v = view.findViewById(R.id.home_merche_item_tags);
            tagsContainer = (LinearLayout) v;

        }
    }
    /**
     * Caps the row count at maxCount. For example, 12 shops with maxCount 6 give 6 rows and 3
     * shops give 3, so binding never reads past the end of the list.
     */
    @Override
    public int getItemCount() {
        return Math.min(shops.data.size(), maxCount);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopAdapter.ShopViewHolder viewHolder = (ShopAdapter.ShopViewHolder)holder;
        Context context = viewHolder.background.getContext();
        // The position tag lets onClick find the shop, and it is rewritten on each bind for
        // recycled rows.
        viewHolder.background.setTag(Integer.valueOf(position));
        ImageViewExtensionsKt.loadImage(viewHolder.image, shops.data.get(position).thumbnail, null, null, null, false, null, 62);
        // Clearing first is needed because holders are recycled; otherwise the previous shop's
        // tags would stay and the new ones would be appended after them.
        viewHolder.tagsContainer.removeAllViews();
        Iterable tags = shops.data.get(position).tags;
        // A shop with null tags keeps an empty container.
        if (tags != null) {
            Iterator iterator = tags.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                Tag it = (Tag)element;

                TagView view = new TagView(context, null,0, 6);
                view.bindTag(it, context);
                // Each tag gets a 4dp margin at its
                // start, top and bottom.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The dp values are truncated to whole pixels by the int cast. For example, if
                // dpToPx returns 10.5 for 4dp, the margin becomes 10px.
                params.setMarginStart((int)ViewUtils.dpToPx(context, 4.0F));
                params.topMargin = (int)ViewUtils.dpToPx(context, 4.0F);
                params.bottomMargin = (int)ViewUtils.dpToPx(context, 4.0F);
                view.setLayoutParams((ViewGroup.LayoutParams)params);
                viewHolder.tagsContainer.addView((View)view);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.home_merch_item, parent, false);
        ShopViewHolder holder = new ShopAdapter.ShopViewHolder(view);
        // One listener serves all rows, and the background's tag tells them apart.
        holder.background.setOnClickListener(this);
        return holder;
    }

    /**
     * Ignores a null view or a tag that is not an Integer. Otherwise it reports the shop at the
     * tagged position.
     */
    @Override
    public void onClick(View it) {
        Object tag = it == null ? null : it.getTag();
        Integer int_pos = null;
        if (tag instanceof Integer) {
            int_pos = (Integer) tag;
        }
        if (int_pos == null) {
            return;
        }
        int position = int_pos;
        HomeItemListener homeItemListener = this.listener;
        Shop shop = this.shops.data.get(position);
        homeItemListener.onShopClick(shop);
    }

    /**
     * maxCount limits only the number of rows shown, not the shops kept in the list.
     */
    public ShopAdapter(@NotNull HomeItem.Shops shops, int maxCount,
                       @NotNull HomeItemListener listener) {
        super();
        this.shops = shops;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    @NotNull
    public final HomeItem.Shops shops;

    public final int maxCount;

    public final HomeItemListener listener;
}
