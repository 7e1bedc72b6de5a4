/*
 * Placeholder holder for rows whose view type has no layout of its own.
 */
package app.playlistmaker;

import android.view.View;

public final class EmptyViewHolder
        extends BaseViewHolder {
    public EmptyViewHolder(final View view) {
        super(view);
    }
}
