/*
 * Applies observable Colors and LocalizableStrings to a ten-view product list cell. On the color
 * side it sets text colors, a tint on the tag view, a stroke and text color on the channel button,
 * and a background tint on the register button; on the strings side it sets five localized labels.
 * Setters and change callbacks set bit 0 for colors and bit 1 for strings, and the constructor
 * sets the initial bit 2. executeBindings takes the flags under the instance lock, looks up only
 * the groups whose bits are set, and updates colors and text in separate branches, so one kind of
 * change does not redo the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;
import unnamed.ColorBindingAdapter;

public class ProductListPhotoBinding extends databinding.ProductListCellBinding {
    // bit 0: colors changed, bit 1: strings changed, bit 2: initial binding
    public long dirtyFlags;

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public ProductListPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Ten tagged slots, 0 to 9, are used with no id map, so every view in the cell is found by
        // its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null));
    }

    private ProductListPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parameter order of ProductListCellBinding, not in slot
        // order. A local field count of 2 reserves observable slots for the Colors and the
        // strings.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[5], (TextView) bindings[7], (MaterialButton) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.subtitle.setTag(null);
        this.tag.setTag(null);
        this.channel.setTag(null);
        this.buttonContainer.setTag(null);
        this.date.setTag(null);
        this.time.setTag(null);
        this.footerTitle.setTag(null);
        this.registerButton.setTag(null);
        this.loginButton.setTag(null);
        this.footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass apply both colors and strings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int bindingIndex, Object object, int propertyId) {
        // Index 0 goes to colors and 1 goes to strings, matching setColors and setStrings; other
        // indexes return false.
        if (bindingIndex != 0) {
            if (bindingIndex != 1) {
                return false;
            }
            return onChangeStrings((LocalizableStrings) object, propertyId);
        } else {
            return onChangeColors((Colors) object, propertyId);
        }
    }

    private boolean onChangeColors(Colors object, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings object, int propertyId) {
        // Only property id 0 sets the strings bit; other ids leave the text as it is.
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String stringsC;
        int colorsC;
        int colorsCGetContext8Color;
        int colorsCGetContext6Color;
        int colorsCGetContext6;
        String stringsC2;
        long dirtyFlags2;
        // This title stays null unless the strings branch below assigns it, because the else
        // branch does not set it.
        String productListPhotoTitle = null;
        int colorsCGetContext4Color;
        String photoCartRegistrationButton;
        String photoCartNumber;
        int colorsCGetContext0Color;
        // This secondary color stays 0 when colors are skipped, because the else branch does not
        // assign it.
        int colorsCGetContext62 = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; a change during the pass sets its
            // bit again and leads to another rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        // Mask 5 is colors bit 0 or the initial bit 2. After setStrings alone the flags are 2, and
        // 2 & 5 = 0, so no color is looked up and no view color changes.
        if ((dirtyFlags2 & 5) != 0 && colors != null) {
            colorsCGetContext4Color = colors.getColor("colorLink", this.mRoot.getContext());
            colorsCGetContext8Color = colors.getColor("windowBackgroundTint", this.mRoot.getContext());
            colorsCGetContext6Color = colors.getColor("textColorTertiary", this.mRoot.getContext());
            colorsCGetContext0Color = colors.getColor("colorAlert", this.mRoot.getContext());
            colorsC = colors.getColor("colorPrimary", this.mRoot.getContext());
            colorsCGetContext6 = colors.getColor("textColorPrimary", this.mRoot.getContext());
            // This one secondary color is shared by the tag, date, time, footer title and footer
            // views.
            colorsCGetContext62 = colors.getColor("textColorSecondary", this.mRoot.getContext());
        } else {
            colorsCGetContext4Color = 0;
            colorsCGetContext8Color = 0;
            colorsCGetContext6Color = 0;
            colorsCGetContext0Color = 0;
            colorsC = 0;
            colorsCGetContext6 = 0;
        }
        // Mask 6 is strings bit 1 or the initial bit 2. After setColors alone the flags are 1, and
        // 1 & 6 = 0, so the labels are kept.
        if ((6 & dirtyFlags2) != 0 && strings != null) {
            productListPhotoTitle = strings.getString("product_list_photo_title", this.mRoot.getContext());
            photoCartRegistrationButton = strings.getString("photo_cart_registration_button", this.mRoot.getContext());
            // The price string goes to footerTitle and the sign-in string goes to loginButton
            // below.
            stringsC = strings.getString("photo_cart_price", this.mRoot.getContext());
            stringsC2 = strings.getString("photo_cart_signin_button", this.mRoot.getContext());
            photoCartNumber = strings.getString("photo_cart_number", this.mRoot.getContext());
        } else {
            photoCartNumber = null;
            stringsC = null;
            photoCartRegistrationButton = null;
            stringsC2 = null;
        }
        if ((5 & dirtyFlags2) != 0) {
            this.subtitle.setTextColor(colorsCGetContext0Color);
            // Tints and button colors go through ColorBindingAdapter, while plain text colors are
            // set on the views directly.
            ColorBindingAdapter.setBackgroundTint(this.tag, colorsCGetContext8Color);
            this.tag.setTextColor(colorsCGetContext62);
            // The channel button uses the link color for both its stroke and its text.
            ColorBindingAdapter.setButtonStrokeColor(this.channel, colorsCGetContext4Color);
            this.channel.setTextColor(colorsCGetContext4Color);
            this.date.setTextColor(colorsCGetContext62);
            this.time.setTextColor(colorsCGetContext62);
            this.footerTitle.setTextColor(colorsCGetContext62);
            this.registerButton.setTextColor(colorsCGetContext6);
            ColorBindingAdapter.setButtonBackgroundTint(this.registerButton, colorsC);
            this.loginButton.setTextColor(colorsCGetContext6Color);
            this.footer.setTextColor(colorsCGetContext62);
        }
        if ((dirtyFlags2 & 6) != 0) {
            // Five views get localized text; when the strings object is null but the bits are set,
            // each of them receives null.
            TextBindingAdapter.setText(this.channel, productListPhotoTitle);
            TextBindingAdapter.setText(this.date, photoCartNumber);
            TextBindingAdapter.setText(this.footerTitle, stringsC);
            TextBindingAdapter.setText(this.registerButton, photoCartRegistrationButton);
            TextBindingAdapter.setText(this.loginButton, stringsC2);
        }
    }
}
