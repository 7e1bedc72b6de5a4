/*
 * Immutable holder of one billing product id; nothing else about the product is kept.
 */
package model;

/**
 * A product of the store's in-app billing catalogue, named by its product id.
 */
public final class StoreProduct {
    public final String productId;

    public StoreProduct(String productId) {
        this.productId = productId;
    }
}
