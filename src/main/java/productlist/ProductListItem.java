/*
 * Row models for the product list: a header carrying a message string and a cell carrying one
 * ProductDetail. Each compares by its single field, so two entries with equal content are equal.
 */
package productlist;

import java.util.Objects;

import app.state2.ProductDetail;

public abstract class ProductListItem {
    public ProductListItem() {}

    public static final class HeaderItem extends ProductListItem {
        public final String message;

        /**
         * loadItems creates headers only with a non-empty message.
         */
        public HeaderItem(String message) {
            super();
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductListItem.HeaderItem)) {
                return false;
            }
            ProductListItem.HeaderItem other = (ProductListItem.HeaderItem) o;
            // Objects.equals lets two null messages compare equal.
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences message, so a header needs a non-null message to be hashed.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Header(message=" + message + ')';
        }
    }

    public static final class CellItem extends ProductListItem {
        public final ProductDetail detail;

        public CellItem(ProductDetail detail) {
            super();
            this.detail = detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductListItem.CellItem)) {
                return false;
            }
            ProductListItem.CellItem other = (ProductListItem.CellItem) o;
            // Equality delegates to ProductDetail.equals.
            if (!Objects.equals(detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences detail, so hashing needs a non-null detail.
            return detail.hashCode();
        }

        @Override
        public String toString() {
            return "Cell(detail=" + detail + ')';
        }
    }
}
