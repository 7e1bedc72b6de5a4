/*
 * Groups the merch screen's items, banners and categories into one value whose equality, hash and
 * text form come from those three lists.
 */
package app.state2;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.MerchItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MerchState {
    public final List<MerchItem> items;
    public final List<Banner> banners;
    public final List<MerchCategory> categories;

    /**
     * None of the three lists may be null. They are stored as given with no copy, so later changes
     * by the caller show through.
     */
    public MerchState(List<MerchItem> items, List<Banner> banners, List<MerchCategory> categories) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.items = items;
        this.banners = banners;
        this.categories = categories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchState)) {
            return false;
        }
        MerchState merchState = (MerchState) other;
        // Compares the lists with List.equals, so order and element equality both matter.
        return Intrinsics.areEqual((Object) this.items, (Object) merchState.items) && Intrinsics.areEqual((Object) this.banners, (Object) merchState.banners) && Intrinsics.areEqual((Object) this.categories, (Object) merchState.categories);
    }

    @Override
    public int hashCode() {
        // Combines with multiply-by-31, e.g. list hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.items.hashCode() * 31) + this.banners.hashCode()) * 31) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "MerchState(items=" + this.items + ", banners=" + this.banners + ", categories=" + this.categories + ')';
    }
}
