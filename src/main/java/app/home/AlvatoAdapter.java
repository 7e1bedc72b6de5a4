/*
 * Feeds a RecyclerView with congestion entries from alvato.data, each shown as an icon above a
 * label inside a cell 96 dp high. getItemCount decides how many positions are bound.
 * onBindViewHolder sizes every cell from the full list size, not from that count.
 * onCreateViewHolder inflates home_congestion_item, and the nested holder looks up its three views
 * once so each bind only sets them.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.HomeItem;

import jp.co.renvibex.rsr.RSR.R;

import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for one home congestion section, showing the entries of alvato.data, optionally
 * capped by maxCount.
 */
public class AlvatoAdapter extends RecyclerView.Adapter {
   public final HomeItem.Alvato alvato;
   /**
    * Null means no cap. Otherwise the smaller of this value and the list size is used.
    */
   public final Integer maxCount;
   public final HomeItemListener listener;

   @Override
   public int getItemCount() {
      Integer count;
      // Example: maxCount 3 with 5 entries gives 3, maxCount 8 with 5 entries gives 5, and null
      // gives 5.
      if (this.maxCount == null) {
         count = null;
      } else {
         int it = this.maxCount.intValue();
         count = it < this.alvato.data.size() ? it : this.alvato.data.size();
      }

      return count != null ? count.intValue() : this.alvato.data.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Binding runs for positions below getItemCount, which is always within alvato.data.
      Intrinsics.checkNotNullParameter(holder, "holder");
      Context c = holder.itemView.getContext();
      ((AlvatoAdapter.AlvatoViewHolder)holder).label.setText(this.alvato.data.get(position).label);
      ImageView icon = ((AlvatoAdapter.AlvatoViewHolder)holder).icon;
      Congestion congestion = this.alvato.data.get(position);
      Intrinsics.checkNotNullExpressionValue(c, "c");
      // The icon comes from the entry through the item's context. For the width that follows, a
      // 1080-pixel screen with 3 entries gives 360-pixel cells, while 5 entries give 80 dp each.
      // Math.max only matters for an empty list, where nothing is bound anyway.
      icon.setImageDrawable(congestion.getIcon(c));
      // Up to four items share the screen width; more items scroll at a fixed width.
      int width = this.alvato.data.size() <= 4 ? ViewUtils.getScreenWidth(c) / Math.max(1, this.alvato.data.size()) : (int)ViewUtils.dpToPx(c, 80.0F);
      ((AlvatoAdapter.AlvatoViewHolder)holder).container.setLayoutParams(new ViewGroup.LayoutParams(width, (int)ViewUtils.dpToPx(c, 96.0F)));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
      // the inflated root gets layout params, which bind then replaces.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_congestion_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new AlvatoAdapter.AlvatoViewHolder(view);
   }

   /**
    * alvato is not checked here, so a null value fails only later, on first use.
    */
   public AlvatoAdapter(HomeItem.Alvato alvato, Integer maxCount, HomeItemListener listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.alvato = alvato;
      this.maxCount = maxCount;
      this.listener = listener;
   }

   /**
    * Caches the container, icon and label of one cell. Each findViewById result is checked
    * non-null, so a layout lacking any of these ids fails when the holder is created, not during
    * binding.
    */
   public static final class AlvatoViewHolder extends RecyclerView.ViewHolder {
      public final TextView label;
      public final ImageView icon;
      public final LinearLayout container;

      public AlvatoViewHolder(View view) {
         super(view);
         View child = view.findViewById(R.id.home_congestion_item_container);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…ongestion_item_container)");
         this.container = (LinearLayout)child;
         child = view.findViewById(R.id.home_congestion_item_icon);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_congestion_item_icon)");
         this.icon = (ImageView)child;
         child = view.findViewById(R.id.home_congestion_item_label);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_congestion_item_label)");
         this.label = (TextView)child;
      }
   }
}
