/*
 * Abstract FrameLayout base for lineup cells: an ArtistClickListener creates the concrete cells,
 * and each cell is filled through bind for a full row or bindCompact for a carousel.
 */
package lineup2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.state2.LineupItem;

/**
 * A lineup cell view (list, grid or merch cell); recycled cells are rebound through bind.
 */
public abstract class AdapterFactory extends FrameLayout {
    /**
     * Passes the three-argument view constructor through, so subclasses keep their XML attributes
     * and default style.
     */
    public AdapterFactory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds a lineup row cell; hasSchedule is true when no cell of the row shows tags.
     */
    public abstract void bind(LineupItem item, boolean hasSchedule, ArtistClickListener listener);

    /**
     * Binds the cell in its compact form, as used by the carousels.
     */
    public abstract void bindCompact(LineupItem item, ArtistClickListener listener);
}
