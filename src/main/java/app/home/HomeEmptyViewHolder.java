/*
 * Wraps a home list row that has no subviews to look up and no bind step.
 */
package app.home;

import android.view.View;

public final class HomeEmptyViewHolder extends BaseViewHolder {
    public HomeEmptyViewHolder(View view) {
        super(view);
    }
}
