/*
 * Shows a list of Congestion entries as icon-and-label cells 96 dp high, with the list passed
 * straight to the adapter instead of wrapped in a home item. getItemCount applies the optional
 * cap. onBindViewHolder reads the entry at each position and sizes the cell from the whole list's
 * length. onCreateViewHolder inflates the same home_congestion_item layout, and the nested holder
 * caches its three views.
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

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Congestion;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same logic as AlvatoAdapter, but over a plain list of Congestion objects.
 */
public class CongestionListAdapter extends RecyclerView.Adapter {
   /**
    * Stored as given, not copied, so count and binding always read the caller's current list.
    */
   public final ArrayList<Congestion> alvato;
   /**
    * Null means show every entry. Otherwise the count is the smaller of this and the list size.
    */
   public final Integer maxCount;
   public final HomeItemListener listener;

   @Override
   public int getItemCount() {
      Integer count;
      // Example: maxCount 2 with 6 entries gives 2, maxCount 10 with 6 entries gives 6, and null
      // gives 6.
      if (this.maxCount == null) {
         count = null;
      } else {
         int it = this.maxCount.intValue();
         count = it < this.alvato.size() ? it : this.alvato.size();
      }

      return count != null ? count.intValue() : this.alvato.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Context c = holder.itemView.getContext();
      ((CongestionListAdapter.CongestionListViewHolder)holder).label.setText(this.alvato.get(position).label);
      ImageView icon = ((CongestionListAdapter.CongestionListViewHolder)holder).icon;
      Congestion congestion = this.alvato.get(position);
      Intrinsics.checkNotNullExpressionValue(c, "c");
      // The position is below getItemCount and so inside the list. For the width that follows, a
      // 720-pixel screen with 4 entries gives 180-pixel cells, while 7 entries give 80 dp cells
      // that scroll.
      icon.setImageDrawable(congestion.getIcon(c));
      // Up to four items share the screen width; more items scroll at a fixed width.
      int width = this.alvato.size() <= 4 ? ViewUtils.getScreenWidth(c) / Math.max(1, this.alvato.size()) : (int)ViewUtils.dpToPx(c, 80.0F);
      ((CongestionListAdapter.CongestionListViewHolder)holder).container.setLayoutParams(new ViewGroup.LayoutParams(width, (int)ViewUtils.dpToPx(c, 96.0F)));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false since RecyclerView attaches rows itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_congestion_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new CongestionListAdapter.CongestionListViewHolder(view);
   }

   /**
    * Both alvato and listener are checked for null when the adapter is built.
    */
   public CongestionListAdapter(ArrayList<Congestion> alvato, Integer maxCount, HomeItemListener listener) {
      super();
      Intrinsics.checkNotNullParameter(alvato, "alvato");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.alvato = alvato;
      this.maxCount = maxCount;
      this.listener = listener;
   }

   /**
    * Looks up container, icon and label once per row. Each is checked non-null, so a layout
    * missing one of these ids fails at holder creation.
    */
   public static final class CongestionListViewHolder extends RecyclerView.ViewHolder {
      public final TextView label;
      public final ImageView icon;
      public final LinearLayout container;

      public CongestionListViewHolder(View view) {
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
