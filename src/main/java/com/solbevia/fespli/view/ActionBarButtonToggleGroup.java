/*
 * Sizes the buttons of a Material toggle group so the visible ones split the available width
 * evenly, and hooks up a checked-change listener once inflation finishes. onFinishInflate
 * registers an ActionBarToggleListener bound to a main-looper Handler and then runs
 * updateItemWidths once. onLayout posts a runnable to the view's handler whenever the view's
 * bounds change.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.FilteringSequence;

import app.ui.ActionBarToggleListener;

import viewgroups.ViewGroupExtensions;

import app.questionnaire.ViewUtils;

public final class ActionBarButtonToggleGroup extends MaterialButtonToggleGroup {
    public static final int DEFAULT_FLAG;
    /**
     * Side margin in dp, used only when the group's own left edge is zero; updateItemWidths
     * converts it to pixels.
     */
    public final float minMarginDp;
    public int lastCheckedId;
    public final LinkedHashSet<OnGroupSelectionListener> listeners;

    public ActionBarButtonToggleGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        minMarginDp = 16.0F;
        lastCheckedId = -1;
        listeners = new LinkedHashSet<>();
    }

    // Gives every visible child an equal share of the width left after the side margins.
    public final void updateItemWidths() {
        final int maxWidth;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            maxWidth = ((View) parent).getWidth();
        } else {
            maxWidth = getResources().getDisplayMetrics().widthPixels;
        }
        // The left offset also serves as the right margin. Example: a 1080px parent, getLeft() of
        // 0 and density 3 give a 48px margin and 984px to share, so three visible buttons get
        // 328px each; any remainder of the integer division stays unused.
        final int startMargin = getLeft() != 0 ? getLeft() : (int) ViewUtils.dpToPx(getContext(), minMarginDp);
        int availWidth = maxWidth - startMargin * 2;
        // Only visible children share the width; if none are visible there is nothing to size.
        int visibleCount = SequencesKt.count(new FilteringSequence<>(new ViewGroupExtensions.ChildrenSequence(this), true, VisibleChildFilter.INSTANCE));
        if (visibleCount == 0) {
            return;
        }
        int itemWidth = availWidth / visibleCount;
        Iterator<View> iter = new FilteringSequence<>(new ViewGroupExtensions.ChildrenSequence(this), true, VisibleChildPredicate.INSTANCE).iterator();
        while (true) {
            if (!iter.hasNext()) {
                return;
            }
            final View i = iter.next();
            // Fresh LinearLayout params replace whatever the child had and keep only its height,
            // so any earlier margins or weights are dropped.
            LayoutParams newLp = new LinearLayout.LayoutParams(itemWidth,
                i.getLayoutParams().height);
            i.setLayoutParams(newLp);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        Handler handler = new Handler(Looper.getMainLooper());
        ActionBarToggleListener listener = new ActionBarToggleListener(this, handler);
        this.addOnButtonCheckedListener(listener);

        // Children exist only after inflation finishes, so the first sizing pass happens here
        // rather than in the constructor.
        this.updateItemWidths();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Only a change of bounds schedules the runnable, which runs on the view's handler
            // after this layout pass rather than inside it.
            this.getHandler().post(new androidx.activity.ViewUpdateRunnable(this, 18));
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public interface OnGroupSelectionListener {
        void onGroupSelectionChanged(ActionBarButtonToggleGroup group, int index);
    }
}
