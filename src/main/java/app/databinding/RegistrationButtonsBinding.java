/*
 * Binds a scrolling registration screen with a label and three MaterialButtons whose texts come
 * from LocalizableStrings. Two observables are tracked: Colors at local field 0 (bit 1) and
 * LocalizableStrings at local field 1 (bit 2), with bit 4 for the initial binding. When bit 2 or
 * bit 4 is set, executeBindings looks up three localized labels from the inherited strings field
 * and passes them to TextBindingAdapter.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class RegistrationButtonsBinding extends BaseLayoutBinding {
    
    // bit 1: colors changed, bit 2: strings changed, bit 4: initial binding pending
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    
    public RegistrationButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots from the layout: as the casts show, 0 is the NestedScrollView root, 1 the
        // container, 2 the label, and 3 to 5 the buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null));
    }
    
    private RegistrationButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The 2 is the count of observable local fields, matching the two cases in onFieldChange.
        super((Object) bindingComponent, root, 2, (MaterialButton) objectArray[4], (TextView) objectArray[2], (MaterialButton) objectArray[5], (MaterialButton) objectArray[3]);
        ((NestedScrollView) objectArray[0]).setTag((Object) null);
        // The container comes from slot 1 and is held here, since it is not among the views given
        // to the superclass.
        this.container = (LinearLayout) objectArray[1];
        this.container.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.label.setTag((Object) null);
        ((MaterialButton) this.frameLayout).setTag((Object) null);
        ((MaterialButton) this.imageButton).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // Only the initial bit is pending after construction, so the first pass sets all three
            // button texts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                Colors colors = (Colors) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 1L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LocalizableStrings strings = (LocalizableStrings) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 2L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long l1;
        String s = null;
        String s1 = null;
        String s2 = null;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set while the views update are kept
            // for the next pass.
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocalizableStrings localizableStrings = this.strings;
        // Mask 6 is bit 2 or bit 4. After construction the flags are 4, and 6 & 4 = 4, so all
        // three labels are looked up. With no strings object they stay null, and null is handed to
        // the buttons.
        if((6L & l1) != 0L) {
            if(localizableStrings != null) {
                s1 = localizableStrings.getLocalizedString("registration_with_spotify", this.getRoot().getContext());
                s2 = localizableStrings.getLocalizedString("registration_with_twitter", this.getRoot().getContext());
                s = localizableStrings.getLocalizedString("registration_with_facebook", this.getRoot().getContext());
            }
        }
        if((5L & l1) != 0L) {
            this.container.setBackground(new ColorDrawable(0));
            this.label.setTextColor(0);
        }
        // primaryButton receives the facebook label, the button held in frameLayout receives the
        // spotify label, and imageButton receives the twitter label.
        if((6L & l1) != 0L) {
            TextBindingAdapter.setText(this.primaryButton, s);
            TextBindingAdapter.setText((MaterialButton) this.frameLayout, s1);
            TextBindingAdapter.setText((MaterialButton) this.imageButton, s2);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
