/*
 * Shows a headlines item as a horizontally scrolling list nested inside a home row. The
 * constructor finds the inner recycler view and adds edge spacing once. Each bind then sets the
 * stored layout manager and a new HeadlineAdapter built from the headlines, the shared listener
 * and the header mode.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EdgeSpacingDecoration;

import com.solbevia.fespli.model.HomeItem;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.FormatKt;

public final class HomeHeadlinesViewHolder extends BaseViewHolder {
   public static final HomeHeadlinesViewHolder.Companion Companion = new HomeHeadlinesViewHolder.Companion((DefaultConstructorMarker)null);
   public final View itemView;
   public final HomeItemListener listener;
   public final RecyclerView.LayoutManager layoutManager;
   public RecyclerView recyclerView;

   /**
    * Each call replaces the adapter outright, so rebinding a recycled holder drops the previous
    * item's headlines.
    */
   public final void bind(HomeItem.Headlines headlines, int headerMode) {
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setLayoutManager(this.layoutManager);
      this.recyclerView.setAdapter(new HeadlineAdapter(headlines, this.listener, headerMode));
      this.recyclerView.setFocusable(false);
   }

   public HomeHeadlinesViewHolder(View view, HomeItemListener listener) {
      super(view);
      this.itemView = view;
      this.listener = listener;
      // Horizontal, not reversed. The layout manager is made once and set again
      // on every bind.
      this.layoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
      RecyclerView it = view.findViewById(R.id.home_headline_recycler_view);
      Intrinsics.checkNotNullExpressionValue(it, "view.findViewById(R.id.h\u2026e_headline_recycler_view)");
      this.recyclerView = it;
      // The decoration is added here rather than in bind because item decorations accumulate, and
      // adding one per bind would stack spacing every time the holder is reused. The 8 and 15
      // values go through FormatKt.dp and are cast to int, which drops any fraction.
      this.recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new EdgeSpacingDecoration((int) FormatKt.dp(this.itemView, "itemView.context", 8.0F), (int) FormatKt.dp(this.itemView, "itemView.context", 15.0F))));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
