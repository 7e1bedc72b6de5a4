/*
 * Styles MaterialButton instances from theme colors and sets their icons from Image values. Each
 * style looks up theme attributes by name through ViewUtils.getThemeColor; when a lookup gives
 * null, it falls back to the matching R.color resource through ParcelListWriter.getColorOrDefault.
 * The results feed the background tint, text color and icon tint. State helpers such as enable,
 * disable and applyUsedStyle set the enabled flag where needed and delegate to these base styles,
 * so changing a base style changes every state mapped to it.
 */
package app.analytics.event;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.callbacks.ParcelListWriter;
import app.questionnaire.ViewUtils;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Image;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import unnamed.ColorBindingAdapter;

public final class ButtonExtensionsKt {
    /**
     * Filled primary look: background tinted with colorPrimary, text and icon with
     * textColorPrimary, which is looked up separately for each so both get the same value.
     */
    public static final void applyPrimaryStyle(MaterialButton materialButton) {
        // Each method fails fast on a null button, and the context is fetched again from the same
        // button before every lookup.
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // When getThemeColor returns null, the R.color resource is used instead; calling intValue
        // on that null would throw.
        Integer themeColor = ViewUtils.getThemeColor(context, "colorPrimary");
        ColorBindingAdapter.setBackgroundTint(materialButton, themeColor == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor.intValue());
        Context context2 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer themeColor2 = ViewUtils.getThemeColor(context2, "textColorPrimary");
        materialButton.setTextColor(themeColor2 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.textColorPrimary) : themeColor2.intValue());
        Context context3 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Integer themeColor3 = ViewUtils.getThemeColor(context3, "textColorPrimary");
        ColorBindingAdapter.setIconTint(materialButton, themeColor3 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.textColorPrimary) : themeColor3.intValue());
    }

    /**
     * Quaternary look: background tinted with quaternaryFill, text and icon with colorPrimary;
     * applyUsedStyle maps to it.
     */
    public static final void applyQuaternaryStyle(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer themeColor = ViewUtils.getThemeColor(context, "quaternaryFill");
        ColorBindingAdapter.setBackgroundTint(materialButton, themeColor == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.quaternaryFill) : themeColor.intValue());
        Context context2 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer themeColor2 = ViewUtils.getThemeColor(context2, "colorPrimary");
        materialButton.setTextColor(themeColor2 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor2.intValue());
        Context context3 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Integer themeColor3 = ViewUtils.getThemeColor(context3, "colorPrimary");
        ColorBindingAdapter.setIconTint(materialButton, themeColor3 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor3.intValue());
    }

    /**
     * Secondary look: background tinted with windowBackgroundTint, text and icon with
     * textColorTertiary; disable, applyNotReadyStyle and applyConfirmStyle use it.
     */
    public static final void applySecondaryStyle(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer themeColor = ViewUtils.getThemeColor(context, "windowBackgroundTint");
        ColorBindingAdapter.setBackgroundTint(materialButton, themeColor == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.windowBackgroundTint) : themeColor.intValue());
        Context context2 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer themeColor2 = ViewUtils.getThemeColor(context2, "textColorTertiary");
        materialButton.setTextColor(themeColor2 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.textColorTertiary) : themeColor2.intValue());
        Context context3 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Integer themeColor3 = ViewUtils.getThemeColor(context3, "textColorTertiary");
        ColorBindingAdapter.setIconTint(materialButton, themeColor3 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.textColorTertiary) : themeColor3.intValue());
    }

    /**
     * Text-only look: the background color is set to 0, fully transparent in ARGB, instead of a
     * tint, and text and icon take textColorTertiary.
     */
    public static final void applyTextStyle(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        materialButton.setBackgroundColor(0);
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer themeColor = ViewUtils.getThemeColor(context, "textColorTertiary");
        materialButton.setTextColor(themeColor == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.textColorTertiary) : themeColor.intValue());
        Context context2 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer themeColor2 = ViewUtils.getThemeColor(context2, "textColorTertiary");
        ColorBindingAdapter.setIconTint(materialButton, themeColor2 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.textColorTertiary) : themeColor2.intValue());
    }

    /**
     * Tinted look: colorPrimary for text and icon, and the same color at alpha 38 of 255 (about
     * 15% opacity) for the background, giving a pale fill in the primary hue.
     */
    public static final void applyTintedPrimary(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer themeColor = ViewUtils.getThemeColor(context, "colorPrimary");
        // setAlphaComponent replaces only the alpha byte, so 0xFF2196F3 becomes 0x262196F3 while
        // the RGB part stays.
        ColorBindingAdapter.setBackgroundTint(materialButton, ColorUtils.setAlphaComponent(themeColor == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor.intValue(), 38));
        Context context2 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer themeColor2 = ViewUtils.getThemeColor(context2, "colorPrimary");
        materialButton.setTextColor(themeColor2 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor2.intValue());
        Context context3 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Integer themeColor3 = ViewUtils.getThemeColor(context3, "colorPrimary");
        ColorBindingAdapter.setIconTint(materialButton, themeColor3 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor3.intValue());
    }

    /**
     * Produces the same tints as applyTintedPrimary: background at alpha 38, text and icon in
     * colorPrimary.
     */
    public static final void applyTintedPrimaryVariant(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Context context = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer themeColor = ViewUtils.getThemeColor(context, "colorPrimary");
        ColorBindingAdapter.setBackgroundTint(materialButton, ColorUtils.setAlphaComponent(themeColor == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor.intValue(), 38));
        Context context2 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer themeColor2 = ViewUtils.getThemeColor(context2, "colorPrimary");
        materialButton.setTextColor(themeColor2 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor2.intValue());
        Context context3 = materialButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Integer themeColor3 = ViewUtils.getThemeColor(context3, "colorPrimary");
        ColorBindingAdapter.setIconTint(materialButton, themeColor3 == null ? ParcelListWriter.getColorOrDefault(materialButton, "context", R.color.colorPrimary) : themeColor3.intValue());
    }

    /**
     * The image must be non-null. Ordinal 0 sets the icon right away from a named drawable,
     * ordinal 1 loads it asynchronously, and other kinds leave the icon unchanged.
     */
    // Styles by the state the button shows; each uses one of the styles above.
    public static final void enable(MaterialButton materialButton) {
        // Sets the enabled flag and the primary look together so they stay in step; disable below
        // is its counterpart with the secondary look.
        materialButton.setEnabled(true);
        applyPrimaryStyle(materialButton);
    }

    public static final void disable(MaterialButton materialButton) {
        materialButton.setEnabled(false);
        applySecondaryStyle(materialButton);
    }

    /**
     * applyStyle and applyAvailableStyle both give the primary look without touching the enabled
     * flag.
     */
    public static final void applyStyle(MaterialButton materialButton) {
        applyPrimaryStyle(materialButton);
    }

    public static final void applyAvailableStyle(MaterialButton materialButton) {
        applyPrimaryStyle(materialButton);
    }

    /**
     * Not-ready and confirm buttons share the secondary look of a disabled button but stay
     * enabled, since these helpers leave the enabled flag alone.
     */
    public static final void applyNotReadyStyle(MaterialButton materialButton) {
        applySecondaryStyle(materialButton);
    }

    public static final void applyConfirmStyle(MaterialButton materialButton) {
        applySecondaryStyle(materialButton);
    }

    /**
     * The used state takes the quaternary look and, like the other helpers apart from enable and
     * disable, keeps the enabled flag as it is.
     */
    public static final void applyUsedStyle(MaterialButton materialButton) {
        applyQuaternaryStyle(materialButton);
    }

    /**
     * Only the button is null-checked; the image's type is read directly. The icon is replaced
     * only when loading succeeds, so a failed or pending web load keeps whatever icon was already
     * set.
     */
    public static final void setIconFromImage(final MaterialButton materialButton, final Image image) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        // Branches on the type's enum ordinal, so reordering the enum constants would change which
        // branch runs.
        int ordinal = image.type.ordinal();
        if (ordinal == 0) {
            Context context = materialButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            materialButton.setIcon(ViewUtils.getDrawableByName(context, image.url));
        } else if (ordinal == 1) {
            // onBitmapLoaded wraps the bitmap in a BitmapDrawable built with the button's
            // resources so it takes the screen density; the empty failure and prepare callbacks
            // leave the icon untouched.
            Picasso.get().load(image.url).into(new Target() {
                @Override
                public final void onBitmapFailed(Exception exc, Drawable drawable) {
                }

                @Override
                public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    materialButton.setIcon(new BitmapDrawable(materialButton.getResources(), bitmap));
                }

                @Override
                public final void onPrepareLoad(Drawable drawable) {
                }
            });
        }
    }
}
