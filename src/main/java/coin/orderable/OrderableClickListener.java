/*
 * Callback receiving the orderable behind a tapped cell.
 */
package coin.orderable;

import com.solbevia.fespli.model.CoinOrderable;

public interface OrderableClickListener {
   void onOrderableClick(CoinOrderable orderable);
}
