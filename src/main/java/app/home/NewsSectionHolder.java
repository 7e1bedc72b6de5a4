/*
 * Holds a vertical news list with dividers, a read-more button and a special-item area, and
 * handles clicks on the button and the special item. onClick reaches the news data through
 * whatever NewsAdapter is set on recyclerView at that moment, so these clicks do nothing until
 * such an adapter is attached. The read-more button calls listener.onErrorRetry. The special item
 * calls onSpecialNewsClick only when the data holds one.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.SpecialNews;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public final class NewsSectionHolder extends BaseViewHolder implements View.OnClickListener {
   public RecyclerView recyclerView;
   public final HomeItemListener listener;
   public final View specialContainer;
   public final TextView specialText;
   /**
    * Built vertical in the constructor. This class does not set it on recyclerView.
    */
   public final RecyclerView.LayoutManager layoutManager;

   @Override
   public void onClick(View view) {
      // The id is boxed so a null view drops out at the next check.
      Integer viewId = view == null ? null : view.getId();
      if (viewId != null) {
         int id = viewId.intValue();
         RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
         NewsAdapter newsAdapter;
         // The adapter is read from the list at click time, not stored, so it reflects the latest
         // one set. An adapter of any other type makes the click do nothing.
         if (adapter instanceof NewsAdapter) {
            newsAdapter = (NewsAdapter)adapter;
         } else {
            newsAdapter = null;
         }

         if (newsAdapter != null) {
            HomeItem.NewsItems newsItems = newsAdapter.newsItems;
            // Any id other than the read-more button and the special item does nothing.
            if (id == R.id.home_news_read_more_button) {
               this.listener.onErrorRetry();
            } else if (id == R.id.home_news_special_item) {
               SpecialNews specialItem = newsItems.data.specialItem;
               // Returns with no callback when the data has no special item.
               if (specialItem == null) {
                  return;
               }

               SpecialNews item = specialItem;
               this.listener.onSpecialNewsClick(item);
            }
         }
      }
   }

   public NewsSectionHolder(View view, HomeItemListener listener) {
      super(view);
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      // The news list is vertical; the divider uses the same orientation.
      this.layoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
      View child = view.findViewById(R.id.home_news_recycler_view);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_news_recycler_view)");
      this.recyclerView = (RecyclerView)child;
      // Added once at construction. Each addItemDecoration call adds another divider, so doing
      // this on every bind would stack them.
      DividerItemDecoration decoration = new DividerItemDecoration(this.itemView.getContext(), DividerItemDecoration.VERTICAL);
      this.recyclerView.addItemDecoration(decoration);
      child = view.findViewById(R.id.home_news_read_more_button);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_news_read_more_button)");
      ((AppCompatButton)child).setOnClickListener(this);
      child = view.findViewById(R.id.home_news_special_item_container);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…s_special_item_container)");
      // Only looked up here. The click listener is set on the inner special item view instead.
      this.specialContainer = child;
      child = view.findViewById(R.id.home_news_special_item);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_news_special_item)");
      // The listener goes on home_news_special_item, the id onClick compares against, not on its
      // container.
      child.setOnClickListener(this);
      child = view.findViewById(R.id.home_news_special_item_text);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.h…e_news_special_item_text)");
      this.specialText = (TextView)child;
   }
}
