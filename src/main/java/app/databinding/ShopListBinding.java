/*
 * Binds a Colors object to a list screen in which a frame container wraps a swipe-refresh layout
 * and a recycler view; the container gets the "windowBackground" color. The public constructor
 * maps three slots, the refresh layout and recycler by id and the container by tag. The private
 * one passes the list views to the superclass and keeps the container. dirtyFlags records Colors
 * changes (0x1) and the pending first bind (0x2), and executeBindings clears it under the lock
 * before painting.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ShopListBinding extends ColorRefreshListBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;
  public final FrameLayout container;

    static {
        viewIdIndex.put(R.id.shop_list_swipe_refresh_layout, 1);
        // Slot numbers must match the casts in the private constructor: slot 1 is cast to
        // SwipeRefreshLayout and slot 2 to RecyclerView.
        viewIdIndex.put(R.id.shop_list_recycler_view, 2);
    }

    public ShopListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private ShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }
    /**
     * A whole-object change of the Colors marks bit 0x1 and returns true so a rebind follows;
     * other field ids are ignored.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsWindowBackground = 0;

        // For example, a new Colors via setColors leaves dirtyFlags at 0x1, which passes the 0x3
        // mask. With a null Colors the background color stays 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                colorsWindowBackground = colors.get("windowBackground", mRoot.getContext());
            }

            this.container.setBackground(new ColorDrawable(colorsWindowBackground));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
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
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

}
