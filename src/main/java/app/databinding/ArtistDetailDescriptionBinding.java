/*
 * Binds a layout holding a framed title, text and action button to a Colors model and a
 * LocalizableStrings model, and repaints the views when either model changes. The public
 * constructor collects the views through ViewDataBinding.mapBindings, marks a full pass pending
 * and requests a rebind. The setters and onFieldChange each set one bit in mDirtyFlags: 0x1 for
 * colors, 0x2 for strings, and 0x4 for the initial pass. executeBindings copies and clears those
 * bits, then reads only the models whose bit, or the initial bit, is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailDescriptionBinding extends AbstractButtonTextBinding {

    /**
     * Pending-change bits. It starts at -1, but the constructor overwrites it with 0x4 before the
     * first rebind is requested.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout container;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the see-all view's ID to slot 3 of the bindings array, so mapBindings finds that
        // view by its ID rather than by a binding tag.
        sViewsWithIds.put(R.id.artist_detail_description_see_all, 3);
    }

    public ArtistDetailDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root container, slots 1 and 2 are tagged views, and slot 3 is
        // filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ArtistDetailDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatButton)bindings[2], (androidx.appcompat.widget.AppCompatTextView)bindings[1]);
        actionButton.setTag(null);
        titleText.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        // Stores this object on the root view under the dataBinding key, so ViewDataBinding
        // lookups from that view return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 lies in both masks used by executeBindings (0x5 and 0x6), so the first pass
            // applies both colors and text even before any setter runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for colors and 1 for strings.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
            case 1: {
                return onChangeStrings((LocalizableStrings) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        // Only property id 0 dirties the binding. Other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Registers the model in observer slot 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings, which will find bit 0x1 set.
        super.requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        updateRegistration(1, strings);
        this.mStrings = strings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running at the same moment either
            // lands in this snapshot or sets bits for the next pass, so no change is dropped.
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        String javalangStringTranslated = null;
        int javalangIntegerPrimaryColor = 0;
        int javalangIntegerUniqueColor = 0;
        LocalizableStrings strings = mStrings;
        int colorsC = 0;

        // Example: after only setColors, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the colors
        // are read, while 0x1 & 0x6 is 0, so the button text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null colors all three values stay 0, so both text colors and the background
            // become fully transparent.
            if (colors != null) {
                // read colors.getColor
                javalangIntegerPrimaryColor = colors.getColor("colorPrimary", mRoot.getContext());
                // read colors.getColor
                colorsC = colors.getColor("windowBackground", mRoot.getContext());
                // read colors.getColor
                javalangIntegerUniqueColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



            if (strings != null) {
                // read strings.getLocalizedString
                javalangStringTranslated = strings.getLocalizedString("see_all_button", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.actionButton, javalangStringTranslated);
        }
        // All view writes come after all model reads and use the values gathered above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setTextColor(javalangIntegerPrimaryColor);
            this.titleText.setTextColor(javalangIntegerUniqueColor);
            this.container.setBackground(new ColorDrawable(colorsC));
        }
    }
}
