/*
 * Builds the home screen header. The constructor inflates the layout chosen by getLayoutId, finds
 * the toolbar, image container and background image, and installs the options menu and navigation
 * icon. bindHeader then fills that view tree from a Menus header and a Home model: it tints icons,
 * replaces the notification badge, sets the background color from app state, picks and sizes a
 * header image from the screen width, lays out up to eight menu items in rows of four, and shows
 * or hides the menu. Toolbar menu clicks and menu item clicks are forwarded to the listener stored
 * by the latest bindHeader call.
 */
package ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.HomeMenuItem;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.view.HomeMenuView;

import app.state.AppState;

import app.ui.HomeMenuListener;

import app.home.ButtonClickHandler;
import app.home.HomeItemListener;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import app.menu.MenuItemTintHelper;

import app.model.BoundsPadding;

import kotlin.collections.CollectionsKt;

import app.callbacks.BitmapUtils;

import app.analytics.event.ImageViewExtensionsKt;

import com.google.android.material.badge.BadgeDrawable;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import arrays.ArraysKt;

public class HomeSimpleHeader extends HomeHeaderBase implements Toolbar.OnMenuItemClickListener, HomeMenuListener {
    /**
     * Set by each bindHeader call and null until the first bind; while it is null, both click
     * callbacks do nothing.
     */
    @Nullable
    public HomeItemListener listener;
    /**
     * Found in the inflated layout by the constructor, which also inflates its menu and sets its
     * navigation icon; replacing it through the setter does not repeat that setup.
     */
    @NonNull
    public Toolbar collapsingToolbar;
    @NonNull
    public FrameLayout imageContainer;
    @NonNull
    public ImageView bgImageView;
    /**
     * Badge attached by the latest bindHeader and null before the first bind; each bind passes it
     * to detachBadge before storing a new one.
     */
    @Nullable
    public BadgeDrawable badgeDrawable;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Loaded once in the constructor, set as the toolbar navigation icon and passed to both badge
     * calls; the null checks cover a missing drawable.
     */
    @Nullable
    public final Drawable navIcon;

    /**
     * Called from the constructor before any subclass field is initialized, so an override has to
     * return a constant layout id, as HomeOverlapHeader does.
     */
    public int getLayoutId() {
        return R.layout.home_simple_header;
    }

    @Nullable
    public final HomeItemListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable HomeItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    public final Toolbar getCollapsingToolbar() {
        return this.collapsingToolbar;
    }

    public final void setCollapsingToolbar(@NonNull Toolbar toolbar) {
        this.collapsingToolbar = toolbar;
    }

    @NonNull
    public final FrameLayout getImageContainer() {
        return this.imageContainer;
    }

    public final void setImageContainer(@NonNull FrameLayout container) {
        this.imageContainer = container;
    }

    @NonNull
    public final ImageView getBgImageView() {
        return this.bgImageView;
    }

    public final void setBgImageView(@NonNull ImageView imageView) {
        this.bgImageView = imageView;
    }

    @Nullable
    public final BadgeDrawable getBadgeDrawable() {
        return this.badgeDrawable;
    }

    public final void setBadgeDrawable(@Nullable BadgeDrawable badge) {
        this.badgeDrawable = badge;
    }

    @Nullable
    public final Drawable getNavIcon() {
        return this.navIcon;
    }

    /**
     * Can be called again on the same view: the badge is replaced and the menu container is
     * cleared before its rows are rebuilt. colorIndex is used only as the badge count.
     */
    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public void bindHeader(@NonNull HomeItem.Menus header, @NonNull Home model, int colorIndex, @NonNull HomeItemListener listener) {
        Context context = this.getContext();
        this.listener = listener;
        if (this.navIcon != null) {
            BitmapUtils.applyTint(this.navIcon, this.getContext(), ("navigationBarTintOnHome"));
        }
        MenuItem settingsItem = this.collapsingToolbar.getMenu().findItem(R.id.menu_settings);
        MenuItemTintHelper.tint(settingsItem, this.getContext(), ("navigationBarTintOnHome"));
        // detachBadge gets the previous badge, then a new badge is attached and stored; it is
        // visible only for a positive count, so 3 shows 3, while 0 or a negative value hides it.
        BoundsPadding.detachBadge(this.collapsingToolbar, this.badgeDrawable, this.navIcon);
        (this.badgeDrawable = BoundsPadding.attachBadge(this.collapsingToolbar, 0, this.navIcon)).setVisible(colorIndex > 0);

        BadgeDrawable badge = this.badgeDrawable;
        if (badge != null) {
            badge.setNumber(colorIndex);
        }

        // Navigation taps go to ButtonClickHandler; menu taps go to onMenuItemClick below.
        this.collapsingToolbar.setNavigationOnClickListener(new ButtonClickHandler(this, 2));
        this.collapsingToolbar.setOnMenuItemClickListener(this);
        // Any of store, state or colors may be missing, and then the background keeps whatever it
        // had before.
        Store store = ViewUtils.getStore(context);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                Colors colors = appState.colors;
                if (colors != null) {
                    int color = colors.getColor("windowBackground", context);
                    this.setBackground(new ColorDrawable(color));
                }
            }
        }

        // Only the width of sinkSize is used. The wide image is chosen when screen width divided
        // by ratio of the wide dimensions exceeds 355 dp in pixels: for a 1080 px screen, a ratio
        // of 2.0 gives 540, and at density 3 the threshold is 1065, so the normal image is used.
        // The wide image's dimensions are read on every call, so that lookup has to return an
        // image.
        Size sinkSize = new Size(ViewUtils.screenWidth(context), ViewUtils.screenHeight(context));
        Image normalImage = ViewUtils.getImage(this.getContext(), "home_header_bg");
        Image wideImage = ViewUtils.getImage(this.getContext(), "home_header_bg_wide");
        Image targetImage = sinkSize.getWidth() / ArraysKt.ratio(wideImage.getDimensions()) - ViewUtils.dpToPx(this.getContext(), 355.0F) > 0.0F ? wideImage : normalImage;
        // Height that keeps the chosen image's ratio at full screen width, truncated to int: a
        // width of 1080 and a ratio of 1.5 give 720.
        int bgHeight = (int)(ViewUtils.screenWidth(context) / ArraysKt.ratio(targetImage.getDimensions()));
        FrameLayout container = this.imageContainer;
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        // The height is applied only when the container's params are FrameLayout.LayoutParams;
        // otherwise the container keeps its layout height.
        LayoutParams imageLp = containerParams instanceof LayoutParams ? (LayoutParams) containerParams : null;
        if (imageLp != null) {
            imageLp.height = bgHeight;
            container.setLayoutParams(imageLp);
        }

        // CENTER_CROP fills the resized container; the bundled home_header_bg drawable is passed
        // along with the chosen image.
        ImageViewExtensionsKt.loadImage(this.bgImageView, targetImage, null, ImageView.ScaleType.CENTER_CROP, null, true, ViewUtils.getDrawable(context, R.drawable.home_header_bg), 10);
        HomeMenuView menuView = (HomeMenuView)this.findViewById(R.id.home_header_menu);
        if (menuView != null) {
            // The menu starts 45 dp above the image's bottom edge, overlapping it: at density 3 a
            // height of 720 minus 135 gives a top margin of 585.
            int topMargin = bgHeight + (int) ViewUtils.dpToPxForView(this, -45.0F);
            ViewGroup.LayoutParams menuParams = menuView.getLayoutParams();
            LayoutParams menuLp = menuParams instanceof LayoutParams ? (LayoutParams) menuParams : null;
            if (menuLp != null) {
                menuLp.topMargin = topMargin;
                menuView.setLayoutParams(menuLp);
            }
        }

        if (menuView != null) {
            int bottomMargin = (int) ViewUtils.dpToPxForView(this, 0.0F);
            ViewGroup.LayoutParams menuParams = menuView.getLayoutParams();
            LayoutParams menuLp = menuParams instanceof LayoutParams ? (LayoutParams) menuParams : null;
            if (menuLp != null) {
                menuLp.bottomMargin = bottomMargin;
                menuView.setLayoutParams(menuLp);
            }
        }

        if (menuView != null) {
            ArrayList<HomeMenuItem> items = header.data;
            // Cleared first so that a repeated bind does not append a second set of rows.
            menuView.container.removeAllViews();
            // The first row holds up to four items; more than four adds a second row of four slots.
            if (!items.isEmpty()) {
                LinearLayout row = menuView.createRow();
                menuView.container.addView(row);

                // The first row gets no fillers, so with three items each one takes a third of the
                // row's width.
                for (int i = 0; i < 4; ++i) {
                    HomeMenuItem menuItem = CollectionsKt.getOrNull(items, i);
                    if (menuItem != null) {
                        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
                        row.addView(menuView.createMenuItemView(menuItem, model, menuView.hiddenItemBg), itemLp);
                    }
                }
            }

            // Items past index 7 are never shown. With 6 items the second row holds items 4 and 5
            // plus two empty weighted views, which keeps every slot a quarter of the width.
            if (items.size() > 4) {
                LinearLayout rows = menuView.container;
                // A 16 dp full-width gap separates the two rows.
                View spacer = new View(menuView.getContext());
                spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPxForView(menuView, 16.0F)));
                rows.addView(spacer);
                LinearLayout secondRow = menuView.createRow();
                menuView.container.addView(secondRow);

                for (int i = 4; i < 8; ++i) {
                    HomeMenuItem menuItem = CollectionsKt.getOrNull(items, i);
                    if (menuItem != null) {
                        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
                        secondRow.addView(menuView.createMenuItemView(menuItem, model, menuView.hiddenItemBg), itemLp);
                    } else {
                        View filler = new View(menuView.getContext());
                        filler.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
                        secondRow.addView(filler);
                    }
                }
            }
        }

        if (menuView != null) {
            // Menu item taps come back through onItemClick.
            menuView.setHomeMenuViewListener(this);
        }

        ViewGroup.LayoutParams menuParams = menuView != null ? menuView.getLayoutParams() : null;
        if (menuParams != null) {
            // -1 is MATCH_PARENT; the params object is changed in place without a setLayoutParams
            // call.
            menuParams.width = -1;
        }

        // The logo image is loaded only when the logo view is an ImageView.
        View logo = this.findViewById(R.id.home_header_logo);
        if (logo instanceof ImageView) {
            ImageViewExtensionsKt.loadImage((ImageView) logo, ViewUtils.getImage(context, "home_header_logo"), null, null, null, false, ViewUtils.getDrawable(context, R.drawable.home_header_logo), 30);
        }

        View separator = this.findViewById(R.id.home_header_bottom_separator);
        // Visibility follows header.data alone: an empty list hides both the menu, which then has
        // no rows, and the separator.
        if (header.data.isEmpty()) {
            if (menuView != null) {
                ViewUtils.hide(menuView);
            }

            if (separator != null) {
                ViewUtils.hide(separator);
            }
        } else {
            if (menuView != null) {
                ViewUtils.show(menuView);
            }

            if (separator != null) {
                ViewUtils.show(separator);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(@Nullable MenuItem item) {
        HomeItemListener currentListener = this.listener;
        return currentListener != null ? currentListener.onMenuItemClick(item) : false;
    }

    @Override
    public void onItemClick(@NonNull View view, @NonNull HomeMenuItem item) {
        HomeItemListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onHomeMenuItemClick(view, item);
        }

    }

    /**
     * Order matters: navIcon is loaded before the layout is inflated, the views can only be found
     * after inflate, and the menu is inflated here because bindHeader looks up menu_settings in
     * it.
     */
    public HomeSimpleHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.navIcon = ViewUtils.getDrawable(context, R.drawable.notifications_on_home_header);
        // Inflates with this view as the parent, so the layout's views become this header's
        // children.
        inflate(context, this.getLayoutId(), this);
        this.collapsingToolbar = (Toolbar)this.findViewById(R.id.home_header_toolbar);
        this.imageContainer = (FrameLayout)this.findViewById(R.id.home_header_image_container);
        this.bgImageView = (ImageView)this.findViewById(R.id.home_header_bg_image);
        this.collapsingToolbar.inflateMenu(R.menu.option_home_on_header);
        this.collapsingToolbar.setNavigationIcon(this.navIcon);
        if (this.navIcon != null) {
            BitmapUtils.applyTint(this.navIcon, context, ("navigationBarTintOnHome"));
        }
    }
}
