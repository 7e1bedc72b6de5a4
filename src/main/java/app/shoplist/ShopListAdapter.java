/*
 * Feeds the shop list grid: an optional header row at position 0, present when there are orders or
 * banners, followed by one row per shop. The header row holds a horizontal nested RecyclerView
 * whose OrdersBannerAdapter shows orders then banners, while shop rows show a square card sized by
 * the width the fragment computes. Both row kinds take their colors from the store's AppState when
 * one exists. Taps go to the ShopClickListener shared by both holders and the nested adapter. The
 * three lists are kept by reference, so changes to them show once the owner notifies the adapter.
 */
package app.shoplist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BindingRegistry;
import app.callbacks.ViewBindings;
import app.databinding.CardTwoTextBinding;
import app.databinding.RecyclerBinding4;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.EdgeSpacingDecoration;
import app.analytics.event.ImageViewExtensionsKt;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrder;

import app.settings.BindingInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ColorBindingAdapter;
import unnamed.FormatKt;
import unnamed.ItemTypeHelper;

import kotlin.collections.CollectionsKt;

public class ShopListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
  // Item type values; ItemTypeHelper.ordinal maps them to the view types 0 and 1
  private static final int ITEM_TYPE_ORDERS_HEADER = 1;
  private static final int ITEM_TYPE_SHOP = 2;

  public final List<ShopOrder> orders;
  public final List<Banner> banners;
  public final List<Shop> shops;
  public final int itemWidth;
  public final ShopClickListener listener;

  public ShopListAdapter(
    List<ShopOrder> orders,
    List<Banner> banners,
    List<Shop> items,
    int itemWidth,
    @NonNull ShopClickListener listener
  ) {
    this.orders = orders;
    this.banners = banners;
    this.shops = items;
    this.itemWidth = itemWidth;
    this.listener = listener;
  }

  /**
   * The header row exists when either orders or banners is non-empty; getItemCount,
   * getItemViewType and onBindViewHolder all use this to shift positions by one.
   */
  public final boolean hasHeader() {
    return !orders.isEmpty() || !banners.isEmpty();
  }

  @Override
  public int getItemCount() {
    // For example 2 orders, 0 banners and 5 shops give 6 rows: one header plus five shops.
    return hasHeader() ? shops.size() + 1 : shops.size();
  }

  @Override
  public int getItemViewType(int position) {
    return ItemTypeHelper.ordinal(position == 0 && hasHeader() ? ITEM_TYPE_ORDERS_HEADER : ITEM_TYPE_SHOP);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The store may be null; each row kind then gets null colors.
    Store store = ViewBindings.storeOf(parent, "parent", "parent.context");

    // Searches the registered item types for the one whose ordinal equals viewType; if none
    // matches, the loop ends and a NoSuchElementException is thrown.
    for (int type : BindingRegistry.createIntArrayOfTwo()) {
      if (ItemTypeHelper.ordinal(type) == viewType) {
        ItemHolder holder;
        // 0: orders and banners header, 1: shop
        switch (ItemTypeHelper.ordinal(type)) {
          case 0:
            RecyclerBinding4 binding = (RecyclerBinding4) BindingInflater.inflate(parent, R.layout.shop_list_shop_orders, false, 2);
            Colors colors = null;
            if (store != null) {
              AppState s = (AppState) store.state;
              if (s != null) {
                colors = s.colors;
              }
            }
            binding.setColors(colors);
            binding.executePendingBindings();

            View orderRoot = binding.getRoot();

            holder = new ItemHolder.OrdersHolder(orderRoot, listener);
            break;
          case 1:
            CardTwoTextBinding binding2 = (CardTwoTextBinding) BindingInflater.inflate(parent, R.layout.shop_list_item, false, 2);
            Colors colors2 = null;
            if (store != null) {
              AppState s = (AppState) store.state;
              if (s != null) {
                colors2 = s.colors;
              }
            }
            binding2.setColors(colors2);
            binding2.executePendingBindings();

            View shopRoot = binding2.getRoot();
            holder = new ItemHolder.ShopHolder(shopRoot, listener);
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        // Every new row clicks to this adapter first; for shop rows, ShopHolder.bind later
        // replaces the listener with the holder itself.
        holder.itemView.setOnClickListener(this);
        return holder;
      }
    }
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder systemHolder, int rawPosition) {
    ItemHolder holder = (ItemHolder) systemHolder;
    if (holder instanceof ItemHolder.OrdersHolder) {
      ((ItemHolder.OrdersHolder) holder).bind(orders, banners);
    } else if (holder instanceof ItemHolder.ShopHolder) {
      // Shop rows start after the header, so with a header, raw position 3 reads shops index 2.
      int position = hasHeader() ? rawPosition - 1 : rawPosition;
      ((ItemHolder.ShopHolder) holder).bind(shops.get(position), itemWidth);
    }
  }

  @Override
  public void onClick(View v) {
    // Acts only when the tapped view's tag is an Integer, which is used as an index into shops;
    // any other tag or a null view is ignored.
    Object tag = (v == null) ? null : v.getTag();
    Object tagInt = (tag instanceof Integer) ? tag : null;
    Integer tagInt2 = (tagInt instanceof Integer) ? (Integer) tagInt : null;

    if (tagInt2 == null) {
      return;
    }

    int position = tagInt2;
    this.listener.onShopClick(this.shops.get(position));
  }

  public abstract static class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View view) {
      super(view);
    }

    public static final class OrdersHolder extends ItemHolder {
      public final RecyclerView ordersRecyclerView;
      public final RecyclerView.LayoutManager layoutManager;
      public final ShopClickListener listener;

      public OrdersHolder(@NonNull View view, ShopClickListener listener) {
        super(view);

        this.listener = listener;
        // The horizontal layout manager and the 12dp spacing decoration are made once per holder,
        // so repeated binds reuse them instead of stacking decorations.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this.itemView.getContext(), RecyclerView.HORIZONTAL, false);
        this.layoutManager = lm;

        View rv = view.findViewById(R.id.shop_list_shop_orders_recycler_view);

        this.ordersRecyclerView = (RecyclerView) rv;

        RecyclerView orv = ordersRecyclerView;
        View itemView = this.itemView;
        orv.addItemDecoration(new EdgeSpacingDecoration(0, (int) FormatKt.viewDpToPx(itemView, "itemView.context", 12.0f)));
      }

      public final void bind(List<ShopOrder> orders, List<Banner> banners) {
        Context context = itemView.getContext();
        // Card width in dp: screen width minus 32, plus 4 on each side, capped at 396. For a 360dp
        // screen that is 328 + 8 = 336; for a 600dp screen 576 + 8 exceeds the cap, so 396.
        float w = ViewUtils.screenWidthDp(context) - 32f;
        int maxWidth = 396;

        int padding = 4;
        float itemWidth = w + padding + padding;
        float clippedWidth = Math.min(itemWidth, maxWidth);

        ordersRecyclerView.setHasFixedSize(true);
        ordersRecyclerView.setLayoutManager(layoutManager);

        // Orders are wrapped first and banners appended after them, so the nested list shows every
        // order before any banner.
        List<ListItem2> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (Object item : orders) {
          items.add(new ListItem2.OrderItem((ShopOrder) item));
        }

        List<ListItem2> orderItems = CollectionsKt.toMutableList(items);
        List<ListItem2> bannerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
        for (Object item : banners) {
          bannerItems.add(new ListItem2.BannerItem((Banner) item));
        }
        orderItems.addAll(bannerItems);

        // A fresh adapter is set on each bind, so the nested list always reflects the lists passed
        // in.
        ordersRecyclerView.setAdapter(new OrdersBannerAdapter(orderItems, listener, clippedWidth, 16.0f));
      }
    }

    public static final class ShopHolder extends ItemHolder implements View.OnClickListener {
      public final View container;
      public final ImageView image;
      public final TextView title;
      public final TextView subtitle;
      public final LinearLayout tags;
      public final ShopClickListener listener;

      public ShopHolder(@NonNull View view, @NonNull ShopClickListener listener) {
        super(view);

        View cv = view.findViewById(R.id.shop_list_item_container);
        this.container = cv;
        View iv = view.findViewById(R.id.shop_list_item_image);
        this.image = (ImageView) iv;

        View tv = view.findViewById(R.id.shop_list_item_title);
        this.title = (TextView) tv;

        View tv2 = view.findViewById(R.id.shop_list_item_subtitle);
        this.subtitle = (TextView) tv2;

        View lv = view.findViewById(R.id.shop_list_item_tags);
        this.tags = (LinearLayout) lv;
        this.listener = listener;
      }

      public final void bind(Shop item, int itemWidth) {
        View itemView = this.itemView;
        Context context = itemView.getContext();

        // The item view carries the Shop as its tag and this holder as its click listener, so
        // onClick can recover the tapped shop.
        itemView.setOnClickListener(this);
        itemView.setTag(item);
        // itemWidth is in pixels and gives a square container of that side.
        this.container.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        ImageViewExtensionsKt.loadImage(this.image, item.thumbnail, null, null, null, false, null, 62);

        this.title.setText(item.title);
        this.subtitle.setText(item.subtitle);

        // Clears tag views left from a previously bound shop, since holders are recycled; no new
        // tag views are added here.
        this.tags.removeAllViews();
      }

      @Override
      public void onClick(View view) {
        Object tag = (view == null ? null : view.getTag());
        // Ignores taps on views whose tag is not a Shop.
        Object tagShop = tag instanceof Shop ? tag : null;
        Shop itemShop = (Shop) tagShop;
        if (itemShop == null) return;

        this.listener.onShopClick(itemShop);
      }
    }
  }
}
