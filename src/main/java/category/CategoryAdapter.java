/*
 * RecyclerView adapter for the featured category menu. onCreateViewHolder inflates each item
 * through data binding and gives it the width and padding passed to the constructor.
 * onBindViewHolder fills the title, tint and icon from the SpotSelector at that position. It also
 * sets a click that hands that selector to the CategoryClickListener. The list is read on every
 * count and bind, so the adapter must be notified whenever it changes.
 */
package category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoryClickListener;
import app.databinding.ImageTextBinding3;
import app.image.ImageBindingAdapter;
import app.state2.SpotSelector;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;

/**
 * Items of the featured category menu: each gets the given width and padding, shows the group's
 * colour, icon and label, and passes a tap to the click listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {
    public final List<? extends SpotSelector> groups;
    public final CategoryClickListener clickListener;
    /**
     * Item width in pixels, applied as every item's layout width; the height wraps the content.
     */
    public final int itemWidth;
    /**
     * Pixels of padding applied to all four sides of each item.
     */
    public final int spacing;

    public CategoryAdapter(List<? extends SpotSelector> groups, CategoryClickListener clickListener, int itemWidth,
            int spacing) {
        this.groups = groups;
        this.clickListener = clickListener;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding3 binding = (ImageTextBinding3) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.map_featured_spot_category_menu_item, parent, false);
        View root = binding.getRoot();
        // Layout params and padding are set once, when the view is created. A recycled view keeps
        // them without being reset on bind.
        root.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
        root.setPadding(spacing, spacing, spacing, spacing);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so this lookup stays in
        // range while the list is unchanged.
        SpotSelector group = groups.get(position);
        View root = holder.binding.getRoot();
        Context context = root.getContext();
        holder.binding.titleView.setText(group.getLabel(context));
        // The background and icon are looked up by id rather than through the binding. If the
        // layout lacks either view, that step is skipped instead of failing.
        ImageView background = root.findViewById(R.id.featured_spot_category_menu_item_bg);
        if (background != null) {
            ColorBindingAdapter.setTint(background, group.colorFor(context));
        }
        ImageView icon = root.findViewById(R.id.featured_spot_category_menu_item_icon);
        if (icon != null) {
            ImageBindingAdapter.setImage(icon, group.getIcon(context));
        }
        // Each bind sets a new listener that replaces the one from the view's previous position,
        // so a recycled view always reports its current group.
        root.setOnClickListener(v -> clickListener.onGroupSelected(group));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Keeps the binding, so a bind reaches titleView and the root without inflating again.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding3 binding;

        public ItemViewHolder(ImageTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
