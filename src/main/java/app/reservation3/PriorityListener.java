/*
 * Receives the BatchTier of an order batch row the user tapped.
 */
package app.reservation3;

import app.state2.BatchTier;

public interface PriorityListener {
    void onPrioritySelected(BatchTier priority);
}
