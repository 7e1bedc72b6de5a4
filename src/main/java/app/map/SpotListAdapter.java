/*
 * Feeds a RecyclerView with a mixed list of rows: section headers, a featured category menu, group
 * tiles and spot cells. getItemViewType turns each row's type into an int, onCreateViewHolder
 * builds the matching holder and gives it colors from the app state found through the parent view,
 * and onBindViewHolder fills that holder from the row at the same position. All clicks end in one
 * shared SpotListCallback: group tiles and the category menu report a SpotSelector, and spot cells
 * report the entry stored as the view's tag. The row list, badge map and location are read at bind
 * time, so changes to them show only once rows are rebound.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageBindingAdapter;

import app.analytics.event.ImageViewExtensionsKt;
import app.databinding.ColorBinding;
import app.databinding.ColoredImageBinding;
import app.databinding.ShopItemInfoBinding;
import app.dispatch.LayoutRunnable;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.Badge;
import app.state2.ImageSource;
import app.state2.SpotSelector;
import app.ui.SkipItemDecoration;

import app.settings.BindingInflater;

import kotlin.NoWhenBranchMatchedException;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;
import com.solbevia.fespli.view.map.FeaturedSpotCategoryMenu;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import app.category.CategoryClickListener;

import kotlin.Triple;

import types.SpotItemType;

import unnamed.ColorBindingAdapter;
import unnamed.ItemTypeHelper;

/**
 * Adapter and category listener in one object: it also receives menu selections through
 * onGroupSelected and forwards them to the same callback the holders use.
 */
public final class SpotListAdapter extends RecyclerView.Adapter implements CategoryClickListener {

    /**
     * Kept by reference as passed in; every position the RecyclerView asks about indexes straight
     * into this list for type, count and binding.
     */
    public final ArrayList<ListItem> items;
    /**
     * Badges per spot, keyed by spot id; only SpotItem rows look here, and a spot with no key gets
     * no badges rather than an error.
     */
    public final HashMap<Integer, List<Badge>> badgesOfSpot;
    /**
     * Shared by every holder created here, so all clicks from all row kinds reach this one
     * callback.
     */
    public final SpotListCallback listener;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it; each spot cell bind
     * passes its current value to the subtitle builders.
     */
    public Location location;

    public SpotListAdapter(ArrayList<ListItem> items, HashMap<Integer, List<Badge>> badgesOfSpot, SpotListCallback listener) {
        this.items = items;
        this.badgesOfSpot = badgesOfSpot;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned int must be one that onCreateViewHolder can match back against the ordinals
        // of SpotItemType values.
        return ItemTypeHelper.ordinal(items.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the SpotItemType whose ordinal equals viewType, then switches on that ordinal: 0
     * header, 1 category menu, 2 group tile, 3 spot cell. A viewType no type matches ends in
     * NoSuchElementException; a match outside 0 to 3 throws NoWhenBranchMatchedException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item types are plain ints; the view type is the ordinal of one of them
        for (int type : SpotItemType.values()) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                // Starts null and stays null when no store or no AppState is found from the
                // parent, in which case the binding is given null colors.
                Colors colors = null;
                Store store;
                AppState appState;
                switch (ItemTypeHelper.ordinal(type)) {
                    case 0:
                        ColorBinding binding2 = (ColorBinding) BindingInflater.inflate(parent, R.layout.spot_list_section_header, false, 2);
                        // The store is looked up from the parent view and its state cast to
                        // AppState; each inflating branch repeats this lookup.
                        store = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding2.setColors(colors);
                        // Runs the pending binding now so the header already carries its colors
                        // when the holder is returned.
                        binding2.executePendingBindings();
                        return new SpotViewHolder.SectionHeaderViewHolder(binding2.getRoot());

                    case 1:
                        Context context = parent.getContext();
                        // The menu view is built in code, with no layout inflation, and becomes
                        // the holder's item view directly.
                        return new SpotViewHolder.CategoryMenuViewHolder(new FeaturedSpotCategoryMenu(context, null, 0, 6), listener);

                    case 2:
                        ColoredImageBinding binding3 = (ColoredImageBinding) BindingInflater.inflate(parent, R.layout.spot_list_group, false, 2);
                        store = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding3.setColors(colors);
                        binding3.executePendingBindings();
                        // The tile holder gets the callback so its onClick can report the selector
                        // stored on the view.
                        return new SpotViewHolder.GroupViewHolder(binding3.getRoot(), listener);

                    case 3:
                        ShopItemInfoBinding binding = (ShopItemInfoBinding) BindingInflater.inflate(parent, R.layout.spot_list_cell, false, 2);
                        store = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            appState = (AppState) store.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding.setColors(colors);
                        // The cell holder looks up its child views once here and reuses them
                        // across binds.
                        return new SpotViewHolder.SpotCellViewHolder(binding.getRoot(), listener);

                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch binds only when the holder kind and the row kind agree; a holder paired with
        // a different row kind is left untouched.
        SpotViewHolder holder2 = (SpotViewHolder) holder;
        Object obj = items.get(position);
        ListItem item = (ListItem) obj;
        if (holder2 instanceof SpotViewHolder.SectionHeaderViewHolder) {
            if (item instanceof ListItem.SectionHeader) {
                SpotViewHolder.SectionHeaderViewHolder sectionHeaderViewHolder = (SpotViewHolder.SectionHeaderViewHolder) holder2;
                ListItem.SectionHeader sectionHeader = (ListItem.SectionHeader) item;
            }
        } else if (holder2 instanceof SpotViewHolder.CategoryMenuViewHolder) {
            if (item instanceof ListItem.FeaturedGroups) {
                SpotViewHolder.CategoryMenuViewHolder categoryMenuViewHolder = (SpotViewHolder.CategoryMenuViewHolder) holder2;
                ListItem.FeaturedGroups featuredGroups = (ListItem.FeaturedGroups) item;
                // The holder itself is passed as the listener, so a selection in the menu goes to
                // CategoryMenuViewHolder.onGroupSelected and on to the callback.
                categoryMenuViewHolder.menu.update(featuredGroups.groups, categoryMenuViewHolder);
            }
        } else if (holder2 instanceof SpotViewHolder.GroupViewHolder) {
            if (item instanceof ListItem.Group) {
                SpotViewHolder.GroupViewHolder groupViewHolder = (SpotViewHolder.GroupViewHolder) holder2;
                SpotSelector mapGroup = ((ListItem.Group) item).group;
                // The selector is stored as the view tag so GroupViewHolder.onClick can read it
                // back; the holder is set as the click listener on every bind.
                groupViewHolder.view.setTag(mapGroup);
                groupViewHolder.view.setOnClickListener(groupViewHolder);
                ImageView imageView = groupViewHolder.backgroundView;

                Context context2 = groupViewHolder.view.getContext();
                // Tint, icon and label are each resolved from the selector against a context, so
                // they follow the current theme and resources.
                ColorBindingAdapter.setTint(imageView, mapGroup.colorFor(context2));
                ImageView imageView2 = groupViewHolder.iconView;

                Context context3 = imageView2.getContext();
                ImageBindingAdapter.setImage(imageView2, mapGroup.getIcon(context3));

                TextView textView = groupViewHolder.titleView;

                Context context4 = textView.getContext();
                textView.setText(mapGroup.getLabel(context4));
            }
        } else if (holder2 instanceof SpotViewHolder.SpotCellViewHolder) {
            if (item instanceof ListItem.Item) {
                SpotViewHolder.SpotCellViewHolder spotCellViewHolder = (SpotViewHolder.SpotCellViewHolder) holder2;
                // The entry is either a SpotItem or a UserSpotItem; in each branch below any other
                // kind throws NoWhenBranchMatchedException.
                app.state2.ListItem entry = ((ListItem.Item) item).item;

                HashMap<Integer, List<Badge>> map = badgesOfSpot;

                Location location2 = location;
                Context context = spotCellViewHolder.view.getContext();
                // Holders are recycled, so the container is emptied first; without this, tags and
                // badges from the last bound spot would pile up.
                spotCellViewHolder.tagsContainer.removeAllViews();
                boolean isSpot = entry instanceof app.state2.ListItem.SpotItem;
                Iterable tags;
                if (isSpot) {
                    tags = ((app.state2.ListItem.SpotItem) entry).spot.tags;
                } else {
                    if (!(entry instanceof app.state2.ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // User spots carry no tags, so the loop below adds nothing for them.
                    tags = EmptyList.INSTANCE;
                }
                // Stays VISIBLE unless no image source is found, in which case it becomes GONE
                // so an image from a recycled cell is not left showing.
                int visibility = View.VISIBLE;
                ImageSource imageSource = null;
                if (tags != null) {
                    for (Object obj4 : tags) {
                        Tag tag = (Tag) obj4;
                        TagView tagView = new TagView(context, null, 0, 6);
                        tagView.bindTag(tag, context);
                        // Each tag keeps a 2 dp end
                        // margin from its neighbour.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMarginEnd((int) ViewUtils.dpToPx(context, 2.0f));
                        tagView.setLayoutParams(layoutParams);
                        spotCellViewHolder.tagsContainer.addView(tagView);
                    }
                }
                if (isSpot) {
                    // Badges come from the map by spot id; a missing entry becomes an empty list,
                    // and user spots never get badges.
                    tags = map.get(((app.state2.ListItem.SpotItem) entry).spot.spotId);
                    if (tags == null) {
                        tags = EmptyList.INSTANCE;
                    }
                } else {
                    if (!(entry instanceof app.state2.ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    tags = EmptyList.INSTANCE;
                }
                // Badges are appended after the tags with the same 2 dp end margin, so tags always
                // come before badges in the row.
                for (Object obj5 : tags) {
                    Badge badge = (Badge) obj5;
                    TagView tagView = new TagView(context, null, 0, 6);
                    tagView.bindBadge(badge, context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginEnd((int) ViewUtils.dpToPx(context, 2.0f));
                    tagView.setLayoutParams(layoutParams);
                    spotCellViewHolder.tagsContainer.addView(tagView);
                }
                // A cell with no tags and no badges, for example any user spot, hides the
                // container instead of leaving an empty strip.
                if (spotCellViewHolder.tagsContainer.getChildCount() == 0) {
                    ViewUtils.hide(spotCellViewHolder.tagsContainer);
                } else {
                    ViewUtils.show(spotCellViewHolder.tagsContainer);
                }
                TextView textView2 = spotCellViewHolder.titleView;
                String str;
                if (isSpot) {
                    str = ((app.state2.ListItem.SpotItem) entry).spot.spotName;
                } else {
                    if (!(entry instanceof app.state2.ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = ((app.state2.ListItem.UserSpotItem) entry).userSpot.title;
                }
                textView2.setText(str);
                TextView textView3 = spotCellViewHolder.subtitleView;
                String subtitle;
                if (isSpot) {
                    // Spots show an area label and user spots a walking time; both are built from
                    // the same location, which may still be null.
                    subtitle = ((app.state2.ListItem.SpotItem) entry).spot.buildAreaLabel(location2, null, context);
                } else {
                    if (!(entry instanceof app.state2.ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    subtitle = ((app.state2.ListItem.UserSpotItem) entry).userSpot.location.formatWalkingTime(location2, null, context);
                }
                textView3.setText(subtitle);
                if (isSpot) {
                    // A spot's thumbnail is an image model; a user spot's is a bitmap loaded
                    // through the context. A null result in either case leaves imageSource null,
                    // and the image view then becomes GONE.
                    Image image = ((app.state2.ListItem.SpotItem) entry).spot.thumbnail;
                    if (image != null) {
                        imageSource = new ImageSource.ImageModel(image);
                    }
                } else {
                    if (!(entry instanceof app.state2.ListItem.UserSpotItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Bitmap bitmap = ((app.state2.ListItem.UserSpotItem) entry).userSpot.loadThumbnail(context);
                    if (bitmap != null) {
                        imageSource = new ImageSource.BitmapItem(bitmap);
                    }
                }

                ImageView imageView3 = spotCellViewHolder.imageView;
                if (imageSource != null) {
                    if (imageSource instanceof ImageSource.ImageModel) {
                        // Image models go through the loadImage extension, while bitmaps are set
                        // on the view directly.
                        ImageViewExtensionsKt.loadImage(imageView3, ((ImageSource.ImageModel) imageSource).image, null, null, null, false, null, 62);
                    } else if (imageSource instanceof ImageSource.BitmapItem) {
                        imageView3.setImageBitmap(((ImageSource.BitmapItem) imageSource).bitmap);
                    }
                } else {
                    visibility = View.GONE;
                }
                imageView3.setVisibility(visibility);
                // The auto-size settings of title and subtitle are captured after their new text
                // is set and handed, with the holder, to a runnable that View.post queues to run
                // after this bind returns.
                Triple titleSnapshot = ViewUtils.getAutoSizeConfig(spotCellViewHolder.titleView);
                Triple subtitleSnapshot = ViewUtils.getAutoSizeConfig(spotCellViewHolder.subtitleView);
                spotCellViewHolder.view.post(new LayoutRunnable(spotCellViewHolder, titleSnapshot, subtitleSnapshot, 3));
                // The entry is stored as the view tag, which SpotCellViewHolder.onClick reads back
                // to report the click.
                spotCellViewHolder.view.setTag(entry);
                spotCellViewHolder.view.setOnClickListener(spotCellViewHolder);
            }
        }
    }

    @Override
    public void onGroupSelected(SpotSelector selector) {
        // Same forwarding as CategoryMenuViewHolder.onGroupSelected: the selector goes to
        // onItemClick unchanged.
        listener.onItemClick(selector);
    }

    /**
     * Common base for the four holder kinds; onBindViewHolder casts every holder to it before
     * choosing a branch by kind.
     */
    public abstract static class SpotViewHolder extends RecyclerView.ViewHolder {

        public SpotViewHolder(View view) {
            super(view);
        }

        /**
         * Its item view is the menu itself; like the section header it is marked as a
         * SkippedViewHolder for SkipItemDecoration.
         */
        public static final class CategoryMenuViewHolder extends SpotViewHolder implements SkipItemDecoration.SkippedViewHolder, CategoryClickListener {

            public final FeaturedSpotCategoryMenu menu;
            public final SpotListCallback listener;

            public CategoryMenuViewHolder(FeaturedSpotCategoryMenu menu, SpotListCallback listener) {
                super(menu);
                this.menu = menu;
                this.listener = listener;
            }

            @Override
            public void onGroupSelected(SpotSelector selector) {
                // Reached through the menu's update call, which registers this holder as the
                // menu's listener.
                listener.onItemClick(selector);
            }
        }

        public static final class GroupViewHolder extends SpotViewHolder implements View.OnClickListener {

            public final View view;
            public final SpotListCallback listener;
            public final TextView titleView;
            public final ImageView backgroundView;
            public final ImageView iconView;

            public GroupViewHolder(View view, SpotListCallback listener) {
                super(view);
                this.view = view;
                this.listener = listener;

                // Child views are found once per holder; the casts rely on the group layout
                // holding these ids with these view types.
                View findViewById = view.findViewById(R.id.spot_list_group_text);
                this.titleView = (TextView) findViewById;

                View findViewById2 = view.findViewById(R.id.spot_list_group_bg);
                this.backgroundView = (ImageView) findViewById2;

                View findViewById3 = view.findViewById(R.id.spot_list_group_icon);
                this.iconView = (ImageView) findViewById3;
            }

            @Override
            public void onClick(View view) {
                // The tag is set in onBindViewHolder; a null view or a tag that is not a
                // SpotSelector ends the click with no callback.
                Object tag;
                SpotSelector selector = null;
                if (view == null) {
                    tag = null;
                } else {
                    tag = view.getTag();
                }
                if (tag instanceof SpotSelector) {
                    selector = (SpotSelector) tag;
                }
                if (selector == null) {
                    return;
                }
                listener.onItemClick(selector);
            }
        }

        /**
         * Holds no child references, since nothing is bound into a header after creation.
         */
        public static final class SectionHeaderViewHolder extends SpotViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public SectionHeaderViewHolder(View itemView) {
                super(itemView);
            }
        }

        public static final class SpotCellViewHolder extends SpotViewHolder implements View.OnClickListener {

            public static final int TYPE_CELL = 0;

            public final View view;
            public final SpotListCallback listener;
            public final LinearLayout tagsContainer;
            public final ImageView imageView;
            public final AppCompatTextView titleView;
            public final AppCompatTextView subtitleView;

            public SpotCellViewHolder(View view, SpotListCallback listener) {
                super(view);
                this.view = view;
                this.listener = listener;

                // Child views are found once per holder; the casts rely on the cell layout holding
                // these ids with these view types.
                View findViewById = view.findViewById(R.id.spot_list_cell_tags);
                this.tagsContainer = (LinearLayout) findViewById;

                View findViewById2 = view.findViewById(R.id.spot_list_cell_image);
                this.imageView = (ImageView) findViewById2;

                View findViewById3 = view.findViewById(R.id.spot_list_cell_title);
                this.titleView = (AppCompatTextView) findViewById3;

                View findViewById4 = view.findViewById(R.id.spot_list_cell_subtitle);
                this.subtitleView = (AppCompatTextView) findViewById4;
            }

            @Override
            public void onClick(View view) {
                // Reads back the entry stored as the tag at bind time; a null view or a tag of
                // another type ends the click, otherwise onSpotClick receives the entry.
                Object tag;
                app.state2.ListItem entry = null;
                if (view == null) {
                    tag = null;
                } else {
                    tag = view.getTag();
                }
                if (tag instanceof app.state2.ListItem) {
                    entry = (app.state2.ListItem) tag;
                }
                if (entry == null) {
                    return;
                }
                listener.onSpotClick(entry);
            }
        }
    }
}
