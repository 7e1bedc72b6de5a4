/*
 * Holds two lists for a notice-board section, a vertical notice list with dividers and a
 * horizontal congestion list, along with their titles. It also holds a read-more button whose
 * click calls listener.onRefresh. The constructor only looks up views, builds both layout managers
 * and adds the notice divider. It sets neither layout manager nor any adapter on the lists, and
 * congestionDecoration starts null.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EdgeSpacingDecoration;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeBoardHolder extends BaseViewHolder implements View.OnClickListener {
   public final TextView noticeTitle;
   public final RecyclerView noticeRecyclerView;
   public final HomeItemListener listener;
   public final RecyclerView.LayoutManager noticeLayoutManager;
   public final float spacing;
   public final int maxItems;
   public final Integer limit;
   public final TextView congestionTitle;
   public final RecyclerView congestionRecyclerView;
   public final RecyclerView.LayoutManager congestionLayoutManager;
   public EdgeSpacingDecoration congestionDecoration;

   @Override
   public void onClick(View view) {
      // Every view using this listener leads to onRefresh regardless of id. The constructor
      // registers it only on the read-more button.
      this.listener.onRefresh();
   }

   public NoticeBoardHolder(View view, int kind, Integer limit, HomeItemListener listener) {
      super(view);
      Intrinsics.checkNotNullParameter(listener, "listener");
      // The kind argument is stored as maxItems.
      this.maxItems = kind;
      // The limit argument caps the notices shown and may be null.
      this.limit = limit;
      this.listener = listener;
      this.spacing = 7.0F;
      // Every lookup in this constructor is checked non-null, so a layout missing any of these ids
      // fails when the holder is built.
      View child = view.findViewById(R.id.home_notice_board_notice_title);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…otice_board_notice_title)");
      this.noticeTitle = (TextView)child;
      // The notice list is vertical with dividers, and the congestion list is horizontal
      // without them.
      this.noticeLayoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
      child = view.findViewById(R.id.home_notice_board_notice_recycler_view);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…ard_notice_recycler_view)");
      this.noticeRecyclerView = (RecyclerView)child;
      DividerItemDecoration noticeDecoration = new DividerItemDecoration(this.itemView.getContext(), DividerItemDecoration.VERTICAL);
      // Added once here, since each addItemDecoration call adds another divider. The congestion
      // list gets none.
      this.noticeRecyclerView.addItemDecoration(noticeDecoration);
      child = view.findViewById(R.id.home_notice_board_congestion_title);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…e_board_congestion_title)");
      this.congestionTitle = (TextView)child;
      this.congestionLayoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
      child = view.findViewById(R.id.home_notice_board_congestion_recycler_view);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…congestion_recycler_view)");
      this.congestionRecyclerView = (RecyclerView)child;
      child = view.findViewById(R.id.home_notice_board_read_more_button);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…e_board_read_more_button)");
      ((AppCompatButton)child).setOnClickListener(this);
   }
}
