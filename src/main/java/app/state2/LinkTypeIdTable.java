/*
 * Builds a static array in which index i holds link type id i + 1, covering types 1 to 11.
 */
package app.state2;

public final class LinkTypeIdTable {
    public static final int[] linkTypeIds;

    static {
        // Sized from linkTypeValues; it needs at least eleven slots for the writes below.
        int[] ids = new int[LinkTypes.linkTypeValues().length];
        ids[0] = 1;
        ids[1] = 2;
        ids[2] = 3;
        ids[3] = 4;
        ids[4] = 5;
        ids[5] = 6;
        ids[6] = 7;
        ids[7] = 8;
        ids[8] = 9;
        ids[9] = 10;
        ids[10] = 11;
        linkTypeIds = ids;
    }
}
