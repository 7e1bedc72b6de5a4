/*
 * Sets up a home row that holds a horizontal photo list and a read-more button. The constructor
 * finds the inner recycler view and adds edge spacing once for the holder's lifetime. It also
 * registers the holder itself as the button's click listener, so a tap on the button reaches
 * HomeItemListener.onLoadMore.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EdgeSpacingDecoration;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FormatKt;

public final class HomePhotoHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
   public final RecyclerView.LayoutManager layoutManager;

   public RecyclerView recyclerView;

   public final int photoCount;

   public final HomeItemListener listener;

   public void onClick(View it) {
      // The clicked view is not inspected, because the read-more button is the only view this
      // holder registers itself on.
      this.listener.onLoadMore();
   }

   public HomePhotoHeaderViewHolder(final View view, final int photoCount, final HomeItemListener listener) {
      super(view);
      this.photoCount = photoCount;
      this.listener = listener;
      // Horizontal, not reversed.
      this.layoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
      RecyclerView it = view.findViewById(R.id.home_photo_recycler_view);
      Intrinsics.checkNotNullExpressionValue(it, "view.findViewById(R.id.home_photo_recycler_view)");
      this.recyclerView = it;
      // Spacing values of 10 and 15 go through FormatKt.dp and are truncated to int. They are
      // added in the constructor because decorations added per bind would pile up on reuse.
      this.recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new EdgeSpacingDecoration((int) FormatKt.dp(this.itemView, "itemView.context", 10.0F), (int) FormatKt.dp(this.itemView, "itemView.context", 15.0F))));
      AppCompatButton readMoreButton = view.findViewById(R.id.home_photo_read_more_button);
      Intrinsics.checkNotNullExpressionValue(readMoreButton, "view.findViewById(R.id.h\u2026e_photo_read_more_button)");
      readMoreButton.setOnClickListener(this);
   }
}
