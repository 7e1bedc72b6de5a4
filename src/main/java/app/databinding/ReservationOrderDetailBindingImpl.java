/*
 * Binds the reservation order detail screen to Colors and Strings. The toolbar, container, bottom
 * layout and payment button get colors looked up by key, and the toolbar title and button text get
 * localized strings. The constructor maps eight views, passes six to the
 * FragmentReservationOrderDetailBinding superclass with two observer slots, and schedules a first
 * bind. Setters and change callbacks set bit 0x1 for Colors and 0x2 for Strings. executeBindings
 * drains the flags under the lock and reapplies only the group whose bit, or the initial-bind bit
 * 0x4, is set.
 */
package app.databinding;

import app.text.TextBindingAdapter;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ReservationOrderDetailBindingImpl extends databinding.FragmentReservationOrderDetailBinding  {

    /**
     * Slots 5 to 7 are placed by id; slots 0 to 4 are found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_order_detail_container, 5);
        sViewsWithIds.put(R.id.reservation_order_detail_recycler_view, 6);
        sViewsWithIds.put(R.id.reservation_order_detail_action_message, 7);
    }
    @NonNull
    public final LinearLayout container;

    public ReservationOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one past the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private ReservationOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: Colors registers at slot 0 and Strings at slot 1.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is only untagged. The field named container is slot 2, and that is the view that
        // receives the groupedBackground color.
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.button.setTag(null);
        this.layout.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial-bind bit 0x4 makes the first pass fill both the colors and the
                // strings.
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
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(@Nullable LocalizableStrings Strings) {
        updateRegistration(1, Strings);
        this.strings = Strings;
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
    // fieldId 0 means the whole object changed
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes made during the pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        int groupedBackground = 0;
        int navigationBarBackground = 0;
        int colorPrimary = 0;
        int textColorPrimary = 0;
        int tabBarBackground = 0;
        int textColorSecondary = 0;
        String detailTitle = null;
        String paymentButtonText = null;

        // Mask 0x5 is the colors group and mask 0x6 the strings group; the initial bit 0x4 lies in
        // both.
        if ((dirtyFlags & 0x5L) != 0) {
                if(colors != null) {
                    groupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                    navigationBarBackground = colors.getColor("navigationBarBackground", mRoot.getContext());
                    colorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                    textColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                    tabBarBackground = colors.getColor("tabBarBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        // Example: after only setStrings the flags are 0x2. Then 0x2 & 0x5 = 0 skips the color
        // lookups, and 0x2 & 0x6 = 2 fetches the title and button text.
        if ((dirtyFlags & 0x6L) != 0) {
                if(strings != null) {
                    detailTitle = strings.getLocalizedString("reservation_order_detail_title", mRoot.getContext());
                    paymentButtonText = strings.getLocalizedString("reservation_order_payment_button", mRoot.getContext());
                }
        }
        // textColorPrimary is the button's text color, and colorPrimary goes to
        // ColorBindingAdapter.setButtonColor. The toolbar title uses textColorSecondary. With null
        // colors every value is 0, which is transparent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new ColorDrawable(groupedBackground));
            this.button.setTextColor(textColorPrimary);
            ColorBindingAdapter.setButtonColor(this.button, colorPrimary);
            this.layout.setBackground(new ColorDrawable(tabBarBackground));
            this.toolbar.setBackground(new ColorDrawable(navigationBarBackground));
            this.toolbar.setTitleTextColor(textColorSecondary);
        }
        // With null strings, both texts are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.button, paymentButtonText);
            this.toolbar.setTitle(detailTitle);
        }
    }
    // dirty flag: bit 0 colors, bit 1 strings, bit 2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
