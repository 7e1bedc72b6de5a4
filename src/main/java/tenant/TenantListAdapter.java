/*
 * Feeds a RecyclerView with the TenantListItem list built by TenantListFragment, creating a
 * header, a tenant row or a fixed-height spacer holder for each position. getItemViewType turns an
 * item's encoded type into an integer through ItemTypeHelper.ordinal. onCreateViewHolder then
 * searches LinkTypes.secondaryTypeValues for the value with the same ordinal to choose the holder.
 * Only tenant rows are bound; they get this adapter as click listener, and onTenantClick forwards
 * the tapped tenant to the TenantSelectionListener given at construction.
 */
package tenant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Tenant;

import app.questionnaire.ViewUtils;

import app.databinding.ColorsStringsTextBinding;

import kotlin.NoWhenBranchMatchedException;

import theme.colors.PassViewFactory;

import app.host.FactoryRegistry;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.LinkTypes;

import listeners.TenantClickListener;

import lookup.StoreLookup;

import app.host.MainStore;

import app.state.AppState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ItemTypeHelper;

import app.artist.ArtistDetailItemView;

public final class TenantListAdapter extends RecyclerView.Adapter implements TenantClickListener {
  /**
   * Held by reference, not copied; positions and the item count come straight from this list, so
   * it must not change without notifying the adapter.
   */
  public final List<TenantListItem> items;
  public final TenantSelectionListener listener;

  @Override
  public int getItemViewType(int position) {
    // The value returned here is the viewType later passed to onCreateViewHolder, so both methods
    // must apply the same ordinal mapping.
    return ItemTypeHelper.ordinal(items.get(position).getViewType());
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TenantViewHolder holder = (TenantViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    TenantListItem item = items.get(position);
    // Header and spacer holders get nothing on bind, and a holder and item of mismatched kinds are
    // skipped silently.
    if (holder instanceof TenantViewHolder.TenantItemViewHolder && item instanceof TenantListItem.TenantItem) {
      TenantViewHolder.TenantItemViewHolder itemHolder = (TenantViewHolder.TenantItemViewHolder) holder;
      TenantListItem.TenantItem tenantItem = (TenantListItem.TenantItem) item;
      Intrinsics.checkNotNullParameter(tenantItem, "item");
      // Passes the isCurrent flag, and this adapter as the row's click listener, which routes taps
      // to onTenantClick.
      itemHolder.tenantView.bind(tenantItem.tenant, tenantItem.isCurrent, this);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The store may be null; the header then gets null colors and strings instead of failing.
    MainStore store = StoreLookup.fromParent(parent, "parent", "parent.context");
    Objects.requireNonNull(LinkTypes.secondaryTypeCompanion);
    for (int itemViewType : LinkTypes.secondaryTypeValues()) {
      if (ItemTypeHelper.ordinal(itemViewType) == viewType) {
        // 0: header, 1: tenant item, 2: trailing spacer
        int typeIndex = ItemTypeHelper.ordinal(itemViewType);
        TenantViewHolder holder;
        // A typeIndex outside 0 to 2 throws NoWhenBranchMatchedException.
        if (typeIndex != 0) {
          if (typeIndex != 1) {
            if (typeIndex != 2) {
              throw new NoWhenBranchMatchedException();
            }
            Context context = parent.getContext();
            View view = new View(context);
            Context parentContext = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
            // The spacer is a plain full-width View whose height is 64 dp converted to pixels by
            // ViewUtils.dpToPx for this context.
            int height = (int) ViewUtils.dpToPx(parentContext, 64.0F);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            holder = new TenantViewHolder.SpacerViewHolder(view);
          } else {
            FactoryRegistry registry = FactoryRegistry.INSTANCE;
            PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // Tenant rows are strips made by the shared PassViewFactory held in FactoryRegistry,
            // sized to full width and their own content height.
            ArtistDetailItemView view = passViewFactory.createStrip(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new TenantViewHolder.TenantItemViewHolder(view);
          }
        } else {
          // The header is inflated through a data binding that takes the store's colors and
          // strings once, at creation; this adapter never pushes later state changes into an
          // existing header.
          ColorsStringsTextBinding binding =
            (ColorsStringsTextBinding) BindingInflater.inflate(parent, R.layout.tenant_list_header, false, 2);
          LocalizableStrings strings = null;
          AppState state;
          Colors colors;
          if (store != null && (state = store.state) != null) {
            colors = state.colors;
          } else {
            colors = null;
          }
          binding.setColors(colors);
          if (store != null) {
            AppState currentState = store.state;
            if (currentState != null) {
              strings = currentState.strings;
            }
          }
          binding.setStrings(strings);
          View root = binding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          holder = new TenantViewHolder.HeaderViewHolder(root);
        }
        return holder;
      }
    }
    // Reached only when no secondary type value has an ordinal equal to viewType.
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  public TenantListAdapter(List<? extends TenantListItem> items, TenantSelectionListener listener) {
    this.items = (List<TenantListItem>) items;
    this.listener = listener;
  }

  @Override
  public void onTenantClick(ArtistDetailItemView view, Tenant tenant) {
    // The view argument is ignored; only the tenant reaches the listener.
    listener.selectTenant(tenant);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Base of the three holder kinds; the DefaultConstructorMarker argument is unused and subclasses
   * pass null.
   */
  public abstract static class TenantViewHolder extends RecyclerView.ViewHolder {
    public TenantViewHolder(View itemView, DefaultConstructorMarker marker) {
      super(itemView);
    }

    public static final class HeaderViewHolder extends TenantViewHolder {
      public final View view;

      public HeaderViewHolder(View view) {
        super(view, null);
        this.view = view;
        View descriptionView = view.findViewById(R.id.tenant_list_header_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "view.findViewById(R.id.t\u2026_list_header_description)");
        TextView descriptionText = (TextView) descriptionView;
      }
    }

    public static final class TenantItemViewHolder extends TenantViewHolder {
      public final ArtistDetailItemView tenantView;

      public TenantItemViewHolder(ArtistDetailItemView tenantView) {
        super(tenantView, null);
        this.tenantView = tenantView;
      }
    }

    /**
     * Holds the blank spacer view shown after the last tenant.
     */
    public static final class SpacerViewHolder extends TenantViewHolder {
      public SpacerViewHolder(View view) {
        super(view, null);
      }
    }
  }
}
