/*
 * Renders a titled grid of sponsor banners. The constructor looks up the title text and banners
 * container by id in the item layout, so that layout must contain both. bind sets the title from a
 * localized string chosen by the metadata group. It then fills bannersContainer with one
 * horizontal LinearLayout per row, each holding up to `columns` rounded BannerView2 banners. Every
 * banner gets the same size, derived from the available width and the first sponsor's image
 * proportions. Each banner's background view carries its sponsor as a tag, so onClick can pass the
 * tapped sponsor to listener.onSponsorClick.
 */
package app.home;

import android.content.Context;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.solbevia.fespli.api.HomeItemMetadata;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Sponsor;

import geometry.SizeUtils;

import app.analytics.event.ImageViewExtensionsKt;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.StringBuilders;

import app.questionnaire.ViewUtils;

import app.ui.BannerView2;
import app.ui.Corner;

public final class SponsorViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final LinearLayout bannersContainer;
    public final LinearLayout container;
    public final float cornerRadius;
    public final HomeItemListener listener;
    /**
     * Inner padding subtracted once for each side of the row when sizing banners.
     */
    public final float padding;
    public final TextView titleView;

    public SponsorViewHolder(LinearLayout linearLayout, HomeItemListener homeItemListener) {
        super(linearLayout);
        this.container = linearLayout;
        this.listener = homeItemListener;
        this.cornerRadius = 4.0f;
        this.padding = 15.0f;
        View titleText = linearLayout.findViewById(R.id.home_sponsor_title_text);
        this.titleView = (TextView) titleText;
        View bannersView = linearLayout.findViewById(R.id.home_sponsor_banners_container);
        this.bannersContainer = (LinearLayout) bannersView;
    }

    public final void bind(HomeItem.Sponsors sponsors, int columns, int width, int spacing) {
        Context context = this.container.getContext();
        HomeItemMetadata metadata = sponsors.metadata;
        String key = metadata == null ? null : metadata.group;
        // A null or empty group uses the generic "sponsor_title" key. Otherwise the key is built
        // from the group, so group "gold" looks up "sponsor_gold_title".
        if (key == null || key.length() == 0) {
            StringBuilders.setLocalizedText(context, "c", context, "sponsor_title", this.titleView);
        } else {
            TextView textView = this.titleView;
            ViewUtils.applyText(textView, ViewUtils.localizedString(context, "sponsor_" + key + "_title"));
        }
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sponsor_banner_title_text_size));
        // Cleared before the empty check, so an empty sponsor list leaves only the title.
        this.bannersContainer.removeAllViews();
        ArrayList<Sponsor> items = sponsors.data;
        Sponsor first = CollectionsKt.firstOrNull(items);
        if (first == null) {
            return;
        }
        Image image = first.bannerImage;
        Context context2 = this.container.getContext();
        // Only the first sponsor's image is prepared and measured; the other sponsors' images are
        // only loaded into their views.
        image.prepare(context2);
        // Every banner takes the first banner's aspect ratio.
        float ratio = SizeUtils.aspectRatio(image.getSize());
        // Example: width 360, padding 15, 3 columns and spacing 10 give 360 − 30 − 20 = 310, so
        // each banner is 103.33 wide. With a ratio of 2 the height is 51.67. These sizes and the
        // spacing pass through dpToPx later, so width must be in the same unit.
        float available = width - this.padding * 2 - (columns - 1) * spacing;
        float columnCount = columns;
        float itemWidth = available / columnCount;
        SizeF sizeF = new SizeF(itemWidth, itemWidth / ratio);
        // Rows = ceil(count / columns), and columns must be positive. For example, 7 sponsors in 3
        // columns give 3 rows holding 3, 3 and 1.
        int rows = (int) (float) Math.ceil(items.size() / columnCount);
        for (int row = 0; row < rows; row++) {
            int index = columns * row;
            // Clamps the last row to the remaining sponsors.
            int end = Math.min(index + columns, items.size());
            Context context3 = this.container.getContext();
            LinearLayout linearLayout = new LinearLayout(context3);
            linearLayout.setBackgroundColor(0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The spacing goes between rows only, not above the first one.
            if (row != 0) {
                layoutParams.topMargin = (int) ViewUtils.dpToPx(context, (float) spacing);
            }
            linearLayout.setLayoutParams(layoutParams);
            for (; index < end; index++) {
                // Each row starts at a multiple of columns, so the column is 0 exactly for a row's
                // first banner, which alone gets no start gap.
                int column = index % columns;
                Sponsor sponsor = items.get(index);
                Context context4 = this.container.getContext();
                BannerView2 bannerView2 = new BannerView2(context4, null, 0, 6);
                Context context5 = this.container.getContext();
                bannerView2.setCornerRadius(ViewUtils.dpToPx(context5, this.cornerRadius));
                bannerView2.setRoundCorners(new Corner[]{Corner.TOP_LEFT, Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT, Corner.TOP_RIGHT});
                // The sponsor rides on the clickable background view so onClick can recover it.
                bannerView2.getBackgroundView().setTag(sponsor);
                bannerView2.getBackgroundView().setOnClickListener(this);
                ImageView imageView = bannerView2.getImageView();
                imageView.setAdjustViewBounds(true);
                ImageViewExtensionsKt.loadImage(imageView, sponsor.bannerImage, null, null, null, false, null, 44);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int bannerWidth = (int) ViewUtils.dpToPx(context, sizeF.getWidth());
                int bannerHeight = (int) ViewUtils.dpToPx(context, sizeF.getHeight());
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(bannerWidth, bannerHeight);
                // Banners of a row line up on their centers.
                layoutParams3.gravity = Gravity.CENTER;
                if (column != 0) {
                    layoutParams3.setMarginStart((int) ViewUtils.dpToPx(context, (float) spacing));
                }
                bannerView2.setLayoutParams(layoutParams3);
                linearLayout.addView(bannerView2);
            }
            this.bannersContainer.addView(linearLayout);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Sponsor sponsor;
        // A null view, or a tag that is not a Sponsor, is ignored.
        Object tag = view == null ? null : view.getTag();
        if (tag instanceof Sponsor) {
            sponsor = (Sponsor) tag;
        } else {
            sponsor = null;
        }
        if (sponsor == null) {
            return;
        }
        this.listener.onSponsorClick(sponsor);
    }
}
