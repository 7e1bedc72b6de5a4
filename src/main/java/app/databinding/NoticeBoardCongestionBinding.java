/*
 * Applies text colors from a Colors object to a notice-board congestion row: the title, category
 * and count use the secondary color, and the date uses the tertiary one. Every view is mapped into
 * an 8-slot array and handed to the superclass, which owns the view fields. In dirtyFlags, bit 0x1
 * marks a colors change and bit 0x2 the first bind; executeBindings tests both with mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class NoticeBoardCongestionBinding extends ArticleItemBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The message, image and indicator views are found by id into slots 5, 6 and 7, and all
        // three are passed on to the superclass.
        viewIndexes.put(R.id.notice_board_congestion_message, 5);
        viewIndexes.put(R.id.notice_board_congestion_image, 6);
        viewIndexes.put(R.id.notice_board_congestion_indicator, 7);
    }
    public long dirtyFlags = -1L;

    public NoticeBoardCongestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private NoticeBoardCongestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.widget.TextView) bindings[4]
        );
        // Tags are cleared only on the container and the four text views; the message, image and
        // indicator views, which are mapped by id, are left as they are.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.categoryText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 0x2 makes hasPendingBindings return true, and makes the 0x3 test pass,
            // before any colors are set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot setColors registers; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags together means a change made during this pass re-marks
            // the binding instead of being dropped.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTextColorTertiaryInt0 = 0;
        int colorsTextColorSecondaryInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // If colors is null, both ints stay 0, so all four texts become transparent.
                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorTertiaryInt0 = colors.getColor("textColorTertiary", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date differs from the other three texts only in using the tertiary color.
            this.titleText.setTextColor(colorsTextColorSecondaryInt0);
            this.dateText.setTextColor(colorsTextColorTertiaryInt0);
            this.categoryText.setTextColor(colorsTextColorSecondaryInt0);
            this.countText.setTextColor(colorsTextColorSecondaryInt0);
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
