// Stand-in for a library callback (a decompiled internal) that is invoked with one value.
package rx;

public interface ObservableTransformer {
    void invoke(Object obj);
}
