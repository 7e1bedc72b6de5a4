/*
 * Binds a Colors palette to a questionnaire agreement screen: a FrameLayout gets the
 * tabBarBackground color and the RecyclerView gets the windowBackground color. setColors registers
 * the palette in slot 0, sets bit 0x1 and requests a rebind. onFieldChange sets bit 0x1 or 0x2
 * when a registered colors or strings object reports a change. executeBindings takes and clears
 * the flags under the lock and applies both backgrounds when the colors bit or the creation bit
 * 0x4 is set.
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
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireAgreementBinding extends RecyclerButtonBinding3 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The next button has no expression and is found by id in slot 3.
        sViewsWithIds.put(R.id.questionnaire_agreement_next_button, 3);
    }
    // views
    public final FrameLayout frameLayout;

    public QuestionnaireAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the FrameLayout and 3 the
        // next button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private QuestionnaireAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[3]
                , (RecyclerView) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first pass sets both backgrounds even with
                // no palette.
                mDirtyFlags = 0x4L;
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
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is colors and slot 1 is strings, matching the updateRegistration index.
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the palette dirty. Other ids return false and request nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setter's bit survive for the next pass.
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTabBarBackground = 0;
        int colorsWindowBackground = 0;

        // 0x5 is colors or creation. A strings-only bit 0x2 gives 0x2 & 0x5 = 0 and changes
        // nothing here.
        if ((dirtyFlags & 0x5L) != 0) {
                // If no palette is set, both colors stay 0, which gives transparent backgrounds.
                if (colors != null) {
                    colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                    colorsTabBarBackground = colors.getColor("tabBarBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameLayout.setBackground(new ColorDrawable(colorsTabBarBackground));
            this.recyclerView.setBackground(new ColorDrawable(colorsWindowBackground));
        }
    }
    // dirty flags: 0x1L colors, 0x2L strings, 0x4L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
