/*
 * Loads an Image into an ImageView, either from a named drawable or through Picasso, handling the
 * placeholder, scale types and error drawable. loadImage does the work. The mask variants first
 * replace masked arguments with defaults and then call it. setImageOrHideWithDefaults also hides
 * the view when there is no image and shows it otherwise.
 */
package app.analytics.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageViewExtensionsKt {
    public static final void loadImage(final ImageView imageView, final Image image, Drawable placeholder, final ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, final Drawable errorDrawable) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(placeholderScaleType, "placeholderScaleType");
        // With no image, a given placeholder is shown with placeholderScaleType; otherwise
        // errorDrawable is shown with CENTER_CROP, which clears the view when it is null.
        if (image == null) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
                imageView.setScaleType(placeholderScaleType);
                return;
            } else {
                imageView.setImageDrawable(errorDrawable);
                imageView.setScaleType(ScaleType.CENTER_CROP);
                return;
            }
        }
        int ordinal = image.type.ordinal();
        // A named drawable is set at once and the scale type is left as it was; ordinals other
        // than 0 and 1 change nothing.
        if (ordinal == 0) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            imageView.setImageDrawable(ViewUtils.getDrawableByName(context, image.url));
        } else if (ordinal == 1) {
            RequestCreator load = Picasso.get().load(image.url);
            // While loading, the view uses placeholderScaleType when a placeholder is shown and
            // scaleType otherwise; onSuccess then applies scaleType.
            if (placeholder != null) {
                imageView.setScaleType(placeholderScaleType);
                load.placeholder(placeholder);
            } else {
                imageView.setScaleType(scaleType);
                load.noPlaceholder();
            }
            // fit resizes the image to the view's measured size, and centerInside keeps its aspect
            // ratio inside it; this is skipped when the view has adjustViewBounds set, even if fit
            // is true.
            if (fit && !imageView.getAdjustViewBounds()) {
                load.fit().centerInside();
            }
            load.into(imageView, new Callback() {

                @Override
                public final void onError(Exception exc) {
                    Logger2.logVerbose(Intrinsics.stringPlus("Failed to load image ", exc == null ? null : exc.getMessage()));
                    // The error drawable replaces only an empty view, so any drawable already in
                    // the view is kept, and a null errorDrawable leaves the view as it is.
                    if (imageView.getDrawable() == null) {
                        Drawable drawable = errorDrawable;
                        if (drawable != null) {
                            imageView.setImageDrawable(drawable);
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                        }
                    }
                }

                @Override
                public final void onSuccess() {
                    Logger2.logVerbose(Intrinsics.stringPlus("Succeeded in loading image ", image.url));
                    imageView.setScaleType(scaleType);
                }
            });
        }
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public static void loadImageWithDefaults(ImageView imageView, Image image, Drawable placeholder, ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, Drawable errorDrawable, int mask) {
        // With every default bit set (mask 62) the load has no placeholder, FIT_CENTER for the
        // image, CENTER_CROP for a placeholder, fit on and the "no_image" drawable on error; bit 1
        // is not tested, so the image always passes through.
        Drawable resolvedPlaceholder = (mask & 2) != 0 ? null : placeholder;
        ScaleType resolvedScaleType = (mask & 4) != 0 ? ScaleType.FIT_CENTER : scaleType;
        ScaleType resolvedPlaceholderScaleType = (mask & 8) != 0 ? ScaleType.CENTER_CROP : placeholderScaleType;
        boolean resolvedFit = (mask & 16) != 0 ? true : fit;
        if ((mask & 32) != 0) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.setImage(\n\u2026     })\n        }\n    }\n}");
            errorDrawable = ViewUtils.getDrawableByName(context, "no_image");
        }
        loadImage(imageView, image, resolvedPlaceholder, resolvedScaleType, resolvedPlaceholderScaleType, resolvedFit, errorDrawable);
    }

    // The names callers use for loadImageWithDefaults.
    public static void loadImage(ImageView imageView, Image image, Drawable placeholder, ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, Drawable errorDrawable, int mask) {
        loadImageWithDefaults(imageView, image, placeholder, scaleType, placeholderScaleType, fit, errorDrawable, mask);
    }

    public static void loadImage$default(ImageView imageView, Image image, Drawable placeholder, ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, Drawable errorDrawable, int mask) {
        loadImageWithDefaults(imageView, image, placeholder, scaleType, placeholderScaleType, fit, errorDrawable, mask);
    }

    public static void loadIcon$default(ImageView imageView, Image image, Drawable placeholder, ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, Drawable errorDrawable, int mask) {
        loadImageWithDefaults(imageView, image, placeholder, scaleType, placeholderScaleType, fit, errorDrawable, mask);
    }

    /**
     * Loads an image from a web URL.
     */
    public static void loadImageDefaults(ImageView imageView, String url, Drawable placeholder, ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, Drawable errorDrawable, int mask) {
        // A null URL becomes a null image, which takes the placeholder or error path in loadImage.
        loadImageWithDefaults(imageView, url == null ? null : new Image(ImageType.WEB, url, null, null), placeholder, scaleType, placeholderScaleType, fit, errorDrawable, mask);
    }

    /**
     * Unlike the other variants it never passes a placeholder, so during a Picasso load the view
     * takes the resolved scaleType. Its error drawable is the "no_image" drawable with bit 32, or
     * none at all.
     */
    public static void setImageOrHideWithDefaults(ImageView imageView, Image image, Drawable placeholder, ScaleType scaleType, ScaleType placeholderScaleType, boolean fit, Drawable errorDrawable, int mask) {
        ScaleType resolvedScaleType = (mask & 4) != 0 ? ScaleType.FIT_CENTER : scaleType;
        // Without bit 8 the passed placeholder scale type is used, and the non-null check below
        // applies to it.
        ScaleType resolvedPlaceholderScaleType = (mask & 8) != 0 ? ScaleType.CENTER_CROP : placeholderScaleType;
        boolean resolvedFit = (mask & 16) != 0 ? true : fit;
        Drawable resolvedErrorDrawable = null;
        if ((mask & 32) != 0) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.setImageOr…e)\n        show()\n    }\n}");
            resolvedErrorDrawable = ViewUtils.getDrawableByName(context, "no_image");
        }
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(resolvedScaleType, "scaleType");
        Intrinsics.checkNotNullParameter(resolvedPlaceholderScaleType, "placeholderScaleType");
        // A null image hides the view and keeps its current drawable; otherwise the load starts
        // and the view is shown right away, before the image arrives.
        if (image == null) {
            ViewUtils.hideView(imageView);
            return;
        }
        loadImage(imageView, image, null, resolvedScaleType, resolvedPlaceholderScaleType, resolvedFit, resolvedErrorDrawable);
        ViewUtils.showView(imageView);
    }
}
