/*
 * Binds a questionnaire image instruction screen: a scroll view, a footer, an image area, a title
 * text and a next button, mapped into seven slots. setColors observes the colors model as local
 * field 0 and sets the colors bit. executeBindings reads four named colors and applies three of
 * them as backgrounds and one as the title's text color. Before any model is set, the initial pass
 * paints all four with color 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireImageInstructionBinding extends app.databinding.ButtonTextColorsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are filled by id and handed to the superclass together with slot 3; the
        // remaining slots come from binding tags.
        sViewsWithIds.put(R.id.questionnaire_image_instruction_images_container, 5);
        sViewsWithIds.put(R.id.questionnaire_image_instruction_next_button, 6);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.FrameLayout imagesContainer;

    public QuestionnaireImageInstructionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root LinearLayout at 0 and six other views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private QuestionnaireImageInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The scroll view, footer and frame come from slots 1, 2 and 4 and were found by binding
        // tags, so their tags are cleared after mapping.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.imagesContainer = (android.widget.FrameLayout) bindings[4];
        this.imagesContainer.setTag(null);
        // titleView is set by the superclass; its tag is cleared here because it came from a
        // binding tag.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        // Each color starts at 0 and keeps that value when colors is null.
        int colorsColorSecondaryGroupedBackground = 0;
        int colorsColorTabBarBackground = 0;
        int colorsColorGroupedBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsColorTextColorSecondary = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // mColors was copied to a local above, so one reference is used for all four reads
                // even if the field changes during the pass.
                if (colors != null) {
                    // read colors.getColor("secondaryGroupedBackground", e.getContext())
                    colorsColorSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    // read colors.getColor("tabBarBackground", e.getContext())
                    colorsColorTabBarBackground = colors.getColor("tabBarBackground", mRoot.getContext());
                    // read colors.getColor("groupedBackground", e.getContext())
                    colorsColorGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsColorTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        // With dirty 0x1 after setColors, 0x1 & 0x3 = 1, so all four properties are reapplied, not
        // just those whose colors changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.scrollView.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorGroupedBackground));
            this.footerLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorSecondaryGroupedBackground));
            // The image frame takes tabBarBackground, unlike the grouped backgrounds used for the
            // scroll view and footer.
            this.imagesContainer.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorTabBarBackground));
            this.titleView.setTextColor(colorsColorTextColorSecondary);
        }
    }
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        updateRegistration(0, colors);
        // Registration comes first, so the listener is attached to the new model before it becomes
        // the one read by executeBindings.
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
