/*
 * Colors the text of a media list item card with the textColorSecondary of a Colors value. The
 * background, image and text views go to the base class. setColors and Colors change events set
 * dirty bit 0x1, construction sets bit 0x2, and executeBindings recolors the text when either bit
 * is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class MediaListItemBinding extends ColoredIconTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These entries place the image and background in slots 2 and 3 of the four-slot array;
        // slot 0 is the card and slot 1 is the text view.
        sViewsWithIds.put(R.id.media_list_item_image, 2);
        sViewsWithIds.put(R.id.media_list_item_background, 3);
    }

    public MediaListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private MediaListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-bind bit 0x2 is set, so the first pass sets the text color even
            // with no colors.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int textColorSecondary = 0;

        boolean colorsJavaLangObjectNull = false;


        colorsJavaLangObjectNull = (colors) != (null);
        // Mask 0x3 covers colors bit 0x1 and initial bit 0x2. With null colors the text color
        // stays 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colorsJavaLangObjectNull) {
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.text.setTextColor(textColorSecondary);
        }
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors colors) {
        // Listening moves to the new Colors object in slot 0; passing null stops listening, and
        // the next pass makes the text transparent.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the colors dirty; returning true has
        // the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
