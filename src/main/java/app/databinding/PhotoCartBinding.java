/*
 * Binds colors and localized strings to a photo cart screen with a content frame, a footer layout
 * and an order button, plus a refresh list and an empty message found by id. Colors (local field
 * 0, bit 0x1) paint the frame with windowBackground, the footer with tabBarBackground, and the
 * button with a colorPrimary fill and textColorPrimary text. Strings (local field 1, bit 0x2) give
 * the button its label from the cart_order_button key. executeBindings snapshots and clears the
 * flags, computes each group only if its bit or the initial bit 0x4 is set, then writes the views
 * in the same grouping.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class PhotoCartBinding extends ReservationBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id: 3 the main layout, 4 the refresh layout, 5 the recycler
        // view and 6 the empty message. Slots 0 to 2 hold tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_cart_main, 3);
        sViewsWithIds.put(R.id.photo_cart_swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.photo_cart_recycler_view, 5);
        sViewsWithIds.put(R.id.photo_cart_empty_message, 6);
    }
    // dirty bits: 0x1 colors, 0x2 strings, 0x4 initial binding
    public long mDirtyFlags = -1L;

    public PhotoCartBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots in total, matching the highest slot index 6 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private PhotoCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 0, 6, 3, 2, 1, 5 and 4 in that order; each cast must match
        // what mapBindings put in that slot.
        super(bindingComponent, root, 2, (FrameLayout) bindings[0], (TextView) bindings[6], (LinearLayout) bindings[3],
                (MaterialButton) bindings[2],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        // Tags are cleared on the three views that executeBindings writes to.
        this.contentFrame.setTag(null);
        this.actionButton.setTag(null);
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial bit 0x4 is part of both masks, 0x5 and 0x6, so the first pass sets
            // colors and the label together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These defaults, 0 and null below, are what the views receive when the matching model is
        // null.
        int actionButtonTextColorTextColorPrimary = 0;
        int actionButtonColorBackgroundColorColorPrimary = 0;
        int footerLayoutColorBackgroundColorTabBarBackground = 0;
        int rootColorBackgroundColorWindowBackground = 0;
        synchronized(this) {
            // The copy and reset happen under the lock so a model set during the view updates
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Colors colors = this.colors;
        final LocalizableStrings strings = this.strings;
        String stringsGetLocalizedStringCartOrderButtonStringsCartOrderButton = null;

        // 0x5 is colors plus initial. A colors-only change gives 1 & 5 = 1, so all four colors are
        // reread.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read Colors.colorPrimary
                actionButtonTextColorTextColorPrimary = colors.getColor("colorPrimary", getRoot().getContext());
                // The colorPrimary value is copied for the button fill before the same variable is
                // reused for textColorPrimary below; moving this copy after that reassignment
                // would give the fill the text color.
                actionButtonColorBackgroundColorColorPrimary = actionButtonTextColorTextColorPrimary;
                // read Colors.tabBarBackground
                footerLayoutColorBackgroundColorTabBarBackground = colors.getColor("tabBarBackground", getRoot().getContext());
                // read Colors.windowBackground
                rootColorBackgroundColorWindowBackground = colors.getColor("windowBackground", getRoot().getContext());
                // read Colors.textColorPrimary
                actionButtonTextColorTextColorPrimary = colors.getColor("textColorPrimary", getRoot().getContext());
            }
        }
        // 0x6 is strings plus initial. After setStrings alone the flags are 2: 2 & 5 = 0 leaves
        // the colors untouched, and 2 & 6 = 2 reloads the label.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no strings model the label stays null, and null is what reaches the button.
            if (strings != null) {
                // read strings.getLocalizedString("cart_order_button")
                stringsGetLocalizedStringCartOrderButtonStringsCartOrderButton = strings.getLocalizedString("cart_order_button", getRoot().getContext());
            }
        }
        // Colors are written only on the same mask that computed them, so unread zero defaults
        // never overwrite views on a strings-only pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentFrame.setBackground(new ColorDrawable(rootColorBackgroundColorWindowBackground));
            this.actionButton.setTextColor(actionButtonTextColorTextColorPrimary);
            // The button fill goes through ColorBindingAdapter.setButtonColor, while the text
            // color is set directly on the button.
            unnamed.ColorBindingAdapter.setButtonColor(this.actionButton, actionButtonColorBackgroundColorColorPrimary);
            this.footerLayout.setBackground(new ColorDrawable(footerLayoutColorBackgroundColorTabBarBackground));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The label is passed through TextBindingAdapter.setText, including null when no
            // strings model is set.
            app.text.TextBindingAdapter.setText(this.actionButton, stringsGetLocalizedStringCartOrderButtonStringsCartOrderButton);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether colors, strings or initial, keeps the binding pending until the
        // next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colors model and local field 1 the strings model, matching the ids
        // used in the setters.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only fieldId 0 sets the colors bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // Only fieldId 0 sets the strings bit 0x2, which makes the next pass reload the label.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(Colors Colors) {
        // The model is registered as local field 0 before it is stored, then bit 0x1 is set and a
        // rebind is requested.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Registers the model as local field 1 so its change notices reach onChangeStrings. It
        // notifies property id 5, where setColors notifies 1.
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
