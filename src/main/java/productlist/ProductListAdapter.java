/*
 * Adapts a shared list of product-list entries into RecyclerView rows, with a header row type and
 * a product cell row type. getItemViewType maps each entry to 0 or 1. onCreateViewHolder inflates
 * the matching data-binding layout, applies the store's colors and wraps it in the matching
 * holder. onBindViewHolder then hands the entry to that holder. The list belongs to the caller,
 * who mutates it and notifies this adapter.
 */
package productlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import com.solbevia.fespli.model.Colors;

import databinding.ProductListCellBinding;
import databinding.ProductListHeaderBinding;

import app.callbacks.ViewBindings;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import app.lifecycle.Store;

import app.state.AppState;

import app.ui.HtmlTextHost;

import unnamed.ItemTypeHelper;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListViewHolder> {
    /**
     * The caller's own list, not a copy, so additions and removals made by the owner show up after
     * a notify call.
     */
    public final List<ProductListItem> items;
    /**
     * Passed to header holders so they can render their message as HTML.
     */
    public final HtmlTextHost htmlHandler;

    public ProductListAdapter(List<? extends ProductListItem> items, HtmlTextHost htmlHandler) {
        super();
        // Unchecked cast so the wildcard list can be stored as a plain element-type list; the
        // adapter only reads from it.
        this.items = (List<ProductListItem>) items;
        this.htmlHandler = htmlHandler;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header entries map to type 0 and cells to type 1; any other subclass throws.
        ProductListItem item = items.get(position);
        int type;
        if (item instanceof ProductListItem.HeaderItem) {
            type = 0;
        } else {
            if (!(item instanceof ProductListItem.CellItem)) {
                throw new NoWhenBranchMatchedException();
            }
            type = 1;
        }
        return type;
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // May be null, in which case the inflated layouts get null colors.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Pick the item type whose ordinal matches the requested view type
        for (int type : ItemTypeHelper.values(2)) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int ordinal = ItemTypeHelper.ordinal(type);
                Colors colors = null;
                ProductListViewHolder holder;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ProductListCellBinding binding =
                            (ProductListCellBinding) BindingInflater.inflate(parent, R.layout.product_list_cell, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    // Applies the colors binding now, before the holder reads the view.
                    binding.executePendingBindings();
                    View view = binding.getRoot();
                    holder = new ProductListViewHolder.CellViewHolder(view);
                } else {
                    ProductListHeaderBinding binding =
                            (ProductListHeaderBinding) BindingInflater.inflate(parent, R.layout.product_list_header, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View view = binding.getRoot();
                    // Only header holders take the HTML host, since only headers show HTML text.
                    HtmlTextHost htmlHandler = this.htmlHandler;
                    holder = new ProductListViewHolder.HeaderViewHolder(view, htmlHandler);
                }
                return holder;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(ProductListViewHolder holder, int position) {
        ProductListItem item = items.get(position);
        // An entry is bound only when its kind matches the holder's kind; on a mismatch the row
        // keeps whatever it showed before.
        if (holder instanceof ProductListViewHolder.HeaderViewHolder) {
            if (item instanceof ProductListItem.HeaderItem) {
                ((ProductListViewHolder.HeaderViewHolder) holder).bind((ProductListItem.HeaderItem) item);
            }
        } else if (holder instanceof ProductListViewHolder.CellViewHolder && item instanceof ProductListItem.CellItem) {
            ((ProductListViewHolder.CellViewHolder) holder).bind((ProductListItem.CellItem) item);
        }
    }
}
