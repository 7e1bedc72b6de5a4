/*
 * Binds a party invitation row. It puts two localized strings into two text views and applies one
 * secondary text color to both texts and both icon tints. setColors and setStrings register their
 * values in slots 0 and 1, set bit 0 or bit 1 and request a rebind. executeBindings takes and
 * clears the flags under the lock, then uses mask 0x5 for colors and 0x6 for strings; both masks
 * include the constructor's bit 2. A change to one value leaves the other's views as they were.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class PartyInvitationItemBindingImpl extends ColorsAndStringsBinding {

    /**
     * Maps the background view's id to binding index 5, so mapBindings stores that view even
     * though the layout gives it no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.party_invitation_item_background, 5);
    }

    public PartyInvitationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: indices 0 to 4 are tagged views, and index 5 comes from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private PartyInvitationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is passed as a plain View, indices 3 and 2 as AppCompatTextView, and indices 1
        // and 4 as ImageView. Changing those view types in the layout makes these casts throw.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit 2 remains, so the first pass satisfies both 0x5 and 0x6 and
            // sets texts and colors together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps changes made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;

        int colorsTextColorSecondaryTextColorSecondary = 0;
        String stringsPartyInvitationMethodLineDetailPartyInvitationMethodLineDetailStringsGetLocalizedStringPartyInvitationMethodLineDetailStringStringsContext = null;
        String stringsPartyInvitationMethodLinePartyInvitationMethodLineStringsGetLocalizedStringPartyInvitationMethodLineStringStringsContext = null;

        // With colors null the single color local stays 0, and all four views receive color 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.textColorSecondary
                colorsTextColorSecondaryTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // With strings null both locals stay null, and both text views are given null through
        // TextBindingAdapter. The detail string goes to primaryText and the plain line string to
        // secondaryText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (strings != null) {
                // read strings.getLocalizedString("party_invitation_method_line_detail")
                stringsPartyInvitationMethodLineDetailPartyInvitationMethodLineDetailStringsGetLocalizedStringPartyInvitationMethodLineDetailStringStringsContext = strings.getLocalizedString("party_invitation_method_line_detail", mRoot.getContext());
                // read strings.getLocalizedString("party_invitation_method_line")
                stringsPartyInvitationMethodLinePartyInvitationMethodLineStringsGetLocalizedStringPartyInvitationMethodLineStringStringsContext = strings.getLocalizedString("party_invitation_method_line", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.primaryText, stringsPartyInvitationMethodLineDetailPartyInvitationMethodLineDetailStringsGetLocalizedStringPartyInvitationMethodLineDetailStringStringsContext);
            TextBindingAdapter.setText(this.secondaryText, stringsPartyInvitationMethodLinePartyInvitationMethodLineStringsGetLocalizedStringPartyInvitationMethodLineStringStringsContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
            ColorBindingAdapter.setImageTint(this.primaryIcon, colorsTextColorSecondaryTextColorSecondary);
            ColorBindingAdapter.setImageTint(this.secondaryIcon, colorsTextColorSecondaryTextColorSecondary);
            this.secondaryText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
        }
    }
    // bit 0: colors, bit 1: strings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes change notices by slot: 0 goes to colors and 1 to strings. Returning true lets the
     * library schedule a rebind, and any other slot returns false.
     */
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
    /**
     * Only fieldId 0 sets bit 0; other field ids return false.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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

    /**
     * Registers the value in slot 0 before storing it, and sets bit 0 before requestRebind so the
     * scheduled pass reads it.
     */
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Follows the same order as setColors but uses slot 1 and bit 1, and passes property id 5 to
     * notifyPropertyChanged.
     */
    @Override
    public void setStrings(@Nullable LocalizableStrings Strings) {
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
