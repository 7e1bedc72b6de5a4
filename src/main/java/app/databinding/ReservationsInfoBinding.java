/*
 * Themes an info row made of a background frame, a tinted icon, a divider and a label, all from a
 * single Colors model. The public constructor maps five views, one of them by id; the private one
 * hands four to the superclass and keeps the frame. setColors and observer callbacks set bit 0x1
 * and request a rebind. executeBindings clears the pending bits under the lock, reads three colors
 * and applies them, using textColorSecondary for both the icon tint and the label.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationsInfoBinding extends AbstractImageTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id goes to slot 4; mapBindings fills the other slots from the layout.
        sViewsWithIds.put(R.id.reservations_info_background, 4);
    }
    public long dirtyFlags = -1L;
    public final FrameLayout backgroundFrame;

    public ReservationsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped once; slot 0 is the background frame and slots 1 to 4 go to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ReservationsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 1: only colors is observed, at id 0.
        super(bindingComponent, root, 1
                , (ImageView) views[2]
                , (View) views[4]
                , (View) views[3]
                , (AppCompatTextView) views[1]
                );
        this.backgroundFrame = (FrameLayout) views[0];
                this.backgroundFrame.setTag(null);
                this.imageView.setTag(null);
                this.divider.setTag(null);
                this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the full-rebind bit, so the first pass applies colors; before setColors all
            // three values are 0, so the frame and divider are transparent and the label and icon
            // tint use color 0.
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
    private boolean onChangeColors(Colors colors, int fieldId) {
        // Only field id 0 marks colors dirty and returns true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock keeps bits that a concurrent setter adds during this
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsDividerColorAndroidColor = 0;
        int colorsSecondaryGroupedBackgroundAndroidColor = 0;
        int colorsTextColorSecondaryAndroidColor = 0;

        // 0x3 covers colors (0x1) and full rebind (0x2); each lookup uses the root view's Context.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read colors.dividerColor.android.color
                    if (colors != null) {
                        colorsDividerColorAndroidColor = colors.getColor("dividerColor", mRoot.getContext());
                    }


                    // read colors.secondaryGroupedBackground.android.color
                    if (colors != null) {
                        colorsSecondaryGroupedBackgroundAndroidColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    }


                    // read colors.textColorSecondary.android.color
                    if (colors != null) {
                        colorsTextColorSecondaryAndroidColor = colors.getColor("textColorSecondary", mRoot.getContext());
                    }
        }
        // textColorSecondary is read once and used both for the icon tint, through
        // unnamed.ColorBindingAdapter.setTint, and for the label's text color.
        if ((dirtyFlags & 0x3L) != 0) {
            // read colors.secondaryGroupedBackground.android.color
            this.backgroundFrame.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundAndroidColor));
            // read colors.textColorSecondary.android.color
            unnamed.ColorBindingAdapter.setTint(this.imageView, colorsTextColorSecondaryAndroidColor);
            // read colors.dividerColor.android.color
            this.divider.setBackground(new ColorDrawable(colorsDividerColorAndroidColor));
            // read colors.textColorSecondary.android.color
            this.label.setTextColor(colorsTextColorSecondaryAndroidColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setColors(Colors colors) {
        // Id 0 matches onFieldChange case 0; each call sets bit 0x1, so the next pass reads all
        // three colors again.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
