/*
 * Models the two kinds of entry a carousel can show: an order wrapping a GarviDor, or a banner
 * wrapping a Banner. Each subclass holds one non-null value and bases equals and hashCode on it
 * alone, so two wrappers of equal values compare equal. GarviDorCarouselAdapter maps OrderItem to
 * view type 0 and BannerItem to 1.
 */
package app.merch;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.GarviDor;

import kotlin.jvm.internal.Intrinsics;

public abstract class CarouselItem {
    public CarouselItem() {
    }

    public static final class OrderItem extends CarouselItem {
        public final GarviDor order;

        public OrderItem(final GarviDor order) {
            super();
            // Throws at once if order is null, so hashCode below can dereference it without a
            // check.
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof OrderItem)) return false;
            final OrderItem orderItem = (OrderItem) o;
            if (!Intrinsics.areEqual(order, orderItem.order)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public String toString() {
            return "Order(order=" + order + ')';
        }
    }

    public static final class BannerItem extends CarouselItem {
        public final Banner banner;

        public BannerItem(final Banner banner) {
            super();
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.banner = banner;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            // An OrderItem never equals a BannerItem, even when the wrapped values would compare
            // equal, because this instanceof check fails across subclasses.
            if (!(o instanceof BannerItem)) return false;
            final BannerItem bannerItem = (BannerItem) o;
            if (!Intrinsics.areEqual(banner, bannerItem.banner)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return banner.hashCode();
        }

        @Override
        public String toString() {
            return "BannerItem(banner=" + banner + ')';
        }
    }
}
