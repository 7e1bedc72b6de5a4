/*
 * Shows the checkout confirmation for one shop orderable whose id comes from the fragment
 * arguments. On view creation it builds a RecyclerView list of CheckoutItem rows, subscribes to
 * the store so Refresh events rebuild that list, and requests the orderable from the shop API. The
 * action button compares the price with the user's coin balance and shows either a charge prompt
 * or an optional confirmation followed by the createCheckout call. The fragment also titles the
 * toolbar and hosts child screens in its own container, passing them to a parent HostFragment when
 * there is one.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.callbacks.CallbackDispatcher;
import app.callbacks.StatusNames;
import unnamed.ColorBindingAdapter;
import app.dispatch.ActionDispatcher;
import identifier.ActionBarUtils;
import app.task.CartFunctions;
import app.util.FragmentUtils;
import app.host.HostFragment;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.menu.MenuItemTintHelper;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.task.CartErrorHandler;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.api.CreateCheckoutParams;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.model.User;

import androidx.appcompat.app.AppCompatDialog;
import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

public class CheckoutPaymentFragment extends Fragment implements ToolbarHost, TitledFragment, HtmlTextHost, View.OnClickListener, DialogHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onViewCreated and returned by getHtmlRenderer for the HTML text binding.
     */
    public HtmlRenderer presenter;
    /**
     * Set in onAttach; null only when there are no arguments, and then startCheckout and the
     * orderable request do nothing.
     */
    public Integer orderableId;
    public ShopOrderable orderable;
    public Shop shop;
    /**
     * Holds the getShopOrderable request; the previous one is disposed before a new request
     * starts, so a recreated view does not keep two running.
     */
    public io.reactivex.disposables.Disposable stateSubscription;
    /**
     * Dialog slot exposed through getProgressDialog and setProgressDialog;
     * showInsufficientCoinDialog dismisses whatever it holds first.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public RecyclerView recyclerView;
    public TextView messageTextView;
    public MaterialButton actionButton;
    /**
     * Store listener that calls refreshItems on Refresh events; it is replaced in onViewCreated
     * and released in onDestroyView.
     */
    public Subscription presenterSubscription;
    /**
     * Same list object the CheckoutAdapter receives, so refreshItems changes it in place and then
     * notifies the adapter.
     */
    public ArrayList<CheckoutItem> items = new ArrayList<>();

    // True when the orderable costs more coins than the user currently holds.
    public final boolean hasEnoughCoin() {
        // A missing orderable or price gives false. A missing store, state, user or coin count
        // counts as a balance of 0. Example: price 120 with 100 coins returns true; price 100 with
        // 100 coins returns false.
        ShopOrderable orderable = this.orderable;
        Integer price;
        if (orderable == null) {
            price = null;
        } else {
            price = orderable.coinQuantity;
        }
        boolean result = false;
        if (price == null) {
            return false;
        }
        int coinQuantity = price;
        Store store = FragmentUtils.getStore(this);
        AppState state;
        User user;
        Integer coin;
        int balance;
        if (store != null && (state = (AppState) store.state) != null && (user = state.primaryUser) != null && (coin = user.coins) != null) {
            balance = coin;
        } else {
            balance = 0;
        }
        return coinQuantity > balance ? true : result;
    }

    /**
     * Rebuilds the list in a fixed order of six rows: Loading, thumbnail, orderable cell, shop
     * cell, coin cell, Loading. Uses recyclerView, messageTextView and actionButton directly, so
     * onCreateView must already have bound them.
     */
    public final void refreshItems() {
        Context context = requireContext();
        items.clear();
        ArrayList<CheckoutItem> list = items;
        CheckoutItem.Loading loading = CheckoutItem.Loading.INSTANCE;
        list.add(loading);
        ArrayList<CheckoutItem> imageList = items;
        ShopOrderable orderable = this.orderable;
        Image image;
        if (orderable == null) {
            image = null;
        } else {
            image = orderable.thumbnail;
        }
        // Falls back to the bundled no_image image while the orderable or its thumbnail is absent.
        Image shownImage = image == null ? ViewUtils.getImage(context, "no_image") : image;
        imageList.add(new CheckoutItem.ImageItem(shownImage));
        ArrayList<CheckoutItem> orderableList = items;
        String orderableTitle = ViewUtils.localizedString(context, "checkout_orderable");
        ShopOrderable currentOrderable = this.orderable;
        String orderableDetail = currentOrderable == null ? null : currentOrderable.subtitle;
        // Divider flags are true for the orderable and shop cells and false for the coin cell,
        // which is the last cell.
        orderableList.add(new CheckoutItem.CellItem(orderableTitle, null, orderableDetail, true));
        ArrayList<CheckoutItem> shopList = items;
        String shopTitle = ViewUtils.localizedString(context, "checkout_shop");
        Shop shop = this.shop;
        String shopName = shop == null ? null : shop.title;
        shopList.add(new CheckoutItem.CellItem(shopTitle, null, shopName, true));
        ArrayList<CheckoutItem> coinList = items;
        String coinTitle = ViewUtils.localizedString(context, "checkout_coin");
        Image coinIcon = ViewUtils.getImage(context, "coin_icon");
        ShopOrderable coinOrderable = this.orderable;
        Integer coinQuantity;
        String coinText;
        // The coin text stays null until both the orderable and its coin quantity are known.
        if (coinOrderable != null && (coinQuantity = coinOrderable.coinQuantity) != null) {
            coinText = PriceFormatter.formatCoin(coinQuantity, context);
        } else {
            coinText = null;
        }
        coinList.add(new CheckoutItem.CellItem(coinTitle, coinIcon, coinText, false));
        items.add(loading);
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Covers every row, since any of them may carry new text after the orderable or shop
            // changes.
            adapter.notifyItemRangeChanged(0, items.size());
        }
        TextView textView = messageTextView;
        Context messageContext = requireContext();
        // The alert message goes through the HtmlTextHost binder, the same path setText2 uses.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, ViewUtils.localizedString(messageContext, "checkout_alert_message"));
        MaterialButton button = this.actionButton;
        ViewUtils.setButtonText(button, ViewUtils.localizedString(context, "checkout_button"));
    }

    /**
     * Closes any open dialog first, so the charge prompt is not stacked on a progress or confirm
     * dialog. The positive button falls back to "Charge" when there is no localized text. The
     * answer goes to ChargeConfirmConsumer together with the context and this fragment.
     */
    public final void showInsufficientCoinDialog() {
        AppCompatDialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
        Context context = requireContext();
        String message = ViewUtils.localizedString(context, "error_message_coin_not_enough");
        String positive = ViewUtils.localizedString(context, "charge_button");
        DialogHost.DefaultImpls.confirmWithDefaults(this, context, null, message, positive == null ? "Charge" : positive, null, false, 48, null)
                .subscribe(new ChargeConfirmConsumer(context, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Does nothing without an orderable id or an API in the store state. Otherwise it shows the
     * progress dialog and posts createCheckout with that id. Results go to CallbackDispatcher and
     * failures to CartErrorHandler, and both receive this fragment.
     */
    public final void startCheckout() {
        Context context = requireContext();
        Integer id = orderableId;
        if (id == null) {
            return;
        }
        int orderableIdValue = id;
        Store store = FragmentUtils.getStore(this);
        ApiServices api;
        AppState state;
        if (store != null && (state = (AppState) store.state) != null) {
            api = state.api;
        } else {
            api = null;
        }
        if (api == null) {
            return;
        }
        DialogHost.DefaultImpls.showProgress(this, context, null, ViewUtils.localizedString(context, "progress_title"));
        ViewUtils.applySchedulers(api.checkoutApi.createCheckout(new CreateCheckoutParams(orderableIdValue)))
                .subscribe(new CallbackDispatcher(this, 5), new CartErrorHandler(this, context, 5), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void onClick(View v) {
        Context context = requireContext();
        if (hasEnoughCoin()) {
            showInsufficientCoinDialog();
            return;
        }
        CharSequence confirmMessage = ViewUtils.localizedString(context, "checkout_confirm_message");
        // A null message counts as empty, so a locale without this string skips the confirmation
        // step.
        if ((confirmMessage == null ? "" : confirmMessage).length() == 0) {
            startCheckout();
            return;
        }
        DialogHost.DefaultImpls.confirmWithDefaults(this, context, null, ViewUtils.localizedString(context, "checkout_confirm_message"), null, null, false, 56, null)
                .subscribe(new CheckoutConfirmConsumer(this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item ends up here and is reported as handled. Inside the payment sheet the
        // container is dismissed; otherwise the parent manager's back stack is popped.
        Fragment parent = getParentFragment();
        if (parent instanceof CheckoutPaymentContainerFragment) {
            ((CheckoutPaymentContainerFragment) parent).refreshHost();
        } else {
            getParentFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        presenter = new HtmlRenderer(context, this);
        // Releases a leftover listener before subscribing again, so repeated view creation keeps a
        // single listener.
        Subscription subscription = presenterSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        ApiServices api = null;
        // Without a store no listener is registered, and the list is built only once, at the end
        // of this method.
        this.presenterSubscription = store == null ? null : store.subscribe(new CheckoutPaymentRenderFunction(this));
        Button button = this.actionButton;
        // Button taps route to onClick.
        button.setOnClickListener(this);
        Context layoutContext = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(layoutContext);
        ArrayList<CheckoutItem> list = items;
        CheckoutAdapter checkoutAdapter = new CheckoutAdapter(list, this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(checkoutAdapter);
        Context dividerContext = view.getContext();
        DividerItemDecoration divider = new SkipItemDecoration(dividerContext, DividerItemDecoration.VERTICAL);
        // Applies the themed divider drawable when one exists; otherwise the decoration keeps its
        // own default.
        Drawable drawable = StatusNames.getDivider(view, "view.context");
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(divider);
        Store apiStore = FragmentUtils.getStore(this);
        if (apiStore != null) {
            AppState state = (AppState) apiStore.state;
            if (state != null) {
                api = state.api;
            }
        }
        if (api != null) {
            io.reactivex.disposables.Disposable previous = stateSubscription;
            if (previous != null) {
                previous.dispose();
            }
            Integer id = orderableId;
            if (id != null) {
                int orderableIdValue = id;
                // Requests the orderable by id; the result goes to ActionDispatcher, and errors
                // are only passed to CartFunctions.LOG_ERROR.
                stateSubscription = ViewUtils.applySchedulers(api.shopApi.getShopOrderable(orderableIdValue))
                        .subscribe(new ActionDispatcher(this, 10), CartFunctions.LOG_ERROR, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            }
        }
        // Builds the rows at once from whatever orderable and shop are held now, without waiting
        // for the request above.
        refreshItems();
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(url, opener);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public Integer getThemeColor() {
        TitledFragment.ThemeProviderDefaults.getThemeColor(this);
        return null;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    @Override
    public String getTitle() {
        // Returns null before attachment, when there is no context.
        Context context = getContext();
        return context == null ? null : ViewUtils.localizedString(context, "checkout_payment_title");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Bundle.getInt yields 0 for an absent key, so any arguments bundle gives a non-null id;
        // only a missing bundle leaves it null.
        orderableId = arguments == null ? null : Integer.valueOf(arguments.getInt("orderable_id"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.checkout_payment, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When there is no host activity the view is returned without binding recyclerView,
        // messageTextView or actionButton, which the later steps rely on.
        View view = inflater.inflate(R.layout.fragment_checkout_payment, container, false);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return view;
        }
        PriceFormatter.prepareRootView(view);
        View recyclerViewView = view.findViewById(R.id.checkout_payment_recycler_view);
        recyclerView = (RecyclerView) recyclerViewView;
        View messageView = view.findViewById(R.id.checkout_payment_message);
        TextView textView = messageTextView = (TextView) messageView;
        Colors.Companion companion = Colors.Companion;
        Context context = view.getContext();
        ColorBindingAdapter.setTextColor(textView, PriceFormatter.textColor(companion, context));
        View buttonView = view.findViewById(R.id.checkout_payment_action_button);
        ButtonExtensionsKt.applyPrimaryStyle(actionButton = (MaterialButton) buttonView);
        // Turns on onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the store listener together with the view, so refreshItems is not called once
        // the views are gone.
        Subscription subscription = presenterSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.presenterSubscription = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Tints every item with the navigationBarTint colour, then shows menu_complete only while
        // a child fragment sits on this fragment's back stack.
        int size = menu.size();
        boolean visible = false;
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = menu.getItem(i);
            Context context = requireContext();
            MenuItemTintHelper.applyTint(menuItem, context, "navigationBarTint");
        }
        menu.findItem(R.id.menu_complete).setVisible(getChildFragmentManager().getBackStackEntryCount() > 0 ? true : visible);
    }

    @Override
    public boolean handleBack() {
        // Returns true exactly when the child back stack is non-empty, which is the same rule that
        // decides menu_complete's visibility.
        return getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void setupToolbar(Toolbar toolbar, androidx.appcompat.app.ActionBar actionBar, LayoutInflater inflater) {
        // Invalidates the menu so onPrepareOptionsMenu runs again, then titles the bar. A
        // TitledFragment in the child container gets the back button and its own title; otherwise
        // navigation is reset and this screen's title is shown.
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.checkout_payment_container);
        TitledFragment titledFragment;
        if (fragment instanceof TitledFragment) {
            titledFragment = (TitledFragment) fragment;
        } else {
            titledFragment = null;
        }
        String title;
        if (titledFragment != null) {
            ActionBarUtils.showBackButton(actionBar);
            title = titledFragment.getTitle();
        } else {
            ActionBarUtils.resetNavigation(actionBar, toolbar);
            title = getTitle();
        }
        ActionBarUtils.setTitle(actionBar, title);
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        // Hands the fragment up to a parent HostFragment when there is one. Without a parent host,
        // it replaces the content of its own checkout_payment_container under the given tag.
        Fragment parent = getParentFragment();
        HostFragment host;
        if (parent instanceof HostFragment) {
            host = (HostFragment) parent;
        } else {
            host = null;
        }
        if (host != null) {
            host.onFragmentResult(fragment, tag);
        } else {
            FragmentUtils.replaceFragment(this, R.id.checkout_payment_container, fragment, tag);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
