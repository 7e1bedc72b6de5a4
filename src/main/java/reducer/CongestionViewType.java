/*
 * Delegates to ItemTypeHelper for the two congestion view type values.
 */
package reducer;

import unnamed.ItemTypeHelper;

/**
 * The congestion list's two view types (statuses row, congestion row), as ordinal + 1 values.
 */
public final class CongestionViewType {
    public static int[] values() {
        return ItemTypeHelper.values(2);
    }
}
