/*
 * Shows one order in a bottom sheet. withOrder stores the order as an argument, onAttach reads it
 * into garviDor, and renderOrderList turns garviDor into a flat row list for a RecyclerView.
 * onCreateView sets up the toolbar, swipe-to-refresh layout and list. onViewCreated subscribes the
 * fragment to the store through RenderReference and starts a fetch whose result replaces garviDor
 * and re-renders. onDestroyView releases the store subscription, and onReload disposes the
 * previous fetch before starting a new one.
 */
package app.garvidor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.PickupDate;

import app.callbacks.EventBus;
import common.Recyclers;

import app.host.MainStore;

import databinding.FragmentMerchOrderBinding;

import app.util.FragmentUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

import app.state2.DeepLink;

import app.state.Action;
import app.state.AppState;

import routing.Launcher;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import util.Views;

public final class GarviDorFragment extends BottomSheetDialogFragment implements SwipeRefreshLayout.OnRefreshListener,
        Refreshable, View.OnClickListener, HtmlTextHost {
    /**
     * Holds only a private constructor and has no members.
     */
    public static final GarviDorFragment.Companion Companion = new GarviDorFragment.Companion();
    /**
     * Set in onViewCreated and cleared in onDestroyView; keeping it lets a repeated onViewCreated
     * unsubscribe the old subscriber before adding a new one.
     */
    public Subscription stateSubscription;
    /**
     * Set only by onReload, which disposes it before starting the next fetch.
     */
    public Disposable orderSubscription;
    public GarviDor garviDor;
    public HtmlRenderer linkHandler;
    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    /**
     * Fetches the order by its id and, on success, stores the mapped copy in garviDor and
     * re-renders. It returns EmptyDisposable.NEVER without any request when there is no order, the
     * order has no id, or the store state has no api, so callers always get something they can
     * dispose.
     */
    public final Disposable observeOrderState() {
        EmptyDisposable never = EmptyDisposable.NEVER;
        GarviDor order = garviDor;
        ApiServices api = null;
        Integer id;
        if (order == null) {
            id = null;
        } else {
            id = order.id;
        }
        if (id == null) {
            return never;
        }
        int intValue = id;
        Store store = FragmentUtils.store(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                api = state.api;
            }
        }
        if (api == null) {
            return never;
        }
        // The error handler only stops the spinner and does not re-render, so the list keeps
        // showing the copy of the order it already had.
        return Views.applySchedulers(api.garviDorApi.getGarviDor(intValue).map(GarviDor::new)).subscribe(updated -> {
            garviDor = updated;
            renderOrderList();
        }, error -> swipeRefreshLayout.setRefreshing(false), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Opens the spot linked to the order's pickup date as an in-app deep link. A spotId of 42
     * gives the path "spots/42". It returns silently if any step of order, pickupDate, passRecord,
     * spotId is null or the path yields no DeepLink.
     */
    @Override
    public void refresh() {
        GarviDor order = garviDor;
        Integer spotId = null;
        if (order != null) {
            PickupDate date = order.pickupDate;
            if (date != null) {
                PassRecord record = date.passRecord;
                if (record != null) {
                    spotId = record.spotId;
                }
            }
        }
        if (spotId == null) {
            return;
        }
        int intValue = spotId;
        DeepLink.Companion companion = DeepLink.Companion;
        String path = "spots/" + intValue;
        Context context = requireContext();
        DeepLink link = companion.fromPath(path, context);
        if (link == null) {
            return;
        }
        MainStore store = FragmentUtils.store(this);
        if (store != null) {
            Launcher.launch(link, store);
        }
    }

    /**
     * Rebuilds every row from garviDor in display order: header, separator, one row per item, fee
     * rows, total, divider, then the address if there is one. It ends by stopping the refresh
     * spinner, so every path that re-renders also clears it.
     */
    public final void renderOrderList() {
        GarviDor order = garviDor;
        if (order == null) {
            return;
        }
        ArrayList list = new ArrayList<>();
        list.add(new OrderDetailRow.HeaderRow(order));
        list.add(OrderDetailRow.Separator.instance);
        Iterable items = order.items;
        // Presized to the item count when items is a Collection, otherwise to 10.
        Collection rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (GarviDorItem item : (Iterable<GarviDorItem>) items) {
            rows.add(new OrderDetailRow.ItemRow(item));
        }
        list.addAll(rows);
        Integer fee = order.fee;
        // The fee and konbini fee rows appear only when the amount is positive: a fee of 0 or null
        // adds nothing, and a fee of 300 adds a row showing 300. The shipping fee row below
        // appears whenever the fee is non-null, even when it is 0.
        if (fee != null && fee.intValue() > 0) {
            list.add(new OrderDetailRow.PriceRow(FragmentUtils.localizedString(this, "merch_order_fee"), fee.intValue()));
        }
        Integer konbiniPaymentFee = order.konbiniPaymentFee;
        if (konbiniPaymentFee != null && konbiniPaymentFee.intValue() > 0) {
            list.add(new OrderDetailRow.PriceRow(FragmentUtils.localizedString(this, "merch_order_konbini_payment_fee"),
                    konbiniPaymentFee.intValue()));
        }
        Integer shippingFee = order.shippingFee;
        if (shippingFee != null) {
            list.add(new OrderDetailRow.PriceRow(FragmentUtils.localizedString(this, "merch_order_shipping_fee"),
                    shippingFee.intValue()));
        }
        list.add(new OrderDetailRow.TotalRow(order));
        list.add(OrderDetailRow.Divider.instance);
        CustomerAddress address = order.address;
        if (address != null) {
            list.add(new OrderDetailRow.AddressRow(address.formatted()));
        }
        // Each render installs a new adapter instead of updating rows in the old one.
        recyclerView.setAdapter(new GarviDorAdapter(list, this, this));
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Inflates the data-bound layout, passes it the store's colors or null, and keeps references
     * to the toolbar, swipe layout and list. Rendering here fills the list on first layout, but
     * only if onAttach already set garviDor.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMerchOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merch_order, container,
                false);
        Store store = FragmentUtils.store(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        View root = binding.getRoot();
        Context context = root.getContext();
        // When the colorPrimary attribute is missing, the value falls back to 0, which as an ARGB
        // int is fully transparent.
        Integer color = Views.colorAttribute(context, "colorPrimary");
        int colorPrimary;
        if (color == null) {
            colorPrimary = 0;
        } else {
            colorPrimary = color;
        }
        View toolbarView = root.findViewById(R.id.toolbar);
        toolbar = (Toolbar) toolbarView;
        View refreshView = root.findViewById(R.id.merch_order_swipe_refresh_layout);
        (swipeRefreshLayout = (SwipeRefreshLayout) refreshView).setColorSchemeColors(colorPrimary, colorPrimary,
                colorPrimary);
        View listView = root.findViewById(R.id.merch_order_recycler_view);
        recyclerView = (RecyclerView) listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // SkipItemDecoration draws the dividers; the adapter's separator, fee and total holders
        // mark themselves as SkippedViewHolder.
        SkipItemDecoration dividerItemDecoration = new SkipItemDecoration(root.getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = Recyclers.dividerDrawable(root, "v.context");
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Declares that adapter changes do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        renderOrderList();
        return root;
    }

    /**
     * Drops any earlier store subscription first so that two subscribers never render the same
     * fragment. The title uses the order's localized string and falls back to the fragment's own
     * lookup of the same key.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.store(this);
        stateSubscription = store == null ? null : store.subscribe(new RenderReference(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        GarviDor order = garviDor;
        String title;
        if (order == null) {
            title = null;
        } else {
            title = order.localizedString("merch_order_title", view.getContext());
        }
        toolbar.setTitle(title == null ? FragmentUtils.localizedString(this, "merch_order_title") : title);
        toolbar.setNavigationIcon(R.drawable.close);
        toolbar.setNavigationOnClickListener(this);
        linkHandler = new HtmlRenderer(view.getContext(), this);
        // Renders after the listeners are attached, then starts a fetch that re-renders when it
        // succeeds.
        renderOrderList();
        observeOrderState();
    }

    /**
     * Each tapped link is dispatched as an OpenUrl action using the browser opener; without a
     * store, nothing happens.
     */
    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.store(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.BROWSER;
            DeepLink link = new DeepLink(url, opener);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    /**
     * Cancels any fetch still in flight before starting a new one, so only one response can
     * overwrite garviDor.
     */
    @Override
    public void onReload() {
        Disposable disposable = orderSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        orderSubscription = observeOrderState();
    }

    /**
     * Re-renders from the current garviDor, which also stops the spinner; this does not start a
     * fetch.
     */
    @Override
    public void onRefresh() {
        renderOrderList();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return linkHandler;
    }

    /**
     * Must be called before the fragment is attached, because onAttach reads the "merch_order"
     * argument. Returns this so calls can be chained.
     */
    public final GarviDorFragment withOrder(GarviDor order) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("merch_order", order);
        setArguments(bundle);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Overwrites garviDor on every attach, so a copy fetched earlier is replaced by the
        // argument copy.
        garviDor = arguments == null ? null : (GarviDor) arguments.getParcelable("merch_order");
    }

    /**
     * Set as the toolbar navigation listener, so tapping the close icon dismisses the sheet.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Releases the store subscription together with the view, so store events stop rendering into
     * a view that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        stateSubscription = null;
    }

    /**
     * Registers the fragment with EventBus each time the sheet starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
