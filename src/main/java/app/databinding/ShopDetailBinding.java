/*
 * Paints the "windowBackground" color from an observable Colors object onto a FrameLayout root
 * that also holds a SwipeRefreshLayout and a RecyclerView. The constructor maps three views and
 * passes the list and refresh layout to the superclass. It then tags the root with this binding
 * and raises bit 0x2 so a first bind is scheduled. setColors and Colors change events raise bit
 * 0x1. executeBindings takes and clears both bits under the lock and repaints the root whenever
 * either one was set.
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

public class ShopDetailBinding extends databinding.FragmentShopDetailBinding  {

    /**
     * The refresh layout goes to slot 1 and the list to slot 2 of the three-slot array; slot 0 is
     * the root, found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_detail_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.shop_detail_recycler_view, 2);
    }
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;
    public ShopDetailBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sViewsWithIds));
    }

    // Receives the layout's views, looked up once by index.
    private ShopDetailBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            1,
            (RecyclerView) bindings[2],
            (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first-bind bit; 0x2 & 0x3 is nonzero, so the pending pass paints the root even
            // before any Colors is given.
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
        // Registers the object under local id 0 so its change events reach onFieldChange, and
        // unhooks any earlier one.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /**
     * Reports true while any bit remains, including the 0x2 set by the constructor before the
     * first pass.
     */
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
        int colorsWindowBackground = 0;

        // Example: after setColors the flags are 0x1 and 0x1 & 0x3 = 1, so "windowBackground" is
        // looked up and a new ColorDrawable replaces the root's background.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Colors!= null) {
                colorsWindowBackground = Colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ColorDrawable rootLayoutBackgrounddrawable = new ColorDrawable(colorsWindowBackground);
            rootLayout.setBackground(rootLayoutBackgrounddrawable);
        }
    }
}
