/*
 * Lists news entries in a RecyclerView and reports row taps to an OnNewsClickListener. Binding
 * stores each row's position as the row view's tag, and the single shared click handler reads that
 * tag back to find the entry. The list is held by reference, so changes the owner makes to it are
 * what getItemCount and onBindViewHolder see.
 */
package app.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.settings.BindingInflater;
import app.callbacks.ViewBindings;
import app.databinding.ThreeTextBinding2;
import app.utils.DateFormatter;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import com.solbevia.fespli.model.News;

import java.util.Date;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

public class NewsListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Shared with the owner, not copied; positions read from view tags index into it.
     */
    public final List<News> items;
    public final OnNewsClickListener listener;

    /**
     * Looks up the four row views once, so each bind only sets their contents.
     */
    public static final class NewsItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnailImageView;
        public final TextView dateTextView;
        public final TextView titleTextView;
        public final TextView summaryTextView;

        public NewsItemViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.news_list_item_thumbnail);
            this.thumbnailImageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.news_list_item_date);
            this.dateTextView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.news_list_item_title);
            this.titleTextView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.news_list_item_summary);
            this.summaryTextView = (TextView) findViewById4;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppState appState;
        Store store = ViewBindings.findStore(viewGroup, "parent", "parent.context");
        ThreeTextBinding2 binding = (ThreeTextBinding2) BindingInflater.inflate(viewGroup, R.layout.news_list_item, false, 2);
        if (store != null) {
            appState = (AppState) store.state;
        } else {
            appState = null;
        }
        binding.setColors(appState != null ? appState.colors : null);
        binding.executePendingBindings();
        View root = binding.getRoot();
        NewsItemViewHolder newsItemViewHolder = new NewsItemViewHolder(root);
        newsItemViewHolder.itemView.setOnClickListener(this);
        return newsItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NewsItemViewHolder holder = (NewsItemViewHolder) viewHolder;
        News news = this.items.get(i);
        View view = holder.itemView;
        view.setTag(Integer.valueOf(i));
        TextView textView = holder.dateTextView;
        Date publishedAt = news.publishedAt;
        ImageView imageView = holder.thumbnailImageView;
        Context context = imageView.getContext();
        textView.setText(DateFormatter.format(publishedAt, context));
        holder.titleTextView.setText(news.title);
        ViewUtils.setText(holder.summaryTextView, news.summary);
        if (news.thumbnail == null) {
            holder.thumbnailImageView.setVisibility(View.GONE);
            return;
        }
        holder.thumbnailImageView.setVisibility(View.VISIBLE);
        ImageViewExtensionsKt.loadImage$default(holder.thumbnailImageView, news.thumbnail, null, null, null, false, null, 62);
    }

    public NewsListAdapter(List<News> list, OnNewsClickListener onNewsClickListener) {
        this.items = list;
        this.listener = onNewsClickListener;
    }

    @Override
    public void onClick(View view) {
        Object tag = view != null ? view.getTag() : null;
        if (!(tag instanceof Integer)) {
            tag = null;
        }
        Integer num = (Integer) tag;
        if (num != null) {
            News news = this.items.get(num.intValue());
            this.listener.onNewsClicked(news);
        }
    }
}
