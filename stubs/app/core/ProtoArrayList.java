// Stand-in for protobuf-lite's ProtobufArrayList.
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>();

    static {
        EMPTY.makeImmutable();
    }

    /**
     * Not enforced: mutators still work when false; protobuf throws.
     */
    private boolean modifiable = true;

    public ProtoArrayList() {
    }

    public ProtoArrayList(Collection<? extends E> items) {
        super(items);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        ProtoArrayList<E> copy = new ProtoArrayList<>(this);
        copy.ensureCapacity(capacity);
        return copy;
    }
}
