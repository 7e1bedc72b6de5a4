/*
 * Inflates a rounded banner layout, fills its title, subtitle, main image, background image and
 * background color from a Banner in bind, and forwards taps on the selectable area to a listener.
 * bind stores the Banner as the selectable view's tag and the listener in a weak reference, and
 * onClick reads both back. A tap therefore does nothing before bind has run or once the listener
 * has been garbage-collected. getClickListener and setClickListener expose that same reference
 * field.
 */
package com.solbevia.fespli.view.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.event.ImageViewExtensionsKt;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.view.RoundFrameLayout;

import jp.co.renvibex.rsr.RSR.R;

import java.lang.ref.WeakReference;

import ui.home.BannerListener;

public final class BannerView extends RoundFrameLayout implements View.OnClickListener {
    public ImageView imageView;
    public View backgroundView;
    public ImageView backgroundImageView;
    public TextView titleView;
    public TextView subtitleView;
    public View selectableView;
    /**
     * Held weakly so this view does not keep the listener alive; it is null until bind or
     * setClickListener assigns it.
     */
    public WeakReference<BannerListener> clickListenerRef;

    public BannerView(
            final Context context,
            final AttributeSet attrs
    ) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.banner_view, this, true);
        findViewById(R.id.banner_view_container);
        selectableView = findViewById(R.id.banner_view_selectable);
        backgroundView = findViewById(R.id.banner_view_background);
        backgroundImageView = (ImageView) findViewById(R.id.banner_view_background_image);
        imageView = (ImageView) findViewById(R.id.banner_view_image);
        titleView = (TextView) findViewById(R.id.banner_view_title);
        subtitleView = (TextView) findViewById(R.id.banner_view_subtitle);
        // 4 dp converted to pixels for the current display density, passed as the frame's corner
        // radius.
        float roundCorner = ViewUtils.dpToPx(context, 4f);
        setCornerRadius(roundCorner);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public final void bind(
            Banner banner,
            BannerListener clickListener
    ) {
        // Each bind wraps the new listener in a fresh reference, so a reused view reports taps
        // only to the listener from its latest bind.
        clickListenerRef = new WeakReference<>(clickListener);
        // The banner rides on the view's tag so onClick can recover it from the clicked view
        // alone.
        selectableView.setTag(banner);
        selectableView.setOnClickListener(this);
        ViewUtils.setTextOrHide(titleView, banner.title);
        Integer titleColor = banner.getTitleResId(getContext());
        // A missing title color gives -1, which as an ARGB int is opaque white; the subtitle below
        // follows the same rule.
        titleView.setTextColor(titleColor == null ? -1 : titleColor);
        ViewUtils.setTextOrHide(subtitleView, banner.subtitle);
        Integer subtitleColor = banner.getSubtitleResId(getContext());
        subtitleView.setTextColor(subtitleColor == null ? -1 : subtitleColor);

        // Without a background image the banner image fills the background
        Image backgroundImage;
        Image mainImage;
        // For example, a banner with only an image loads it into backgroundImageView with
        // CENTER_CROP, while imageView receives null.
        if (null == banner.backgroundImage) {
            mainImage = null;
            backgroundImage = banner.image;
        } else {
            mainImage = banner.image;
            backgroundImage = banner.backgroundImage;
        }

        // Both image views are cleared before loading so a previous banner's drawable is not left
        // in place after rebinding.
        imageView.setImageDrawable(null);
        ImageViewExtensionsKt.loadImage(imageView, mainImage, null, ImageView.ScaleType.FIT_CENTER, null, false, null, 58);
        backgroundImageView.setImageDrawable(null);
        // The background image view is made visible again on every bind.
        ViewUtils.show(backgroundImageView);
        ImageViewExtensionsKt.loadImage(backgroundImageView, backgroundImage, null, ImageView.ScaleType.CENTER_CROP, null, false, null, 58);
        Integer backgroundColor = banner.getBackgroundResId(getContext());
        // A missing background color gives 0, which is fully transparent.
        backgroundView.setBackgroundColor(backgroundColor == null ? 0 : backgroundColor);
    }


    @Override
    public void onClick(
            View v
    ) {
        // A null view, a tag that is not a Banner, or a missing or collected listener all end the
        // tap silently.
        Object tag = v == null ? null : v.getTag();
        Banner banner = tag instanceof Banner ? ((Banner) tag) : null;
        if (banner == null) {
            return;
        }
        if (null != clickListenerRef) {
            BannerListener clickListener = clickListenerRef.get();
            if (null != clickListener) {
                clickListener.onBannerSelected(banner);
            }
        }
    }

    public final WeakReference<BannerListener> getClickListener() {
        return this.clickListenerRef;
    }

    public final void setClickListener(WeakReference<BannerListener> p) {
        this.clickListenerRef = p;
    }
}
