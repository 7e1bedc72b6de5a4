/*
 * Divider decoration that gives zero offsets to view holders marked SkippedViewHolder and to
 * VisibilityAware holders reporting themselves hidden, and the normal divider offsets to all
 * others. View holders implement the two nested interfaces to opt in.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SkipItemDecoration extends DividerItemDecoration {

    public interface SkippedViewHolder {
    }

    public interface VisibilityAware {
        boolean isVisible();
    }

    public SkipItemDecoration(Context context, int i) {
        super(context, i);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        if (childViewHolder instanceof SkippedViewHolder) {
            // Zero offsets remove the space reserved for the divider; the drawing in onDraw is
            // inherited and not changed here.
            outRect.set(0, 0, 0, 0);
        } else if ((childViewHolder instanceof VisibilityAware) && !((VisibilityAware) childViewHolder).isVisible()) {
            outRect.set(0, 0, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
