/*
 * Holds the row kinds of the orderable picker as subclasses of one base type, so the adapter can
 * pick a layout by class. Spacer rows share one instance, section rows carry a variation, and cell
 * rows carry an orderable with ready-made title and subtitle.
 */
package app.merch;

import com.solbevia.fespli.model.MerchOrderable;
import com.solbevia.fespli.model.Variation;

/** Rows of the orderable picker: a spacer, a variation section header, an orderable cell. */
public abstract class OrderableItem {

    public static final class SpaceItem extends OrderableItem {
        /**
         * Shared single instance; spacer rows carry no data.
         */
        public static final SpaceItem instance = new SpaceItem();
    }

    public static final class VariationSectionItem extends OrderableItem {
        public final Variation theme;

        public VariationSectionItem(Variation theme) {
            this.theme = theme;
        }
    }

    public static final class OrderableCellItem extends OrderableItem {
        public final MerchOrderable orderable;
        /**
         * Title and subtitle are already chosen by the caller, plain or for a variation theme.
         */
        public final String title;
        public final String subtitle;

        public OrderableCellItem(MerchOrderable orderable, String title, String subtitle) {
            this.orderable = orderable;
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
