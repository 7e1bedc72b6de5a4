/*
 * Gives the ticket order screens one place to style captions and refresh layouts and to format
 * prices. Each call passes straight to PriceFormatter, and the class keeps no state of its own.
 */
package style;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.reservation.PriceFormatter;

/**
 * The text and refresh styles of the ticket order screens.
 */
public final class Styles {
    /**
     * Only static helpers live here, so no instance is made.
     */
    private Styles() {
    }

    public static void applyCaptionStyle(TextView view) {
        PriceFormatter.applyHeaderStyle(view);
    }

    public static String formatPrice(int price) {
        return PriceFormatter.format(price);
    }

    public static void initRefreshLayout(SwipeRefreshLayout layout) {
        PriceFormatter.applyColorScheme(layout);
    }

    public static void styleRefreshLayout(SwipeRefreshLayout layout) {
        PriceFormatter.applyBackgroundColor(layout);
    }
}
