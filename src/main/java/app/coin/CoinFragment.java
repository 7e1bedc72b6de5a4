/*
 * Hosts the coin screen: it lets the host fragment build its view, then passes a new
 * CoinTabsFragment to onFragmentResult under the tag "coin" and returns the host's view unchanged.
 */
package app.coin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.host.HostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CoinFragment
  extends HostFragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = super.onCreateView(inflater, container, savedInstanceState);
    onFragmentResult(new CoinTabsFragment(), "coin");
    return view;
  }
}
