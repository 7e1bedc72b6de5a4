/*
 * Maps the views of a photo banner card into an 8-slot array and hands them all to the superclass,
 * but binds no values itself. The colors hooks exist but apply nothing: setColors is empty, and
 * executeBindings only clears dirtyFlags. The binding reports pending work from construction until
 * the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class PhotoBannerBinding extends CardContainerBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Seven views found by id fill slots 1 to 7 of the array that mapBindings builds.
        viewIndexes.put(R.id.photo_banner_card, 1);
        viewIndexes.put(R.id.photo_banner_background, 2);
        viewIndexes.put(R.id.photo_banner_background_image, 3);
        viewIndexes.put(R.id.photo_banner_title, 4);
        viewIndexes.put(R.id.photo_banner_subtitle, 5);
        viewIndexes.put(R.id.photo_banner_image, 6);
        viewIndexes.put(R.id.photo_banner_selectable, 7);
    }
    public long dirtyFlags = -1L;

    public PhotoBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private PhotoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2], (android.widget.ImageView) bindings[3], (androidx.cardview.widget.CardView) bindings[1], (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[6], (View) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 keeps hasPendingBindings returning true until executeBindings runs and zeroes
            // the flags.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, but executeBindings only clears it, so a colors change leads
                    // to a rebind pass that changes no view.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting dirtyFlags is the pass's only effect, and it makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    // The layout binds nothing to colors.
    @Override
    public void setColors(Colors Colors) {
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

}
