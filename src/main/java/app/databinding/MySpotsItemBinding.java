/*
 * Binding for a card item with an image card, an image, a title and a background view. The
 * constructor maps five slots, four by id and the outer CardView by its tag, and passes four of
 * them to the superclass. Changes from a registered Colors would mark dirtyFlags, but setColors
 * stores and registers nothing and executeBindings only clears the flags, so no view is styled
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MySpotsItemBinding extends CardTitleBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.my_spots_item_image_card, 1);
        viewIdIndex.put(R.id.my_spots_item_image, 2);
        viewIdIndex.put(R.id.my_spots_item_title, 3);
        viewIdIndex.put(R.id.my_spots_item_background, 4);
    }

    public MySpotsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private MySpotsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is background, image, image card, title, which is slots 4, 2, 1 and 3;
        // slot 0 only has its tag cleared.
        super(bindingComponent, root, 1, (View) bindings[4], (ImageView) bindings[2], (CardView) bindings[1], (AppCompatTextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial 0x2 keeps hasPendingBindings true until the first executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument: no registration, no dirty bit and no rebind request follow.
     */
    @Override
    public void setColors(Colors colors) {}

}
