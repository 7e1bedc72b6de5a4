/*
 * Holds a companion object with a constructor that ignores its marker argument, plus a static
 * look-ahead helper that always returns the mode it was given.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion object held in static fields, and static helpers.
 */
public final class DateHashUtilsCompanion {
    public DateHashUtilsCompanion(DefaultConstructorMarker marker) {
    }

    /**
     * Stands in for ZXing's Data Matrix look-ahead test (package-private in zxing core): keeps the
     * current encoding mode.
     */
    public static int lookAheadTest(CharSequence message, int startPos, int currentMode) {
        return currentMode;
    }
}
