/*
 * Models the rows of the tenant list: one leading header, one TenantItem per tenant with a flag
 * for the current tenant, and one trailing spacer. Each kind reports an encoded view type (1, 2 or
 * 3) that TenantListAdapter maps to a holder. TenantItem has value equality, so two items with
 * equal tenants and flags compare equal.
 */
package tenant;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.Tenant;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.StringBuilders;

import unnamed.StringBuilderEnds;

public abstract class TenantListItem {

    public TenantListItem(DefaultConstructorMarker marker) {}

    public TenantListItem() {}

    /** Encoded view type, mapped to a holder through {@link app.state2.LinkTypes}. */
    public abstract int getViewType();

    public static final class LeadingItem extends TenantListItem {
        /**
         * Shared singleton; every list holds this same instance rather than new copies.
         */
        public static final TenantListItem.LeadingItem INSTANCE = new TenantListItem.LeadingItem();

        public LeadingItem() {
            super(null);
        }

        @Override
        public int getViewType() {
            return 1;
        }
    }

    public static final class TenantItem extends TenantListItem {
        public final Tenant tenant;
        public final boolean isCurrent;
        public final int viewType;

        public TenantItem(Tenant tenant, boolean isCurrent) {
            super(null);
            this.tenant = tenant;
            this.isCurrent = isCurrent;
            // Every TenantItem has view type 2; the field is not a constructor parameter, so
            // equals and hashCode leave it out.
            viewType = 2;
        }

        @Override
        public int getViewType() {
            return viewType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TenantListItem.TenantItem)) {
                return false;
            }
            TenantListItem.TenantItem other = (TenantListItem.TenantItem) o;
            if (!Intrinsics.areEqual(tenant, other.tenant)) {
                return false;
            }
            return isCurrent == other.isCurrent;
        }

        @Override
        public int hashCode() {
            // Combines both fields that equals compares: a tenant hash of 7 with isCurrent true
            // gives 7 * 31 + 1 = 218, and with false gives 217.
            int i = tenant.hashCode() * 31;
            int current = this.isCurrent ? 1 : 0;
            return i + (current != 0 ? 1 : current);
        }

        @Override
        public String toString() {
            return StringBuilderEnds.appendAndBuild(StringBuilders.startWith("Item(tenant=").append(tenant).append(", isCurrent="), isCurrent, ')');
        }
    }

    public static final class TrailingItem extends TenantListItem {
        public static final TenantListItem.TrailingItem INSTANCE = new TenantListItem.TrailingItem();

        public TrailingItem() {
            super(null);
        }

        @Override
        public int getViewType() {
            return 3;
        }
    }
}
