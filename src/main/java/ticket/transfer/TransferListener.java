/*
 * Callback through which list rows report which transfer method the user picked.
 */
package ticket.transfer;

public interface TransferListener {
    void onMethodSelected(TransferMethod transferMethod);
}
