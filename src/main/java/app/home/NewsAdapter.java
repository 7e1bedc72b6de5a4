/*
 * Lists news entries from newsItems.data, binding each row's date and title, and turns a row click
 * into listener.onNewsClick for that entry. Rows are inflated through a data binding that receives
 * colors, drawables and strings from the app store's state when a store is reachable from the
 * parent. The adapter is the click listener of every row and finds the tapped entry through the
 * position saved in the row's tag during binding, so a row must be bound before its click does
 * anything.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailTextBinding;
import app.lifecycle.Store;
import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.News;
import com.solbevia.fespli.model.NewsItemsData;

import app.utils.DateFormatter;

import app.settings.BindingInflater;

import java.util.Date;

import jp.co.renvibex.rsr.RSR.R;

import lookup.StoreLookup;
import kotlin.jvm.internal.Intrinsics;

public class NewsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
   /**
    * Not null-checked in the constructor. Count, bind and click all read newsItems.data from it.
    */
   public final HomeItem.NewsItems newsItems;
   public final HomeItemListener listener;

   @Override
   public int getItemCount() {
      NewsItemsData data = this.newsItems.data;
      int limit;
      // One slot less when a special item is shown above the list.
      if (data.specialItem == null) {
         limit = 4;
      } else {
         limit = 3;
      }

      return Math.min(limit, data.items.size());
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Saving the position lets the one shared onClick tell rows apart. Recycled rows get their
      // new position each time they are bound.
      holder.itemView.setTag(Integer.valueOf(position));
      TextView dateView = ((NewsAdapter.NewsViewHolder)holder).date;
      Date publishedAt = this.newsItems.data.items.get(position).publishedAt;
      Context context = holder.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
      // The date text is produced by DateFormatter.format with the row's context.
      dateView.setText(DateFormatter.format(publishedAt, context));
      ((NewsAdapter.NewsViewHolder)holder).title.setText(this.newsItems.data.items.get(position).title);
   }

   @Override
   public void onClick(View view) {
      Integer tagPosition = null;
      Object tag;
      // A null view, or a tag that is not an Integer, ends the click without a callback.
      if (view == null) {
         tag = null;
      } else {
         tag = view.getTag();
      }

      if (tag instanceof Integer) {
         tagPosition = (Integer)tag;
      }

      if (tagPosition != null) {
         int position = tagPosition.intValue();
         HomeItemListener listener = this.listener;
         // The tag holds the position from the row's last bind. get throws if data.items has since
         // shrunk below it.
         Object item = this.newsItems.data.items.get(position);
         Intrinsics.checkNotNullExpressionValue(item, "newsItems.data.items[position]");
         listener.onNewsClick((News)item);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The store may be null. Then colors, drawables and strings are all set on the binding as
      // null.
      Store store = StoreLookup.fromParent(parent, "parent", "parent.context");
      ThumbnailTextBinding binding = (ThumbnailTextBinding)BindingInflater.inflate(parent, R.layout.home_news_item, false, 2);
      LocalizableStrings strings = null;
      AppState state;
      Colors colors;
      // Each of the three values reads store.state again. A null state leaves only that value
      // null.
      if (store != null && (state = (AppState)store.state) != null) {
         colors = state.colors;
      } else {
         colors = null;
      }

      binding.setColors(colors);
      AppState drawablesState;
      Drawables drawables;
      if (store != null && (drawablesState = (AppState)store.state) != null) {
         drawables = drawablesState.drawables;
      } else {
         drawables = null;
      }

      binding.setDrawables(drawables);
      if (store != null) {
         AppState stringsState = (AppState)store.state;
         if (stringsState != null) {
            strings = stringsState.strings;
         }
      }

      binding.setStrings(strings);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // This adapter is the listener for every row. onClick relies on the tag set in
      // onBindViewHolder.
      root.setOnClickListener(this);
      return new NewsAdapter.NewsViewHolder(root);
   }

   public NewsAdapter(HomeItem.NewsItems newsItems, HomeItemListener listener) {
      super();
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.newsItems = newsItems;
      this.listener = listener;
   }

   /**
    * Caches the date and title views. A missing id fails at creation through the non-null checks.
    */
   public static final class NewsViewHolder extends RecyclerView.ViewHolder {
      public final TextView title;
      public final TextView date;

      public NewsViewHolder(View view) {
         super(view);
         View child = view.findViewById(R.id.home_news_item_date);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_news_item_date)");
         this.date = (TextView)child;
         child = view.findViewById(R.id.home_news_item_title);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.home_news_item_title)");
         this.title = (TextView)child;
      }
   }
}
