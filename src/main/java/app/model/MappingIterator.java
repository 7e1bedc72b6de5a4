/*
 * Iterator adapter that forwards to a delegate and converts each element in next(). Mode 0 applies
 * mapBackward and any other mode applies mapForward. hasNext and remove go straight to the
 * delegate in every mode, so remove acts on the delegate's last returned element.
 */
package app.model;

import java.util.Iterator;
import java.util.Objects;

public abstract class MappingIterator implements Iterator {

    public final int mode;
    public final Iterator delegate;

    /**
     * Both branches reject a null iterator with NullPointerException, so mode never affects
     * construction.
     */
    public MappingIterator(Iterator iterator, int mode) {
        this.mode = mode;
        if (mode != 1) {
            Objects.requireNonNull(iterator);
            this.delegate = iterator;
        } else {
            Objects.requireNonNull(iterator);
            this.delegate = iterator;
        }
    }

    public abstract Object mapForward(Object obj);

    public abstract Object mapBackward(Object obj);

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return mapBackward(delegate.next());
            default:
                return mapForward(delegate.next());
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                delegate.remove();
                return;
            default:
                delegate.remove();
                return;
        }
    }
}
