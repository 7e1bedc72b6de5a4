/*
 * The three transfer methods, in the order the fragment lists them.
 */
package ticket.transfer;

public enum TransferMethod {
    LINE,
    EMAIL,
    SMS
}
