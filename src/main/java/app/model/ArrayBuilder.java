/*
 * Collects non-null objects into a growable array and passes that array and its count to
 * PartyState.fromArray on build. Every write first calls ensureCapacity, which grows the array or,
 * once build has marked it shared, copies it, so an array already handed to build is never written
 * again by this builder. CopyableCollection inputs are copied in one bulk call instead of element
 * by element.
 */
package app.model;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayBuilder extends ImmutableCollectionBuilder {
    public Object[] elements = new Object[4];
    /**
     * True after build until the next write replaces the array with a copy.
     */
    public boolean shared;
    public int size = 0;

    private final ArrayBuilder appendElement(Object element) {
        Objects.requireNonNull(element);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
        return this;
    }

    private final ImmutableCollectionBuilder appendAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            ensureCapacity(((Collection) iterable).size() + this.size);
            if (iterable instanceof CopyableCollection) {
                // copyIntoArray returns the new element count, which becomes size.
                this.size = ((CopyableCollection) iterable).copyIntoArray(this.elements, this.size);
                return this;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            appendElement(it.next());
        }
        return this;
    }

    public final ArrayBuilder add(Object element) {
        return appendElement(element);
    }

    public final ArrayBuilder addAll(Iterable iterable) {
        return (ArrayBuilder) appendAll(iterable);
    }

    public final PartyState build() {
        this.shared = true;
        return PartyState.fromArray(this.elements, this.size);
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            int length = objArr.length;
            // Grows by half plus one: length 4 becomes 4 + 2 + 1 = 7; if 20 slots are needed
            // instead, highestOneBit(19) = 16 is doubled to 32.
            int length2 = length + (length >> 1) + 1;
            if (length2 < i) {
                length2 = Integer.highestOneBit(i - 1);
                length2 += length2;
            }
            if (length2 < 0) {
                // A negative length here means the int arithmetic overflowed.
                length2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, length2);
        } else if (!this.shared) {
            return;
        } else {
            this.elements = objArr.clone();
        }
        this.shared = false;
    }
}
