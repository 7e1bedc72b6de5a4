/*
 * Merges and freezes repeated list fields that UnsafeAccess reads and writes at raw offsets inside
 * message objects.
 */
package app.core;

import java.util.List;

public final class ListFieldOperations extends ListFieldOperationsBase {

    @Override
    public final <E> void mergeList(Object object0, Object object1, long offset) {
        ProtoList<E> list0 = (ProtoList<E>) UnsafeAccess.getObject(object0, offset);
        List<E> list1 = (ProtoList<E>) UnsafeAccess.getObject(object1, offset);
        int size0 = list0.size();
        int size1 = list1.size();
        Object object = list0;
        if (size0 > 0 && size1 > 0) {
            object = list0;
            if (!list0.isModifiable()) {
                object = list0.mutableCopyWithCapacity(size0 + size1);
            }
            ((ProtoList) object).addAll(list1);
        }
        // If the target list is empty, its slot receives the source list object itself. If the
        // source is empty, the target is kept. Otherwise the source is appended, copying first
        // when the target is unmodifiable; sizes 2 and 3 give a copy with capacity 5.
        Object object2 = size0 > 0 ? object : list1;
        UnsafeAccess.MEMORY.putObject(object0, offset, object2);
    }

    @Override
    public final void makeImmutable(Object object, long offset) {
        ((ProtoList)UnsafeAccess.getObject(object, offset)).makeImmutable();
    }
}
