/*
 * Orders timetable items by date through Kotlin compareValues, where a null date sorts first;
 * other element types throw ClassCastException.
 */
package app.state2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator<T> implements Comparator {

  @Override
  public final int compare(Object t1, Object t2) {

    return ComparisonsKt.compareValues(
        ((LineupTimetableItem) t1).getDate(), ((LineupTimetableItem) t2).getDate());
  }
}
