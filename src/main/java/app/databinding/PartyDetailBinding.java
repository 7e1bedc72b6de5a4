/*
 * Binds a Colors palette and LocalizableStrings to a party detail screen: the root layout's
 * background and the action button's text color, tint and label. Each setter registers its object
 * in its own local field slot, sets its own dirty bit and requests a rebind. onFieldChange sets
 * the same bits when a registered object reports a change. executeBindings takes and clears the
 * flags under the lock and uses two masks, 0x5 for color work and 0x6 for text, so a change to one
 * variable does not redo the other's lookups. The creation bit 0x4 is in both masks, so the first
 * pass does everything.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class PartyDetailBinding extends ButtonRecyclerBinding3 {
    /**
     * The swipe refresh layout, recycler view and button container have no expressions and are
     * found by id in slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.party_detail_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.party_detail_recycler_view, 3);
        sViewsWithIds.put(R.id.party_detail_action_button_container, 4);
    }
    // views
    public final LinearLayout rootLayout;

    public PartyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 is the action button, and 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PartyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[1]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                );
        this.firstButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first pass sets colors and the label even
                // before either variable is assigned.
                mDirtyFlags = 0x4L;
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
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Slot 1 matches the case 1 branch in onFieldChange.
        updateRegistration(1, strings);
        this.strings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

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
     * Only field id 0 marks colors dirty. Any other id returns false and requests nothing.
     */
    private boolean onChangeColors(Colors colors, int fieldId) {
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
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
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
            // Reading and clearing in one locked step means a setter called during this pass sets
            // fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        int colorsGroupedBackground = 0;
        int colorsPrimary = 0;
        int colorsTextPrimary = 0;
        String stringsPartyDetailAction = null;

        // Mask 0x5 is colors or creation.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                    colorsPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                    colorsTextPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                }
        }
        // Mask 0x6 is strings or creation. For example, after setStrings alone dirtyFlags is 0x2:
        // 0x2 & 0x5 = 0 skips the color lookups, and 0x2 & 0x6 = 0x2 refreshes the label.
        if ((dirtyFlags & 0x6L) != 0) {
                if (strings != null) {
                    // If strings is null, the label passed on stays null.
                    stringsPartyDetailAction = strings.getLocalizedString("party_detail_action_button", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.firstButton.setTextColor(colorsTextPrimary);
            // The tint is set through ColorBindingAdapter with the primary color, which is 0 when
            // colors is null.
            ColorBindingAdapter.setBackgroundTint(this.firstButton, colorsPrimary);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.firstButton, stringsPartyDetailAction);
        }
    }
    // dirty flags: 0x1L colors, 0x2L strings, 0x4L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
