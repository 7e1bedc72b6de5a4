/*
 * Receives taps on group selector rows and on single spot rows in a spot list.
 */
package app.map;

import app.state2.ListItem;
import app.state2.SpotSelector;

public interface SpotListCallback {
    public abstract void onItemClick(SpotSelector item);

    public abstract void onSpotClick(ListItem item);
}
