/*
 * Adapter that also supplies sticky headers: getHeaderId maps a position to a header id, with -1
 * meaning none, and bindHeader receives that id.
 */
package app.ui.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    abstract public int getHeaderId(int position);
    abstract public SVH createHeaderViewHolder(ViewGroup parent);
    abstract public void bindHeader(SVH holder,  int position);
}
