/*
 * Screen that lists the photo cart's products under an optional HTML header message, with
 * pull-to-refresh. onCreateView inflates the layout and finds the list and refresh views, and
 * onViewCreated wires the adapter to the fragment's own items list. It also subscribes a
 * ProductListRenderer to the store and asks PhotoCartManager to connect. When the store emits a
 * Refreshing event, the renderer calls loadItems, which rebuilds items, notifies the adapter and
 * stops the spinner. onDestroyView drops the subscription, and HTML text and link taps go through
 * this fragment as the HtmlTextHost.
 */
package productlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import databinding.FragmentProductListBinding;

import app.util.FragmentUtils;

import resources.ThemeColors;

import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.Collection;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.state2.DeepLink;
import app.state2.ProductDetail;

import allphoto.PhotoCartManager;

import app.state.Action;
import app.state.AppState;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.questionnaire.ViewUtils;

public final class ProductListFragment extends Fragment
        implements HtmlTextHost, SwipeRefreshLayout.OnRefreshListener, TitledFragment {
    public RecyclerView recyclerView;
    public Subscription subscription;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HtmlRenderer htmlRenderer;
    /**
     * Shared with ProductListAdapter: loadItems rewrites this list in place, so the adapter must
     * be notified afterwards.
     */
    public final ArrayList<ProductListItem> items = new ArrayList<>();

    @Override
    public void onRefresh() {
        // Pull-to-refresh only asks the cart manager to connect; the list is rebuilt later by
        // loadItems when the renderer sees a Refreshing event.
        PhotoCartManager.instance.connect();
    }

    public final void loadItems() {
        items.clear();
        String headerMessage = FragmentUtils.findString(this, "product_list_photo_message");
        // The header row is added only for a non-null, non-empty message, so position 0 is either
        // the header or the first product.
        if (headerMessage != null && headerMessage.length() != 0) {
            items.add(new ProductListItem.HeaderItem(headerMessage));
        }
        Iterable<ProductDetail> details = PhotoCartManager.items;
        // Initial capacity is the collection's size, or 10 when details is not a Collection. For
        // example, a header plus 3 details gives 4 rows: header at 0, cells at 1 to 3 in cart
        // order.
        Collection<ProductListItem> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (ProductDetail detail : details) {
            cells.add(new ProductListItem.CellItem(detail));
        }
        items.addAll(cells);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // The whole data set is marked changed, so rows added or removed are picked up too.
            adapter.notifyDataSetChanged();
        }
        // Ends the refresh spinner whether the reload came from a swipe or from the initial load.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProductListBinding binding = (FragmentProductListBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_product_list, container, false);
        Store store = FragmentUtils.findStore(this);
        AppState state;
        Colors colors;
        // Colors fall back to null when there is no store or no state yet.
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        View view = binding.getRoot();
        // recyclerView and swipeRefreshLayout are assigned only past this check, and onViewCreated
        // and loadItems rely on both.
        if (getActivity() == null) {
            return view;
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.product_list_recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.product_list_swipe_refresh_layout);
        Integer colorPrimary = ThemeColors.resolveColorAttr(view, "v.context", "colorPrimary");
        int color;
        // An unresolved primary color becomes 0; the same value is given three times so the
        // spinner uses one color.
        if (colorPrimary == null) {
            color = 0;
        } else {
            color = colorPrimary;
        }
        swipeRefreshLayout.setColorSchemeColors(color, color, color);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unsubscribes any earlier listener first, so recreating the view does not leave two
        // renderers calling loadItems.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.findStore(this);
        this.subscription = store == null ? null : store.subscribe(new ProductListRenderer(this));
        Context context = requireContext();
        htmlRenderer = new HtmlRenderer(context, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        ProductListAdapter adapter = new ProductListAdapter(items, this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setHasFixedSize(false);
        Drawable divider = ViewUtils.getDividerDrawable(recyclerView.getContext());
        // A divider decoration is added only when a divider drawable is available.
        if (divider != null) {
            DividerItemDecoration decoration =
                    new SkipItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Fills the list from the current cart before connecting, so cached products show right
        // away.
        loadItems();
        PhotoCartManager.instance.connect();
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.findStore(this);
        // Without a store the tap does nothing; otherwise the URL is opened with the system
        // opener.
        if (store != null) {
            String url = uri.toString();
            store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void applyHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public Integer getTitleResId() {
        TitledFragment.DefaultImpls.getTitleResId(this);
        // Always returns null; the title text comes from getTitle.
        return null;
    }

    @Override
    public void onReload() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Refreshes only position 0, which holds the header whenever a header message exists.
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return htmlRenderer;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.findString(this, "product_list_photo_title");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Cleared so the next onViewCreated does not unsubscribe the same listener twice.
        this.subscription = null;
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }
}
