/*
 * Holds a section header row; its title must be the first child of the root view.
 */
package artist.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SectionHeaderViewHolder extends ArtistDetailViewHolder {
    public final TextView title;

    public SectionHeaderViewHolder(View view) {
        super(view);
        this.title = (TextView) ((ViewGroup) view).getChildAt(0);
    }
}
