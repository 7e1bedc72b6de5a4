// Stand-in for protobuf-lite's Internal.ProtobufList: a list that can be frozen.
package app.core;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
