/*
 * Defines the colour choices for showing a priority: four fixed cases held as shared instances,
 * and a SelectedColor case that carries a BatchTier. getColor maps each case to a theme attribute
 * name and resolves it against the given Context through ViewUtils.getThemeColor, falling back to
 * 0 when no colour comes back.
 */
package app.state2;

import android.content.Context;

import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;

public abstract class PriorityColor {
    public static final class PrimaryTextColor extends PriorityColor {
        public static final PrimaryTextColor INSTANCE = new PrimaryTextColor();

        public PrimaryTextColor() {
            super(null);
        }
    }

    public static final class QuarternaryTextColor extends PriorityColor {
        public static final QuarternaryTextColor INSTANCE = new QuarternaryTextColor();

        public QuarternaryTextColor() {
            super(null);
        }
    }

    public static final class SelectedColor extends PriorityColor {
        /**
         * Used only in equality, hashing and text; getColor gives every SelectedColor the same
         * colour whatever this value is.
         */
        public final BatchTier priority;

        public SelectedColor(BatchTier batchTier) {
            super(null);
            this.priority = batchTier;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedColor)) {
                return false;
            }
            SelectedColor selectedColor = (SelectedColor) other;
            return this.priority == selectedColor.priority;
        }

        public int hashCode() {
            return this.priority.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("Selected(priority=").append(this.priority).append(')').toString();
        }
    }

    public static final class SuccessColor extends PriorityColor {
        public static final SuccessColor INSTANCE = new SuccessColor();

        public SuccessColor() {
            super(null);
        }
    }

    public static final class WarningColor extends PriorityColor {
        public static final WarningColor INSTANCE = new WarningColor();

        public WarningColor() {
            super(null);
        }
    }

    public PriorityColor(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * The fixed cases match by identity with their INSTANCE, because they do not override equals.
     * A separately constructed PrimaryTextColor, for example, matches no branch and throws
     * NoWhenBranchMatchedException.
     */
    public final int getColor(Context context) {
        Integer color;
        if (Intrinsics.areEqual(this, QuarternaryTextColor.INSTANCE)) {
            color = ViewUtils.getThemeColor(context, "textColorQuarternary");
        } else if (Intrinsics.areEqual(this, PrimaryTextColor.INSTANCE)) {
            color = ViewUtils.getThemeColor(context, "textColorPrimary");
        } else if (Intrinsics.areEqual(this, SuccessColor.INSTANCE)) {
            color = ViewUtils.getThemeColor(context, "colorSuccess");
        } else if (this instanceof SelectedColor) {
            // SelectedColor shares the success colour with SuccessColor.
            color = ViewUtils.getThemeColor(context, "colorSuccess");
        } else {
            if (!Intrinsics.areEqual(this, WarningColor.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            color = ViewUtils.getThemeColor(context, "colorWarning");
        }
        // A null lookup result maps to 0, which is fully transparent as an ARGB colour.
        if (color == null) {
            return 0;
        }
        return color.intValue();
    }
}
