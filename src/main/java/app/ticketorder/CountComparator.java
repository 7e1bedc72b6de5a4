/*
 * Sorts section keys against a weight map that the caller fills before sorting. The comparator
 * only reads the map and never changes it.
 */
package app.ticketorder;

import java.util.Comparator;
import java.util.HashMap;
import kotlin.comparisons.ComparisonsKt;

// Orders section keys by descending weight; a missing key weighs zero.
public final class CountComparator<T> implements Comparator {
   public final HashMap counts;

   public CountComparator(HashMap counts) {
      this.counts = counts;
   }

   @Override
   public final int compare(Object first, Object second) {
      Object secondCount = this.counts.get((String) second);
      Object secondValue = secondCount;
      if (secondCount == null) {
         secondValue = 0;
      }

      int secondWeight = ((Number) secondValue).intValue();
      Object firstCount = this.counts.get((String) first);
      Object firstValue = firstCount;
      if (firstCount == null) {
         firstValue = 0;
      }

      // The arguments are swapped to get descending order. Weights 5 and 2 give compareValues(2,
      // 5) = -1, so the weight-5 key sorts first.
      return ComparisonsKt.compareValues(secondWeight, ((Number) firstValue).intValue());
   }
}
