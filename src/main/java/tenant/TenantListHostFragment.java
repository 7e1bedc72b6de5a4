/*
 * Hosts the tenant list: after HostFragment builds its view, onCreateView places a new
 * TenantListFragment under the tag TENANT_LIST through showDetail, so each view creation adds a
 * fresh list.
 */
package tenant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.host.HostFragment;

/**
 * A wrapper (host) fragment for {@link TenantListFragment}.
 */
public final class TenantListHostFragment extends HostFragment {

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View result = super.onCreateView(inflater, container, savedInstanceState);
    showDetail(new TenantListFragment(), "TENANT_LIST");
    return result;
  }
}
