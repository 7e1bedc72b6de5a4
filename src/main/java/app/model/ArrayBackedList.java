/*
 * Read-only list view that reads every second slot of an array, starting at an offset, and rejects
 * null slots.
 */
package app.model;

import java.util.Objects;

/** List over every second element of an array, starting at an offset. */
public final class ArrayBackedList extends PartyState {
  public final transient int length;
  public final transient int offset;
  public final transient Object[] elements;

  public ArrayBackedList(Object[] begin, int offset, int length) {
    this.elements = begin;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public Object get(int index) {
    com.google.common.base.Preconditions.checkElementIndex(index, length, "index");
    // Element i sits at slot 2*i + offset, so with offset 1, index 2 reads slot 5; the array
    // reference is kept as given, so later writes to it show through.
    Object element = elements[index + index + this.offset];
    Objects.requireNonNull(element);
    return element;
  }
    
  @Override
  public int size() {
    return length;
  }
}
