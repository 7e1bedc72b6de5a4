/*
 * Orders LineupSection objects by the sortOrder of the Stage whose name equals each section's key.
 * The stage is found by a linear scan of the list given at construction. The first matching stage
 * in list order wins, and a null section or a key with no matching stage counts as 0.
 */
package app.state2;

import com.solbevia.fespli.model.Stage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class StageOrderComparator implements Comparator {
    public final List<Stage> stages;

    public StageOrderComparator(List<Stage> stages) {
        this.stages = stages;
    }

    // Compares sections by the order of their matching stages, higher order first; unmatched stages count as 0
    @Override
    public int compare(Object o, Object o1) {
        LineupSection lineupSection = (LineupSection) o;
        LineupSection lineupSection2 = (LineupSection) o1;
        Object obj;
        Object obj2;
        // Each comparison scans the stage list twice, so its cost grows linearly with the number
        // of stages.
        Iterator<Stage> it = this.stages.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // A null section's key is treated as null, which matches a Stage with a null name if
            // the list holds one.
            if (Intrinsics.areEqual(((Stage) obj).name, lineupSection == null ? null : lineupSection.key)) {
                break;
            }
        }
        Stage stage = (Stage) obj;
        int secondOrder = 0;
        int firstOrder = stage == null ? 0 : stage.sortOrder;
        Iterator<Stage> it2 = this.stages.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (Intrinsics.areEqual(((Stage) obj2).name, lineupSection2 == null ? null : lineupSection2.key)) {
                break;
            }
        }
        Stage stage2 = (Stage) obj2;
        if (stage2 != null) {
            secondOrder = stage2.sortOrder;
        }
        // Subtracts the first order from the second, which sorts in descending order. For example,
        // orders 2 and 5 give 3, so the first section sorts after the second.
        return secondOrder - firstOrder;
    }
}
