/*
 * Binds a Colors object to a layout with a subtitle text view inside a frame, setting the subtitle
 * text color and the frame background. The public constructor maps views through viewIdIndex, and
 * the private one hands them to the superclass and schedules a first rebind. setColors and change
 * notifications from the registered Colors set bit 0x1 of dirtyFlags, and the constructor sets bit
 * 0x2. executeBindings reads and clears the flags under the lock before writing views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class AdmissionCompletionBinding2 extends ColorSubtitleBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Bit 0x1 means Colors changed and bit 0x2 means the first full bind. The -1 initializer is
     * overwritten by the constructor body, which runs after field initializers.
     */
    public long dirtyFlags = -1;
  public final FrameLayout frameLayout;

    static {
        // The view with this id lands in slot 2 of the bindings array; slots 0 and 1 are filled
        // from the layout's binding tags.
        viewIdIndex.put(R.id.admission_completion_info_detail, 2);
    }

    public AdmissionCompletionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private AdmissionCompletionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.subtitleView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;
        int colorsSecondaryGroupedBackground = 0;

        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the views are written
        // once even before any Colors is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no Colors both color values stay 0, so the text and background become fully
            // transparent.
            if(colors != null) {
                colorsSecondaryGroupedBackground = colors.get("secondaryGroupedBackground", mRoot.getContext());
                colorsTextColorSecondary = colors.get("textColorSecondary", mRoot.getContext());
            }
            this.subtitleView.setTextColor(colorsTextColorSecondary);
            this.frameLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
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
