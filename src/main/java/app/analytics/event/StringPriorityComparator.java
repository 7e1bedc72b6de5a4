package app.analytics.event;

import app.util.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Orders by priority (0 counts as 3; 2 before 1, 3 last), then alphabetically.
public final class StringPriorityComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        // A null string or priority 0 is treated as 3, the lowest rank.
        int priority = first == null ? 0 : FragmentUtils.getPriority(first);
        if (priority == 0) {
            priority = 3;
        }
        int priority2 = second != null ? FragmentUtils.getPriority(second) : 0;
        if (priority2 == 0) {
            priority2 = 3;
        }
        // On a tie a null string sorts after a non-null one, and two nulls are equal.
        if (priority == priority2) {
            if (first == null || second == null) {
                return first == second ? 0 : (first == null ? 1 : -1);
            }
            Intrinsics.checkNotNull(first);
            Intrinsics.checkNotNull(second);
            return first.compareTo(second);
        } else if (priority == 2 && priority2 == 1) {
            return -1;
        } else if (priority == 1 && priority2 == 2) {
            return 1;
        } else {
            // For other pairs the side that is not priority 3 comes first. Example: 2 vs 3 gives
            // -1, and 3 vs 1 gives 1.
            return priority2 == 3 ? -1 : 1;
        }
    }
}
