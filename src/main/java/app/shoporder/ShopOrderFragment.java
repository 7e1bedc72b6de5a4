/*
 * Shows one shop order in a bottom sheet, taking the order from the "shop_order" argument in
 * onAttach and turning it into list rows in updateList. onCreateView must run first: it caches the
 * toolbar, refresh layout and list, and updateList throws if they are unset. onViewCreated
 * subscribes to store events through RenderFunction, which can replace the shown order and dismiss
 * the sheet, then wires the toolbar and starts a fetch of the order. Pull-to-refresh disposes the
 * previous fetch and starts another. The store subscription is cancelled in onDestroyView and
 * recreated on the next onViewCreated.
 */
package app.shoporder;

import app.host.MainStore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;

import app.callbacks.EventBus;
import app.callbacks.StatusNames;

import app.camera.AuthNavigator;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderItem;

import app.databinding.ToolbarListBinding;

import app.state2.DeepLink;

import app.analytics.event.DialogHost;

import u.CallbackDispatcher;

import app.util.FragmentUtils;

import handlers.PickupConfirmed;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.questionnaire.ViewUtils;

import app.state.Action;
import app.state.AppState;

import app.sync.ResultMapper;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOrderFragment extends BottomSheetDialogFragment implements HtmlTextHost, SwipeRefreshLayout.OnRefreshListener, ShopOrderCallbacks, View.OnClickListener, DialogHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Backs the DialogHost progress-dialog getter and setter.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Created in onViewCreated; until then getHtmlRenderer returns null.
     */
    public HtmlRenderer presenter;
    public RecyclerView recyclerView;
    /**
     * Store subscription that feeds RenderFunction; cancelled in onDestroyView and replaced in
     * onViewCreated.
     */
    public Subscription renderSubscription;
    /**
     * The order on screen. Set in onAttach; RenderFunction replaces it only with an update
     * carrying the same id.
     */
    public ShopOrder shopOrder;
    /**
     * Only onRefresh stores a fetch here. The fetch started from onViewCreated is not kept.
     */
    public io.reactivex.disposables.Disposable stateSubscription;
    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefreshLayout;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Fetches the current order by id through the API in the store's state, with ViewUtils
     * applying schedulers. When there is no order, id, store, state or API, nothing is fetched and
     * EmptyDisposable.NEVER is returned.
     */
    public final io.reactivex.disposables.Disposable observeState() {
        io.reactivex.internal.disposables.EmptyDisposable never = io.reactivex.internal.disposables.EmptyDisposable.NEVER;
        ShopOrder shopOrder = this.shopOrder;
        ApiServices api = null;
        Integer numValueOf = shopOrder == null ? null : shopOrder.id;
        if (numValueOf == null) {
            return never;
        }
        int iIntValue = numValueOf;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                api = state.api;
            }
        }
        if (api == null) {
            return never;
        }
        return ViewUtils.applySchedulers(api.shopOrderApi.getOrder(iIntValue)).subscribe(new ResultMapper(this, 4), new CallbackDispatcher(this, 28), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Rebuilds every row from the held order in a fixed sequence: header, divider, one cell per
     * item, a fee row and a konbiniPaymentFee row each only when above zero, the total, then
     * padding. For example, two items with fee 300 and konbiniPaymentFee null give seven rows.
     * Each call sets a new adapter and stops the refresh spinner. With no order nothing changes,
     * so the spinner keeps running.
     */
    public final void updateList() {
        ShopOrder shopOrder = this.shopOrder;
        if (shopOrder == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ShopOrderRow.Header(shopOrder));
        arrayList.add(ShopOrderRow.Divider.INSTANCE);
        // Presized to the item count; collectionSizeOrDefault uses 10 only when items is not a
        // Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(shopOrder.items, 10));
        Iterator<ShopOrderItem> it = shopOrder.items.iterator();
        while (it.hasNext()) {
            arrayList2.add(new ShopOrderRow.ItemCell(it.next()));
        }
        arrayList.addAll(arrayList2);
        Integer num = shopOrder.fee;
        if (num != null && num.intValue() > 0) {
            arrayList.add(new ShopOrderRow.Price(FragmentUtils.localizedString(this, "shop_order_fee"), num.intValue()));
        }
        Integer num2 = shopOrder.konbiniPaymentFee;
        if (num2 != null && num2.intValue() > 0) {
            arrayList.add(new ShopOrderRow.Price(FragmentUtils.localizedString(this, "shop_order_konbini_payment_fee"), num2.intValue()));
        }
        arrayList.add(new ShopOrderRow.TotalPrice(shopOrder));
        arrayList.add(ShopOrderRow.Padding.INSTANCE);
        RecyclerView recyclerView = this.recyclerView;
        // Called before onCreateView has set the list, this throws
        // UninitializedPropertyAccessException.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setAdapter(new ShopOrderAdapter(arrayList, this, this));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
    }

    /**
     * Builds the path "spots/<spotId>" (spot 42 gives "spots/42"), turns it into a deep link and
     * hands it with the store to AuthNavigator. It stops silently when the order, shop, spot id,
     * link or store is missing.
     */
    @Override
    public void openShopSpot() {
        ShopOrder shopOrder = this.shopOrder;
        Shop shop;
        Integer numValueOf;
        if (shopOrder != null && (shop = shopOrder.shop) != null) {
            numValueOf = shop.spotId;
        } else {
            numValueOf = null;
        }
        if (numValueOf == null) {
            return;
        }
        int spotId = numValueOf;
        DeepLink.Companion companion = DeepLink.Companion;
        String path = Intrinsics.stringPlus("spots/", spotId);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        DeepLink deepLinkFromPath = companion.fromPath(path, contextRequireContext);
        if (deepLinkFromPath == null) {
            return;
        }
        MainStore dispatcher = FragmentUtils.getStore(this);
        if (dispatcher != null) {
            AuthNavigator.navigate(deepLinkFromPath, dispatcher);
        }
    }

    /**
     * Asks for confirmation with localized texts, using "OK" and "Cancel" when the button strings
     * are missing; the message has no fallback. There is no title, and the dialog can be
     * cancelled. The order id is captured before the dialog opens, and PickupConfirmed receives it
     * with the answer. Without an order id no dialog appears, and stream errors go to RxJava's
     * missing-error handler.
     */
    @Override
    public void confirmPickup() {
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        ShopOrder shopOrder = this.shopOrder;
        Integer numValueOf = shopOrder == null ? null : shopOrder.id;
        if (numValueOf == null) {
            return;
        }
        int orderId = numValueOf;
        String strS = ViewUtils.localizedString(contextRequireContext, "shop_order_confirm_pickup");
        String strS2 = ViewUtils.localizedString(contextRequireContext, "shop_order_confirm_pickup_ok");
        if (strS2 == null) {
            strS2 = "OK";
        }
        String strS3 = ViewUtils.localizedString(contextRequireContext, "shop_order_confirm_pickup_cancel");
        DialogHost.DefaultImpls.confirm(this, contextRequireContext, null, strS, strS2, strS3 == null ? "Cancel" : strS3, true).subscribe(new PickupConfirmed(this, orderId), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Turns a tapped link in HTML text into an OpenUrl action with the SYSTEM opener. Without a
     * store the tap is ignored.
     */
    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "uri.toString()");
        store.dispatch(new Action.OpenUrl(new DeepLink(string, DeepLink.Opener.SYSTEM)));
    }

    /**
     * Delegates to the DialogHost default; confirmPickup calls that default directly, bypassing
     * this override.
     */
    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    @Override
    public void setLinkedText(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Redraws from the order already held and makes no request, unlike onRefresh.
     */
    @Override
    public void onReload() {
        updateList();
    }

    /**
     * The order is read before any view exists, so the first updateList in onCreateView already
     * has data. With no arguments the order is null and the list stays empty.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.shopOrder = arguments == null ? null : (ShopOrder) arguments.getParcelable("shop_order");
    }

    /**
     * Registered as the toolbar's navigation listener, so the close icon dismisses the sheet.
     */
    @Override
    public void onClick(View v10) {
        dismiss();
    }

    /**
     * Stops RenderFunction from reaching views that no longer exist; onViewCreated subscribes
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.renderSubscription = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    /**
     * Inflates the layout, applies the store's colors when a state exists, caches the three views
     * and draws a first list from the order read in onAttach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolbarListBinding toolbarListBindingInflate = (ToolbarListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_shop_order, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState = (AppState) (store != null ? store.state : null);
        toolbarListBindingInflate.setColors(appState != null ? appState.colors : null);
        View root = toolbarListBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context contextRequireContext = root.getContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "v.context");
        Integer numB = ViewUtils.resolveColor(contextRequireContext, "colorPrimary");
        // Without a colorPrimary value the spinner color is 0, which as an ARGB int is fully
        // transparent.
        int iIntValue = numB == null ? 0 : numB.intValue();
        View viewFindViewById = root.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "v.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) viewFindViewById;
        View viewFindViewById2 = root.findViewById(R.id.shop_order_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "v.findViewById(R.id.shop…der_swipe_refresh_layout)");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewFindViewById2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // The same color is given three times, so every step of the spinner's color cycle uses it.
        swipeRefreshLayout.setColorSchemeColors(iIntValue, iIntValue, iIntValue);
        View viewFindViewById3 = root.findViewById(R.id.shop_order_recycler_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "v.findViewById(R.id.shop_order_recycler_view)");
        this.recyclerView = (RecyclerView) viewFindViewById3;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(root.getContext());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        Context contextRequireContext2 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "v.context");
        SkipItemDecoration skipItemDecoration = new SkipItemDecoration(contextRequireContext2, DividerItemDecoration.VERTICAL);
        // The custom divider drawable is set only when one is found.
        Drawable drawableD = StatusNames.dividerDrawable(root, "v.context");
        if (drawableD != null) {
            skipItemDecoration.setDrawable(drawableD);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.addItemDecoration(skipItemDecoration);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView3.setHasFixedSize(true);
        updateList();
        return root;
    }

    /**
     * Runs after onCreateView, so the cached views exist here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Cancelling first keeps a recreated view from leaving two subscriptions that each handle
        // every event.
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.renderSubscription = store == null ? null : store.subscribe(new RenderFunction(this));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar.setTitle(FragmentUtils.localizedString(this, "shop_order_title"));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar2.setNavigationIcon(R.drawable.close);
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar3.setNavigationOnClickListener(this);
        Context contextRequireContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "view.context");
        // Must precede the updateList below, so the adapter built there gets a fragment whose
        // renderer is set.
        this.presenter = new HtmlRenderer(contextRequireContext, this);
        // This redraw runs with presenter set; the first draw in onCreateView ran while it was
        // still null.
        updateList();
        // The returned disposable is dropped, so a later onRefresh cannot dispose this fetch.
        observeState();
    }

    /**
     * Disposing the earlier refresh fetch first means repeated pulls leave at most one stored
     * request running. The spinner stops when updateList next runs.
     */
    @Override
    public void onRefresh() {
        io.reactivex.disposables.Disposable disposable = this.stateSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.stateSubscription = observeState();
    }
}
