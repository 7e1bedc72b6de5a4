/*
 * Shows the hour labels of a timetable, with a colored view marking the current time. The
 * constructor adds that line view at zero size and colors it from a named color, falling back to a
 * theme attribute. layoutHourLabels positions every label in hourLabels, setHeight sizes the
 * header for a FrameLayout parent, and setCurrentTimeLine places the line and sets its visibility.
 * Labels must already be children and listed in hourLabels before layoutHourLabels runs, because
 * it only replaces their layout params.
 */
package com.solbevia.fespli.view.timetable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

public final class HourHeader extends RelativeLayout {
    /**
     * Starts empty; nothing in this class adds labels to it.
     */
    public ArrayList<TextView> hourLabels;
    public View currentTimeLine;

    public HourHeader(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs, 0);
        View view = new View(context);
        currentTimeLine = view;
        hourLabels = new ArrayList<>();
        // Zero size until setCurrentTimeLine gives it real params.
        addView(currentTimeLine, new RelativeLayout.LayoutParams(0, 0));

        Context viewContext = getContext();
        Integer resolveColor = ViewUtils.resolveColor(viewContext, "timetableCurrentTimeLineColor");
        int intValue = resolveColor == null ? ViewUtils.resolveThemeAttr(getContext(), R.attr.timetableCurrentTimeLineColor) : resolveColor.intValue();
        currentTimeLine.setBackgroundColor(intValue);
    }

    public final void layoutHourLabels(float scale, int startHour) {
        // 18 dp in pixels, used as the label height, so subtracting half of it centers the text on
        // its line.
        float density = ViewUtils.dpToPxForView(this, 18.0F);
        for (IndexedValue hourLabel : (Iterable<IndexedValue>) (Iterable) CollectionsKt.withIndex(hourLabels)) {
            // For example, index 0 with startHour 0, scale 2 and density 36 px gives a top margin
            // of (1 * 60 - 0) * 2 - 18 = 102 px.
            int index = hourLabel.getIndex();
            TextView textView = (TextView) hourLabel.getValue();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rule 14 is RelativeLayout.CENTER_HORIZONTAL and rule 10 is ALIGN_PARENT_TOP, so the
            // top margin alone sets each label's vertical position.
            layoutParams.addRule(14);
            layoutParams.addRule(10);
            // Center each label vertically on its hour line
            layoutParams.topMargin = (int) (((index + 1) * 60 - startHour) * scale - density / 2);
            textView.setLayoutParams(layoutParams);
        }
    }

    public final void setHeight(int height) {
        // Uses FrameLayout params with MATCH_PARENT width.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public final void setCurrentTimeLine(int top, int width, boolean isToday) {
        // The width argument becomes the line's thickness, that is its height, while the line
        // spans the full width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        layoutParams.topMargin = top;
        currentTimeLine.setLayoutParams(layoutParams);
        // isToday true makes the line INVISIBLE, so it is hidden but keeps its space.
        currentTimeLine.setVisibility(isToday ? View.INVISIBLE : View.VISIBLE);
    }
}
