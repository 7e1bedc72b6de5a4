/*
 * Lists the schedule view modes and converts user text into them; parse ignores case and returns
 * null for anything it does not know.
 */
package app.state2;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ScheduleFilter {
  ALL,
  MY,
  IMAGE;

  public static final Companion Companion = new Companion(null);

  /** Static form of Companion.listAll, for Kotlin callers. */
  public static List<ScheduleFilter> listAll() {
    return Companion.listAll();
  }

  public static final class Companion {
    public final List<ScheduleFilter> listAll() {
      // Listed in declaration order.
      return CollectionsKt.listOf(new ScheduleFilter[] {ALL, MY, IMAGE});
    }

    public final ScheduleFilter parse(String str) {
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      // Lowercasing with the default locale makes "All", "ALL" and "all" all map to ALL; a null
      // str throws here.
      String lowerCase = str.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
      int iHashCode = lowerCase.hashCode();
      // Each hash branch is confirmed by equals, so a different string that shares a hash still
      // falls through to null.
      if (iHashCode != 3500) {
        if (iHashCode != 96673) {
          if (iHashCode == 100313435 && lowerCase.equals("image")) {
            return IMAGE;
          }
        } else if (lowerCase.equals("all")) {
          return ALL;
        }
      } else if (lowerCase.equals("my")) {
        return ScheduleFilter.MY;
      }
      return null;
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {}
  }
}
