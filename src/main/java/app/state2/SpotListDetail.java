/*
 * Holds three lists together as one value: featured selectors, regular selectors and list items.
 * Equality compares all three lists, and the hash and toString are built from them in the same
 * order.
 */
package app.state2;

import app.callbacks.BindingRegistry;
import app.callbacks.ViewBindings;
import unnamed.StringBuilders;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpotListDetail {
    public final List<SpotSelector> featuredGroups;
    public final List<SpotSelector> groups;
    public final List<ListItem> spots;

    /**
     * The lists are stored as given, only cast and never copied, so later changes made through the
     * caller's references show up here.
     */
    public SpotListDetail(List<? extends SpotSelector> featuredGroups, List<? extends SpotSelector> groups, List<? extends ListItem> spots) {
        this.featuredGroups = (List<SpotSelector>) featuredGroups;
        this.groups = (List<SpotSelector>) groups;
        this.spots = (List<ListItem>) spots;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof SpotListDetail)) {
                return false;
            } else {
                SpotListDetail spotListDetail = (SpotListDetail)obj;
                // Compares the lists in the order featured groups, groups, spots, and stops at the
                // first that differs.
                if (!Intrinsics.areEqual(this.featuredGroups, spotListDetail.featuredGroups)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.groups, spotListDetail.groups)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.spots, spotListDetail.spots);
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashing starts from 31 times the featured groups' hash; the groups are folded in through
        // BindingRegistry.hashCombine, and the spots' hash is added last.
        int i = this.featuredGroups.hashCode() * 31;
        int j = BindingRegistry.hashCombine(this.groups, i, 31);
        return j + this.spots.hashCode();
    }

    @Override
    public String toString() {
        return ViewBindings.appendListSuffix(StringBuilders.of("SpotListDetail(featuredGroups=").append(this.featuredGroups).append(", groups=").append(this.groups).append(", spots="), this.spots, ')');
    }
}
