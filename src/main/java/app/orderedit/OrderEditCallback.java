/*
 * Two no-argument hooks: one to cancel an order edit, one to confirm it.
 */
package app.orderedit;

public interface OrderEditCallback {
    void onCancel();

    void onConfirm();
}
