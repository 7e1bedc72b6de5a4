/*
 * Actions the fragment implements: opening the shop's spot and confirming pickup.
 */
package app.shoporder;

public interface ShopOrderCallbacks {
    void openShopSpot();

    void confirmPickup();
}
