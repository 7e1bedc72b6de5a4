// Stand-in for Play services measurement's flag table.
package app.flags;

public final class Flags {
    public static final Flag<Long> limit = new Flag<>("measurement.limit", 0L);
}
