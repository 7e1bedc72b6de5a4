// Stand-in for Play services measurement's flag (minified w9.f1).
package w9;

public final class f1_2<T> {
    public final T defaultValue;

    public f1_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
