/*
 * Shows one timetable entry of an artist: time, stage button, like button, reserved badge and a
 * row of tags. The constructor inflates a data-bound layout and feeds it the colors and strings of
 * the app state, if a store can be found. bindArtist fills the row from a LineupTimetableItem and
 * stores it as the tag of each button. onClick reads that tag back and passes the item to the
 * ArtistDetailListener saved by the latest bindArtist call. Before any bind the listener is null,
 * so a click does nothing.
 */
package app.artist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.event.ButtonExtensionsKt;
import app.settings.BindingInflater;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.CollectionsKt;
import app.databinding.ArtistDetailBaseBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.LineupTimetableItem;

import artist.detail.ArtistDetailItem;
import artist.detail.ArtistDetailListener;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailTimetableCellView extends ArtistDetailItemView implements View.OnClickListener {

    public final View likeButton;
    public final MaterialButton reservedButton;
    public final MaterialButton stageButton;
    public final LinearLayout tagsView;
    public ArtistDetailListener actionListener;
    public final TextView timeTextView;

    public ArtistDetailTimetableCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Bit 4 of defStyleRes marks defStyleAttr as left at its default.
        super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
        // The last argument attaches the inflated layout to this view, so the findViewById calls
        // below search it.
        ArtistDetailBaseBinding binding = (ArtistDetailBaseBinding) BindingInflater.inflateBinding(this, R.layout.artist_detail_two_column_timetable_cell, true);
        AppState state;
        Colors colors = null;
        AppState state2;
        LocalizableStrings localizableStrings = null;

        // With no store, or a store with no state, colors stays null and the binding gets null.
        Store store = ViewUtils.getStore(context);
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        }

        binding.setColors(colors);
        // The store is looked up again for the strings; a missing store or state leaves the
        // binding's strings null in the same way.
        store = ViewUtils.getStore(context);
        if (store != null && (state2 = (AppState) store.state) != null) {
            localizableStrings = state2.strings;
        }

        binding.setStrings(localizableStrings);
        // Applies colors and strings at once rather than on the next frame, so the first drawing
        // already uses them.
        binding.executePendingBindings();
        View view = findViewById(R.id.artist_detail_timetable_tags);
        tagsView = (LinearLayout) view;
        view = findViewById(R.id.artist_detail_like_button);
        likeButton = view;
        view = findViewById(R.id.artist_detail_timetable_time_text);
        timeTextView = (TextView) view;
        view = findViewById(R.id.artist_detail_timetable_stage_button);
        stageButton = (MaterialButton) view;
        view = findViewById(R.id.artist_detail_timetable_reserved_button);
        reservedButton = (MaterialButton) view;
    }

    @Override
    public void bindArtist(ArtistDetailItem.Timetable timetableItem, ArtistDetailListener actionListener) {
        ColorStateList backgroundTintList;
        Integer bg;
        // Kept for onClick; each later bind replaces it.
        this.actionListener = actionListener;
        LineupTimetableItem item = timetableItem.timetableItem;
        ViewUtils.setTextOrGone(timeTextView, item.time);
        ViewUtils.setTextOrGone(stageButton, item.stage);
        // Each button's tag carries the item, which onClick uses to know which entry was tapped.
        stageButton.setTag(item);
        stageButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        likeButton.setTag(item);
        // The layout may give the like button as an ImageButton, which only swaps its icon, or as
        // a MaterialButton, which also gets its text, text color, icon tint and background.
        // Another view type gets no styling.
        if (item.timetableItem.isLiked) {
            if (likeButton instanceof ImageButton) {
                Context context = getContext();
                ((ImageButton)likeButton).setImageDrawable(ViewUtils.getDrawable(context, R.drawable.like_artist_active));
            } else if (likeButton instanceof MaterialButton) {
                Context context = getContext();
                ((MaterialButton)likeButton).setText(ViewUtils.getString(context, "artist_detail_remove_from_my_timetable"));
                Context textContext = getContext();
                Integer textColor = ViewUtils.getThemeColor(textContext, "artistButtonTextActive");
                ((MaterialButton)likeButton).setTextColor(textColor == null ? 0 : textColor);
                Context iconContext = getContext();
                ((MaterialButton)likeButton).setIcon(ViewUtils.getDrawable(iconContext, R.drawable.like_artist_active));
                Context tintContext = getContext();
                Integer tintColor = ViewUtils.getThemeColor(tintContext, "artistButtonTextActive");
                ((MaterialButton)likeButton).setIconTint(ColorStateList.valueOf(tintColor == null ? 0 : tintColor));
                Context bgContext = getContext();
                // A missing background color also falls back to 0, so the tint is transparent.
                bg = ViewUtils.getThemeColor(bgContext, "artistButtonBgActive");
                if (bg == null) {
                    bg = 0;
                }
                backgroundTintList = ColorStateList.valueOf(bg);

                ((MaterialButton)likeButton).setBackgroundTintList(backgroundTintList);
            }
        } else if (likeButton instanceof ImageButton) {
            Context context = getContext();
            ((ImageButton)likeButton).setImageDrawable(ViewUtils.getDrawable(context, R.drawable.like_artist_inactive));
        } else if (likeButton instanceof MaterialButton) {
            Context context = getContext();
            ((MaterialButton)likeButton).setText(ViewUtils.getString(context, "artist_detail_add_to_my_timetable"));
            Context textContext = getContext();
            Integer textColor = ViewUtils.getThemeColor(textContext, "artistButtonTextInactive");
            ((MaterialButton)likeButton).setTextColor(textColor == null ? 0 : textColor);
            Context iconContext = getContext();
            ((MaterialButton)likeButton).setIcon(ViewUtils.getDrawable(iconContext, R.drawable.like_artist_inactive));
            Context tintContext = getContext();
            Integer tintColor = ViewUtils.getThemeColor(tintContext, "artistButtonTextInactive");
            ((MaterialButton)likeButton).setIconTint(ColorStateList.valueOf(tintColor == null ? 0 : tintColor));
            Context bgContext = getContext();
            bg = ViewUtils.getThemeColor(bgContext, "artistButtonBgInactive");
            if (bg == null) {
                bg = 0;
            }
            backgroundTintList = ColorStateList.valueOf(bg);
            ((MaterialButton)likeButton).setBackgroundTintList(backgroundTintList);
        }

        // Only an entry with a stage URL gets an enabled button with the spot icon. A disabled
        // button receives no taps, even though it keeps its click listener.
        if (item.stageUrl != null) {
            stageButton.setEnabled(true);
            Context context = getContext();
            stageButton.setIcon(ViewUtils.getDrawable(context, R.drawable.spot));
        } else {
            stageButton.setEnabled(false);
            stageButton.setIcon(null);
        }

        MaterialButton reserved = reservedButton;
        Context context = getContext();
        // Whatever setTextOrGone does with visibility, the show or hide below decides it from
        // isReserved.
        ViewUtils.setTextOrGone(reserved, ViewUtils.getString(context, "timetable_reserved"));
        if (item.timetableItem.isReserved) {
            // The primary tint is applied only to reserved entries.
            ButtonExtensionsKt.applyTintedPrimary(reservedButton);
            ViewUtils.show(reservedButton);
        } else {
            ViewUtils.hide(reservedButton);
        }

        reservedButton.setTag(item);
        reservedButton.setOnClickListener(this);
        // Clears tags from an earlier bind, so a reused view does not stack old tags on top of new
        // ones.
        tagsView.removeAllViews();
        List<Tag> tags = item.timetableItem.tags;
        if (tags != null) {
            // withIndex pairs each tag with its position, so the first tag can be told apart from
            // the rest.
            Iterator iterator = ((IndexingIterable) CollectionsKt.withIndex(tags)).iterator();
            while (iterator.hasNext()) {
                IndexedValue hourLabel = (IndexedValue) iterator.next();
                int index = hourLabel.getIndex();
                Tag tag = (Tag) hourLabel.getValue();
                Context tagContext = getContext();
                TagView tagView = new TagView(tagContext, null, 0, 6);
                Context tagBindContext = getContext();
                tagView.bindTag(tag, tagBindContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only tags after the first get a 2dp start gap. With three tags the start margins
                // are 0, 2dp, 2dp, and each gets the 1dp bottom margin below. The int cast
                // truncates the pixel values.
                if (index > 0) {
                    Context layoutContext = getContext();
                    int gap = (int) ViewUtils.dpToPx(layoutContext, 2.0F);
                    layoutParams.setMarginStart(gap);
                }

                Context tagMarginContext = getContext();
                int tagBottomMargin = (int) ViewUtils.dpToPx(tagMarginContext, 1.0F);
                layoutParams.bottomMargin = tagBottomMargin;
                tagView.setLayoutParams(layoutParams);
                getTagsView().addView(tagView);
            }
        }
    }

    public final View getLikeButton() {
        return likeButton;
    }

    public final MaterialButton getReservedButton() {
        return reservedButton;
    }

    public final MaterialButton getStageButton() {
        return stageButton;
    }

    public final LinearLayout getTagsView() {
        return tagsView;
    }

    public final TextView getTimeTextView() {
        return timeTextView;
    }

    @Override
    public void onClick(View v) {
        // A view with no tag, or a tag that is not a LineupTimetableItem, is ignored.
        Object objectTag = v == null ? null : v.getTag();
        LineupTimetableItem item = objectTag instanceof LineupTimetableItem ? (LineupTimetableItem)objectTag : null;
        if (item == null) {
            return;
        }
        // The view id picks the callback. A tap on the stage button is passed on as
        // onTimetableItemLongClick, the like button as onTimetableItemFavoriteClick, and the
        // reserved badge as onTimetableItemClick.
        int id = v.getId();
        if (id == R.id.artist_detail_timetable_stage_button) {
            ArtistDetailListener artistDetailListener = actionListener;
            if (artistDetailListener != null) {
                artistDetailListener.onTimetableItemLongClick(item);
            }
        } else if (id == R.id.artist_detail_like_button) {
            ArtistDetailListener it = actionListener;
            if (it != null) {
                it.onTimetableItemFavoriteClick(item);
            }
        } else if (id == R.id.artist_detail_timetable_reserved_button) {
            ArtistDetailListener it = actionListener;
            if (it != null) {
                it.onTimetableItemClick(item);
            }
        }
    }
}
