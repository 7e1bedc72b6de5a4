/*
 * Callback for a tap on a congestion row, receiving that row's model.
 */
package app.noticeboard;

import com.solbevia.fespli.model.Congestion;

public interface CongestionClickListener {
  void onCongestionClick(Congestion congestion);
}
