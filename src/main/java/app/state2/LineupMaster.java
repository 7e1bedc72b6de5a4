/*
 * Wraps a map of lineup items keyed by integer, with equality and hash delegated to that map, so
 * two masters compare by their current contents.
 */
package app.state2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LineupMaster
{
    @Override
    public String toString() {
        return "LineupMaster(items=" + items + ')';
    }

    public boolean equals(Object obj) {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof LineupMaster))
        {
            return false;
        }
        else
        {
            LineupMaster other = (LineupMaster)obj;
            return Intrinsics.areEqual(items, other.items);
        }
    }

    public int hashCode() {
        return items.hashCode();
    }

    public final HashMap<Integer, LineupItem> items;

    /**
     * The raw HashMap parameter is taken unchecked; with mask 0 the given map is kept as is, and a
     * null one throws at the check below.
     */
    public LineupMaster(final HashMap itemss, final int lineUpMask) {
        super();
        final HashMap<Integer, LineupItem> map;
        // bit 0 of the mask selects the default, empty map
        if((lineUpMask & 1)!=0)
        {
            map=new HashMap<>();
        }
        else
        {
            map=itemss;
        }
        Intrinsics.checkNotNullParameter(map, "items");
        items = map;
    }

    public LineupMaster() {
        // Passes null with mask 1, so the null is never read and an empty map is created instead.
        this(null,1);
    }

}
