/*
 * Renders a row of social media account banners into a LinearLayout and reports taps to a
 * HomeItemListener. bind clears the container and builds one rounded BannerView2 per account,
 * loading its banner image over a placeholder. Each banner is laid out by an Alignment.
 * AlignToTheEdge shares the row width by equal weights with a gap between banners. AlignCenter
 * uses a fixed banner width with equal gaps computed from the screen width. Each banner's
 * background view carries its account as a tag and this holder as its click listener, which is how
 * onClick finds the tapped account.
 */
package app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.SocialMediaAccount;

import helpers.Outlined;

import app.analytics.event.ImageViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.StringBuilders;

import app.questionnaire.ViewUtils;

import app.ui.BannerView2;
import app.ui.Corner;

public final class SocialMediaViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final LinearLayout container;
    /**
     * Given in dp and converted with ViewUtils.dpToPx for each banner.
     */
    public final float cornerRadius;
    public final HomeItemListener listener;

    /**
     * Has two subclasses here, each compared by its single int. AlignCenter(80) equals any other
     * AlignCenter(80), and hashCode is the int itself.
     */
    public static abstract class Alignment {

        public static final class AlignCenter extends Alignment {
            /**
             * Banner width, converted with ViewUtils.toPixels against the container.
             */
            public final int width;

            public AlignCenter(int width) {
                super(null);
                this.width = width;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AlignCenter)) {
                    return false;
                }
                return this.width == ((AlignCenter) obj).width;
            }

            @Override
            public int hashCode() {
                return this.width;
            }

            @Override
            public String toString() {
                return Outlined.appendAndClose(StringBuilders.start("AlignCenter(width="), this.width, ')');
            }
        }

        public static final class AlignToTheEdge extends Alignment {
            /**
             * Gap before each banner except the first, passed through ViewUtils.dpToPx.
             */
            public final int margin;

            public AlignToTheEdge(int margin) {
                super(null);
                this.margin = margin;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AlignToTheEdge)) {
                    return false;
                }
                return this.margin == ((AlignToTheEdge) obj).margin;
            }

            @Override
            public int hashCode() {
                return this.margin;
            }

            @Override
            public String toString() {
                return Outlined.appendAndClose(StringBuilders.start("AlignToTheEdge(margin="), this.margin, ')');
            }
        }

        public Alignment(DefaultConstructorMarker marker) {
        }
    }

    public SocialMediaViewHolder(LinearLayout linearLayout, HomeItemListener homeItemListener) {
        super(linearLayout);
        this.container = linearLayout;
        this.listener = homeItemListener;
        this.cornerRadius = 4.0f;
    }

    public final void bind(HomeItem.SocialMediaAccounts socialMediaAccounts, Alignment alignment) {
        // Clearing first stops a recycled holder from stacking new banners after old ones.
        this.container.removeAllViews();
        for (SocialMediaAccount socialMediaAccount : socialMediaAccounts.data) {
            Image image = socialMediaAccount.bannerImage;
            if (image != null) {
                Context context = this.container.getContext();
                // Prepared with the container's context before its size is read further down.
                image.prepare(context);
            }
            Context context2 = this.container.getContext();
            BannerView2 bannerView2 = new BannerView2(context2, null, 0, 6);
            Context context3 = this.container.getContext();
            bannerView2.setCornerRadius(ViewUtils.dpToPx(context3, this.cornerRadius));
            // All four corners are rounded with the same radius.
            bannerView2.setRoundCorners(new Corner[]{Corner.TOP_LEFT, Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT, Corner.TOP_RIGHT});
            // The account rides on the clickable background view so onClick can recover it.
            bannerView2.getBackgroundView().setTag(socialMediaAccount);
            bannerView2.getBackgroundView().setOnClickListener(this);
            ImageView imageView = bannerView2.getImageView();
            imageView.setAdjustViewBounds(true);
            Image image2 = socialMediaAccount.bannerImage;
            Size size = image2 == null ? null : image2.getSize();
            if (size != null) {
                // Black placeholder of the banner's size until the image loads.
                Bitmap createBitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setColor(-16777216);
                canvas.drawRect(0.0f, 0.0f, size.getWidth(), size.getHeight(), paint);
                imageView.setImageBitmap(createBitmap);
            }
            ImageViewExtensionsKt.loadImage(imageView, socialMediaAccount.bannerImage, null, null, null, false, null, 44);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Any other Alignment, or null, matches neither branch, so the banner is built but
            // never added.
            if (alignment instanceof Alignment.AlignToTheEdge) {
                // Width 0 with weight 1 splits the row equally, so three accounts each get a third
                // of the leftover width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first account gets no start margin, so gaps appear only between
                // banners. With margin 8, banners two and three each get an 8dp start gap.
                if (socialMediaAccounts.data.indexOf(socialMediaAccount) != 0) {
                    Context context4 = this.container.getContext();
                    layoutParams.setMarginStart((int) ViewUtils.dpToPx(context4, (float) ((Alignment.AlignToTheEdge) alignment).margin));
                }
                layoutParams.weight = 1.0f;
                this.container.addView(bannerView2, layoutParams);
            } else if (alignment instanceof Alignment.AlignCenter) {
                LinearLayout linearLayout = this.container;
                Alignment.AlignCenter alignCenter = (Alignment.AlignCenter) alignment;
                int width = (int) ViewUtils.toPixels(linearLayout, (float) alignCenter.width);
                Context context6 = this.container.getContext();
                // Equal gaps before, between and after the banners.
                int margin = (ViewUtils.screenWidth(context6) - width * socialMediaAccounts.data.size()) / (socialMediaAccounts.data.size() + 1);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (socialMediaAccounts.data.indexOf(socialMediaAccount) == 0) {
                    layoutParams2.setMarginStart(margin);
                }
                layoutParams2.setMarginEnd(margin);
                linearLayout.addView(bannerView2, layoutParams2);
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SocialMediaAccount socialMediaAccount;
        // A null view, or a tag that is not an account, is ignored.
        Object tag = view == null ? null : view.getTag();
        if (tag instanceof SocialMediaAccount) {
            socialMediaAccount = (SocialMediaAccount) tag;
        } else {
            socialMediaAccount = null;
        }
        if (socialMediaAccount == null) {
            return;
        }
        this.listener.onSocialMediaClick(socialMediaAccount);
    }
}
