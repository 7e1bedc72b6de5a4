/*
 * Maps a product from its API data into a value with a parsed id, priority, a required type and
 * identifier, and optional text, record and quantity fields. Equality, hashing and text form use
 * all ten fields.
 */
package app.state2;

import com.solbevia.fespli.api.ProductAttributes;
import com.solbevia.fespli.api.ProductData;
import com.solbevia.fespli.model.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    public final int id;
    public final int priority;
    public final ProductType productType;
    public final String identifier;
    public final String title;
    /**
     * These five fields are public and mutable; changing one alters equals and hashCode, so an
     * instance inside a hash-based collection must not be changed.
     */
    public String subtitle;
    public String description;
    public Integer recordId;
    public String recordType;
    public Integer quantity;

    /**
     * Reads every attribute into locals first, then checks the required values, so nothing is
     * assigned until the checks pass.
     */
    public Product(ProductData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // parseInt throws NumberFormatException when the id is not a decimal integer.
        int id2 = Integer.parseInt(data.id);
        ProductAttributes attributes = data.attributes;
        int priority2 = attributes.priority;
        ProductType productType2 = attributes.productType;
        String identifier2 = attributes.identifier;
        String title2 = attributes.title;
        String subtitle2 = attributes.subtitle;
        String description2 = attributes.description;
        Integer recordId2 = attributes.recordId;
        String recordType2 = attributes.recordType;
        Integer quantity2 = attributes.quantity;
        // productType and identifier must be present; the other attributes may be null.
        Intrinsics.checkNotNullParameter(productType2, "productType");
        Intrinsics.checkNotNullParameter(identifier2, "identifier");
        this.id = id2;
        this.priority = priority2;
        this.productType = productType2;
        this.identifier = identifier2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.description = description2;
        this.recordId = recordId2;
        this.recordType = recordType2;
        this.quantity = quantity2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product product = (Product) other;
        // productType is compared by reference, and the nullable fields through areEqual, which
        // treats two nulls as equal.
        return this.id == product.id && this.priority == product.priority && this.productType == product.productType && Intrinsics.areEqual((Object) this.identifier, (Object) product.identifier) && Intrinsics.areEqual((Object) this.title, (Object) product.title) && Intrinsics.areEqual((Object) this.subtitle, (Object) product.subtitle) && Intrinsics.areEqual((Object) this.description, (Object) product.description) && Intrinsics.areEqual((Object) this.recordId, (Object) product.recordId) && Intrinsics.areEqual((Object) this.recordType, (Object) product.recordType) && Intrinsics.areEqual((Object) this.quantity, (Object) product.quantity);
    }

    @Override
    public int hashCode() {
        // Starts from id and priority, e.g. id 1 and priority 2 give (1*31+2)*31 = 1023; then each
        // later field is added and multiplied by 31, with a null field adding 0.
        int result = ((this.id * 31) + this.priority) * 31;
        int result2 = (this.productType.hashCode() + result) * 31;
        int result3 = (this.identifier.hashCode() + result2) * 31;
        String title2 = this.title;
        int result4 = (result3 + (title2 == null ? 0 : title2.hashCode())) * 31;
        String subtitle2 = this.subtitle;
        int result5 = (result4 + (subtitle2 == null ? 0 : subtitle2.hashCode())) * 31;
        String description2 = this.description;
        int result6 = (result5 + (description2 == null ? 0 : description2.hashCode())) * 31;
        Integer recordId2 = this.recordId;
        int result7 = (result6 + (recordId2 == null ? 0 : recordId2.hashCode())) * 31;
        String recordType2 = this.recordType;
        int result8 = (result7 + (recordType2 == null ? 0 : recordType2.hashCode())) * 31;
        Integer num = this.quantity;
        return result8 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Product(id=" + this.id + ", priority=" + this.priority + ", productType=" + this.productType + ", identifier=" + this.identifier + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", recordId=" + this.recordId + ", recordType=" + this.recordType + ", quantity=" + this.quantity + ')';
    }
}
