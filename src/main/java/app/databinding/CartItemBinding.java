/*
 * Binds a cart row: a LinearLayout holding an image, a title, a subtitle, minus and plus icons, a
 * count, a price and a Material action button. Only the root and the action button are driven
 * here. The root gets a background color and the button a text color from an observable Colors
 * object, and the button gets its label from an observable LocalizableStrings object. dirtyFlags
 * uses bit 0x1 for Colors, 0x2 for strings and 0x4 for the first full bind, so executeBindings
 * redoes only the side that changed.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class CartItemBinding extends ColorsStringsButtonBinding  {

    /**
     * Maps each view reached by id to its slot in the array of ten that mapBindings fills; slot 0
     * is the root and slot 1 the MaterialButton, both found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_cart_item_image_container, 2);
        sViewsWithIds.put(R.id.shop_cart_item_image, 3);
        sViewsWithIds.put(R.id.shop_cart_item_title, 4);
        sViewsWithIds.put(R.id.shop_cart_item_subtitle, 5);
        sViewsWithIds.put(R.id.shop_cart_item_minus, 6);
        sViewsWithIds.put(R.id.shop_cart_item_count, 7);
        sViewsWithIds.put(R.id.shop_cart_item_plus, 8);
        sViewsWithIds.put(R.id.shop_cart_item_price, 9);
    }
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public CartItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sViewsWithIds));
    }

    // Receives the layout's views, looked up once by index.
    private CartItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Two observed fields: Colors under local id 0 and strings under local id 1.
        super(
            component,
            root,
            2,
            (TextView) bindings[7],
            (ImageView) bindings[3],
            (FrameLayout) bindings[2],
            (ImageView) bindings[6],
            (ImageView) bindings[8],
            (TextView) bindings[9],
            (MaterialButton) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x4 is outside both single-source bits, yet the masks 0x5 and 0x6 both include it, so
        // the first pass sets the colors and the text.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
            default:
                return false;
        }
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

    /**
     * Mirrors onChangeColors but raises the strings bit 0x2.
     */
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Registers strings under local id 1, matching case 1 in onFieldChange.
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors Colors = mColors;
        String stringsRemove = null;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorTertiary = 0;
        LocalizableStrings Strings = mStrings;

        // Example: after setStrings alone the flags are 0x2. Since 0x2 & 0x5 is 0, colors are not
        // looked up again, while 0x2 & 0x6 is 2, so the label is reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            if(Colors!= null) {
                colorsTextColorTertiary = Colors.getColor("textColorTertiary", mRoot.getContext());
                colorsSecondaryGroupedBackground = Colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (Strings != null) {
                    // Looks the label up under the key "remove"; while strings is null the button
                    // is given null text through TextBindingAdapter.
                    stringsRemove = Strings.getString("remove", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ColorDrawable mboundView0Backgrounddrawable = new ColorDrawable(colorsSecondaryGroupedBackground);
            rootLayout.setBackground(mboundView0Backgrounddrawable);
            actionButton.setTextColor(colorsTextColorTertiary);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.actionButton, stringsRemove);
        }
    }
}
