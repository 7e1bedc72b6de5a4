/*
 * Builds lookup tables for a sectioned grid as entries are appended in display order. Every
 * addSingle or addGroup call opens a new section, recording its first item index, the section of
 * each item and each item's span. addSingle adds a one-span header item; addGroup adds a run of
 * items each spanning groupSpan. getSpan then answers span lookups by item index, defaulting to 1.
 */
package app.ui;

import java.util.HashMap;

public final class PageTracker {
    public final int groupSpan;
    public HashMap<Integer, Integer> firstItemOfSection = new HashMap<>();
    public final HashMap<Integer, Boolean> sectionHasHeader;
    public final HashMap<Integer, Integer> sectionOfItem;
    public final HashMap<Integer, Integer> spanOfItem;
    public int sectionIndex;
    public int itemIndex;

    public PageTracker(int i) {
        this.groupSpan = i;
        this.spanOfItem = new HashMap<>();
        this.sectionOfItem = new HashMap<>();
        this.sectionHasHeader = new HashMap<>();
    }

    public final void addGroup(int i) {
        this.firstItemOfSection.put(Integer.valueOf(this.sectionIndex), Integer.valueOf(this.itemIndex));
        int index = 0;
        // For example, with groupSpan 2, addSingle followed by addGroup(3) gives item 0 span 1 in
        // section 0 and items 1–3 span 2 in section 1, whose first item is 1; addGroup(0) still
        // opens a section mapped to the next index.
        while (index < i) {
            index++;
            this.spanOfItem.put(Integer.valueOf(this.itemIndex), Integer.valueOf(this.groupSpan));
            this.sectionOfItem.put(Integer.valueOf(this.itemIndex), Integer.valueOf(this.sectionIndex));
            this.itemIndex++;
        }
        this.sectionIndex++;
    }

    public final void addSingle() {
        this.spanOfItem.put(Integer.valueOf(this.itemIndex), 1);
        this.sectionOfItem.put(Integer.valueOf(this.itemIndex), Integer.valueOf(this.sectionIndex));
        this.firstItemOfSection.put(Integer.valueOf(this.sectionIndex), Integer.valueOf(this.itemIndex));
        this.sectionHasHeader.put(Integer.valueOf(this.sectionIndex), Boolean.TRUE);
        this.sectionIndex++;
        this.itemIndex++;
    }

    // The names some lists use for addSingle and addGroup.
    public final void addHeader() {
        addSingle();
    }

    public final void addItems(int i) {
        addGroup(i);
    }

    public final int getSpan(int i) {
        Integer num = this.spanOfItem.get(Integer.valueOf(i));
        return num == null ? 1 : num.intValue();
    }
}
