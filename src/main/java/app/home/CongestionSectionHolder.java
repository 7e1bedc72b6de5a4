/*
 * Holds the views of a home section made of a horizontal congestion list and a read-more button.
 * The button's click goes to the listener's onContactClick. The holder registers itself as the
 * button's click listener, so the constructor requires a non-null listener. It builds a layout
 * manager and finds the list but does not set either on the list itself.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EdgeSpacingDecoration;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public final class CongestionSectionHolder extends BaseViewHolder implements View.OnClickListener {
   public RecyclerView recyclerView;
   public final HomeItemListener listener;
   public final Integer limit = null;
   /**
    * Built horizontal in the constructor from the item view's context. This class does not assign
    * it to recyclerView.
    */
   public final RecyclerView.LayoutManager layoutManager;
   public final float spacing;
   public final float itemSpacing;
   public EdgeSpacingDecoration decoration;

   @Override
   public void onClick(View view) {
      // Any view using this listener leads to onContactClick whatever its id. The constructor
      // registers it only on the read-more button.
      this.listener.onContactClick();
   }

   public CongestionSectionHolder(View view, Integer limit, HomeItemListener listener) {
      super(view);
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.spacing = 15.0F;
      this.itemSpacing = 10.0F;
      // The congestion list scrolls horizontally.
      this.layoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
      // Each lookup is checked non-null, so a layout lacking these ids fails when the holder is
      // built.
      View child = view.findViewById(R.id.home_congestion_recycler_view);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…congestion_recycler_view)");
      this.recyclerView = (RecyclerView)child;
      child = view.findViewById(R.id.home_congestion_read_more_button);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…gestion_read_more_button)");
      ((AppCompatButton)child).setOnClickListener(this);
   }
}
