/*
 * Binds a title-and-text block to a Colors theme: both TextViews get the secondary text color and
 * the container gets the secondary grouped background. It follows the same dirty-flag scheme as
 * the other concrete bindings, with a strings bit beside the colors and initial-pass bits.
 * executeBindings acts on the mask 0x5, the colors bit plus the initial-pass bit, and applies only
 * colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class TitledStringsBinding extends TitledTextBinding {

    // 0x1: colors changed, 0x2: strings changed, 0x4: initial binding pending
    public long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, held here because the superclass constructor takes only the
     * two TextViews.
     */
    public final LinearLayout container;

    public TitledStringsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all filled from binding tags, since no ID map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private TitledStringsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, ids 0 and 1, which onFieldChange routes to the colors and strings
        // handlers.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.title.setTag(null);
        this.text.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The 0x4 initial-pass bit makes the first executeBindings apply colors. Field
            // initialisers run after super returns, so -1 is overwritten here.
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
        // Registers colors as observed field 0.
        updateRegistration(0, colors);
        this.mColors = colors;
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
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setter running concurrently leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsTextColorSecondaryGetColorAndroidViewViewContext = 0;
        int colorsSecondaryGroupedBackgroundGetColorAndroidViewViewContext = 0;
        android.graphics.drawable.ColorDrawable containerSecondaryGroupedBackgroundBackgroundView = null;
        Colors colors = mColors;

        // Flags 0x1 or 0x4 pass this test (0x1 & 0x5 = 1, 0x4 & 0x5 = 4), while flags 0x2 alone
        // give 0 and nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                // With colors null both lookups are skipped, and 0, a transparent color, is
                // applied to the texts and the background.
                colorsSecondaryGroupedBackgroundGetColorAndroidViewViewContext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsTextColorSecondaryGetColorAndroidViewViewContext = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                containerSecondaryGroupedBackgroundBackgroundView = new ColorDrawable(colorsSecondaryGroupedBackgroundGetColorAndroidViewViewContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.text.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.container.setBackground(containerSecondaryGroupedBackgroundBackgroundView);
        }
    }
}
