/*
 * Shows the detail page for one merch item taken from the store's merch state, and lets the user
 * open its link or put it in a cart. onAttach finds the item by the "merch_item_id" argument,
 * onCreateView binds the views into fields, and onViewCreated sets up the image carousel, binds a
 * placeholder detail built from the list item and then calls loadMerchImages. That method requests
 * the full detail once with CacheMode.CACHE and once with CacheMode.NORMAL, and bindDetail redraws
 * the whole page for each result. The action button either dispatches an open-URL action or adds
 * an orderable to a cart, through a picker dialog when there are several. onDestroyView releases
 * the store subscription, disposables, HTML renderer and order call set up by the other lifecycle
 * methods.
 */
package app.merch;

import app.account.UserAccountFragment;
import identifier.ActionBarUtils;
import unnamed.ColorBindingAdapter;
import app.api.ApiServices;
import app.api.CacheMode;
import androidx.appcompat.app.ActionBar;
import app.bridge.AuthService;
import app.state.MultiCallback;
import app.cart.ui.CartFragment;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.analytics.event.DialogHost;
import app.analytics.event.ImageViewExtensionsKt;
import app.analytics.event.MerchUrlOpenEvent;
import app.analytics.event.MerchViewEvent;
import app.databinding.MerchDetailLayoutBinding;
import app.dispatch.CallbackAdapter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import extensions.ArraysKt;
import app.util.FragmentUtils;
import app.home.ActionClickListener;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import io.reactivex.internal.disposables.EmptyDisposable;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import io.reactivex.Observable;
import app.state.Action;
import app.state.AppState;
import io.reactivex.internal.functions.Functions;
import app.state2.DeepLink;
import app.state2.MerchState;
import app.sync.RemoteResourceSync;
import app.task.CartFunctions;
import app.menu.MenuItemTintHelper;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.PageControlScrollListener;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;
import app.questionnaire.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.MerchItemDetail;
import com.solbevia.fespli.model.MerchOrderable;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.service.CartUpdater;
import com.solbevia.fespli.view.PageControl;
import com.solbevia.fespli.view.RoundFrameLayout;
import com.solbevia.fespli.view.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;

/**
 * Every view field below is assigned in onCreateView or onViewCreated; bindDetail throws
 * UninitializedPropertyAccessException if it runs while one of them is still null.
 */
public final class MerchDetailFragment extends Fragment implements TitledFragment, ToolbarHost, View.OnClickListener, HtmlTextHost, ImageClickListener, OrderableListener, SwipeRefreshLayout.OnRefreshListener, SlideUpDialogListener, DialogHost {
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the progress dialog used by the DialogHost defaults, read and written only through
     * getProgressDialog and setProgressDialog.
     */
    public androidx.appcompat.app.AlertDialog actionBar;

    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView imageRecyclerView;

    public PageControl pageControl;

    /**
     * Created in onViewCreated; bindDetail reads its item count after swapping the adapter to size
     * the page control.
     */
    public LinearLayoutManager layoutManager;

    public ImageView footerImageView;

    public LinearLayout tagsContainer;

    public TextView primaryTitleTextView;

    public TextView secondaryTextView;

    public TextView tertiaryTextView;

    public TextView quaternaryTextView;

    public TextView supportingTextView;

    public View divider;

    public FrameLayout actionButtonContainer;

    public MaterialButton actionButton;

    /**
     * The HtmlRenderer created in onViewCreated and returned by getHtmlRenderer; onDestroyView
     * cancels its downloads and clears it.
     */
    public HtmlRenderer pageDisposable;

    /**
     * Store subscription made in onViewCreated with a RenderReference; onViewCreated drops any
     * earlier one first and onDestroyView ends it.
     */
    public Subscription subscription;

    /**
     * Replaced with a new instance by each loadMerchImages call; onRefresh adds to it, and it is
     * null after onDestroyView, which makes onRefresh only stop the spinner.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * The latest addOrCreateCart call, from onClick or onOrderableSelected.
     */
    public Disposable orderSubscription;

    /**
     * Set by onAttach only when the id matches a merch item in state; while it is null nothing is
     * bound or fetched.
     */
    public MerchItem merchItem;

    /**
     * The detail last passed to bindDetail, either the placeholder or a fetched one; onClick reads
     * its URL and orderables from here.
     */
    public MerchItemDetail merchItemDetail;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Looks up the API through store, state and api, and returns EmptyDisposable.NEVER when any of
     * them is missing so callers can add the result to a CompositeDisposable without a null check.
     * Both the success and error callbacks stop the refresh indicator; on success the resource is
     * converted with MerchItemDetail.fromResource and bound. Because loadMerchImages starts two of
     * these calls, bindDetail can run twice, and the result that arrives last stays on screen.
     */
    public final Disposable fetchMerchImages(int merchItemId, CacheMode cacheMode) {
        AppState state;
        Store store = FragmentUtils.getStore(this);
        ApiServices apiServices = null;
        if (store != null && (state = (AppState) store.state) != null) {
            apiServices = state.api;
        }
        if (apiServices == null) {
            return EmptyDisposable.NEVER;
        }
        return ViewUtils.applySchedulers(apiServices.merchApi.getMerch(merchItemId, cacheMode.value)).subscribe(resource -> { if (this.swipeRefreshLayout != null) this.swipeRefreshLayout.setRefreshing(false); bindDetail(MerchItemDetail.fromResource((com.solbevia.fespli.api.APIResource) resource)); }, error -> { if (this.swipeRefreshLayout != null) this.swipeRefreshLayout.setRefreshing(false); }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Returns false when the application or its auth service can't be reached; the options menu
     * shows the cart and account items only when this is true.
     */
    public final boolean isSignedIn() {
        AuthService authService = null;
        FespliApplication application = FragmentUtils.getFespliApplication(this);
        if (application != null) {
            authService = application.authService;
        }
        return authService == null ? false : authService.isSignedIn(requireContext());
    }

    /**
     * Opens the first cart in state, or passes a null cart to CartFragment when there is none. The
     * overlay is shown only when the host activity is a MainActivity; under any other host nothing
     * happens.
     */
    public final void openCart() {
        List<Cart> carts;
        AppState state;
        Store store = FragmentUtils.getStore(this);
        Cart cart = (store == null || (state = (AppState) store.state) == null || (carts = state.carts) == null) ? null : CollectionsKt.firstOrNull(carts);
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            CartFragment cartFragment = new CartFragment();
            cartFragment.withCart(cart);
            mainActivity.showOverlay(cartFragment);
        }
    }

    /**
     * Called from onViewCreated and onReload. Each call swaps in a new CompositeDisposable and
     * adds the cached request before the network one, so cached data can fill the page while the
     * network call is still running.
     */
    public final void loadMerchImages() {
        MerchItem merchItem = this.merchItem;
        if (merchItem == null) {
            return;
        }
        this.compositeDisposable = new CompositeDisposable();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.add(fetchMerchImages(merchItem.id, CacheMode.CACHE));
        }
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.add(fetchMerchImages(merchItem.id, CacheMode.NORMAL));
        }
        CartUpdater cartUpdater = CartUpdater.INSTANCE;
        Objects.requireNonNull(cartUpdater);
        // Also starts a cart retrieval through CartUpdater with the flag true;
        // onPrepareOptionsMenu reads its cart badge count from the carts in state.
        RemoteResourceSync.DefaultImpls.retrieve(cartUpdater, true);
    }

    /**
     * Redraws the whole page from one detail and may run several times for one item, first with
     * the placeholder and then with each fetched result. For that reason every block resets its
     * view: tags are cleared before they are added again, and each optional view is explicitly
     * shown or hidden on both branches. The detail is stored before the views are touched, so
     * onClick acts on it even if a later step throws.
     */
    public final void bindDetail(MerchItemDetail merchItemDetail) {
        Context requireContext = requireContext();
        this.merchItemDetail = merchItemDetail;
        LinearLayout linearLayout = this.tagsContainer;
        if (linearLayout == null) {
            throw new UninitializedPropertyAccessException("tagsContainer");
        }
        // Without this, each rebind would add the tag chips again after the previous ones.
        linearLayout.removeAllViews();
        List<Tag> list = merchItemDetail.tags;
        if (list != null) {
            for (Tag tag : list) {
                TagView tagView = new TagView(requireContext, null, 0, 6);
                tagView.bindTag(tag, requireContext);
                // The tag chips wrap their content, with 4dp start, top and
                // bottom margins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart((int) ViewUtils.dpToPx(requireContext, 4.0f));
                layoutParams.topMargin = (int) ViewUtils.dpToPx(requireContext, 4.0f);
                layoutParams.bottomMargin = (int) ViewUtils.dpToPx(requireContext, 4.0f);
                tagView.setLayoutParams(layoutParams);
                LinearLayout linearLayout2 = this.tagsContainer;
                if (linearLayout2 == null) {
                    throw new UninitializedPropertyAccessException("tagsContainer");
                }
                linearLayout2.addView(tagView);
            }
        }
        List<Tag> list2 = merchItemDetail.tags;
        boolean z = false;
        // The container is shown only for a non-null, non-empty tag list; a null list and an empty
        // list are both hidden.
        if (!(list2 == null || list2.isEmpty())) {
            z = true;
        }
        if (!z) {
            LinearLayout linearLayout3 = this.tagsContainer;
            if (linearLayout3 == null) {
                throw new UninitializedPropertyAccessException("tagsContainer");
            }
            ViewUtils.hide(linearLayout3);
        } else {
            LinearLayout linearLayout4 = this.tagsContainer;
            if (linearLayout4 == null) {
                throw new UninitializedPropertyAccessException("tagsContainer");
            }
            ViewUtils.show(linearLayout4);
        }
        TextView textView = this.primaryTitleTextView;
        if (textView == null) {
            throw new UninitializedPropertyAccessException("primaryTitleTextView");
        }
        ViewUtils.setText(textView, merchItemDetail.primaryTitle);
        TextView textView2 = this.secondaryTextView;
        if (textView2 == null) {
            throw new UninitializedPropertyAccessException("secondaryTextView");
        }
        ViewUtils.setText(textView2, merchItemDetail.secondaryText);
        TextView textView3 = this.tertiaryTextView;
        if (textView3 == null) {
            throw new UninitializedPropertyAccessException("tertiaryTextView");
        }
        ViewUtils.setText(textView3, merchItemDetail.tertiaryText);
        TextView textView4 = this.quaternaryTextView;
        if (textView4 == null) {
            throw new UninitializedPropertyAccessException("quaternaryTextView");
        }
        ViewUtils.setText(textView4, merchItemDetail.quaternaryText);
        final String supportingText = merchItemDetail.supportingText;
        // A null or empty supporting text hides the text view and the divider together, so no
        // divider is left above empty space.
        if (supportingText == null || supportingText.length() == 0) {
            TextView textView5 = this.supportingTextView;
            if (textView5 == null) {
                throw new UninitializedPropertyAccessException("supportingTextView");
            }
            ViewUtils.hide(textView5);
            View view = this.divider;
            if (view == null) {
                throw new UninitializedPropertyAccessException("divider");
            }
            ViewUtils.hide(view);
        } else {
            TextView textView6 = this.supportingTextView;
            if (textView6 == null) {
                throw new UninitializedPropertyAccessException("supportingTextView");
            }
            // Non-empty supporting text goes through the HtmlTextHost binder with this fragment as
            // host, which keeps it in step with setText2.
            HtmlTextHost.HtmlTextBinder.bindText(this, textView6, supportingText);
            View view2 = this.divider;
            if (view2 == null) {
                throw new UninitializedPropertyAccessException("divider");
            }
            ViewUtils.show(view2);
        }
        MaterialButton materialButton = this.actionButton;
        if (materialButton == null) {
            throw new UninitializedPropertyAccessException("actionButton");
        }
        // The text is set even when it is null or empty; the container below is then hidden, which
        // removes the button from the page.
        materialButton.setText(merchItemDetail.actionButtonText);
        final String actionButtonText = merchItemDetail.actionButtonText;
        if (actionButtonText == null || actionButtonText.length() == 0) {
            FrameLayout frameLayout = this.actionButtonContainer;
            if (frameLayout == null) {
                throw new UninitializedPropertyAccessException("actionButtonContainer");
            }
            ViewUtils.hide(frameLayout);
        } else {
            FrameLayout frameLayout2 = this.actionButtonContainer;
            if (frameLayout2 == null) {
                throw new UninitializedPropertyAccessException("actionButtonContainer");
            }
            ViewUtils.show(frameLayout2);
        }
        ImageView imageView = this.footerImageView;
        if (imageView == null) {
            throw new UninitializedPropertyAccessException("footerImageView");
        }
        // loadImage runs even when footerImage is null; in that case the view is hidden just
        // after.
        ImageViewExtensionsKt.loadImage$default(imageView, merchItemDetail.footerImage, null, null, null, false, null, 46);
        if (merchItemDetail.footerImage == null) {
            ImageView imageView2 = this.footerImageView;
            if (imageView2 == null) {
                throw new UninitializedPropertyAccessException("footerImageView");
            }
            ViewUtils.hide(imageView2);
        } else {
            ImageView imageView3 = this.footerImageView;
            if (imageView3 == null) {
                throw new UninitializedPropertyAccessException("footerImageView");
            }
            ViewUtils.show(imageView3);
        }
        RecyclerView recyclerView = this.imageRecyclerView;
        if (recyclerView == null) {
            throw new UninitializedPropertyAccessException("imageRecyclerView");
        }
        // A new adapter is built on every bind with this fragment as its click listener, so image
        // taps arrive at onImageClicked.
        recyclerView.setAdapter(new ImageAdapter(merchItemDetail.images, this));
        PageControl pageControl = this.pageControl;
        if (pageControl == null) {
            throw new UninitializedPropertyAccessException("pageContol");
        }
        RecyclerView recyclerView2 = this.imageRecyclerView;
        if (recyclerView2 == null) {
            throw new UninitializedPropertyAccessException("imageRecyclerView");
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            throw new UninitializedPropertyAccessException("layoutManager");
        }
        // Read after setAdapter, so the count is that of the new adapter; for example a detail
        // with three images gives a page count of three.
        pageControl.setPageCount(linearLayoutManager.getItemCount());
        recyclerView2.addOnScrollListener(new PageControlScrollListener(linearLayoutManager, pageControl));
        // With zero or one image the page control is hidden, so the placeholder and single-image
        // details show no dots.
        if (merchItemDetail.images.size() <= 1) {
            PageControl pageControl2 = this.pageControl;
            if (pageControl2 == null) {
                throw new UninitializedPropertyAccessException("pageContol");
            }
            ViewUtils.hide(pageControl2);
        } else {
            PageControl pageControl3 = this.pageControl;
            if (pageControl3 == null) {
                throw new UninitializedPropertyAccessException("pageContol");
            }
            ViewUtils.show(pageControl3);
        }
    }

    /**
     * Always returns null; the default is called but its value is not used.
     */
    @Override
    public Integer getMenuResId() {
        TitledFragment.ThemeProviderDefaults.menuResId(this);
        return null;
    }

    @Override
    public String getTitle() {
        String str;
        MerchItem merchItem = this.merchItem;
        if (merchItem == null) {
            str = null;
        } else {
            str = merchItem.primaryTitle;
        }
        if (str != null) {
            return str;
        }
        return FragmentUtils.getLocalizedString(this, "merch_detail_title");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        int merchItemId = arguments == null ? -1 : arguments.getInt("merch_item_id");
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        MerchState merchState;
        Iterable iterable;
        if (store != null && (appState = (AppState) store.state) != null && (merchState = appState.merch) != null) {
            iterable = merchState.items;
        } else {
            iterable = null;
        }
        MerchItem merchItem = null;
        if (iterable != null) {
            // Linear search that stops at the first item whose id matches, so when ids repeat the
            // earliest item wins.
            for (Object element : iterable) {
                MerchItem candidate = (MerchItem) element;
                if (candidate.id == merchItemId) {
                    merchItem = candidate;
                    break;
                }
            }
        }
        // When no item matches, merchItem keeps its previous value and no view event is tracked.
        if (merchItem == null) {
            return;
        }
        this.merchItem = merchItem;
        ViewUtils.trackEvent(context, new MerchViewEvent(merchItem));
    }

    @Override
    public void onClick(View view) {
        MerchItemDetail merchItemDetail = this.merchItemDetail;
        if (merchItemDetail == null) {
            return;
        }
        final String actionUrl = merchItemDetail.actionUrl;
        String actionButtonText = null;
        if (actionUrl != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                // Dispatches the URL with the BROWSER opener; tracking happens even when no store
                // is available.
                store.dispatch(new Action.OpenUrl(new DeepLink(actionUrl, DeepLink.Opener.BROWSER)));
            }
            Context context = getContext();
            if (context != null) {
                ViewUtils.trackEvent(context, new MerchUrlOpenEvent(merchItemDetail));
            }
        }
        else {
            final int size = merchItemDetail.orderables.size();
            if (size != 0) {
                if (size != 1) {
                    final List<MerchOrderable> orderables = merchItemDetail.orderables;
                    final OrderablesDialog orderablesDialog = new OrderablesDialog();
                    final ArrayList arrayList = new ArrayList();
                    // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only
                    // an ArrayList.
                    arrayList.addAll(orderables);
                    final MerchItemDetail merchItemDetail2 = this.merchItemDetail;
                    if (merchItemDetail2 != null) {
                        actionButtonText = merchItemDetail2.actionButtonText;
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("orderables", arrayList);
                    bundle.putString("title", actionButtonText);
                    orderablesDialog.setArguments(bundle);
                    // Shown in the child fragment manager; onOrderableSelected handles the picked
                    // entry.
                    orderablesDialog.show(this.getChildFragmentManager(), "merch_orderables_dialog");
                }
                else {
                    // The size check above guarantees exactly one element, so single cannot throw
                    // here.
                    final MerchOrderable merchOrderable = CollectionsKt.single(merchItemDetail.orderables);
                    AuthService authService = null;
                    final FespliApplication fespliApplication = FragmentUtils.getFespliApplication(this);
                    if (fespliApplication != null) {
                        authService = fespliApplication.authService;
                    }
                    // Without an auth service the tap does nothing and no progress dialog appears.
                    if (authService != null) {
                        final Context requireContext = this.requireContext();
                        // The progress dialog is shown before the call starts; the error callback
                        // reports failures through DialogHost's showError with the same context.
                        DialogHost.DefaultImpls.showProgress(this, requireContext, requireContext.getString(R.string.reservation_order_cancel_progress), "");
                        // Only the latest order call is kept in orderSubscription, and
                        // onDestroyView disposes it.
                        this.orderSubscription = ViewUtils.applySchedulers(authService.addOrCreateCart(merchOrderable)).subscribe(new CallbackAdapter(this, 13), error -> DialogHost.DefaultImpls.showError(this, requireContext, null, (Throwable) error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Needed so that the options-menu callbacks of this fragment are called.
        setHasOptionsMenu(true);
        final ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_merch_detail, viewGroup, false);
        final MerchDetailLayoutBinding binding = (MerchDetailLayoutBinding) inflate;
        final Store store = FragmentUtils.getStore(this);
        Colors value = null;
        if (store != null) {
            final AppState appState = (AppState) store.state;
            if (appState != null) {
                value = appState.colors;
            }
        }
        // The binding gets the state's colors, or null when no store or state is available.
        binding.setColors(value);
        final View root = binding.getRoot();
        final Context context = root.getContext();
        // Falls back to 0 when colorPrimary can't be resolved, and that single value is used for
        // all three spinner colors.
        final Integer value2 = ViewUtils.resolveColor(context, "colorPrimary");
        int intValue = 0;
        if (value2 != null) {
            intValue = value2;
        }
        // Each view is looked up by id and cast into its field here, before onViewCreated and
        // bindDetail read them.
        final View viewById = root.findViewById(R.id.merch_detail_swipe_refresh_layout);
        (this.swipeRefreshLayout = (SwipeRefreshLayout) viewById).setColorSchemeColors(new int[] { intValue, intValue, intValue });
        final View viewById2 = root.findViewById(R.id.merch_detail_image_recycler_view);
        this.imageRecyclerView = (RecyclerView) viewById2;
        final View viewById3 = root.findViewById(R.id.merch_detail_page_control);
        this.pageControl = (PageControl) viewById3;
        final View viewById4 = root.findViewById(R.id.merch_detail_tags);
        this.tagsContainer = (LinearLayout) viewById4;
        final View viewById5 = root.findViewById(R.id.merch_detail_primary_title);
        this.primaryTitleTextView = (TextView) viewById5;
        final View viewById6 = root.findViewById(R.id.merch_detail_secondary_text);
        this.secondaryTextView = (TextView) viewById6;
        final View viewById7 = root.findViewById(R.id.merch_detail_tertiary_text);
        this.tertiaryTextView = (TextView) viewById7;
        final View viewById8 = root.findViewById(R.id.merch_detail_quaternary_text);
        this.quaternaryTextView = (TextView) viewById8;
        final View viewById9 = root.findViewById(R.id.merch_detail_divider);
        this.divider = viewById9;
        final View viewById10 = root.findViewById(R.id.merch_detail_supporting_text);
        this.supportingTextView = (TextView) viewById10;
        final View viewById11 = root.findViewById(R.id.merch_detail_action_button_container);
        this.actionButtonContainer = (FrameLayout) viewById11;
        final View viewById12 = root.findViewById(R.id.merch_detail_action_button);
        this.actionButton = (MaterialButton) viewById12;
        final View viewById13 = root.findViewById(R.id.merch_detail_footer_image);
        this.footerImageView = (ImageView) viewById13;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            ArraysKt.dispose(compositeDisposable);
        }
        this.compositeDisposable = null;
        HtmlRenderer pageDisposable = this.pageDisposable;
        if (pageDisposable != null) {
            pageDisposable.cancelDownloads();
        }
        this.pageDisposable = null;
        Disposable orderSubscription = this.orderSubscription;
        if (orderSubscription != null) {
            // The progress dialog is dismissed only when an order call exists, because the
            // single-orderable path in onClick shows it before starting that call.
            orderSubscription.dispose();
            DialogHost.DefaultImpls.dismissProgress(this);
        }
        this.orderSubscription = null;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String str) {
    }

    @Override
    public void onImageClicked(Image image) {
        final ImageType type = image.type;
        // only the image type with ordinal 1 is opened in the viewer
        if (type.ordinal() == 1) {
            final Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.OpenUrl(new DeepLink(image.url, DeepLink.Opener.VIEWER)));
            }
        }
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        final Store store = FragmentUtils.getStore(this);
        if (store != null) {
            final String string = uri.toString();
            store.dispatch(new Action.OpenUrl(new DeepLink(string, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void onOrderableSelected(OrderablesDialog orderablesDialog, MerchOrderable merchOrderable) {
        orderablesDialog.dismiss();
        this.orderSubscription = ViewUtils.applySchedulers(FragmentUtils.getFespliApplication(this).authService.addOrCreateCart(merchOrderable)).subscribe(new CallbackAdapter(this, 13), error -> DialogHost.DefaultImpls.showError(this, requireContext(), null, (Throwable) error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final int size = menu.size();
        for (int index = 0; index < size; ++index) {
            final MenuItem item = menu.getItem(index);
            final Context requireContext = requireContext();
            MenuItemTintHelper.applyTint(item, requireContext, "navigationBarTint");
        }
        menu.findItem(R.id.menu_signout).setVisible(false);
        if (this.isSignedIn()) {
            menu.findItem(R.id.menu_cart).setVisible(true);
            menu.findItem(R.id.menu_user_account).setVisible(true);
            // The action view is set again on each pass, so the lookups below find the views of
            // this new instance.
            menu.findItem(R.id.menu_cart).setActionView(R.layout.cart_icon);
            final View actionView = menu.findItem(R.id.menu_cart).getActionView();
            final RoundFrameLayout roundFrameLayout2 = (actionView == null) ? null : ((RoundFrameLayout) actionView.findViewById(R.id.cart_icon_count_container));
            final ImageView imageView = (actionView == null) ? null : ((ImageView) actionView.findViewById(R.id.cart_icon_image));
            final Context context = this.getContext();
            if (context != null) {
                final Integer value = ViewUtils.resolveColor(context, "navigationBarTint");
                if (value != null) {
                    final int intValue = value;
                    if (imageView != null) {
                        ColorBindingAdapter.setTintColor(imageView, intValue);
                    }
                }
            }
            final View view = actionView;
            TextView textView = null;
            if (view == null) {
                textView = null;
            }
            else {
                textView = (TextView) view.findViewById(R.id.cart_icon_count_text);
            }
            final Store store = FragmentUtils.getStore(this);
            String totalQuantity;
            if (store == null) {
                totalQuantity = null;
            }
            else {
                final AppState appState = (AppState) store.state;
                Object firstOrNull;
                if (appState == null) {
                    firstOrNull = null;
                }
                else {
                    firstOrNull = appState.carts;
                }
                if (firstOrNull == null) {
                    firstOrNull = null;
                }
                else {
                    firstOrNull = CollectionsKt.firstOrNull((List<?>) firstOrNull);
                }
                if (firstOrNull == null) {
                    totalQuantity = null;
                }
                else {
                    // The badge shows the first cart's total quantity as text; for example a cart
                    // holding 3 units shows "3".
                    totalQuantity = String.valueOf(((Cart) firstOrNull).totalQuantity());
                }
            }
            if (textView != null) {
                ViewUtils.setText(textView, totalQuantity);
            }
            if (totalQuantity != null) {
                if (roundFrameLayout2 != null) {
                    ViewUtils.show(roundFrameLayout2);
                }
            }
            else if (roundFrameLayout2 != null) {
                // With no cart the badge text is null and the badge becomes INVISIBLE, which keeps
                // its space in the layout.
                roundFrameLayout2.setVisibility(View.INVISIBLE);
            }
            if (view != null) {
                // A custom action view takes its own clicks, so the cart click is set on the view
                // here.
                view.setOnClickListener(new ActionClickListener(this, 1));
            }
        }
        else {
            menu.findItem(R.id.menu_cart).setVisible(false);
            menu.findItem(R.id.menu_user_account).setVisible(false);
        }
    }

    public void onDialogCancelled() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean b;
        // While signed out every item returns false, including cart and account, which are hidden
        // then anyway.
        if (!this.isSignedIn()) {
            b = false;
        }
        else {
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.menu_cart) {
                this.openCart();
                b = true;
            }
            else if (itemId == R.id.menu_user_account) {
                final FragmentActivity activity = this.getActivity();
                MainActivity mainActivity;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.showOverlay((Fragment) new UserAccountFragment());
                }
                // Returns true even when the host is not a MainActivity and no overlay was shown.
                b = true;
            }
            else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public boolean handleBack() {
        // Back presses pop a child fragment when there is one; the return value tells whether the
        // press was used.
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    /**
     * A pull to refresh requests the detail again from the network. Without an item or a live
     * CompositeDisposable it only stops the refresh indicator.
     */
    @Override
    public void onRefresh() {
        final MerchItem merchItem = this.merchItem;
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (merchItem == null || compositeDisposable == null) {
            if (this.swipeRefreshLayout != null) {
                this.swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        // Only the network mode is requested, and it joins the live disposable so onDestroyView
        // also ends it; the spinner stops in fetchMerchImages' callbacks.
        compositeDisposable.add(fetchMerchImages(merchItem.id, CacheMode.NORMAL));
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost slideUpDialogFragment) {
        slideUpDialogFragment.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        final Store store = FragmentUtils.getStore(this);
        // With no store, no subscription is kept.
        this.subscription = ((store == null) ? null : store.subscribe(new RenderReference(this)));
        final SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
            final MaterialButton actionButton = this.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener((View.OnClickListener) this);
                final RecyclerView imageRecyclerView = this.imageRecyclerView;
                if (imageRecyclerView != null) {
                    imageRecyclerView.setHasFixedSize(true);
                    final Context context = this.getContext();
                    // A horizontal list, together with the snap helper, makes a
                    // one-image-per-page carousel.
                    this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    final RecyclerView imageRecyclerView2 = this.imageRecyclerView;
                    if (imageRecyclerView2 != null) {
                        imageRecyclerView2.setLayoutManager(this.layoutManager);
                        final RecyclerView imageRecyclerView3 = this.imageRecyclerView;
                        if (imageRecyclerView3 != null) {
                            imageRecyclerView3.setFocusable(false);
                            final SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                            final RecyclerView imageRecyclerView4 = this.imageRecyclerView;
                            if (imageRecyclerView4 != null) {
                                snapHelper.attachToRecyclerView(imageRecyclerView4);
                                final Context context2 = view.getContext();
                                // Created before bindDetail runs below, so getHtmlRenderer already
                                // returns it while supporting text is being bound.
                                this.pageDisposable = new HtmlRenderer(context2, this);
                                final MerchItem merchItem = this.merchItem;
                                // With no item found in onAttach, the view stays unbound and
                                // nothing is fetched.
                                if (merchItem == null) {
                                    return;
                                }
                                // A placeholder detail built from the list item's own fields, with
                                // nulls, zero and empty lists for the rest. The title, text and
                                // tags show at once while loadMerchImages fetches the full detail.
                                this.bindDetail(new MerchItemDetail(merchItem.id, merchItem.primaryTitle, merchItem.secondaryText, null, null, null, null, 0, merchItem.url, merchItem.thumbnail, null, EmptyList.INSTANCE, EmptyList.INSTANCE, merchItem.tags, merchItem.categoryId));
                                this.loadMerchImages();
                                return;
                            }
                            throw new UninitializedPropertyAccessException("imageRecyclerView");
                        }
                        throw new UninitializedPropertyAccessException("imageRecyclerView");
                    }
                    else {
                        throw new UninitializedPropertyAccessException("imageRecyclerView");
                    }
                }
                else {
                    throw new UninitializedPropertyAccessException("imageRecyclerView");
                }
            }
            else {
                throw new UninitializedPropertyAccessException("actionButton");
            }
        }
        else {
            throw new UninitializedPropertyAccessException("swipeRefreshLayout");
        }
    }

    @Override
    public void onReload() {
        this.loadMerchImages();
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml((HtmlTextHost) this, textView, text);
    }

    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText((HtmlTextHost) this, textView, text);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar supportActionBar, LayoutInflater layoutInflater) {
        final Activity activity = this.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.setTitle(supportActionBar, getTitle());
        ActionBarUtils.attachToolbar(supportActionBar, toolbar);
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String confirmText, String cancelText, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, confirmText, cancelText, cancelable);
    }

    public final void showAddedToCartDialog() {
        // Builds a slide-up dialog from four localized strings (title, message and two button
        // labels) and shows it in the child fragment manager under the tag "CART_MESSAGE".
        final DialogFragmentHost slideUpDialogFragment = new DialogFragmentHost();
        slideUpDialogFragment.withArguments(FragmentUtils.getLocalizedString(this, "added_to_cart_title"), FragmentUtils.getLocalizedString(this, "added_to_cart_message"),
                FragmentUtils.getLocalizedString(this, "added_to_cart_cart_button"), FragmentUtils.getLocalizedString(this, "added_to_cart_continue_button"));
        slideUpDialogFragment.show(this.getChildFragmentManager(), "CART_MESSAGE");
    }

    @Override
    public void onPrimaryButtonClick(DialogFragmentHost slideUpDialogFragment) {
        slideUpDialogFragment.dismiss();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::openCart, 500L);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.pageDisposable;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.actionBar;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.actionBar = dialog;
    }
}
