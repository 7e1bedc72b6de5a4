/*
 * Checkout screen that shows the user's coin count in the action bar, offers a plus menu item that
 * follows the coin_orderables deep link, and turns a scanned barcode into a deep link.
 * onViewCreated subscribes to the store, so each user update asks MainActivity to refresh the
 * toolbar. setupToolbar builds the badge once per view and writes the current coin count into it.
 * onDestroyView drops both the subscription and the badge, so a recreated view starts fresh.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import identifier.ActionBarUtils;

import app.camera.AuthNavigator;

import app.questionnaire.ViewUtils;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.User;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.state.Action;
import app.state.AppState;

import androidx.appcompat.app.ActionBar;
import com.google.mlkit.vision.barcode.common.Barcode;

import app.host.MainStore;
import app.host.MainActivity;
import app.host.ToolbarHost;
import app.host.TitledFragment;

import jp.co.renvibex.rsr.RSR.R;

import app.menu.MenuItemTintHelper;

import app.state2.DeepLink;


import kotlin.jvm.internal.Intrinsics;

import app.qrscanner.BarcodeListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CheckoutFragment extends Fragment implements ToolbarHost, TitledFragment, BarcodeListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Created lazily in setupToolbar and cleared in onDestroyView, so each view gets its own
     * badge.
     */
    public CartBadgeView badgeView;
    public Subscription subscription;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override // app.host.TitledFragment
    public Integer getNavigationStyle() {
        TitledFragment.DefaultImpls.getNavigationStyle(this);
        return null;
    }

    /**
     * Does nothing when the host activity is not MainActivity or the fragment is detached.
     */
    public final void refreshHost() {
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity == null) {
            return;
        }
        mainActivity.updateToolbar();
    }

    @Override // app.host.TitledFragment
    public String getTitle() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return ViewUtils.getString(context, "checkout_title");
    }

    @Override
    public boolean handleBack() {
        // Never consumes the back press.
        return false;
    }

    @Override // app.qrscanner.BarcodeListener
    public void onBarcodeDetected(Barcode barcodeResult) {
        Uri uri;
        Intrinsics.checkNotNullParameter(barcodeResult, "barcode");
        // The back stack is popped before the value is read, for every detected barcode, including
        // ones that produce no link.
        getParentFragmentManager().popBackStack();
        String value = barcodeResult.getRawValue();
        if (value == null) {
            uri = null;
        } else {
            // A null raw value, or a null result from FragmentUtils.parseUri, leaves uri null, and
            // nothing is dispatched.
            uri = FragmentUtils.parseUri(value);
        }
        if (uri != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "url.toString()");
                store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.checkout, menu);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_checkout, viewGroup, false);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        // Cleared so the next setupToolbar creates a badge built from the new toolbar's context.
        this.badgeView = null;
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the plus item is handled; any other item returns false.
        if (menuItem.getItemId() != R.id.menu_plus) {
            return false;
        }
        DeepLink.Companion companion = DeepLink.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The plus item resolves the "coin_orderables" path. If there is no link or no store, it
        // still returns true, so the tap is consumed without navigation.
        DeepLink fromPath = companion.fromPath("coin_orderables", requireContext);
        if (fromPath != null) {
            MainStore dispatcher = FragmentUtils.getStore(this);
            if (dispatcher != null) {
                AuthNavigator.navigate(fromPath, dispatcher);
            }
        }
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The context is fetched on each pass, and requireContext throws if the menu is
            // prepared while the fragment is detached.
            MenuItemTintHelper.applyTint(item, requireContext, "navigationBarTint");
        }
        // Forced visible every time the menu is prepared.
        menu.findItem(R.id.menu_plus).setVisible(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // Any subscription left from an earlier view was cancelled just above, so callbacks are
        // not doubled.
        this.subscription = store == null ? null : store.subscribe(new CheckoutFragment$RenderAction(this));
        refreshHost();
    }

    @Override // app.host.ToolbarHost
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = toolbar.getContext();
        Activity activity = getActivity();
        if (activity != null) {
            // Asks the activity to rebuild its options menu, which runs onPrepareOptionsMenu again
            // for the tint and the plus item.
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.attachToolbar(actionBar, toolbar);
        // The badge is created once per view and reused. Later calls only refresh its count.
        if (this.badgeView == null) {
            Intrinsics.checkNotNullExpressionValue(context, "c");
            this.badgeView = new CartBadgeView(context, null, 0, 6);
            actionBar.setCustomView(this.badgeView);
        }
        CartBadgeView cartBadgeView = this.badgeView;
        if (cartBadgeView != null) {
            Store store = FragmentUtils.getStore(this);
            // Falls back to 0 when the store, state, primary user or coin count is missing; a coin
            // count of 12 is shown as "12".
            int coinCount = 0;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    User user = state.primaryUser;
                    if (user != null) {
                        Integer coins = user.coins;
                        if (coins != null) {
                            coinCount = coins;
                        }
                    }
                }
            }
            cartBadgeView.countText.setText(String.valueOf(coinCount));
        }
        ActionBarUtils.applyDefaults(actionBar);
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
