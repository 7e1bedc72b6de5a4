/*
 * Groups a list of lineup items under a string key. The static copy method builds a new section
 * and lets a bit mask choose, field by field, between the existing section and the arguments.
 * Equality and hashing use both the key and the item list.
 */
package app.state2;

import unnamed.StringBuilders;
import unnamed.ToStrings;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LineupSection {

    /**
     * key is the one non-final field; equals and hashCode read it, so reassigning it changes the
     * section's hash while it sits in a hashed collection.
     */
    public String key;
    public final ArrayList<LineupItem> items;

    // Builds a copy; each bit of mask set takes that field from the given section.
    public static LineupSection copy(LineupSection lineupSection, String key, ArrayList items, int mask) {
        String newKey;
        if ((mask & 1) != 0) {
            newKey = lineupSection.key;
        } else {
            // The key argument supplies the key when bit 0 is clear.
            newKey = key;
        }
        // Bit 1 takes the existing item list; with mask 3 the copy has the same key and the same
        // list object as the source, and with mask 0 it uses both arguments.
        if ((mask & 2) != 0) {
            items = lineupSection.items;
        }
        // The null checks run after the mask has chosen each value, so a null argument fails only
        // when its bit is clear and the argument is actually used.
        Intrinsics.checkNotNullParameter(newKey, "key");
        Intrinsics.checkNotNullParameter(items, "items");
        return new LineupSection(newKey, items);
    }

    public LineupSection(String key, ArrayList<LineupItem> items) {
        this.key = key;
        this.items = items;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineupSection)) {
            return false;
        }
        LineupSection lineupSection = (LineupSection) other;
        return Intrinsics.areEqual((Object) this.key, (Object) lineupSection.key) && Intrinsics.areEqual(this.items, lineupSection.items);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Both key and items are dereferenced, so hashing a section with either one null throws.
        return this.items.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.start("LineupSection(key=");
        sb.append(this.key);
        sb.append(", items=");
        return ToStrings.finish(sb, this.items, ')');
    }
}
