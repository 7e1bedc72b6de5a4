/*
 * Walks a ViewGroup's children by index. It reads the child count on every hasNext, so it follows
 * the group as it changes.
 */
package viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the children of a ViewGroup in order.
 */
public final class ChildViewIterator implements Iterator<View> {
    public final ViewGroup viewGroup;
    /**
     * Position of the next child to return. It starts at 0 and is public, so outside code can move
     * it.
     */
    public int index;

    public ChildViewIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public View next() {
        View child = viewGroup.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }

    @Override
    public void remove() {
        // Steps back before removing, so the child just returned goes and the next call returns
        // the view that moved into its slot. For example, after next() returns child 0, index is
        // 1; removal takes slot 0 and index returns to 0.
        viewGroup.removeViewAt(--index);
    }
}
