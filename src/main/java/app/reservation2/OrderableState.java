/*
 * Closed set of orderable states. The private constructor allows only the nested kinds: four
 * shared singletons, and Pending, which carries a Label. textColor picks a color with instanceof
 * checks, resolving theme attributes through ViewUtils.
 */
package app.reservation2;

import android.content.Context;
import android.graphics.Color;

import app.questionnaire.ViewUtils;

/**
 * Where an orderable of a reservation stands for the user: not yet orderable, ready to order,
 * already ordered, waiting with a label of its own, or not selectable at all.
 */
public abstract class OrderableState {
    private OrderableState() {
    }

    /**
     * The button text color for this state: white on the primary color when ready, the state's
     * own color on its translucent tint otherwise (0 when the theme lacks it).
     */
    public final int textColor(Context context) {
        // Only Ready returns early. Completed, Pending and any other kind fall to the last branch
        // and use colorSuccess.
        Integer color;
        if (this instanceof Ready) {
            return Color.WHITE;
        } else if (this instanceof NotReady) {
            color = ViewUtils.resolveColorAttr(context, "textColorTertiary");
        } else if (this instanceof Unselectable) {
            color = ViewUtils.resolveColorAttr(context, "colorWarning");
        } else {
            color = ViewUtils.resolveColorAttr(context, "colorSuccess");
        }
        // An unresolved attribute gives 0, which as an Android color int is fully transparent.
        return color == null ? 0 : color;
    }

    /** A text that is looked up in the app's strings when it is shown. */
    public interface Label {
        String localizedText(Context context);
    }

    public static final class NotReady extends OrderableState {
        public static final NotReady INSTANCE = new NotReady();
    }

    public static final class Ready extends OrderableState {
        public static final Ready INSTANCE = new Ready();
    }

    public static final class Completed extends OrderableState {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Unselectable extends OrderableState {
        public static final Unselectable INSTANCE = new Unselectable();
    }

    public static final class Pending extends OrderableState {
        /**
         * Turned into text only when shown, by calling localizedText with a Context.
         */
        public final Label label;

        public Pending(Label label) {
            this.label = label;
        }
    }
}
