/*
 * Receives the SpotListItem whose card was tapped in MySpotsAdapter.
 */
package app.map;

public interface SpotItemClickListener {
    void onItemClick(SpotListItem item);
}
