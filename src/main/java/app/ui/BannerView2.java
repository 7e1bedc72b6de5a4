/*
 * Rounded frame that inflates the banner layout into itself and exposes its three parts, a
 * foreground image, a background image and a background view, through public fields and matching
 * getters and setters so callers can fill them. Setters reject null through Kotlin parameter
 * checks.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevia.fespli.view.RoundFrameLayout;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerView2 extends RoundFrameLayout {
    public ImageView imageView;
    public ImageView backgroundImageView;
    public View backgroundView;

    // bit 4 of defaultsMask selects the default style attribute
    public BannerView2(Context context, AttributeSet attributeSet, int i, int defaultsMask) {
        // attributeSet is not forwarded; RoundFrameLayout receives null attributes and either the
        // given style argument or 0.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : i);
        LayoutInflater.from(context).inflate(R.layout.banner, this, true);
        // Each lookup is checked for null, so a layout lacking one of these ids fails during
        // construction rather than on first use.
        View findViewById = findViewById(R.id.banner_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.banner_image)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.banner_background_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.banner_background_image)");
        this.backgroundImageView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.banner_background);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.banner_background)");
        this.backgroundView = findViewById3;
        // Color 0 is fully transparent, so the frame itself draws no fill and only the inflated
        // children show.
        setBackgroundColor(0);
    }

    public final ImageView getBackgroundImageView() {
        return this.backgroundImageView;
    }

    public final View getBackgroundView() {
        return this.backgroundView;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    /**
     * Replacing a view here only changes the reference this class hands out; the inflated child
     * stays where it is in the layout.
     */
    public final void setBackgroundImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.backgroundImageView = imageView;
    }

    public final void setBackgroundView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.backgroundView = view;
    }

    public final void setImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.imageView = imageView;
    }
}
