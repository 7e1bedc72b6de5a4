/*
 * Models what a timetable cell can show, as three variants: one wraps a TimetableItem, one a
 * PassBundle and one a GarviDor. Each variant compares and hashes by its wrapped value alone, and
 * its toString prints that value. getTextColor picks the text colour by variant. Items use a
 * stage-based colour, and the other two share one theme colour.
 */
package app.timetable;

import android.content.Context;

import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.TimetableItem;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import theme.colors.StageColors;
import app.questionnaire.ViewUtils;

public abstract class TimetableSlot {

    /**
     * The marker argument is ignored; both constructors do nothing.
     */
    public TimetableSlot(DefaultConstructorMarker marker) {
    }

    public TimetableSlot() {
    }

    // Slot のテキストに関する処理
    public final int getTextColor(Context context) {
        int color;
        // Item cells use the cellText colour of their stage's colour set, and StageColors.DEFAULT
        // when the stage's colour key has no set.
        if (this instanceof TimetableItemSlot) {
            StageColors stageColors = ViewUtils.getStageColors(context, ((TimetableItemSlot) this).timetableItem.stage.colorKey);
            if (stageColors == null) {
                stageColors = StageColors.DEFAULT;
            }
            color = stageColors.cellText;
        } else {
            Integer namedColor;
            if (this instanceof TimetableSlot.PassBundleSlot) {
                // Looks up the theme attribute first, then falls back to the colour resource of
                // the same name.
                namedColor = ViewUtils.getThemeColor(context, "timetableOtherText");
                if (namedColor != null) {
                    color = namedColor;
                } else {
                    color = ViewUtils.getColor(context, R.color.timetableOtherText);
                }
            } else {
                // Any subclass other than the three variants throws here.
                if (!(this instanceof TimetableSlot.GarviDorSlot)) {
                    throw new NoWhenBranchMatchedException();
                }

                // Same lookup as for pass bundle slots.
                namedColor = ViewUtils.getThemeColor(context, "timetableOtherText");
                if (namedColor != null) {
                    color = namedColor;
                } else {
                    color = ViewUtils.getColor(context, R.color.timetableOtherText);
                }
            }
        }

        return color;
    }

    // 通常の Slot の実装
    public static final class TimetableItemSlot extends TimetableSlot {
        /**
         * Equality and hash use only this item. equals accepts null on both sides, but hashCode
         * throws if the item is null.
         */
        public final TimetableItem timetableItem;

        public TimetableItemSlot(TimetableItem value) {
            super(null);
            this.timetableItem = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof TimetableItemSlot)) {
                    return false;
                } else {
                    TimetableItemSlot slot = (TimetableItemSlot) other;
                    // The ternary returns the same value as areEqual.
                    return !Intrinsics.areEqual(this.timetableItem, slot.timetableItem) ? false : true;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.timetableItem.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("TimetableItemSlot(value=");
            builder.append(this.timetableItem);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Same value rules as the item variant, applied to a PassBundle.
     */
    public static final class PassBundleSlot extends TimetableSlot {
        public final PassBundle passBundle;

        public PassBundleSlot(PassBundle value) {
            super(null);
            this.passBundle = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof PassBundleSlot)) {
                    return false;
                } else {
                    PassBundleSlot slot = (PassBundleSlot) other;
                    return !Intrinsics.areEqual(this.passBundle, slot.passBundle) ? false : true;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.passBundle.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("PassBundleSlot(value=");
            builder.append(this.passBundle);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Same value rules as the item variant, applied to a GarviDor.
     */
    public static final class GarviDorSlot extends TimetableSlot {
        public final GarviDor garviDor;

        public GarviDorSlot(GarviDor value) {
            super(null);
            this.garviDor = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof GarviDorSlot)) {
                    return false;
                } else {
                    GarviDorSlot slot = (GarviDorSlot) other;
                    return !Intrinsics.areEqual(this.garviDor, slot.garviDor) ? false : true;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.garviDor.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("GarviDorSlot(value=");
            builder.append(this.garviDor);
            builder.append(')');
            return builder.toString();
        }
    }
}
