/*
 * Shows the available tenants from the MainStore state as a vertical list and turns a tap into an
 * activation request. onCreateView builds the item list once from the current state and hands it
 * to TenantListAdapter, whose row taps come back through selectTenant, which dispatches
 * Action.Activate. While the view exists the fragment holds one store subscription running a
 * TenantListRenderFunction; onViewCreated opens it and onDestroyView closes it. The progress
 * dialog field and accessors serve DialogHost.
 */
package tenant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.solbevia.fespli.model.Tenant;

import containers.ContainerUtils;

import app.analytics.event.DialogHost;
import app.analytics.event.DialogHost.DefaultImpls;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;


import io.reactivex.Observable;

import app.host.MainStore;
import app.lifecycle.Subscription;

import app.state.Action;
import app.state.AppState;

import app.util.FragmentUtils;

/**
 * A fragment to display the list of tenants. This
 * uses {@link RecyclerView} to render the items.
 */
public final class TenantListFragment extends Fragment implements TenantSelectionListener, DialogHost {

  public RecyclerView recyclerView;

  public RecyclerView.LayoutManager viewManager;

  public RecyclerView.Adapter<?> viewAdapter;

  /**
   * Non-null only between onViewCreated and onDestroyView, and only when a store was found.
   */
  public Subscription subscription;

  public androidx.appcompat.app.AlertDialog hostDialog;

  public static final int SELECTED_TAB = 0;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    final View v = inflater.inflate(R.layout.fragment_tenant_list, container, false);
    final FrameLayout frameLayout = v.findViewById(R.id.tenant_list_container);
    Intrinsics.checkNotNullExpressionValue(frameLayout, "v.findViewById(R.id.tenant_list_container)");
    ContainerUtils.setupContainer(frameLayout);
    final View view = v.findViewById(R.id.tenant_list_recycler_view);
    Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.tenant_list_recycler_view)");
    recyclerView = ((RecyclerView) view);
    viewManager = new LinearLayoutManager(v.getContext());
    // With tenants and a current tenant both present, the list is LeadingItem, one TenantItem per
    // tenant in store order, then TrailingItem; if either is missing it is empty and no header or
    // spacer appears. For tenants A and B with B current this gives four items: Leading, A (not
    // current), B (current), Trailing.
    final List<TenantListItem> items;
    final MainStore it = FragmentUtils.findStore(this);
    final List<Tenant> tenants = it != null && it.state != null ? it.state.tenants : null;
    if (tenants == null) {
      items = new ArrayList<>();
    }
    else {
      final MainStore it_1 = FragmentUtils.findStore(this);
      final Tenant currentTenant = it_1 != null && it_1.state != null ? it_1.state.tenant : null;
      if (currentTenant == null) {
        items = new ArrayList<>();
      }
      else {
        final List<TenantListItem> leadingItems = CollectionsKt.mutableListOf(new TenantListItem[] {TenantListItem.LeadingItem.INSTANCE});
        // Capacity is the tenant count; the 10 is only a fallback for iterables that are not
        // collections.
        final List<TenantListItem.TenantItem> tenantItems = new ArrayList<TenantListItem.TenantItem>(CollectionsKt.collectionSizeOrDefault(tenants, 10));
        for (Tenant tenant : tenants) {
          // The current tenant is matched by name, so two tenants sharing a name would both be
          // marked current.
          boolean isCurrent = Intrinsics.areEqual(currentTenant.name, tenant.name);
          tenantItems.add(new TenantListItem.TenantItem(tenant, isCurrent));
        }
        leadingItems.addAll(tenantItems);
        leadingItems.add(TenantListItem.TrailingItem.INSTANCE);
        items = leadingItems;
      }
    }
    // The list is fixed here; store changes after this point do not rebuild it.
    viewAdapter = new TenantListAdapter(items, this);
    final RecyclerView recyclerView = this.recyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    // setHasFixedSize tells RecyclerView that adapter changes will not alter its own size.
    recyclerView.setHasFixedSize(true);

    final RecyclerView.LayoutManager viewManager = this.viewManager;
    if (viewManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewManager");
      throw null;
    }

    recyclerView.setLayoutManager(viewManager);

    final RecyclerView.Adapter<?> viewAdapter = this.viewAdapter;
    if (viewAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
      throw null;
    }
    recyclerView.setAdapter(viewAdapter);
    return v;
  }

  @Override
  public Observable<Boolean> showConfirm(final Context context, final String titleText, final String message, final String ok, final String cancel, final boolean forceShowCancel) {
    return DefaultImpls.confirm(this, context, titleText, message, ok, cancel, forceShowCancel);
  }

  @Override
  public androidx.appcompat.app.AlertDialog getProgressDialog() {
    return hostDialog;
  }

  @Override
  public void setProgressDialog(final androidx.appcompat.app.AlertDialog dialog) {
    hostDialog = dialog;
  }

  @Override
  public void selectTenant(final Tenant tenant) {
    MainStore store = FragmentUtils.findStore(this);
    if (store != null) {
      // Without a store the tap does nothing.
      store.dispatch(new Action.Activate(tenant, null));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (subscription != null) {
      // Cleared together with the view, so a recreated view subscribes afresh instead of keeping a
      // render bound to a destroyed view.
      subscription.unsubscribe();
    }

    subscription = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Dropping any earlier subscription first keeps at most one render callback active for this
    // fragment.
    if (subscription != null) {
      subscription.unsubscribe();
    }

    MainStore store = FragmentUtils.findStore(this);
    subscription = store == null ? null : store.subscribe(new TenantListRenderFunction(this));
  }
}
