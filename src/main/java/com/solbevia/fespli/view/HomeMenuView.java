/*
 * Builds home menu entries inside a card and reports taps on them. The constructor inflates the
 * menu layout and keeps its container. Callers build rows with createRow and entries with
 * createMenuItemView, which binds colors from the app store, resolves the title and icons from the
 * item's key, and dims entries that have nowhere to go. Each entry's root carries its HomeMenuItem
 * as a tag, which onClick passes to the HomeMenuListener.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.state.AppState;

import app.databinding.StatusImageBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeMenuItem;
import com.solbevia.fespli.model.Image;

import app.lifecycle.Store;

import kotlin.NoWhenBranchMatchedException;

import app.host.FactoryRegistry;

import androidx.core.graphics.drawable.DrawableCompat;
import app.analytics.event.ImageViewExtensionsKt;

import java.util.Collection;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.ui.HomeMenuListener;

import app.util.FragmentUtils;

import app.questionnaire.ViewUtils;

public final class HomeMenuView extends CardView implements View.OnClickListener {
    /**
     * Has no members and is created once with a null marker.
     */
    public static final HomeMenuView.Companion Companion = new HomeMenuView.Companion((DefaultConstructorMarker)null);
    public HomeMenuListener listener;
    /**
     * Stored by setHiddenItemBg; createMenuItemView takes its own flag as a parameter instead.
     */
    public boolean hiddenItemBg;
    /**
     * The container from the inflated home_menu layout, found by id in the constructor.
     */
    public LinearLayout container;

    /**
     * Returns a detached horizontal row that fills its parent's width and wraps its height; the
     * caller adds it to a parent.
     */
    public final LinearLayout createRow() {
        LinearLayout row = new LinearLayout(this.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams((new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        return row;
    }

    /**
     * Inflates one entry without attaching it, so the caller decides where it goes. A hiddenItemBg
     * of true collapses the icon background, and false shows it and loads the image named
     * home_menu_icon_bg.
     */
    public final View createMenuItemView(HomeMenuItem item, Home home,
                                         boolean hiddenItemBg) {
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout
            .home_menu_item, null, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(LayoutInflater.f\u2026e_menu_item, null, false)");

        StatusImageBinding binding = (StatusImageBinding)v;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Store store = ViewUtils.findStore(context);
        AppState state;
        Colors colors;
        // With no store or no state, the binding gets null colors.
        if (store != null && (state = (AppState)store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The item itself is the tag, so onClick can hand it back without a lookup.
        root.setTag(item);
        root.setOnClickListener(this);
        View textView = root.findViewById(R.id.home_menu_text);
        Intrinsics.checkNotNullExpressionValue(textView, "v.findViewById(R.id.home_menu_text)");
        TextView text = (TextView)textView;
        String title = item.title;
        // The title falls back in order: item.title, then the localized string home_menu_ plus the
        // key, then the raw key. Example: key settings with no title and no localized string shows
        // settings.
        if (title == null) {
            Context titleContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(titleContext, "context");
            title = ViewUtils.getLocalizedString(titleContext, Intrinsics.stringPlus("home_menu_", item.key));
            if (title == null) {
                title = item.key;
            }
        }

        text.setText((CharSequence)title);
        View iconBgView = root.findViewById(R.id.home_menu_icon_bg);
        Intrinsics.checkNotNullExpressionValue(iconBgView, "v.findViewById(R.id.home_menu_icon_bg)");
        ImageView iconBg = (ImageView)iconBgView;
        if (hiddenItemBg) {
            ViewUtils.collapseView(iconBg);
        } else {
            ViewUtils.showView(iconBg);
            Context bgContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(bgContext, "context");
            ImageViewExtensionsKt.loadImage$default(iconBg, ViewUtils.findImage(bgContext,
                    "home_menu_icon_bg"), null, null, null,
                    false, null, 62);
        }

        View iconView = root.findViewById(R.id.home_menu_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "v.findViewById(R.id.home_menu_icon)");
        ImageView icon = (ImageView)iconView;
        Context iconContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext, "context");
        // The icon image is looked up by key, for example home_menu_icon_settings for key
        // settings.
        Image image = ViewUtils.findImage(iconContext, Intrinsics.stringPlus
        ("home_menu_icon_", item.key));
        Drawable drawable = null;
        // When FactoryRegistry.enabled is set, an image of type ordinal 0 is loaded from its url
        // as a drawable and tinted. Ordinal 1 leaves drawable null, and any other ordinal throws
        // NoWhenBranchMatchedException.
        if (FactoryRegistry.enabled) {
            Context drawableContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(drawableContext, "context");
            Context tintContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(tintContext, "context");
            Integer tintOverride = ViewUtils.findColorOverride(tintContext, "homeMenuTint");
            int tint;
            // A homeMenuTint override from the context wins; otherwise the homeMenuTint color
            // resource is used.
            if (tintOverride == null) {
                Context defaultTintContext = this.getContext();
                Intrinsics.checkNotNullExpressionValue(defaultTintContext, "context");
                tint = ViewUtils.getColorResource(defaultTintContext, R.color.homeMenuTint);
            } else {
                tint = tintOverride;
            }
            int ordinal = image.type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                drawable = null;
            } else {
                drawable = ViewUtils.loadDrawable(drawableContext, image.url);
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, tint);
                }
            }
        }

        // Any case that left drawable null, including a failed load or a disabled registry, falls
        // back to the image loader.
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        } else {
            ImageViewExtensionsKt.loadImage$default(icon, image, null, null, null, false, null, 62);
        }

        // Items with neither children nor a usable link are shown dimmed and disabled.
        Collection children = item.submenus;
        boolean active;
        // Example: an item with no submenus and a null url is inactive, while one whose url
        // parseUri turns into a non-null value is active.
        if (children == null || children.isEmpty()) {
            String link = item.url;
            active = (link == null ? null : FragmentUtils.parseUri(link)) != null;
        } else {
            active = true;
        }

        // Active entries also get their color filter cleared, while inactive ones are only made
        // half-transparent with their text disabled.
        if (active) {
            icon.setColorFilter(null);
            icon.setAlpha(1.0F);
            text.setAlpha(1.0F);
            text.setEnabled(true);
        } else {
            icon.setAlpha(0.5F);
            text.setAlpha(0.5F);
            text.setEnabled(false);
        }

        return root;
    }

    /**
     * Replaces any earlier listener; null is rejected by the parameter check.
     */
    public final void setHomeMenuViewListener(HomeMenuListener v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.listener = v;
    }

    public final void setHiddenItemBg(boolean hiddenItemBg) {
        this.hiddenItemBg = hiddenItemBg;
    }

    @Override
    public void onClick(View v) {
        // Views whose tag is not a HomeMenuItem are ignored, as is any tap while no listener is
        // set.
        Object tag = v == null ? null : v.getTag();
        HomeMenuItem item = tag instanceof HomeMenuItem ? (HomeMenuItem)tag : null;
        if (item == null) {
            return;
        } else {
            HomeMenuListener listener = this.listener;
            if (listener != null) {
                listener.onItemClick(v, item);
            }

        }
    }

    public HomeMenuView(Context ctx, AttributeSet attributeSet) {
        super(ctx, attributeSet, 0);
        // Inflating with attach set to true makes the home_menu layout a child of this card before
        // the container lookup below.
        LayoutInflater.from(ctx).inflate(R.layout.home_menu, this, true);
        View containerView = this.findViewById(R.id.home_menu_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(R.id.home_menu_container)");
        this.container = (LinearLayout)containerView;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
