package app.alvato;

import com.solbevia.fespli.model.Congestion;

/**
 * Receives the congestion of a tapped row from AlvatoAdapter.
 */
public interface CongestionClickListener {
  void onCongestionClick(Congestion item);
}
