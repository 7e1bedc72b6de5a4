/*
 * Binds a section of three text views inside a LinearLayout, all located by binding tags.
 * setColors stores and observes the colors model. executeBindings paints the root with
 * groupedBackground and gives all three texts the single textColorSecondary color.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class SectionWithTextsBinding extends app.databinding.ThreeTextHeaderBinding  {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SectionWithTextsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four views are found through binding tags; slot 0 is the
        // root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    private SectionWithTextsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to the superclass in that order; which of firstView, secondView and
        // thirdView each becomes is decided there.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x2 makes the first pass apply color 0 when no model has been
                // set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // A change reported with any field id other than 0 is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both colors are read only when colors is non-null; otherwise the text colors are 0,
        // which is fully transparent.
        int colorsColorTextColorSecondary = 0;
        int colorsColorGroupedBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;

        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsColorTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                    // read colors.getColor("groupedBackground", e.getContext())
                    colorsColorGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorGroupedBackground));
            // One text color is shared, so changing textColorSecondary in the model recolors all
            // three texts on the next pass.
            this.firstView.setTextColor(colorsColorTextColorSecondary);
            this.secondView.setTextColor(colorsColorTextColorSecondary);
            this.thirdView.setTextColor(colorsColorTextColorSecondary);
        }
    }
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // With a null model, the next pass falls back to color 0 for the background and texts.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flags: 0x1L colors, 0x2L initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
