/*
 * Renders one timetable cell. The constructor inflates the cell layout into this view, looks up
 * its children, saves their starting margins and text sizes, and routes touches on the background
 * child into a GestureDetector. bind fills the children from a TimetableSlot of one of three kinds
 * and sizes them from the cell's duration and SheetMetrics. Short cells are shrunk, and longer
 * ones get the saved defaults back so a reused view starts clean. Taps reach the
 * TimetableItemListener list through TimetableGestureListener and performClick.
 */
package app.timetable.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ColorBindingAdapter;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import app.questionnaire.ViewUtils;
import app.timetable.TimetableSlot;
import theme.colors.StageColors;
import a4.ButtonStyler;
import app.utils.DateFormatter;

public class TimetableItemView extends BaseTimetableItemView implements View.OnTouchListener {
    /**
     * Notified in insertion order by performClick and by the double-tap handler; ArrayList keeps
     * duplicates, so a listener added twice is called twice.
     */
    public ArrayList<TimetableItemListener> listeners = new ArrayList<>();

    public View backgroundView;
    public LinearLayout tagsView;
    public TextView timeTextView;
    public AppCompatTextView stageNameTextView;
    public View reservedView;
    public ImageView reservedCheckIconImageView;
    public AppCompatTextView reservedTextView;
    public ImageView likeImage;
    public AppCompatTextView artistNameTextView;

    /**
     * Set at the start of bind; its duration drives the cell height and the choice between the
     * compact and default layout.
     */
    public CellKey cell;
    public GestureDetector gestureDetector;

    /**
     * These defaults are captured once in the constructor, before any bind changes them, and are
     * written back by restoreDefaultMetrics; each margin stays 0 when that child's params are not
     * RelativeLayout.LayoutParams.
     */
    private int defaultTimeTopMargin;
    private int defaultArtistTopMargin;
    private int defaultArtistBottomMargin;
    private int defaultLikeTopMargin;
    private float defaultTimeTextSize;
    private float defaultArtistTextSize;
    /**
     * Auto-size mode and preset pixel sizes of the artist name, used by restoreDefaultMetrics to
     * choose between reapplying uniform auto-size and setting a fixed size.
     */
    private int defaultAutoSizeType;
    private int[] defaultAutoSizeSizes;

    public TimetableItemView(Context context, AttributeSet attr, int defStyleAttr, int defaultMask) {
        // bit 4 of the mask selects the default style attribute
        super(context, null, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them; inflation must come first.
        inflater.inflate(R.layout.timetable_item_cell, this, true);
        View findViewById = findViewById(R.id.timetable_item_cell_background);
        backgroundView = findViewById;
        View findViewById2 = findViewById(R.id.timetable_item_cell_tags);
        tagsView = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.timetable_item_cell_time_text);
        timeTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.timetable_item_cell_stage_name);
        stageNameTextView = (AppCompatTextView) findViewById4;
        View findViewById5 = findViewById(R.id.timetable_item_cell_reserved);
        reservedView = findViewById5;
        View findViewById6 = findViewById(R.id.timetable_item_cell_reserved_check_icon);
        reservedCheckIconImageView = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.timetable_item_cell_reserved_text);
        reservedTextView = (AppCompatTextView) findViewById7;
        View findViewById8 = findViewById(R.id.timetable_item_cell_like_image);
        likeImage = (ImageView) findViewById8;
        View findViewById9 = findViewById(R.id.timetable_item_cell_artist_name_text);
        artistNameTextView = (AppCompatTextView) findViewById9;
        // Margins are read only from RelativeLayout.LayoutParams, the same type that bind and
        // restoreDefaultMetrics write to.
        if (timeTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            defaultTimeTopMargin = ((RelativeLayout.LayoutParams) timeTextView.getLayoutParams()).topMargin;
        }
        if (artistNameTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            defaultArtistTopMargin = ((RelativeLayout.LayoutParams) artistNameTextView.getLayoutParams()).topMargin;
            defaultArtistBottomMargin = ((RelativeLayout.LayoutParams) artistNameTextView.getLayoutParams()).bottomMargin;
        }
        if (likeImage.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            defaultLikeTopMargin = ((RelativeLayout.LayoutParams) likeImage.getLayoutParams()).topMargin;
        }
        // getTextSize returns pixels, which is why restoreDefaultMetrics sets these values back
        // with COMPLEX_UNIT_PX.
        defaultTimeTextSize = timeTextView.getTextSize();
        defaultArtistTextSize = artistNameTextView.getTextSize();
        defaultAutoSizeType = TextViewCompat.getAutoSizeTextType(artistNameTextView);
        defaultAutoSizeSizes = TextViewCompat.getAutoSizeTextAvailableSizes(artistNameTextView);

        // The detector's listener calls back into this view: double taps go to the listeners and
        // confirmed single taps go to performClick.
        this.gestureDetector = new GestureDetector(context, new TimetableGestureListener(this));
        // Touches on the background child go to onTouch, which feeds the same detector.
        this.backgroundView.setOnTouchListener(this);
    }

    @Override
    public void bind(TimetableSlot slot, CellKey cell, SheetMetrics metrics) {
        this.setCell(cell);
        final Context context = this.getContext();
        final boolean isItemSlot = slot instanceof TimetableSlot.TimetableItemSlot;

        int backgroundColor;
        if (isItemSlot) {
            // Stage colors are looked up by the stage's colorKey, and StageColors.DEFAULT supplies
            // the background when none are found.
            StageColors stageColors = ViewUtils.getStageColors(context, ((TimetableSlot.TimetableItemSlot) slot).timetableItem.stage.colorKey);
            if (stageColors == null) {
                stageColors = StageColors.DEFAULT;
            }
            backgroundColor = stageColors.cellBg;
        } else if (slot instanceof TimetableSlot.PassBundleSlot) {
            // Pass bundle and GarviDor cells share one background: the theme color named
            // timetableOtherBg if the theme defines it, otherwise the timetableOtherBg color
            // resource.
            final Integer color = ViewUtils.getThemeColor(context, "timetableOtherBg");
            if (color != null) {
                backgroundColor = color;
            } else {
                backgroundColor = ViewUtils.getColor(context, R.color.timetableOtherBg);
            }
        } else {
            if (!(slot instanceof TimetableSlot.GarviDorSlot)) {
                throw new NoWhenBranchMatchedException();
            }
            final Integer color = ViewUtils.getThemeColor(context, "timetableOtherBg");
            if (color != null) {
                backgroundColor = color;
            } else {
                backgroundColor = ViewUtils.getColor(context, R.color.timetableOtherBg);
            }
        }
        this.setBackgroundColor(backgroundColor);

        String artistName = "";
        Date date;
        String timeText;
        // The time label shows the start time in 24-hour form, or is empty when any link on the
        // way to startAt is null; for a GarviDor slot that chain is pickupDate, then its
        // passRecord, then startAt.
        if (isItemSlot) {
            date = ((TimetableSlot.TimetableItemSlot) slot).timetableItem.startAt;
            if (date != null) {
                timeText = DateFormatter.formatTime24h(date);
            } else {
                timeText = "";
            }
        } else if (slot instanceof TimetableSlot.PassBundleSlot) {
            final PassRecord passRecord = ((TimetableSlot.PassBundleSlot) slot).passBundle.record;
            if (passRecord != null && (date = passRecord.startAt) != null) {
                timeText = DateFormatter.formatTime24h(date);
            } else {
                timeText = "";
            }
        } else {
            if (!(slot instanceof TimetableSlot.GarviDorSlot)) {
                throw new NoWhenBranchMatchedException();
            }
            final PickupDate pickupDate = ((TimetableSlot.GarviDorSlot) slot).garviDor.pickupDate;
            PassRecord passRecord;
            if (pickupDate != null && (passRecord = pickupDate.passRecord) != null && (date = passRecord.startAt) != null) {
                timeText = DateFormatter.formatTime24h(date);
            } else {
                timeText = "";
            }
        }
        this.timeTextView.setText(timeText);
        this.timeTextView.setTextColor(slot.getTextColor(this.getContext()));

        // When shown, the stage label carries the stage name only for item slots; the other kinds
        // get an empty string.
        if (metrics.hidesStageName) {
            ViewUtils.hide(this.stageNameTextView);
        } else {
            ViewUtils.show(this.stageNameTextView);
            String stageName;
            if (isItemSlot) {
                stageName = ((TimetableSlot.TimetableItemSlot) slot).timetableItem.stage.name;
            } else {
                if (!(slot instanceof TimetableSlot.PassBundleSlot) && !(slot instanceof TimetableSlot.GarviDorSlot)) {
                    throw new NoWhenBranchMatchedException();
                }
                stageName = "";
            }
            this.stageNameTextView.setText(stageName);
            this.stageNameTextView.setTextColor(slot.getTextColor(this.getContext()));
        }

        final Context nameContext = this.getContext();
        // The artist line shows the artist name for items and the first pass's category title for
        // pass bundles, empty if there are no passes or any link is null. GarviDor slots show the
        // timetable_merch_order string, empty if that lookup returns null.
        if (isItemSlot) {
            artistName = ((TimetableSlot.TimetableItemSlot) slot).timetableItem.artist.name;
        } else if (slot instanceof TimetableSlot.PassBundleSlot) {
            final Pass pass = CollectionsKt.firstOrNull(((TimetableSlot.PassBundleSlot) slot).passBundle.passes);
            if (pass != null) {
                final ReservationCategory category = pass.category;
                if (category != null) {
                    final String title = category.title;
                    if (title != null) {
                        artistName = title;
                    }
                }
            }
        } else {
            if (!(slot instanceof TimetableSlot.GarviDorSlot)) {
                throw new NoWhenBranchMatchedException();
            }
            final String title = ViewUtils.getStringByName(nameContext, "timetable_merch_order");
            if (title != null) {
                artistName = title;
            }
        }
        this.artistNameTextView.setText(artistName);
        this.artistNameTextView.setTextColor(slot.getTextColor(this.getContext()));

        Boolean liked;
        // A null value hides the like icon, which is always the case for pass bundle and GarviDor
        // slots; true or false picks the active or inactive drawable.
        if (isItemSlot) {
            liked = ((TimetableSlot.TimetableItemSlot) slot).timetableItem.isLiked;
        } else {
            if (!(slot instanceof TimetableSlot.PassBundleSlot) && !(slot instanceof TimetableSlot.GarviDorSlot)) {
                throw new NoWhenBranchMatchedException();
            }
            liked = null;
        }
        if (liked == null) {
            ViewUtils.hide(this.likeImage);
        } else {
            ViewUtils.show(this.likeImage);
            this.likeImage.setImageResource(liked ? R.drawable.like_timetable_active : R.drawable.like_timetable_inactive);
        }

        boolean reserved;
        // Items follow their isReserved flag, pass bundles always show the reserved badge, and
        // GarviDor slots never do.
        if (isItemSlot) {
            reserved = ((TimetableSlot.TimetableItemSlot) slot).timetableItem.isReserved;
        } else if (slot instanceof TimetableSlot.PassBundleSlot) {
            reserved = true;
        } else {
            if (!(slot instanceof TimetableSlot.GarviDorSlot)) {
                throw new NoWhenBranchMatchedException();
            }
            reserved = false;
        }
        if (reserved) {
            ViewUtils.show(this.reservedView);
            ColorBindingAdapter.setTint(this.reservedCheckIconImageView, slot.getTextColor(this.getContext()));
            ViewUtils.setText(this.reservedTextView, ViewUtils.getStringByName(this.getContext(), "timetable_reserved"));
            this.reservedTextView.setTextColor(slot.getTextColor(this.getContext()));
        } else {
            ViewUtils.hide(this.reservedView);
        }

        final int duration = cell.duration;
        // Half a minute is taken off before scaling, so duration 30 with minuteHeight 4.0 gives
        // (30 - 0.5) * 4.0 = 118.0. The int duration is compared with 15.0f, so 15 takes the
        // compact branch and 16 takes the default one.
        final double cellHeight = (duration - 0.5) * metrics.minuteHeight;
        float padding;
        // Short cells get compact margins and text size; longer cells get the inflated defaults
        // back, since a recycled view may have last held a short one.
        if (duration <= 15.0f) {
            // short cells get tighter margins and a smaller text size
            final ViewGroup.LayoutParams layoutParams = this.timeTextView.getLayoutParams();
            RelativeLayout.LayoutParams timeParams;
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                timeParams = (RelativeLayout.LayoutParams) layoutParams;
            } else {
                timeParams = null;
            }
            // These margins are raw pixels, as LayoutParams margins always are, while padding is
            // in dp and is converted with dpToPx below. Each child is changed only if its params
            // are RelativeLayout.LayoutParams.
            if (timeParams != null) {
                timeParams.topMargin = 2;
            }
            final ViewGroup.LayoutParams layoutParams3 = this.artistNameTextView.getLayoutParams();
            RelativeLayout.LayoutParams artistParams;
            if (layoutParams3 instanceof RelativeLayout.LayoutParams) {
                artistParams = (RelativeLayout.LayoutParams) layoutParams3;
            } else {
                artistParams = null;
            }
            if (artistParams != null) {
                artistParams.topMargin = 1;
            }
            if (artistParams != null) {
                artistParams.bottomMargin = 2;
            }
            final ViewGroup.LayoutParams layoutParams5 = this.likeImage.getLayoutParams();
            RelativeLayout.LayoutParams likeParams;
            if (layoutParams5 instanceof RelativeLayout.LayoutParams) {
                likeParams = (RelativeLayout.LayoutParams) layoutParams5;
            } else {
                likeParams = null;
            }
            if (likeParams != null) {
                likeParams.topMargin = 1;
            }
            // The one-argument setTextSize takes sp, so the time label becomes 5sp; its new pixel
            // size is what the line count below subtracts.
            padding = 5.0f;
            this.timeTextView.setTextSize(5.0f);
            ButtonStyler.setAutoSizeRange(this.artistNameTextView, 4, 6, 1, 2);
        } else {
            // Longer cells get back the margins and text sizes saved by the constructor, plus a
            // 10dp padding allowance.
            restoreDefaultMetrics();
            padding = 10.0f;
        }
        // This is read only after the size changes above, so it matches the text size just
        // applied.
        final int lineHeight = ButtonStyler.getLineHeight(this.artistNameTextView);
        // fit as many artist name lines as the remaining cell height allows
        final double availableHeight = cellHeight - this.timeTextView.getTextSize();
        // For example, a 118px cell, a 30px time label, 10dp padding at density 2 (20px) and a
        // 20px line height give (118 - 30 - 20) / 20 = 3.4, which is truncated to 3 lines.
        this.artistNameTextView.setMaxLines((int) ((availableHeight - ViewUtils.dpToPx(this.getContext(), padding)) / lineHeight));

        // Old tags are cleared first so a reused view does not keep the previous slot's tags; only
        // item slots add new ones.
        this.tagsView.removeAllViews();
        List tags;
        if (isItemSlot) {
            tags = ((TimetableSlot.TimetableItemSlot) slot).timetableItem.tags;
        } else {
            if (!(slot instanceof TimetableSlot.PassBundleSlot) && !(slot instanceof TimetableSlot.GarviDorSlot)) {
                throw new NoWhenBranchMatchedException();
            }
            tags = null;
        }
        if (tags != null) {
            final Iterator iterator = CollectionsKt.withIndex(tags).iterator();
            while (iterator.hasNext()) {
                final IndexedValue next = (IndexedValue) iterator.next();
                final int index = next.getIndex();
                final Tag tag = (Tag) next.getValue();
                final TagView tagView = new TagView(this.getContext(), null, 0, 6);
                tagView.bindTag(tag, this.getContext());
                tagView.applyCompactStyle();
                final LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only tags after the first get a 2dp top gap, so the first tag has no gap above
                // it.
                if (index > 0) {
                    tagParams.topMargin = (int) ViewUtils.dpToPx(this.getContext(), 2.0f);
                }
                tagView.setLayoutParams(tagParams);
                this.getTagsView().addView(tagView);
            }
        }
    }

    /**
     * Undoes the compact branch of bind, using the pixel values saved by the constructor.
     */
    private void restoreDefaultMetrics() {
        if (timeTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) timeTextView.getLayoutParams()).topMargin = defaultTimeTopMargin;
        }
        if (artistNameTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) artistNameTextView.getLayoutParams()).topMargin = defaultArtistTopMargin;
            ((RelativeLayout.LayoutParams) artistNameTextView.getLayoutParams()).bottomMargin = defaultArtistBottomMargin;
        }
        if (likeImage.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) likeImage.getLayoutParams()).topMargin = defaultLikeTopMargin;
        }
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeTextSize);
        // A uniform default auto-size comes back from its saved preset pixel sizes. Otherwise
        // auto-size is switched off before the fixed size is set, because TextView ignores
        // setTextSize while auto-sizing is enabled.
        if (defaultAutoSizeType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(artistNameTextView, defaultAutoSizeSizes, TypedValue.COMPLEX_UNIT_PX);
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(artistNameTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            artistNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultArtistTextSize);
        }
    }

    @Override
    public void addListener(final TimetableItemListener timetableItemListener) {
        this.listeners.add(timetableItemListener);
    }

    public final AppCompatTextView getArtistNameTextView() {
        return this.artistNameTextView;
    }

    public final View getBackgroundView() {
        return this.backgroundView;
    }

    @Override
    public CellKey getCell() {
        return this.cell;
    }

    public final GestureDetector getGestureDetector() {
        return this.gestureDetector;
    }

    public final ImageView getLikeImage() {
        return this.likeImage;
    }

    public final ArrayList<TimetableItemListener> getListeners() {
        return this.listeners;
    }

    public final ImageView getReservedCheckIconImageView() {
        return this.reservedCheckIconImageView;
    }

    public final AppCompatTextView getReservedTextView() {
        return this.reservedTextView;
    }

    public final View getReservedView() {
        return this.reservedView;
    }

    public final AppCompatTextView getStageNameTextView() {
        return this.stageNameTextView;
    }

    public final LinearLayout getTagsView() {
        return this.tagsView;
    }

    public final TextView getTimeTextView() {
        return this.timeTextView;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // A null event goes straight to the RelativeLayout handling without reaching the detector.
        if (motionEvent == null) {
            return super.onTouchEvent(motionEvent);
        }
        // Claiming ACTION_DOWN keeps the later events of the gesture coming to this view, so
        // taps and double taps can be detected.
        return this.gestureDetector.onTouchEvent(motionEvent) || motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        final Iterator<TimetableItemListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onItemClick(this);
        }
        return true;
    }

    /**
     * Swapping a child reference does not change the inflated layout; later bind calls just write
     * to the view now held.
     */
    public final void setArtistNameTextView(final AppCompatTextView artistNameTextView) {
        this.artistNameTextView = artistNameTextView;
    }

    public final void setBackgroundView(final View backgroundView) {
        this.backgroundView = backgroundView;
    }

    @Override
    public void setCell(CellKey cellKey) {
        this.cell = cellKey;
    }

    /**
     * onTouch and onTouchEvent read this field on each event, so a replacement detector takes
     * effect on the next touch.
     */
    public final void setGestureDetector(final GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public final void setLikeImage(final ImageView likeImage) {
        this.likeImage = likeImage;
    }

    /**
     * Replaces the list itself: listeners added to the old list stop being notified, and later
     * addListener calls go to the new one.
     */
    public final void setListeners(final ArrayList<TimetableItemListener> listeners) {
        this.listeners = listeners;
    }

    public final void setReservedCheckIconImageView(final ImageView reservedCheckIconImageView) {
        this.reservedCheckIconImageView = reservedCheckIconImageView;
    }

    public final void setReservedTextView(final AppCompatTextView reservedTextView) {
        this.reservedTextView = reservedTextView;
    }

    public final void setReservedView(final View reservedView) {
        this.reservedView = reservedView;
    }

    public final void setStageNameTextView(final AppCompatTextView stageNameTextView) {
        this.stageNameTextView = stageNameTextView;
    }

    public final void setTagsView(final LinearLayout tagsView) {
        this.tagsView = tagsView;
    }

    public final void setTimeTextView(final TextView timeTextView) {
        this.timeTextView = timeTextView;
    }
}
