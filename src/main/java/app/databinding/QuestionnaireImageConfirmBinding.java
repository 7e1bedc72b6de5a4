/*
 * Binds a Colors model to an image confirmation layout, writing backgrounds and text colors only.
 * setColors and change callbacks on local field 0 set bit 0x1 and request a rebind.
 * executeBindings snapshots and clears the bits, then applies colors whenever bit 0x1 or the
 * initial bit 0x2 is set. No strings are observed, so the views' text is not written here.
 */
package app.databinding;

import android.view.View;

public class QuestionnaireImageConfirmBinding extends databinding.FragmentQuestionnaireImageConfirmBinding {

    /**
     * Slots 7, 8 and 9 hold the preview image and two buttons and are found by id. None of them
     * has its tag cleared or is colored here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.questionnaire_image_confirm_preview_image, 7);
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.questionnaire_image_confirm_check_button, 8);
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.questionnaire_image_confirm_next_button, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.FrameLayout mboundView6;

    public QuestionnaireImageConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9: slots 0, 2 and 6 stay in this class, and the other seven go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private QuestionnaireImageConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only colors are observed, at id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.questionnaireImageConfirmTitle.setTag(null);
        this.questionnaireImageConfirmSubtitle.setTag(null);
        this.questionnaireImageConfirmText.setTag(null);
        this.questionnaireImageConfirmCategory.setTag(null);
        root.setTag(jp.co.renvibex.rsr.RSR.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial-bind bit. It falls inside mask 0x3, so the first pass colors
                // every bound view even with a null Colors.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial one, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the Colors object under id 0, the only id onFieldChange handles.
        super.updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 sets the colors bit.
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
        // The bits are taken and cleared under the lock so that changes made mid-pass survive for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorColorInfoGetContext = 0;
        int colorsGetColorTextColorSecondaryGetContext = 0;
        int colorsGetColorGroupedBackgroundGetContext = 0;
        int colorsGetColorTextColorPrimaryGetContext = 0;
        int colorsGetColorSecondaryGroupedBackgroundGetContext = 0;
        int colorsGetColorTextColorTertiaryGetContext = 0;
        int colorsGetColorTabBarBackgroundGetContext = 0;

        // Both steps test 0x3, which is colors 0x1 plus initial 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Colors leaves all seven colors at 0, which is transparent.
                if (colors != null) {
                    colorsGetColorColorInfoGetContext = colors.getColor("colorInfo", getRoot().getContext());
                    colorsGetColorTextColorSecondaryGetContext = colors.getColor("textColorSecondary", getRoot().getContext());
                    colorsGetColorGroupedBackgroundGetContext = colors.getColor("groupedBackground", getRoot().getContext());
                    colorsGetColorTextColorPrimaryGetContext = colors.getColor("textColorPrimary", getRoot().getContext());
                    colorsGetColorSecondaryGroupedBackgroundGetContext = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                    colorsGetColorTextColorTertiaryGetContext = colors.getColor("textColorTertiary", getRoot().getContext());
                    colorsGetColorTabBarBackgroundGetContext = colors.getColor("tabBarBackground", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The outer layout and the frame layout each get their own ColorDrawable, while the
            // inner layout's color goes through ColorBindingAdapter.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorGroupedBackgroundGetContext));
            unnamed.ColorBindingAdapter.setBackgroundColor(this.mboundView2, colorsGetColorSecondaryGroupedBackgroundGetContext);
            this.mboundView6.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorTabBarBackgroundGetContext));
            this.questionnaireImageConfirmTitle.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            // The subtitle gets two values: colorInfo as a background through the adapter and
            // textColorPrimary as its text color.
            unnamed.ColorBindingAdapter.setBackgroundColor(this.questionnaireImageConfirmSubtitle, colorsGetColorColorInfoGetContext);
            this.questionnaireImageConfirmSubtitle.setTextColor(colorsGetColorTextColorPrimaryGetContext);
            this.questionnaireImageConfirmText.setTextColor(colorsGetColorTextColorTertiaryGetContext);
            this.questionnaireImageConfirmCategory.setTextColor(colorsGetColorTextColorSecondaryGetContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
