/*
 * Exposes a ViewGroup's children as a Kotlin Sequence backed by index access. Every iterator()
 * call starts a fresh cursor at 0, so the sequence can be walked more than once. Each step reads
 * the group anew, so a walk follows children added or removed meanwhile.
 */
package viewgroups;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class ViewGroupExtensions {
    /**
     * The group's children in order, read live from the group as the sequence is iterated.
     */
    public static final class ChildrenSequence implements Sequence<View> {
        public final ViewGroup group;

        public ChildrenSequence(ViewGroup group) {
            this.group = group;
        }

        @Override
        public Iterator<View> iterator() {
            return new Iterator<View>() {
                private int index;

                @Override
                public boolean hasNext() {
                    // The count is read on each call rather than once, so the bound moves with the
                    // group.
                    return this.index < ChildrenSequence.this.group.getChildCount();
                }

                @Override
                public View next() {
                    View child = ChildrenSequence.this.group.getChildAt(this.index++);
                    // getChildAt gives null for an out-of-range index, which becomes the
                    // NoSuchElementException the Iterator contract asks for.
                    if (child == null) {
                        throw new NoSuchElementException();
                    }
                    return child;
                }
            };
        }
    }
}
