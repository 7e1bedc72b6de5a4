/*
 * Binds a Colors object to a screen made of a content layout with a recycler view and a footer
 * frame holding a material button. Four view slots are mapped, the recycler by id and the other
 * three by tags; the recycler and button go to the superclass and the two layouts are kept here.
 * setColors and notifications from the registered Colors set dirty bit 0x1, and the constructor
 * sets 0x2. executeBindings applies four colors to the layouts and the button when either bit is
 * set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ReservationOrderBatchBinding extends ColorButtonBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;
  public final LinearLayout contentLayout;
  public final FrameLayout footerLayout;

    static {
        // Only slot 3 is found by id; slots 0 to 2 come from binding tags, which the constructor
        // clears afterwards.
        viewIdIndex.put(R.id.reservation_order_batch_recycler_view, 3);
    }

    public ReservationOrderBatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private ReservationOrderBatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (MaterialButton) bindings[2]);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (FrameLayout) bindings[1];
        this.footerLayout.setTag(null);
        // this.button is the superclass field filled from slot 2; its tag is cleared like the two
        // layouts' tags.
        this.button.setTag(null);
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
        // Reading mColors once into a local keeps all four lookups on the same object.
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsGroupedBackground = 0;
        int colorsColorPrimary = 0;
        int colorsTextColorPrimary = 0;
        int colorsTabBarBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Colors every color stays 0, so both backgrounds, the button text and its
            // tint all become transparent.
            if(colors != null) {
                colorsGroupedBackground = colors.get("groupedBackground", mRoot.getContext());
                colorsColorPrimary = colors.get("colorPrimary", mRoot.getContext());
                colorsTextColorPrimary = colors.get("textColorPrimary", mRoot.getContext());
                colorsTabBarBackground = colors.get("tabBarBackground", mRoot.getContext());
            }
            this.contentLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.footerLayout.setBackground(new ColorDrawable(colorsTabBarBackground));
            this.button.setTextColor(colorsTextColorPrimary);
            // The tint goes through ColorBindingAdapter. The button text uses textColorPrimary,
            // while the tint uses colorPrimary.
            ColorBindingAdapter.setTintColor(
                this.button, 
                colorsColorPrimary
            );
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
        // Listeners of property id 1 are told the value changed, and requestRebind then schedules
        // executeBindings.
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

}
