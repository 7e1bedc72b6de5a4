/*
 * Builds the binding for a banner card layout. Eight view slots are mapped, seven by id and slot 0
 * by its tag, and handed to the superclass in its parameter order. The binding tracks Colors
 * changes in dirtyFlags, but executeBindings only clears the flags and writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class BannerItemBinding extends FrameBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.banner_view__card, 1);
        viewIdIndex.put(R.id.banner_view_background, 2);
        viewIdIndex.put(R.id.banner_view_background_image, 3);
        viewIdIndex.put(R.id.banner_view_title, 4);
        viewIdIndex.put(R.id.banner_view_subtitle, 5);
        viewIdIndex.put(R.id.banner_view_image, 6);
        viewIdIndex.put(R.id.banner_view_selectable, 7);
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 comes first, and slot 0, the root
        // FrameLayout, comes fourth, matching the superclass parameter list.
        super(bindingComponent, root, 1, (View) bindings[2], (ImageView) bindings[3], (CardView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[6], (View) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial 0x2 makes hasPendingBindings report true until the first executeBindings
        // clears it.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is handled; a Colors arriving there is marked dirty, but its values are never
     * read in this class.
     */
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
        synchronized(this) {
            this.dirtyFlags = 0x0L;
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
}
