// Stand-in for the Firebase transport runtime's PriorityMapping (not served), under the name the app's code uses.
package h6;

import priority.Priorities;

public final class a_2 {
    private a_2() {
    }

    /** The stored value of a priority: its ordinal. */
    public static int a(Priorities priority) {
        return priority.ordinal();
    }
}
