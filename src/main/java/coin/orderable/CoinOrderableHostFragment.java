/*
 * Hosts the coin orderable list: after the base class builds its view, it pushes a new
 * CoinOrderableListFragment tagged coin_orderable_list through onFragmentResult.
 */
package coin.orderable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.host.HostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CoinOrderableHostFragment extends HostFragment {
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = super.onCreateView(inflater, container, savedInstanceState);
      // Runs on every view creation, so each recreation pushes a fresh list fragment.
      this.onFragmentResult(new CoinOrderableListFragment(), "coin_orderable_list");
      return view;
   }
}
