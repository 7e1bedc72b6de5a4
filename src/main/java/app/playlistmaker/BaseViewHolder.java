/*
 * Common abstract holder type, so ParameterAdapter can cast and handle every parameter row holder
 * alike.
 */
package app.playlistmaker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder
        extends RecyclerView.ViewHolder {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
