// Stand-in for protobuf-lite's ListFieldSchema: merges and freezes repeated fields.
package app.core;

public abstract class ListFieldOperationsBase {
    public abstract <E> void mergeList(Object object0, Object object1, long offset);

    public abstract void makeImmutable(Object object, long offset);
}
