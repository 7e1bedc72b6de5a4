/*
 * Paints the "groupedBackground" color from an observable Colors object onto a FrameLayout root
 * that holds a SwipeRefreshLayout and a RecyclerView. The constructor maps three views, passes the
 * refresh layout and list up to the superclass, and raises bit 0x2 of dirtyFlags so the first pass
 * always runs. After that, setColors and Colors change events raise bit 0x1 and request a rebind.
 * executeBindings takes and clears the flags and sets the background when either bit is present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationDatesBinding extends RecyclerRefreshBinding2  {

    /**
     * Slot numbers for views reached by id: 1 for the refresh layout and 2 for the list; slot 0 is
     * the root, reached through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_dates_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.reservation_dates_recycler_view, 2);
    }
    public final FrameLayout rootLayout;

    /**
     * Pending-work bits, always read and changed while holding this object's lock.
     */
    public long dirtyFlags = -1L;
    public ReservationDatesBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sViewsWithIds));
    }

    // Receives the layout's views, looked up once by index.
    private ReservationDatesBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            1,
            (RecyclerView) bindings[2],
            (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only fieldId 0, the whole-object change, marks the colors dirty; other field ids return
     * false and cause no rebind.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors Colors = mColors;
        int colorsGroupedBackground = 0;

        // Example: a fresh binding has flags 0x2 and no Colors, so 0x2 & 0x3 passes, the lookup is
        // skipped and the root gets ColorDrawable(0), which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Colors!= null) {
                colorsGroupedBackground = Colors.getColor("groupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ColorDrawable rootLayoutBackgrounddrawable = new ColorDrawable(colorsGroupedBackground);
            rootLayout.setBackground(rootLayoutBackgrounddrawable);
        }
    }
}
