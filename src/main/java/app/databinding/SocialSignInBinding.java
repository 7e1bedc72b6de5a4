/*
 * Binds a social sign-in screen with three buttons inside a scroll view. It sets the buttons'
 * labels from a localized-strings object and sets the background of the inner layout. No id map is
 * used, so every view comes from its layout binding tag. Change callbacks set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, writes the three labels when
 * the strings bit or full-rebind bit is set, and writes the background when the colors bit or
 * full-rebind bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class SocialSignInBinding extends ButtonsBaseBinding {
    public final LinearLayout rootLayout;
    // bit 0: colors, bit 1: strings, bit 2: full rebind
    public long dirtyFlags = -1L;

    public SocialSignInBinding(DataBindingComponent bindingComponent, View rootView) {
        // Passing null as the id map means mapBindings fills all 5 slots from binding tags alone.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null));
    }

    private SocialSignInBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 0 is the scroll view and slot 1 the inner layout. The buttons are passed to the
        // base in slot order 3, 4, 2, and the later casts and label assignments depend on that
        // order.
        super(bindingComponent, rootView, 2,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[2]);
        ((MaterialButton) primaryView).setTag(null);
        ((MaterialButton) secondaryView).setTag(null);
        ((MaterialButton) tertiaryView).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Storing the binding on the root view lets the data-binding library find it from the
        // view.
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the full-rebind bit. It passes both the 0x6 and 0x5 masks, so labels and
            // background are set on the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeColors(Colors object, int fieldId) {
        // Only a whole-object change (field id 0) sets the colors bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        // Only a whole-object change (field id 0) sets the strings bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 routes to colors and case 1 to strings, so observables must be registered under
        // those slot indices.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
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
        // Flags are read and zeroed under the lock so that changes made during the update are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The strings come from the base class's extraView reference, cast to LocalizableStrings.
        // If it is null, every label stays null.
        LocalizableStrings strings = (LocalizableStrings) this.extraView;

        String tertiaryViewSignInWithTwitter = null;
        String secondaryViewRegistrationWithSpotify = null;
        String primaryViewSignInWithFacebook = null;

        // 0x6 is true for bit 1 (strings) or bit 2 (full rebind).
        if ((dirtyFlags & 0x6L) != 0) {
            if (strings != null) {
                tertiaryViewSignInWithTwitter = strings.getLocalizedString("signin_with_twitter", mRoot.getContext());
                secondaryViewRegistrationWithSpotify = strings.getLocalizedString("registration_with_spotify", mRoot.getContext());
                primaryViewSignInWithFacebook = strings.getLocalizedString("signin_with_facebook", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText((MaterialButton) this.primaryView, primaryViewSignInWithFacebook);
            TextBindingAdapter.setText((MaterialButton) this.secondaryView, secondaryViewRegistrationWithSpotify);
            TextBindingAdapter.setText((MaterialButton) this.tertiaryView, tertiaryViewSignInWithTwitter);
        }

        // 0x5 is true for bit 0 (colors) or bit 2. Either way, the background is set to color 0,
        // which is fully transparent, whatever colors object is present.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(0));
        }
    }
}
