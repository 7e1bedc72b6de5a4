/*
 * Binds a list of ListItem entries to RecyclerView rows of two kinds: a statuses header built in
 * code as a CongestionStatusesView, and congestion rows inflated from a layout. getItemViewType
 * translates each item's raw type through ItemTypeHelper, and onCreateViewHolder matches that
 * value back to choose and build a holder, which onBindViewHolder then fills. A congestion row's
 * clickable background carries its CongestionItem as a tag, and onClick reads that tag to hand the
 * congestion to the listener. The item list is shared with whoever constructed the adapter.
 */
package app.alvato;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.CongestionStatus;

import app.ui.SkipItemDecoration;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import reducer.CongestionViewType;

import statuses.CongestionStatusesView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ItemTypeHelper;

import app.questionnaire.ViewUtils;
import kotlin.NoWhenBranchMatchedException;

public class AlvatoAdapter extends RecyclerView.Adapter
  implements View.OnClickListener {

    /**
     * Held by reference, not copied, so changes the owner makes to this list are seen after a
     * notify call; getItemCount and binding read it directly.
     */
    public final List<ListItem> items;
    public final CongestionClickListener listener;

    /**
     * Common base for both row holders; the marker parameter is ignored and both subclasses pass
     * null.
     */
    public abstract static class CongestionViewHolder extends RecyclerView.ViewHolder {

        public CongestionViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
        }

        public static final class CongestionItemViewHolder extends CongestionViewHolder {

          /**
           * Gets the adapter as its click listener and the bound CongestionItem as its tag;
           * onClick depends on both.
           */
          public final View background;
          public final ImageView image;
          public final TextView title;
          public final TextView subtitle;

          public CongestionItemViewHolder(View view) {
            super(view, null);
            this.background = view.findViewById(R.id.alvato_item_background);
            this.image = (ImageView) view.findViewById(R.id.alvato_item_image);
            this.title = (TextView) view.findViewById(R.id.alvato_item_title);
            this.subtitle = (TextView) view.findViewById(R.id.alvato_item_subtitle);
          }
        }

        public static final class StatusesViewHolder extends CongestionViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final CongestionStatusesView layout;

            public StatusesViewHolder(CongestionStatusesView layout) {
                super(layout, null);
                this.layout = layout;
            }
        }
    }

  @Override
  public void onClick(View v) {
    // The tag is set in onBindViewHolder; a null view or a view without a tag is ignored.
    final Object item = v == null ? null : v.getTag();
    if (item == null) {
      return;
    }
    // Only congestion row backgrounds are tagged with a CongestionItem, so a tag of any other type
    // does nothing.
    if (item instanceof ListItem.CongestionItem) {
      listener.onCongestionClick(((ListItem.CongestionItem) item).congestion);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The item's raw type (1 for the statuses header, 2 for a congestion row) is translated by
    // ItemTypeHelper; onCreateViewHolder performs the matching reverse lookup.
    return ItemTypeHelper.toViewType(this.items.get(position).getViewType());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Picks the view type whose position matches the requested one
    for (int type : CongestionViewType.values()) {
      // If no CongestionViewType value translates to the requested viewType, the loop ends and
      // NoSuchElementException is thrown below.
      if (ItemTypeHelper.toViewType(type) == viewType) {
        // typeIndex equals viewType here, since this branch runs only on that match; 0 builds the
        // statuses header, 1 a congestion row, and any other value throws.
        int typeIndex = ItemTypeHelper.toViewType(type);
        CongestionViewHolder holder;
        if (typeIndex != 0) {
          if (typeIndex != 1) {
            throw new NoWhenBranchMatchedException();
          }
          // attachToRoot is false because RecyclerView attaches the row itself; the parent is
          // still passed so the layout's root layout params are applied.
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alvato_item, parent, false);
          CongestionViewHolder.CongestionItemViewHolder itemHolder = new CongestionViewHolder.CongestionItemViewHolder(view);
          holder = itemHolder;
          // The adapter itself is the listener, so a tap reaches onClick with the background view,
          // whose tag is set at bind time.
          itemHolder.background.setOnClickListener(this);
        } else {
          Context context = parent.getContext();
          // Built in code rather than inflated, so it needs explicit RecyclerView.LayoutParams:
          // full width, with the height wrapping the status row.
          CongestionStatusesView layout = new CongestionStatusesView(context, null, 0, 6);
          layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          holder = new CongestionViewHolder.StatusesViewHolder(layout);
        }
        return holder;
      }
    }
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // A holder and an item of different kinds leave the holder unbound: the item is nulled out and
    // the null check skips all work.
    CongestionViewHolder holder = (CongestionViewHolder) viewHolder;
    ListItem item = this.items.get(position);
    if (holder instanceof CongestionViewHolder.StatusesViewHolder) {
      if (!(item instanceof ListItem.StatusesItem)) {
        item = null;
      }
      ListItem.StatusesItem statusesItem = (ListItem.StatusesItem) item;
      if (statusesItem != null) {
        CongestionStatusesView layout = ((CongestionViewHolder.StatusesViewHolder) holder).layout;
        List<CongestionStatus> statuses = statusesItem.statuses;
        // The whole rebuild is skipped when the layout has no context.
        if (layout.getContext() != null) {
          // Replaces the previously added status views
          for (View view : layout.itemViews) {
            layout.container.removeView(view);
          }
          layout.itemViews.clear();
          for (CongestionStatus status : statuses) {
            View itemView = LayoutInflater.from(layout.getContext())
              .inflate(R.layout.alvato_statuses_item, layout, false);
            ImageView icon = (ImageView) itemView.findViewById(R.id.alvato_statuses_item_icon);
            TextView label = (TextView) itemView.findViewById(R.id.alvato_statuses_item_label);
            icon.setImageDrawable(status.getIconDrawable(layout.getContext()));
            label.setText(status.getLabel(null, layout.getContext()));
            // Zero width with weight 1 splits the width evenly, so the three
            // statuses the fragment supplies take a third each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
            // layout.itemMargin goes through ViewUtils.toPixels before it is used as a top margin,
            // which is in pixels.
            params.topMargin = (int) ViewUtils.toPixels(layout, layout.itemMargin);
            itemView.setLayoutParams(params);
            layout.container.addView(itemView);
            layout.itemViews.add(itemView);
          }
        }
      }
    } else if (holder instanceof CongestionViewHolder.CongestionItemViewHolder) {
      if (!(item instanceof ListItem.CongestionItem)) {
        item = null;
      }
      ListItem.CongestionItem congestionItem = (ListItem.CongestionItem) item;
      if (congestionItem != null) {
        ((CongestionViewHolder.CongestionItemViewHolder) holder).background.setTag(congestionItem);
        holder.itemView.setTag(position);
        ((CongestionViewHolder.CongestionItemViewHolder) holder)
          .image.setImageDrawable(congestionItem.congestion.getIconDrawable(holder.itemView.getContext()));
        ((CongestionViewHolder.CongestionItemViewHolder) holder).title.setText(congestionItem.congestion.title);
        // Unlike the title, the subtitle goes through ViewUtils.setTextOrHide rather than a plain
        // setText.
        ViewUtils.setTextOrHide(((CongestionViewHolder.CongestionItemViewHolder) holder).subtitle, congestionItem.congestion.subtitle);
      }
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  public AlvatoAdapter(List<? extends ListItem> items, CongestionClickListener listener) {
    super();
    // The unchecked cast only retypes the list and keeps the caller's instance, which is how
    // AlvatoFragment's in-place reloads reach this adapter.
    this.items = (List<ListItem>) items;
    this.listener = listener;
  }
}
