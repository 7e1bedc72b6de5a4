/*
 * Builds the exception for a missing child from the held index and a size given at call time;
 * invoke never returns normally.
 */
package app.sequence;

/**
 * Reports a missing child: invoke(size) throws IndexOutOfBoundsException for the index.
 */
public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    public Object invoke(int size) {
        // Example: index 5 with size 3 gives the message "Index: 5, Size: 3".
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }
}
