/*
 * One callback through which payment steps hand control back to their host.
 */
package app.orderedit;

/** Screen that hosts the payment steps and can leave them (closing its sheet or popping itself). */
public interface PaymentHost {
    void navigateBack();
}
