/*
 * Shows the photo cart as a grid: a leading placeholder, one cell per cart photo with its status,
 * and a closing summary row with the cart count, an optional warning and a registration offer.
 * onCreateView inflates and binds the layout. onViewCreated subscribes render to the store and
 * builds the grid once. render then rebuilds the grid on state events and reacts to purchase
 * completion and billing failures. Cart cells come from the store's photo state, while the summary
 * row reads the shared PhotoCartManager instance. Sign-in and registration screens are placed as
 * child fragments in photo_cart_container, and while one is present its title replaces the cart
 * title.
 */
package allphoto;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.camera.AuthNavigator;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.menu.MenuItemTintHelper;
import app.questionnaire.ViewUtils;
import app.reservation.payment.DismissListener;
import app.reservation.payment.OrderCompleteDialog;
import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state2.DeepLink;
import app.state2.PhotoState;
import app.ui.GridSpacingItemDecoration;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.PageTracker;
import app.ui.SectionSpanSizeLookup;
import app.userregistration.UserVerificationFragment;
import app.databinding.ReservationBaseBinding;
import app.util.FragmentUtils;
import identifier.ActionBarUtils;
import productlist.ProductListHostFragment;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserVerificationType;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.collections.CollectionsKt;

/**
 *カート
 */
public final class PhotoCartFragment extends Fragment implements ToolbarHost,
        TitledFragment,
        SwipeRefreshLayout.OnRefreshListener,
        AlbumItemListener,
        View.OnClickListener,
        FragmentManager.OnBackStackChangedListener,
        HtmlTextHost,
        DialogHost,
        DismissListener {

    /**
     * Shown when the store's cart has no photos and hidden otherwise; assigned in onCreateView.
     */
    public TextView messageTextView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Backing list for the grid, handed to each new adapter; refreshGrid clears and refills it on
     * every rebuild.
     */
    public ArrayList<AlbumListItem> items = new ArrayList<>();
    /**
     * Kept so that refreshGrid can remove the previous decoration before adding a new one; without
     * that, the spacing would be added again on every rebuild.
     */
    public GridSpacingItemDecoration gridSpacingDecoration;
    /**
     * Target column width in dp; refreshGrid divides the screen width by its pixel size to get the
     * column count.
     */
    public final float columnWidth = 124;
    @Nullable
    public HtmlRenderer photoLoader;
    @Nullable
    public LinearLayout purchaseContainer;
    @Nullable
    public MaterialButton purchaseButton;
    /**
     * Forwards store events to render; replaced in onViewCreated and dropped in onDestroyView so
     * that at most one is active.
     */
    @Nullable
    public Subscription renderSubscription;
    @Nullable
    public androidx.appcompat.app.AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lets onPrepareOptionsMenu run for this fragment, which tints the items and hides the
        // cart and account entries.
        setHasOptionsMenu(true);

        //layout
        ReservationBaseBinding fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_cart, container, false);
        // Strings and colors come from the store's AppState; with no store or no state, the
        // binding receives null for that value.
        Store store = FragmentUtils.getStore(this);
        AppState state = store != null ? (AppState) store.state : null;
        fragmentBinding.setStrings(state != null ? state.strings : null);
        Store colorStore = FragmentUtils.getStore(this);
        AppState colorState = colorStore != null ? (AppState) colorStore.state : null;
        fragmentBinding.setColors(colorState != null ? colorState.colors : null);

        // Applies the bindings immediately, so the views already hold their texts and colors when
        // the root is returned.
        fragmentBinding.executePendingBindings();

        View v = fragmentBinding.getRoot();
        Context context = v.getContext();
        Integer theme = ViewUtils.resolveColorAttr(context, "colorPrimary");
        // Falls back to 0 when the theme resolves no colorPrimary.
        int primary = theme == null ? 0 : theme;
        messageTextView = v.findViewById(R.id.photo_cart_empty_message);
        swipeRefreshLayout = v.findViewById(R.id.photo_cart_swipe_refresh_layout);
        recyclerView = v.findViewById(R.id.photo_cart_recycler_view);
        // The one primary color is used for all three refresh indicator colors.
        swipeRefreshLayout.setColorSchemeColors(primary, primary, primary);
        purchaseContainer = v.findViewById(R.id.photo_cart_purchase_container);
        purchaseButton = v.findViewById(R.id.photo_cart_purchase_button);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops store events from reaching render once the view is destroyed.
        if (renderSubscription != null) {
            renderSubscription.unsubscribe();
        }
        renderSubscription = null;
        // Pairs with the listener added in onViewCreated, so a recreated view does not register
        // twice.
        getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops any earlier subscription before subscribing again, so each event reaches render
        // once.
        if (renderSubscription != null) {
            renderSubscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        renderSubscription = store == null ? null : store.subscribe(new RenderFunction(this));
        Context context = requireContext();
        photoLoader = new HtmlRenderer(context, this);

        //refresh
        swipeRefreshLayout.setOnRefreshListener(this);
        //buy
        purchaseButton.setOnClickListener(this);
        //callback
        getChildFragmentManager().addOnBackStackChangedListener(this);
        // Builds the grid from the current state right away rather than waiting for the first
        // store event.
        refreshGrid();
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Rebuilds the list, layout manager, adapter and spacing from scratch on every call; nothing
     * is updated in place. The purchase container visibility is set first. The method returns
     * without touching the recycler view when there is no view, or when the store, its state or
     * its photo state is null.
     */
    public final void refreshGrid() {
        if (canPurchase()) {
            ViewUtils.show(purchaseContainer);
        } else {
            ViewUtils.hide(purchaseContainer);
        }

        View v = getView();
        @Nullable
        Context context = v == null ? null : v.getContext();
        if (context == null) {
            return;
        }
        int screenWidth = ViewUtils.getScreenWidth(context);
        // Column count is the screen width divided by the column width in pixels, at least 1. For
        // example, a 1080 px screen with 124 dp converting to 372 px gives 1080 / 372 = 2 columns.
        int spanCount = Math.max(screenWidth / (int) ViewUtils.dpToPx(context, columnWidth), 1);
        int margin = (int) ViewUtils.dpToPx(context, 1);
        // Leaves one margin before every column plus one after the last. With 1080 px, 2 columns
        // and a 3 px margin, this gives (1080 - 3 * 3) / 2 = 535 px per cell.
        int cellWidth = (screenWidth - (spanCount + 1) * margin) / spanCount;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);

        //grid: list
        items.clear();
        //data
        Store store = FragmentUtils.getStore(this);
        AppState s = store != null ? (AppState) store.state : null;
        PhotoState state = s == null ? null : s.photo;
        if (state == null) {
            return;
        }
        List<Photo> photos = state.getCartPhotos();

        //grid: header
        PageTracker pageTracker = new PageTracker(spanCount);
        View messageView = messageTextView;
        if (photos.isEmpty()) {
            ViewUtils.show(messageView);
        } else {
            ViewUtils.hide(messageView);
        }
        // The placeholder is always the first item, even for an empty cart; onReload redraws
        // position 0, which is this row.
        pageTracker.addSingle();
        items.add(AlbumListItem.Placeholder.INSTANCE);

        //grid: items
        pageTracker.addGroup(photos.size());
        // Presized to the photo count; Kotlin's collectionSizeOrDefault returns 10 only when the
        // argument is not a Collection.
        List<AlbumListItem> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Photo photo : photos) {
            // Each cell carries the status the photo state reports for that photo at rebuild time.
            int status = state.getPhotoStatus(photo);
            //status
            cells.add(new AlbumListItem.CellItem(photo, status));
        }
        items.addAll(cells);

        //grid: CartItem2
        pageTracker.addSingle();
        // The summary count is taken from PhotoCartManager rather than from the photo state used
        // for the cells above.
        PhotoCartManager cartManager = PhotoCartManager.instance;
        int cartCount = cartManager.getPhotos().size();
        cartManager.findItem();
        String message;
        // The summary message is an over-capacity text when the manager has items and a maximum is
        // set and exceeded. For example, with a maximum of 20, 21 photos warn and 20 do not. With
        // no items and no connection in progress, it is a network alert; in every other case,
        // there is no message.
        if (!PhotoCartManager.items.isEmpty()) {
            cartManager.findItem();
            Integer maxCount = cartManager.getCount();
            // warn only when the cart holds more photos than allowed
            if (maxCount != null && cartManager.getPhotos().size() > maxCount) {
                message = cartManager.getOverCapacityMessage(context);
            } else {
                message = null;
            }
        } else if (!PhotoCartManager.connecting) {
            message = ViewUtils.getString(context, "photo_cart_alert_network");
        } else {
            message = null;
        }
        // canPurchase is read again here, so the registration offer is on exactly when the
        // purchase container was hidden at the top, unless the user changed in between.
        items.add(
                new AlbumListItem.CartItem2(
                        cartCount,
                        "-",
                        message,
                        // needRegistration: the sign-in and registration offer, for a user who cannot purchase
                        !canPurchase()
                ));

        //layout
        gridLayoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(pageTracker));

        //list
        PhotoCartAdapter mAdapter = new PhotoCartAdapter(items, cellWidth, this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Removes the decoration left by the previous rebuild; the first call finds none.
        if (null != gridSpacingDecoration) {
            recyclerView.removeItemDecoration(gridSpacingDecoration);
        }
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(margin, margin, margin, margin, pageTracker);
        recyclerView.addItemDecoration(decoration);
        gridSpacingDecoration = decoration;
    }

    /**
     * Events that can change the cart rebuild the grid. Submitted closes the progress dialog and
     * shows the order-complete dialog. BillingFailed closes the progress dialog and, unless the
     * response code is 1, also shows an error. Any other event is ignored.
     */
    public final void render(Event event) {
        if (event instanceof Event.Selected ||
                event instanceof Event.SignedIn ||
                event instanceof Event.Unlocked ||
                event instanceof Event.PhotoUpdated ||
                event instanceof Event.Refreshing) {
            //stateUpdated
            refreshGrid();
        } else if (event instanceof Event.Submitted) {
            androidx.appcompat.app.AppCompatDialog d = dialog;
            if (d != null) {
                d.dismiss();
            }
            // Shown on the child fragment manager under the tag order_complete, with its title,
            // message and button text looked up by string key.
            OrderCompleteDialog completeDialog = new OrderCompleteDialog();
            completeDialog.withArguments(
                    FragmentUtils.getString(this, "photo_purchase_complete_title"),
                    FragmentUtils.getString(this, "photo_purchase_complete_message"),
                    FragmentUtils.getString(this, "photo_purchase_complete_download_now")
            );
            completeDialog.show(getChildFragmentManager(), "order_complete");
        } else if (event instanceof Event.BillingFailed) {
            Event.BillingFailed e = ((Event.BillingFailed) event);
            if (e.result.getResponseCode() == 1) {
                androidx.appcompat.app.AppCompatDialog d = dialog;
                if (d != null) {
                    d.dismiss();
                }
            } else {
                androidx.appcompat.app.AppCompatDialog d = dialog;
                if (d != null) {
                    d.dismiss();
                }
                Context context = requireContext();
                // The error text is the unexpected-error string followed directly by the billing
                // debug message, with no separator between them.
                Exception cause = new Exception(FragmentUtils.getString(this, "error_message_unexpected") + e.result.getDebugMessage());
                DialogHost.DefaultImpls.showError(this, context, null, cause);
            }
        }
    }

    /**
     * A missing store, state or primary user counts as able to purchase. In that case, the
     * purchase container is shown and the registration offer is off until a user who cannot
     * purchase is known.
     */
    public final boolean canPurchase() {
        Store store = FragmentUtils.getStore(this);
        AppState s = store == null ? null : (AppState) store.state;
        User user = s == null ? null : s.primaryUser;
        return user == null ? true : user.canPurchase();
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        // Links in rendered HTML are dispatched as OpenUrl with the system opener; without a
        // store, the click is dropped.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String link = uri.toString();
            DeepLink deepLink = new DeepLink(link, DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public void onCellClick(AlbumListItem.CellItem item) {
        // Builds an in-app path from the photo id, for example photos/42 for photo 42; when
        // fromPath yields null, nothing happens.
        DeepLink deepLink = DeepLink.Companion.fromPath(
                "photos/" + item.photo.id,
                requireContext()
        );
        if (deepLink == null) {
            return;
        }

        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AuthNavigator.navigate(deepLink, store);
        }
    }

    @Override
    public void onBannerClick(AlbumListItem.BannerItem2 item) {
        Store store = FragmentUtils.getStore(this);
        // Banner links open with the system opener, as HTML links do; without a store, nothing
        // happens.
        if (store != null) {
            store.dispatch(new Action.OpenUrl(new DeepLink(item.banner.url, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void onEmptyAction() {
        // Shown on the child fragment manager under the tag PRODUCT_LIST.
        new ProductListHostFragment().show(getChildFragmentManager(), "PRODUCT_LIST");
    }

    /**
     * Only the purchase button is given this listener. With no MainActivity host, nothing happens;
     * otherwise, a progress dialog opens, which render closes on Submitted or BillingFailed.
     */
    @Override
    public void onClick(View v) {
        //payment
        Activity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? ((MainActivity) activity) : null;
        if (mainActivity == null) {
            return;
        }
        //purchase
        DialogHost.DefaultImpls.showProgress(this, mainActivity, "", FragmentUtils.getString(this, "progress_title_in_app_purchase"));
        PhotoCartManager mgr = PhotoCartManager.instance;
        List<Photo> photos = mgr.getPhotos();
        List<PartialResourceData> resources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Photo photo : photos) {
            resources.add(new PartialResourceData(String.valueOf(photo.id), "Photo"));
        }
        mgr.findItem();
    }

    @Override
    public Integer getMenuResId() {
        // Applies the theme helper and supplies no menu resource.
        TitledFragment.ThemeProviderDefaults.applyTheme(this);
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        int count = menu.size();
        // Tints every item with navigationBarTint, then hides the cart and account entries on this
        // screen.
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = menu.getItem(i);
            Context context = requireContext();
            MenuItemTintHelper.applyTint(menuItem, context, "navigationBarTint");
        }
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
    }

    @Override
    public boolean handleBack() {
        // Back presses go to the helper that pops this fragment's child fragments, and its result
        // is returned as is.
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    @Override
    public void onBackStackChanged() {
        // Adding or removing a verification child changes the title, so the host toolbar is
        // refreshed; hosts other than MainActivity are left alone.
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar, androidx.appcompat.app.ActionBar actionBar, LayoutInflater inflater) {
        // Invalidating the options menu makes onPrepareOptionsMenu run again, so the items are
        // retinted and hidden again.
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.setTitle(actionBar, getTitle());
    }

    @Override
    public String getTitle() {
        // Checks the child tags in this order and uses the first one holding a TitledFragment with
        // a non-null title. For example, with both user_verifiation and user_identifier present,
        // the user_verifiation title wins. With none present, the photo_cart_title string is used.
        Iterable<String> tags = CollectionsKt.listOf(new String[]{"user_verifiation_confirm", "user_verifiation", "user_identifier"});
        List<String> titles = new ArrayList<>();
        for (String tag : tags) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            String title = fragment instanceof TitledFragment ? ((TitledFragment) fragment).getTitle() : null;
            if (title != null) {
                titles.add(title);
            }
        }
        String childTitle = CollectionsKt.firstOrNull(titles);
        return childTitle == null ? FragmentUtils.getString(this, "photo_cart_title") : childTitle;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        // Each child screen replaces whatever is in photo_cart_container, under the tag that
        // getTitle looks up.
        FragmentUtils.replaceFragment(this, R.id.photo_cart_container, fragment, tag);
    }

    @Override
    public void onRetry() {
        // Opens the same verification screen as onSignIn under the tag user_verifiation, but with
        // the REGISTRATION type instead of SIGNIN.
        UserVerificationFragment fragment = new UserVerificationFragment();
        fragment.withVerificationType(UserVerificationType.REGISTRATION);
        onFragmentResult(fragment, "user_verifiation");
    }

    @Override
    public void onSignIn() {
        UserVerificationFragment fragment = new UserVerificationFragment();
        fragment.withVerificationType(UserVerificationType.SIGNIN);
        onFragmentResult(fragment, "user_verifiation");
    }

    @Override
    public void onRefresh() {
        // Pull to refresh only stops the indicator; the grid is rebuilt by store events, not here.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onReload() {
        // Position 0 is the placeholder that refreshGrid always adds first, so only that row is
        // redrawn.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        // Null until onViewCreated creates the renderer.
        return photoLoader;
    }

    @Override
    public void setHtmlText(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void setLinkText(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Nullable
    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(@Nullable androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismissed() {
        // Pops the top entry of the parent's back stack before navigating to the purchased-photo
        // download path, if that path resolves and a store exists.
        FragmentManager fm = getParentFragmentManager();
        fm.popBackStack();
        DeepLink deepLink = DeepLink.Companion.fromPath(
                "download_purchased_photos",
                requireContext()
        );
        if (deepLink == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AuthNavigator.navigate(deepLink, store);
        }
    }

}
