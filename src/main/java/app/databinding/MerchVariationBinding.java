/*
 * Colors a merch variation row: the top and bottom layouts get the secondary grouped background,
 * and the two text views get the tertiary and secondary text colors. setColors, and observed
 * changes to the registered Colors, set bit 0x1 in dirtyFlags and request a rebind; the
 * constructor sets 0x2 so the first pass runs. executeBindings tests the single mask 0x3, so any
 * change rereads all three colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MerchVariationBinding extends UserProfileBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Only the section image is found by id; mapBindings puts it in slot 4, which goes to the
        // superclass.
        viewIndexes.put(R.id.merch_orderable_variation_section_image, 4);
    }
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout topLayout;
    public long dirtyFlags = -1L;

    public MerchVariationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private MerchVariationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        // Slots 0 and 1 stay with this class, while slots 4, 3 and 2 went to the superclass, which
        // owns nameText and descriptionText.
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // setColors never sets 0x2, so this bit marks the first bind; 0x2 & 0x3 is nonzero
            // even before any colors object exists.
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
        // A change reported with fieldId 0 sets bit 0x1 and returns true; any other id returns
        // false, and nothing is rebound.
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
            // The rest of the method tests only the local copy; clearing the field inside the lock
            // lets changes made during the pass queue another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTextColorTertiaryInt0 = 0;
        int colorsSecondaryGroupedBackgroundInt0 = 0;
        int colorsTextColorSecondaryInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // If colors is null, all three ints stay 0, which gives transparent backgrounds
                // and transparent text.
                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorTertiaryInt0 = colors.getColor("textColorTertiary", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsSecondaryGroupedBackgroundInt0 = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundInt0));
            this.bottomLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundInt0));
            this.nameText.setTextColor(colorsTextColorTertiaryInt0);
            this.descriptionText.setTextColor(colorsTextColorSecondaryInt0);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
