/*
 * Runnable that casts its stored holder to a spot cell and reapplies two captured auto-size
 * configurations, first to the title and then to the subtitle.
 */
package app.dispatch;

import app.map.SpotListAdapter;
import app.questionnaire.ViewUtils;

import kotlin.Triple;

/**
 * Posted after a spot cell is bound: once the cell is laid out, restores the auto-size settings
 * of its title and subtitle that were captured (and switched off) while binding.
 */
public final class LayoutRunnable implements Runnable {
    public final Object holder;
    public final Object first;
    public final Object second;
    public final int kind;

    public LayoutRunnable(Object holder, Object first, Object second, int kind) {
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder must be a SpotCellViewHolder and first and second must be Triples, or these
        // casts throw ClassCastException when the runnable runs.
        SpotListAdapter.SpotViewHolder.SpotCellViewHolder cell = (SpotListAdapter.SpotViewHolder.SpotCellViewHolder) holder;
        ViewUtils.applyAutoSizeConfig(cell.titleView, (Triple) first);
        ViewUtils.applyAutoSizeConfig(cell.subtitleView, (Triple) second);
    }
}
