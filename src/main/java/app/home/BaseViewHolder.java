/*
 * Shared base for view holders; it only passes the item view to RecyclerView.ViewHolder.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
