/*
 * Gives each grid position a span size of groupSpan minus that position's getSpan value plus one;
 * for example, groupSpan 6 and getSpan 1 give 6.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PageTracker sectionHelper;

    public SectionSpanSizeLookup(PageTracker pt) {
        this.sectionHelper = pt;
    }

    @Override
    public int getSpanSize(int position) {
        PageTracker pageTracker = this.sectionHelper;
        return pageTracker.groupSpan - pageTracker.getSpan(position) + 1;
    }
}
