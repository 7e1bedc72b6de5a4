/*
 * Wraps either a Banner or a ShopOrder so one list can hold both kinds of entry, as the header row
 * of ShopListAdapter does with orders followed by banners. Each wrapper's equality and hash come
 * from the wrapped value, so two wrappers of equal values compare equal.
 */
package app.shoplist;

import androidx.annotation.NonNull;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.ShopOrder;

import java.util.Objects;

public abstract class ListItem2 {
  public ListItem2() {
  }

  public static final class BannerItem extends ListItem2 {
    public final Banner banner;

    public BannerItem(@NonNull Banner banner) {
      super();
      this.banner = banner;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // The instanceof check also keeps a BannerItem from ever equalling an OrderItem.
      if (!(o instanceof BannerItem)) {
        return false;
      }
      BannerItem other = (BannerItem) o;
      return Objects.equals(this.banner, other.banner);
    }

    @Override
    public int hashCode() {
      // Relies on banner being non-null, as the constructor's annotation requires.
      return this.banner.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("BannerItem(banner=").append(this.banner).append(')').toString();
    }
  }

  public static final class OrderItem extends ListItem2 {
    public final ShopOrder order;

    public OrderItem(@NonNull ShopOrder order) {
      super();
      this.order = order;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof OrderItem)) {
        return false;
      }
      OrderItem other = (OrderItem) o;
      return Objects.equals(this.order, other.order);
    }

    @Override
    public int hashCode() {
      return this.order.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("Order(order=").append(this.order).append(')').toString();
    }
  }
}
