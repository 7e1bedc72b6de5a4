/*
 * Binds a shop section with a title, a view-all button and a list to localizable strings and
 * colors. Each observable slot owns one dirty bit (drawables 0x1, colors 0x2, strings 0x4), and
 * 0x8 marks the first full bind. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings reads and clears the bits in one locked step, then updates texts under mask 0xc
 * and colours under mask 0xa.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;

public class HomeShopBinding extends ButtonStringsBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at index 3. The title at index 1 and the button at index 2
        // are filled by mapBindings without an entry in this table.
        sViewsWithIds.put(R.id.home_shop_recycler_view, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView shopTitle;

    public HomeShopBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // Maps the layout's views once and hands them on to the superclass.
    private HomeShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[2]
                , (RecyclerView) bindings[3]
                );
        // Clears the tag mapBindings used to find the button, now that the reference is held in a
        // field.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopTitle = (TextView) bindings[1];
        this.shopTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 belongs to both masks in executeBindings, so the first pass sets texts and
            // colours even when no variable has been set.
            mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot number used in updateRegistration (0 drawables, 1 colors, 2
        // strings). An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) variable, fieldId);
            case 1 :
                return onChangeColors((Colors) variable, fieldId);
            case 2 :
                return onChangeStrings((LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables DrawablesobjDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsobjColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStringsobjStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStrings(@Nullable LocalizableStrings Strings) {
        // Moves the change listener in slot 2 to the new strings object, so later changes to it
        // reach onChangeStrings.
        updateRegistration(2, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setDrawables(@Nullable Drawables Drawables) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable final Colors colors = this.colors;
        @Nullable final LocalizableStrings strings = this.strings;
        // 0xa = colors bit 0x2 | first-bind bit 0x8. With only strings changed (0x4), the three
        // colour lookups are skipped and the values stay 0, unused.
        final long colors_obj = dirtyFlags & 0xaL;
        @ColorInt final int primaryColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("colorPrimary", mRoot.getContext()) : 0) : 0;
        @ColorInt final int windowBackgroundColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("windowBackground", mRoot.getContext()) : 0) : 0;
        @ColorInt final int secondaryTextColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("textColorSecondary", mRoot.getContext()) : 0) : 0;
        // 0xc = strings bit 0x4 | first-bind bit 0x8. A null strings object yields null texts,
        // which are handed to TextBindingAdapter as they are.
        final long strings_obj = dirtyFlags & 0xcL;
        final java.lang.String viewAllText = strings_obj != 0L ?
(strings != null ? (strings).getString("view_all_button", mRoot.getContext()) : null) : null;
        final java.lang.String shopTitleText = strings_obj != 0L ?
(strings != null ? (strings).getString("shop_title", mRoot.getContext()) : null) : null;



        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.button, viewAllText);
            TextBindingAdapter.setText(this.shopTitle, shopTitleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setTextColor(primaryColor);
            this.rootLayout.setBackground(new ColorDrawable(windowBackgroundColor));

            this.shopTitle.setTextColor(secondaryTextColor);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
