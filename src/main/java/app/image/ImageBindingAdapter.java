/*
 * Every overload ends in one of two setImage bodies. The Drawable one sets the drawable directly.
 * The Image one either clears the view, shows a named local drawable or starts a Picasso load. The
 * other method names only forward, with fade set to true when it is omitted.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Puts a drawable or an Image (a named drawable or a web image loaded by Picasso) into an ImageView.
 */
public class ImageBindingAdapter {

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImage(ImageView view, Image image) {
        setImage(view, image, true);
    }

    /**
     * A null image clears the view; fade is Picasso's fade-in of a web image.
     */
    public static void setImage(ImageView view, Image image, boolean fade) {
        if (image == null || image.url == null) {
            // Cancelling first stops an earlier Picasso load for this view from landing after the
            // clear.
            Picasso.get().cancelRequest(view);
            view.setImageDrawable(null);
            return;
        }
        // For a NAMED image, url holds the drawable's name, which is looked up with the view's
        // context.
        if (image.type == ImageType.NAMED) {
            Picasso.get().cancelRequest(view);
            view.setImageDrawable(ViewUtils.findDrawableByName(view.getContext(), image.url));
            return;
        }
        RequestCreator request = Picasso.get().load(image.url);
        if (!fade) {
            // noFade makes the image appear without Picasso's fade-in.
            request.noFade();
        }
        // into replaces any earlier request for the same view, so this path needs no separate
        // cancel.
        request.into(view);
    }

    public static void loadImage(ImageView view, Image image) {
        setImage(view, image, true);
    }

    public static void loadImage(ImageView view, Image image, boolean fade) {
        setImage(view, image, fade);
    }

    public static void bindImage(ImageView view, Drawable drawable) {
        setImage(view, drawable);
    }

    public static void bindDrawable(ImageView view, Drawable drawable) {
        setImage(view, drawable);
    }

    public static void bindImage(ImageView view, Image image) {
        setImage(view, image, true);
    }

    public static void bindImage(ImageView view, Image image, boolean fade) {
        setImage(view, image, fade);
    }
}
