/*
 * Wraps a Play Billing ProductDetails and exposes its title for display.
 */
package app.state2;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetail {
    /** The store's product (Play Billing), whose title the product list shows. */
    public ProductDetails billing;

    /**
     * Returns the billing product's own title. billing is never set in this class, so it has to be
     * assigned before this is called.
     */
    public final String getTitle() {
        return billing.getTitle();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetail)) {
            return false;
        }
        Objects.requireNonNull((ProductDetail) other);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ((ProductDetails) null).hashCode();
        throw null;
    }

    @Override
    public String toString() {
        return "ProductDetail(billing=null, item=null)";
    }
}
