/*
 * Holds four color ints for a stage's header and cells, with value equality, a hash combining all
 * four fields and a readable text form. A shared DEFAULT instance is built from hex strings when
 * the class loads.
 */
package theme.colors;

import app.callbacks.ViewBindings;
import app.callbacks.ViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.StringBuilders;

public final class StageColors {
    public final int headerBg;
    /**
     * Only headerBg is final; reassigning any of these three changes the results of equals and
     * hashCode.
     */
    public int headerText;
    public int cellBg;
    public int cellText;

    public StageColors(int headerBg, int headerText, int cellBg, int cellText) {
        this.headerBg = headerBg;
        this.headerText = headerText;
        this.cellBg = cellBg;
        this.cellText = cellText;
    }

    /**
     * Two instances are equal only when all four ints match, compared in field order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageColors)) {
            return false;
        }
        StageColors another = (StageColors) obj;
        if (this.headerBg != another.headerBg) {
            return false;
        }
        if (this.headerText != another.headerText) {
            return false;
        }
        if (this.cellBg != another.cellBg) {
            return false;
        }
        if (this.cellText != another.cellText) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 and int overflow wrapping; (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.headerBg * 31) + this.headerText) * 31) + this.cellBg) * 31) + this.cellText;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.create("StageColors(headerBg=").append(this.headerBg).append(", headerText=").append(this.headerText).append(", cellBg=").append(this.cellBg).append(", cellText=");
        // The builder already holds the other fields; ViewFinder.appendAndClose receives cellText
        // and the closing parenthesis.
        return ViewFinder.appendAndClose(sb, this.cellText, ')');
    }

    public static final Companion Companion;
    public static StageColors DEFAULT;

    static {
        Companion = new Companion(null);
        // Color.parseColor turns each six-digit hex string into an opaque ARGB int.
        StageColors stageColors = new StageColors(android.graphics.Color.parseColor("#33A73B"), android.graphics.Color.parseColor("#FFFFFF"), android.graphics.Color.parseColor("#C1E4C4"), android.graphics.Color.parseColor("#333333"));
        DEFAULT = stageColors;
    }

    /**
     * Has no members; it only backs the static Companion field, and its constructor ignores the
     * null marker.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
