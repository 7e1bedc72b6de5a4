/*
 * Models the rows of the checkout list as a small closed set of types: a shared Loading
 * placeholder, an image row, a completed-checkout row and a titled cell row. Each row type except
 * Loading defines value equality and hashing over its fields, so two rows built from the same data
 * compare equal. Rows are plain holders with public final fields and keep no other state.
 */
package app.checkout;

import unnamed.StringBuilders;
import app.state2.Checkout;
import app.text.ToStringHelper;

import com.solbevia.fespli.model.Image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckoutItem {

    /**
     * Constructor that the nested row types call with null; both constructors are empty, so the
     * marker only selects this overload.
     */
    public CheckoutItem(DefaultConstructorMarker marker) {
    }

    public CheckoutItem() {
    }

    public static final class Loading extends CheckoutItem {
        /**
         * Shared instance; refreshItems adds this same object at both ends of the list, so the two
         * Loading rows are identical.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class ImageItem extends CheckoutItem {
        /**
         * May be null: equals compares it null-aware and hashCode maps a null image to 0.
         */
        public final Image image;

        public ImageItem(Image image) {
            super(null);
            this.image = image;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageItem)) {
                return false;
            }
            ImageItem item = (ImageItem) other;
            if (!Intrinsics.areEqual(image, item.image)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Image image = this.image;
            return image == null ? 0 : image.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.create("Img(image=").append(image).append(')').toString();
        }
    }

    public static final class CompleteItem extends CheckoutItem {
        public final Checkout checkout;

        public CompleteItem(Checkout checkout) {
            super(null);
            this.checkout = checkout;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompleteItem)) {
                return false;
            }
            CompleteItem item = (CompleteItem) other;
            if (!Intrinsics.areEqual(checkout, item.checkout)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null checkout, since it is dereferenced here rather than mapped to 0 as
            // the other row types do.
            return checkout.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.create("Complete(checkout=").append(checkout).append(')').toString();
        }
    }

    /**
     * Two cells are equal only when title, icon, detail and needsDivider all match; any of the
     * first three may be null.
     */
    public static final class CellItem extends CheckoutItem {
        public final String title;
        public final Image icon;
        public final String detail;
        public final boolean needsDivider;

        public CellItem(String title, Image icon, String detail, boolean needsDivider) {
            super(null);
            this.title = title;
            this.icon = icon;
            this.detail = detail;
            this.needsDivider = needsDivider;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CellItem)) {
                return false;
            }
            CellItem item = (CellItem) other;
            if (!Intrinsics.areEqual(title, item.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, item.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(detail, item.detail)) {
                return false;
            }
            return needsDivider == item.needsDivider;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            // Combines the fields with multiplier 31, nulls counting as 0, and adds 1 for
            // needsDivider. Example: all three fields null and needsDivider true gives 0, then 0,
            // then 0, plus 1, so 1.
            int titleHash = (title == null ? 0 : title.hashCode()) * 31;
            Image icon = this.icon;
            int iconHash = (titleHash + (icon == null ? 0 : icon.hashCode())) * 31;
            String detail = this.detail;
            int detailHash = (iconHash + (detail != null ? detail.hashCode() : 0)) * 31;
            int divider = needsDivider ? 1 : 0;
            return detailHash + (divider != 0 ? 1 : divider);
        }

        @Override
        public String toString() {
            // Produces text such as Cell(title=..., icon=..., detail=..., needsDivider=...);
            // ToStringHelper.finish receives the builder, the flag and the closing parenthesis.
            return ToStringHelper.finish(StringBuilders.create("Cell(title=").append(title).append(", icon=").append(icon)
                    .append(", detail=").append(detail).append(", needsDivider="), needsDivider, ')');
        }
    }
}
