package app.analytics.event

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.questionnaire.ViewUtils
import com.solbevia.fespli.model.Image

/**
 * Loads the image (a named drawable or a web URL) into this view; without an image it shows the
 * placeholder, or else the error drawable ("no_image" unless given).
 */
fun ImageView.loadImage(
    image: Image?,
    placeholder: Drawable? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    placeholderScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    fit: Boolean = false,
    error: Drawable? = ViewUtils.getDrawableByName(context, "no_image")
) = ImageViewExtensionsKt.loadImage(this, image, placeholder, scaleType, placeholderScaleType, fit, error)
