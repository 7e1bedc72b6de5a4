/*
 * Concrete binding for a banner carousel layout. The public constructor collects two views with
 * mapBindings, and the private one hands them to BannerBinding, clears the container's tag, links
 * the binding to the root view and schedules the first rebind. A field change on a registered
 * colors object only sets a dirty bit, and executeBindings clears every bit without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.home.BannerView;

import jp.co.renvibex.rsr.RSR.R;

public class GarviDorCarouselBinding extends BannerBinding {

    /**
     * Maps the banner view's id to slot 1; slot 0 is the container, which mapBindings finds by its
     * binding tag.
     */
    public static final SparseIntArray viewIndexMap;

    // Dirty bits: 0x1 colors, 0x2 initial full rebind
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.merch_order_carousel_banner_view, 1);
    }

    public GarviDorCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                2, viewIndexMap));
    }

    private GarviDorCarouselBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (BannerView) bindings[1]
                );
        // The container's binding tag is cleared once the view has been captured.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks the first full rebind, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object arg, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeColors((Colors) arg, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only a fieldId of 0 sets the colors bit; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void setColors(Colors Colors) {
    }
}
