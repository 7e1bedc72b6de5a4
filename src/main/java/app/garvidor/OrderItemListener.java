/*
 * Callback that takes an order item together with the order that contains it.
 */
package app.garvidor;

import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;

public interface OrderItemListener {
   void onItemClick(GarviDorItem garviDorItem, GarviDor garviDor);
}
