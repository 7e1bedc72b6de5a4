/*
 * Caches the description row's views and the helpers that render its HTML text and handle link
 * taps, and forwards see-all clicks to the navigator.
 */
package artist.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import jp.co.renvibex.rsr.RSR.R;

/**
 * Holds the description row: the text (collapsed to five lines until "see all" is tapped) and
 * the see-all button.
 */
public final class DescriptionViewHolder extends ArtistDetailViewHolder implements View.OnClickListener {
    /**
     * The row's view-type number is the ordinal of its enum entry, so reordering that enum changes
     * the number.
     */
    public static final int VIEW_TYPE = app.viewtype.ArtistDetailAdapterType.ARTIST_DETAIL_DESCRIPTION.ordinal();
    public final TextView descriptionText;
    public final View seeAllButton;
    public final View seeAllContainer;
    public final HtmlRenderer simpleHtml;
    public final ArtistDetailListener navigator;
    public final LinkMovementHelper.ItemListener urlClickListener;

    public DescriptionViewHolder(View view, HtmlRenderer simpleHtml, ArtistDetailListener navigator,
            LinkMovementHelper.ItemListener urlClickListener) {
        super(view);
        this.simpleHtml = simpleHtml;
        this.navigator = navigator;
        this.urlClickListener = urlClickListener;
        // The text and the see-all button are found by position, so the layout must keep them as
        // children 0 and 1 of the root.
        ViewGroup root = (ViewGroup) view;
        this.descriptionText = (TextView) root.getChildAt(0);
        this.seeAllButton = root.getChildAt(1);
        this.seeAllContainer = view.findViewById(R.id.artist_detail_description_see_all);
    }

    @Override
    public void onClick(View view) {
        // Every view this holder listens to reports the same see-all event, because the clicked
        // view is never checked.
        this.navigator.onSeeAllDescriptionClick();
    }
}
