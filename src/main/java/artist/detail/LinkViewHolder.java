/*
 * Caches a link row's title, icon and tappable background, and turns a click into the link-open
 * callback using the ExternalLink stored as the clicked view's tag.
 */
package artist.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.state2.ExternalLink;
import jp.co.renvibex.rsr.RSR.R;

/**
 * Holds an external link row; the link rides on the background's tag.
 */
public final class LinkViewHolder extends ArtistDetailViewHolder implements View.OnClickListener {
    public final View root;
    public final TextView title;
    public final ImageView icon;
    public final View background;
    public final ArtistDetailListener navigator;

    public LinkViewHolder(View view, ArtistDetailListener navigator) {
        super(view);
        this.root = view;
        this.navigator = navigator;
        // The title must be the first child of the root.
        this.title = (TextView) ((ViewGroup) view).getChildAt(0);
        this.icon = view.findViewById(R.id.artist_detail_link_icon_image);
        this.background = view.findViewById(R.id.artist_detail_link_background);
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // A missing tag, or a tag of another type, makes the click do nothing.
        if (tag instanceof ExternalLink) {
            this.navigator.onLinkClick((ExternalLink) tag);
        }
    }
}
