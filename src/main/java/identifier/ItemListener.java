/*
 * Callback for taps on the add row of the identifier list.
 */
package identifier;

public interface ItemListener {
    void onAddClick();
}
