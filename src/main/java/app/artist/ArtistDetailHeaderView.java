/*
 * Inflates the artist detail header layout into this frame and keeps direct references to its
 * image, name text and tag row so that callers can fill them in.
 */
package app.artist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailHeaderView extends FrameLayout {
    public final ImageView imageView;
    public final TextView nameText;
    public final LinearLayout tagsLayout;

    /**
     * The attrs argument is not passed on: the frame is always built with null attributes, so XML
     * attributes on this view do not reach FrameLayout.
     */
    public ArtistDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Bit 4 of defStyleRes marks defStyleAttr as left at its default.
        super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
        // Attaching to this view makes the layout's views children of the frame, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.artist_detail_header, this, true);
        // Fills the parent's width and wraps its content in height, replacing any layout params
        // set before.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each cast fails with ClassCastException if the layout gives this id a view of another
        // type.
        View view = findViewById(R.id.artist_detail_header_image);
        imageView = (ImageView) view;
        view = findViewById(R.id.artist_detail_header_name_text);
        nameText = (TextView) view;
        view = findViewById(R.id.artist_detail_header_tags);
        tagsLayout = (LinearLayout) view;
    }

    public final ImageView getImageView() {
        return imageView;
    }
}
