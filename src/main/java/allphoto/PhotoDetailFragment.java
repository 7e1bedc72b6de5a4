/*
 * Shows one photo on a detail screen and lets the user add it to or remove it from a photo cart,
 * download it, or open a product list, depending on an item type derived from the photo's status
 * in the shared store. onAttach takes the photo from the fragment arguments. onViewCreated
 * subscribes to the store, wires the buttons and starts two fetches; each fetch result replaces
 * originalPhoto and calls refreshViews. refreshViews chooses which controls are visible and sizes
 * the photo from the screen width, and the store subscription runs it again on each photo update.
 * onDestroyView ends the subscription and the fetches, so the next onViewCreated has to start them
 * again.
 */
package allphoto;

import app.questionnaire.ViewUtils;
import app.callbacks.ViewFinder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.view.RoundFrameLayout;

import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.state2.PhotoState;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.api.ApiServices;
import app.api.CacheMode;
import errors.ErrorConsumers;
import app.databinding.FragmentPhotoDetailBinding;
import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.DialogHost;
import app.analytics.event.ImageViewExtensionsKt;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.util.FragmentUtils;
import app.viewext.UiExtensions;
import app.misc.MiscUtils;
import app.menu.MenuItemTintHelper;
import identifier.ActionBarUtils;
import unnamed.ColorBindingAdapter;
import unnamed.ItemTypeHelper;
import productlist.ProductListHostFragment;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.EmptyDisposable;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for all four detail buttons and as the host whose primary and
 * secondary dialog callbacks land in onPrimaryButtonClick and onSecondaryButtonClick.
 */
public final class PhotoDetailFragment extends Fragment implements TitledFragment, ToolbarHost, View.OnClickListener, DialogHost, SlideUpDialogListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every instance shares one value; refreshViews applies it only to the watermark
     * image.
     */
    public static ImageView.ScaleType photoScaleType = ImageView.ScaleType.CENTER_CROP;

    public MaterialButton shareButton;
    public LinearLayout cartContainer;
    public MaterialButton cartButton;
    public AlertDialog dialog;
    /**
     * Holds the two fetch subscriptions started in onViewCreated; it is null while no view exists.
     */
    public CompositeDisposable disposables;
    /**
     * photo is the argument passed in, and cart actions and the download use it; originalPhoto
     * starts as the same object, is replaced by each fetched copy, and is what the image is drawn
     * from.
     */
    public Photo photo;
    public Photo originalPhoto;
    /**
     * Store subscription held from onViewCreated until onDestroyView.
     */
    public Subscription stateSubscription;
    public FrameLayout photoContainer;
    public ImageView photoImageView;
    public ImageView watermarkImageView;
    public MaterialButton infoButton;
    public MaterialButton downloadButton;

    // a status of 0 counts as 1
    public final int getCartQuantity() {
        // The result never drops to 0. If any link from photo to photo state is missing, status
        // stays 0 and the return maps it to 1, so a fragment without a store reports quantity 1.
        Photo photo = this.photo;
        Store store;
        AppState state;
        PhotoState photoState;
        int status;
        if (photo != null && (store = FragmentUtils.getStore(this)) != null && (state = (AppState) store.state) != null
                && (photoState = state.photo) != null) {
            status = photoState.getPhotoStatus(photo);
        } else {
            status = 0;
        }
        return status == 0 ? 1 : status;
    }

    @Override
    public String getTitle() {
        Photo photo = this.photo;
        String formatted = null;
        if (photo != null) {
            Date createdAt = photo.createdAt;
            if (createdAt != null) {
                Locale locale = Locale.getDefault();
                // The skeleton asks for weekday, month, day and 24-hour time, and the locale
                // decides their order and separators. The method returns null when there is no
                // photo or no creation time.
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "EEEMMMd HH:mm");
                formatted = new SimpleDateFormat(bestDateTimePattern, locale).format(createdAt);
            }
        }
        return formatted;
    }

    public final void refreshViews() {
        // The watermark is loaded on every refresh, even when the branch below hides it.
        ImageView watermark = getWatermarkImageView();
        Context context = requireContext();
        ImageViewExtensionsKt.loadImage(watermark, UiExtensions.image(context, "watermark"), null, photoScaleType, null, false, null, 58);
        // Types 0 and 2 both show the cart row and watermark, with different button styles and
        // labels. Type 1 shows only the download button. Any other value leaves visibility
        // unchanged.
        int itemType = ItemTypeHelper.getItemType(getCartQuantity());
        if (itemType != 0) {
            if (itemType == 1) {
                UiExtensions.hide(getCartContainer());
                UiExtensions.show(getDownloadButton());
                UiExtensions.hide(getShareButton());
                UiExtensions.hide(getWatermarkImageView());
                UiExtensions.hide(getInfoButton());
            } else if (itemType == 2) {
                UiExtensions.show(getCartContainer());
                UiExtensions.hide(getDownloadButton());
                UiExtensions.hide(getShareButton());
                ButtonExtensionsKt.applyTintedPrimaryVariant(getCartButton());
                UiExtensions.setText(getCartButton(), FragmentUtils.getLocalizedText(this, "photo_detail_already_added_to_cart"));
                UiExtensions.show(getWatermarkImageView());
                UiExtensions.show(getInfoButton());
            }
        } else {
            UiExtensions.show(getCartContainer());
            UiExtensions.hide(getDownloadButton());
            UiExtensions.hide(getShareButton());
            ButtonExtensionsKt.applyPrimaryStyle(getCartButton());
            UiExtensions.setText(getCartButton(), FragmentUtils.getLocalizedText(this, "photo_detail_add_to_cart"));
            UiExtensions.show(getWatermarkImageView());
            UiExtensions.show(getInfoButton());
        }

        // The image comes from originalPhoto, preferring the full image and falling back to the
        // thumbnail; if neither exists, the previous image and container size stay.
        Photo displayed = originalPhoto;
        Image image = displayed == null ? null : displayed.image;
        if (image == null) {
            image = displayed == null ? null : displayed.thumbnail;
        }
        if (image != null) {
            Context imageContext = requireContext();
            // Container height is the screen width divided by the aspect ratio. For a ratio of 1.5
            // on a 1080-pixel-wide screen the height becomes 720, and the int cast truncates any
            // fraction.
            float aspect = UiExtensions.getScreenWidth(imageContext) / MiscUtils.aspectRatio(image.getDimensions());
            ImageView imageView = photoImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoImageView");
                throw null;
            }
            ImageViewExtensionsKt.loadImage(imageView, image, null, null, null, false, null, 62);
            FrameLayout container = photoContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoContainer");
                throw null;
            }
            // New LinearLayout params replace whatever params the container had from the layout
            // file.
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) aspect));
        }
    }

    /**
     * Without a store or API service nothing is fetched, and an already-disposed placeholder is
     * returned so callers can always add the result to a CompositeDisposable. Otherwise each
     * emission replaces originalPhoto with a new Photo built from the response data and redraws
     * the views. Errors go to the shared default consumer.
     */
    public final Disposable observeCache(int photoId, CacheMode cacheMode) {
        Store store = FragmentUtils.getStore(this);
        AppState state;
        ApiServices api;
        if (store != null && (state = (AppState) store.state) != null) {
            api = state.api;
        } else {
            api = null;
        }
        if (api == null) {
            return EmptyDisposable.INSTANCE;
        }
        return UiExtensions.applySchedulers(api.photoApi.getMyPhoto(photoId, cacheMode.value)).subscribe(fetched -> {
            originalPhoto = new Photo(fetched.data);
            refreshViews();
        }, ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onClick(View v) {
        // No button does anything until a photo argument has been set.
        Photo photo = this.photo;
        if (photo == null) {
            return;
        }
        Context context = requireContext();
        Integer viewId = v == null ? null : v.getId();
        DialogFragment dialogFragment;
        String tag;
        if (viewId != null && viewId == R.id.photo_detail_cart_button) {
            // Type 2 offers removal, type 0 adds the photo, and every other type ignores the tap.
            int itemType = ItemTypeHelper.getItemType(getCartQuantity());
            if (itemType != 0) {
                if (itemType != 2) {
                    return;
                }
                // For type 2, a cancelable list dialog is pinned to the bottom of the screen, with
                // built-in English labels used when a localized one is missing.
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
                builder.setCancelable(true);
                String[] items = new String[2];
                String removeFromCart = UiExtensions.getLocalizedString(context, "photo_detail_remove_from_cart");
                items[0] = removeFromCart == null ? "Remove from Cart" : removeFromCart;
                String cancel = UiExtensions.getLocalizedString(context, "cancel_button");
                items[1] = cancel == null ? "Cancel" : cancel;
                builder.setItems(items, (dialogInterface, which) -> {
                    // Only the first entry, remove, does anything; choosing cancel just closes the
                    // list.
                    if (which != 0) {
                        return;
                    }
                    // Cart actions go to the store held by PhotoCartManager, not the one from
                    // FragmentUtils.getStore; when that store is null the cart is left unchanged.
                    Store cartStore = PhotoCartManager.repository;
                    if (cartStore != null) {
                        cartStore.dispatch(new Action.RemovePhotoFromCart(photo));
                    }
                });
                Window window = builder.show().getWindow();
                if (window == null) {
                    return;
                }
                window.setGravity(Gravity.BOTTOM);
                return;
            }
            PhotoCartManager cartManager = PhotoCartManager.instance;
            Integer count = cartManager.getCount();
            // A null count means there is no limit. Otherwise the photo is refused once the cart
            // holds at least count photos: with count 5 and 5 photos, 5 - 5 = 0, so the error
            // dialog appears instead.
            boolean incrementPreventedByQuantity = count != null && count - cartManager.getPhotos().size() <= 0;
            if (incrementPreventedByQuantity) {
                DialogHost.DefaultImpls.showError(this, context, null, new Exception(cartManager.getOverCapacityMessage(context)));
                return;
            }
            Store cartStore = PhotoCartManager.repository;
            if (cartStore != null) {
                cartStore.dispatch(new Action.AddPhotoToCart(photo));
            }
            cartManager.findItem();

            // The message body is a list of lines joined with newlines, here one line; a missing
            // localized message becomes an empty string.
            ArrayList<String> lines = new ArrayList<>();
            String message = FragmentUtils.getLocalizedText(this, "added_to_photo_cart_message");
            lines.add(message == null ? "" : message);
            DialogFragmentHost slideUpDialog = new DialogFragmentHost();
            dialogFragment = slideUpDialog;
            slideUpDialog.withArguments(FragmentUtils.getLocalizedText(this, "added_to_photo_cart_title"),
                    CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null),
                    FragmentUtils.getLocalizedText(this, "added_to_photo_cart_cart_button"),
                    FragmentUtils.getLocalizedText(this, "added_to_photo_cart_continue_button"));
            // show below uses this tag, so the dialog can be found again in the child fragment
            // manager.
            tag = "CART_MESSAGE";
        } else if (viewId != null && viewId == R.id.photo_detail_info_button) {
            // The product list opens as a dialog fragment with no arguments.
            dialogFragment = new ProductListHostFragment();
            tag = "PRODUCT_LIST";
        } else if (viewId != null && viewId == R.id.photo_detail_download_button) {
            FragmentActivity activity = getActivity();
            // Download works only when the host is MainActivity; any other host ignores the tap.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity == null) {
                return;
            }
            Photo current = this.photo;
            mainActivity.requestDownload(current != null ? Integer.valueOf(current.id) : null);
            return;
        } else {
            // The share button and any other view end here without action.
            return;
        }
        // The cart and info branches both reach this line; showing through the child fragment
        // manager ties the dialog to this fragment's lifecycle.
        dialogFragment.show(getChildFragmentManager(), tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
        // Colors and localized strings are bound once from the current store state. Both are null
        // when there is no store, and later state changes do not rebind them here.
        FragmentPhotoDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_detail, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        LocalizableStrings strings = null;
        Store stringsStore = FragmentUtils.getStore(this);
        if (stringsStore != null) {
            AppState stringsState = (AppState) stringsStore.state;
            if (stringsState != null) {
                strings = stringsState.strings;
            }
        }
        binding.setLocalizableStrings(strings);
        // Applies the bindings now rather than on the next frame, so the views are styled before
        // they are returned.
        binding.executePendingBindings();
        View v = binding.getRoot();
        // Only the container goes through ViewFinder. The others use plain findViewById, which
        // yields null for a missing id, and the matching getter would then throw.
        photoContainer = (FrameLayout) ViewFinder.find(v, "binding.root", R.id.photo_detail_photo_container,
                "v.findViewById(R.id.photo_detail_photo_container)");
        photoImageView = (ImageView) v.findViewById(R.id.photo_detail_photo);
        watermarkImageView = (ImageView) v.findViewById(R.id.photo_detail_watermark);
        infoButton = (MaterialButton) v.findViewById(R.id.photo_detail_info_button);
        downloadButton = (MaterialButton) v.findViewById(R.id.photo_detail_download_button);
        shareButton = (MaterialButton) v.findViewById(R.id.photo_detail_share_button);
        cartContainer = (LinearLayout) v.findViewById(R.id.photo_detail_cart_container);
        cartButton = (MaterialButton) v.findViewById(R.id.photo_detail_cart_button);

        MaterialButton button = getInfoButton();
        // The info button is drawn as a link: transparent background, with text and icon tinted by
        // the theme's colorLink attribute, or colorPrimary when the theme lacks it.
        button.setBackgroundColor(0);
        Integer textColor = UiExtensions.getColorAttr(button.getContext(), "colorLink");
        button.setTextColor(textColor == null ? ViewUtils.getColor(button.getContext(), R.color.colorPrimary) : textColor);
        Integer iconColor = UiExtensions.getColorAttr(button.getContext(), "colorLink");
        ColorBindingAdapter.setIconTint(button, iconColor == null ? ViewUtils.getColor(button.getContext(), R.color.colorPrimary) : iconColor);
        return v;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Every item in the menu, hidden or not, gets the navigation bar tint.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Context context = requireContext();
            MenuItemTintHelper.applyTint(item, context, "navigationBarTint");
        }
        menu.findItem(R.id.menu_user_account).setVisible(true);
        MenuItem cartItem = menu.findItem(R.id.menu_cart);
        cartItem.setVisible(true);
        // A custom action view replaces the icon, so taps are handled by the click listener set at
        // the end of this method.
        cartItem.setActionView(R.layout.cart_icon);
        View actionView = cartItem.getActionView();
        FrameLayout countContainer = actionView == null ? null
                : (RoundFrameLayout) actionView.findViewById(R.id.cart_icon_count_container);
        ImageView menuIcon = actionView == null ? null : (ImageView) actionView.findViewById(R.id.cart_icon_image);
        Context context = getContext();
        if (context != null) {
            Integer tint = UiExtensions.getColorAttr(context, "navigationBarTint");
            if (tint != null) {
                int tintValue = tint;
                if (menuIcon != null) {
                    ColorBindingAdapter.setImageTint(menuIcon, tintValue);
                }
            }
        }
        // The badge text comes from the photo state. A null text hides the badge with INVISIBLE,
        // which keeps its space; any text shows it.
        TextView countText = actionView == null ? null : (TextView) actionView.findViewById(R.id.cart_icon_count_text);
        String text = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                PhotoState photoState = state.photo;
                if (photoState != null) {
                    text = photoState.getCartCountText();
                }
            }
        }
        if (countText != null) {
            UiExtensions.setText(countText, text);
        }
        if (text != null) {
            if (countContainer != null) {
                UiExtensions.show(countContainer);
            }
        } else if (countContainer != null) {
            countContainer.setVisibility(View.INVISIBLE);
        }
        if (actionView != null) {
            actionView.setOnClickListener(clicked -> navigateToPhotoCart());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any earlier subscription is dropped first, so a recreated view never gets two render
        // callbacks.
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        stateSubscription = store == null ? null : store.subscribe(new PhotoDetailRenderFunction(this));
        // Share gets this listener too, but onClick takes no action for it.
        getCartButton().setOnClickListener(this);
        getDownloadButton().setOnClickListener(this);
        getShareButton().setOnClickListener(this);
        getInfoButton().setOnClickListener(this);
        // The first draw uses the argument photo, before either fetch returns.
        refreshViews();
        Integer photoId = null;
        Photo photo = this.photo;
        if (photo != null) {
            photoId = photo.id;
        }
        if (photoId != null) {
            // Both fetches share one set so onDestroyView can cancel them together; the new set
            // replaces any earlier one.
            int id = photoId;
            // cached result first, then the regular request
            (disposables = new CompositeDisposable()).add(observeCache(id, CacheMode.CACHE));
            CompositeDisposable set = disposables;
            if (set != null) {
                set.add(observeCache(id, CacheMode.NORMAL));
            }
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Override
    public Integer getTitleResId() {
        TitledFragment.DefaultImpls.getTitleResId(this);
        return null;
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost dialogFragment) {
        // The secondary button only closes the dialog.
        dialogFragment.dismiss();
    }

    @Override
    public AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrimaryButtonClick(DialogFragmentHost dialogFragment) {
        dialogFragment.dismiss();
        // Navigation to the cart waits half a second after the dismissal.
        new Handler(Looper.getMainLooper()).postDelayed(this::navigateToPhotoCart, 500L);
    }

    /**
     * Each view getter throws when its field was never assigned, as before onCreateView has run.
     */
    public final MaterialButton getCartButton() {
        MaterialButton button = cartButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartButton");
            throw null;
        }
        return button;
    }

    public final LinearLayout getCartContainer() {
        LinearLayout layout = cartContainer;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartContainer");
            throw null;
        }
        return layout;
    }

    public final MaterialButton getDownloadButton() {
        MaterialButton button = downloadButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadButton");
            throw null;
        }
        return button;
    }

    public final MaterialButton getInfoButton() {
        MaterialButton button = infoButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoButton");
            throw null;
        }
        return button;
    }

    public final MaterialButton getShareButton() {
        MaterialButton button = shareButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
            throw null;
        }
        return button;
    }

    public final ImageView getWatermarkImageView() {
        ImageView imageView = watermarkImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("watermarkImageView");
            throw null;
        }
        return imageView;
    }

    public final void navigateToPhotoCart() {
        // Leaves this screen first; the cart deep link is dispatched 250 ms later on the main
        // thread. If there is no store or the path does not resolve, only the back stack pop
        // happens.
        getParentFragmentManager().popBackStack();
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        DeepLink.Companion linkFactory = DeepLink.Companion;
        Context context = requireContext();
        // navigate to cart
        DeepLink link = linkFactory.fromPath("photo_cart", context);
        if (link == null) {
            return;
        }
        // The store is captured now, so the delayed dispatch does not need this fragment to still
        // be attached.
        new Handler(Looper.getMainLooper()).postDelayed(() -> store.dispatch(new Action.OpenUrl(link)), 250L);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // photo is reset from the arguments on every attach, but originalPhoto is set only while
        // null, so a copy already fetched by observeCache survives a later attach.
        Photo argumentPhoto = arguments == null ? null : (Photo) arguments.getParcelable("photo");
        photo = argumentPhoto;
        if (originalPhoto == null) {
            originalPhoto = argumentPhoto;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The same actions menu is inflated every time; onPrepareOptionsMenu then decides which
        // items are visible.
        inflater.inflate(R.menu.actions, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the subscription and fetch set lets the next onViewCreated start over, and
        // stops store events and fetch results from calling refreshViews after the view is gone.
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        stateSubscription = null;
        CompositeDisposable set = disposables;
        if (set != null) {
            MiscUtils.dispose(set);
        }
        disposables = null;
    }

    @Override
    public boolean handleBack() {
        return ToolbarHost.DefaultImpls.handleBack(this);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
        Activity activity = getActivity();
        if (activity != null) {
            // Invalidating makes onPrepareOptionsMenu run again with the current cart count. The
            // title may be null when the photo has no creation time.
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.setTitle(actionBar, getTitle());
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
    }

    /**
     * Has no members; it exists only to fill the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
