/*
 * Implemented by a parent fragment to hear when the coin-order sheet closes.
 */
package app.orderedit;

public interface DismissListener {
    void onFragmentDismissed();
}
