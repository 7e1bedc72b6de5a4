// Stand-in for Compose runtime's MutableVector: a growable array with public content and size.
package app.vector;

import java.util.Arrays;

public final class GrowableArray<T> {
    public Object[] content;
    public int size;

    public GrowableArray(T[] content, int size) {
        this.content = content;
        this.size = size;
    }

    public boolean add(T element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public T removeAt(int index) {
        @SuppressWarnings("unchecked")
        T removed = (T) content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
