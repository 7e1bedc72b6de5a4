/*
 * Callback contract that BatchOrderViewHolder's click handlers call and HomeListener implements.
 */
package app.reservation2;

/**
 * Taps in the batch order list: an order slot, or the footer button that sends the batch.
 */
public interface BatchOrderListener {
    void onOrderClicked(BatchOrderItem.Order item);

    void onFooterClicked();
}
