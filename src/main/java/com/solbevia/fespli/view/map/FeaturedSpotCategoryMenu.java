/*
 * Shows category items in one horizontal RecyclerView row. The constructor sets a horizontal
 * linear layout and a background from the app's Store. update swaps the decoration, layout manager
 * and adapter for a new list of groups. Whether edge spacing is added, whether the row scrolls and
 * how wide each item is all follow from comparing the group count with how many 88 dp items fit
 * across the screen after 32 dp. onInterceptTouchEvent records the down x and claims the gesture
 * once horizontal travel passes the touch slop, so child items do not keep a horizontal drag.
 */
package com.solbevia.fespli.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import app.state2.SpotSelector;

import app.ui.EdgeSpacingDecoration;

import category.CategoryAdapter;
import app.category.CategoryClickListener;

import java.util.List;

public final class FeaturedSpotCategoryMenu extends RecyclerView {

    /**
     * Gap between items, converted to pixels when edge decoration is added.
     */
    public final float itemSpacing = 16F; // DP


    /**
     * Edge inset passed to EdgeSpacingDecoration after dp-to-px conversion.
     */
    public final float itemInset = 8F; // DP


    /**
     * Passed to CategoryAdapter in pixels as its spacing value.
     */
    public final float itemPadding = 10F; // DP

    /**
     * X of the last ACTION_DOWN, the reference point for measuring drag distance.
     */
    public float lastTouchX;
    /**
     * Kept so the next update can remove it before possibly adding a new one.
     */
    public EdgeSpacingDecoration itemDecoration;

    public FeaturedSpotCategoryMenu(Context context, AttributeSet attrs, int defStyleAttr, int defaults) {
        // attrs is not passed on; bit 4 of defaults selects the default style attribute
        super(context, null, (defaults & 4) != 0 ? 0 : defStyleAttr);
        // Full width and content height for a single row of items.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no Store for this context, the background is left as the inherited one.
        Store store = ViewUtils.getStore(context);
        if (null != store) {
            setBackgroundColor(((AppState) store.state).colors.getColor("secondaryGroupedBackground", context));
        }
        setNestedScrollingEnabled(false);
    }

    public final void update(
            List<? extends SpotSelector> groups,
            CategoryClickListener clickListener
    ) {
        Context c = getContext();
        Context context = getContext();
        int widthSize = ViewUtils.getScreenWidthDp(context);
        // For example, a 360 dp wide screen gives (360 - 32) / 88 = 3 visible items with integer
        // division.
        int itemWidth = 88; // DP

        // Number of items that fit on the screen
        final int visibleCount = (widthSize - 32) / itemWidth;

        // Removing the old decoration first keeps repeated updates from stacking spacing.
        if (itemDecoration != null) {
            removeItemDecoration(itemDecoration);
        }
        // Spacing is added only when the groups overflow the screen; with 3 visible, 5 groups get
        // it and 3 do not.
        if (groups.size() > visibleCount) {
            int inset = (int) ViewUtils.dpToPx(c, itemInset);
            int spacing = (int) ViewUtils.dpToPx(c, itemSpacing);
            itemDecoration = new EdgeSpacingDecoration(inset, spacing);
            addItemDecoration(itemDecoration);
        }
        // A new layout manager on each update captures this call's groups and visibleCount for
        // canScrollHorizontally.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return groups.size() >= visibleCount;
            }
        });
        // Groups that fit share the pixel screen width equally, so 1080 px over 3 groups gives 360
        // px each. An overflowing list uses fixed 80 dp items. Math.max keeps an empty list from
        // dividing by zero.
        int itemWidthPx = groups.size() <= visibleCount
                ? ViewUtils.getScreenWidth(c) / Math.max(1, groups.size())
                : (int) ViewUtils.dpToPx(c, 80.0F);
        int superSpacing = (int) ViewUtils.dpToPx(c, itemPadding);
        setAdapter(new CategoryAdapter(groups, clickListener, itemWidthPx, superSpacing));
    }


    @Override
    public boolean onInterceptTouchEvent(
            MotionEvent event
    ) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                    MotionEvent copy = MotionEvent.obtain(event);
                    lastTouchX = copy.getX();
                    copy.recycle();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                    // Any horizontal movement is handled by this menu
                    float dx = Math.abs(event.getX() - lastTouchX);
                    // A change in x beyond the system touch slop takes the gesture from the
                    // children. lastTouchX is never updated on move, so dx is measured from the
                    // down point.
                    if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        return true;
                    }
            }
            break;
        }
        // Down events, and moves still within the slop, go to RecyclerView's own interception
        // logic.
        return super.onInterceptTouchEvent(event);
    }
}
