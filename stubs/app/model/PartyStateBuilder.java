// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.ArrayList;

/**
 * Collects the elements of an immutable list.
 */
public final class PartyStateBuilder {
    public final ArrayList elements = new ArrayList();

    /**
     * Accepts null, unlike Guava's immutable list builder, which throws NullPointerException on a
     * null element.
     */
    public PartyStateBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public PartyState build() {
        return PartyState.fromArray(elements.toArray(), elements.size());
    }
}
