/*
 * Runnable holding one sheet; each run asks that sheet's container view for a new layout pass.
 */
package app.map;

/**
 * Posted after a sheet gets new content: lays the sheet out again so its behavior measures the
 * new fragment.
 */
public final class BottomSheetRelayout implements Runnable {
    public final BottomSheet sheet;

    public BottomSheetRelayout(BottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        sheet.container.requestLayout();
    }
}
