/*
 * Tests whether a lineup section's key equals the stored key, for use as a filter or search
 * predicate.
 */
package app.state2;

import kotlin.jvm.functions.Function1;

/** Matches the lineup section whose key is the given one; the favorites section has key "". */
public final class SectionTitlePredicate implements Function1<LineupSection, Boolean> {
    public final String key;

    public SectionTitlePredicate(String key) {
        this.key = key;
    }

    @Override
    public final Boolean invoke(LineupSection section) {
        // key is the receiver, so a section with a null key gives false; a null stored key throws
        // NullPointerException.
        return this.key.equals(section.key);
    }
}
