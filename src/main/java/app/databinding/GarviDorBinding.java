/*
 * Binds the colours of an order-header layout to a single Colors variable. The ID table and
 * mapBindings fill a 17-slot view array: slots found by ID or by binding tag are handed to the
 * inherited header fields, while slots 0, 1, 2 and 4 stay here as the root, two LinearLayouts and
 * a floating action button. Colors is the only observed variable, in slot 0. setColors or its
 * change notification sets bit 0x1, and executeBindings reads four named colours and applies them
 * to five views in one pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class GarviDorBinding extends GarviDorHeaderBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout IDs to slots in the bindings array, so mapBindings can place views that have
        // no binding tag.
        sViewsWithIds = new SparseIntArray();
        // The views found by ID take fixed slots 6 through 16, while slots 0 to 5 hold views found
        // through binding tags.
        sViewsWithIds.put(R.id.merch_order_header_group, 6);
        sViewsWithIds.put(R.id.merch_order_header_pickup_date, 7);
        sViewsWithIds.put(R.id.merch_order_header_pickup_date_value, 8);
        sViewsWithIds.put(R.id.merch_order_header_dotted_line, 9);
        sViewsWithIds.put(R.id.merch_order_header_ref_number, 10);
        sViewsWithIds.put(R.id.merch_order_header_ref_number_value, 11);
        sViewsWithIds.put(R.id.merch_order_header_image, 12);
        sViewsWithIds.put(R.id.merch_order_header_status_container, 13);
        sViewsWithIds.put(R.id.merch_order_header_status, 14);
        sViewsWithIds.put(R.id.merch_order_header_status_message, 15);
        sViewsWithIds.put(R.id.merch_order_header_spot_button, 16);
    }
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;

    public GarviDorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the largest index in the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }
    private GarviDorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes Colors. The remaining array slots are cast and passed
        // to the inherited view fields in that constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1, 2 and 4 are tagged views that only this class keeps; their tags are cleared
        // once they have been found.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        // spotDateView and tagsWrapper are inherited fields filled from the array, and their tags
        // are cleared here like those of the local views.
        this.spotDateView.setTag(null);
        this.tagsWrapper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-bind bit 0x2 stays set, so the first pass runs the block
                // guarded by 0x3.
                mDirtyFlags = 0x2L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only case is slot 0, so a notification from any other slot returns false and
                // causes no rebind.
                return onChangeColors((com.solbevia.fespli.model.Colors) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Colors is registered in slot 0 here but in slot 1 in FrameBackgroundBinding, so the slot
        // numbers hold only within each class.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during the updates
            // below sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = mColors;
        int colorsWindowBackgroundTint = 0;
        int colorsTextColorTertiary = 0;
        int colorsWindowBackground = 0;
        int colorsColorSuccess = 0;

        // 0x3 is colors 0x1 together with initial bind 0x2, so both events run the same lookup and
        // update blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // With Colors null all four ints stay 0: the backgrounds become transparent and the
            // date text colour becomes 0 as well.
            if(Colors != null) {
                // read Colors.windowBackgroundTint
                colorsWindowBackgroundTint = Colors.getColor("windowBackgroundTint", mRoot.getContext());




                // read Colors.textColorTertiary
                colorsTextColorTertiary = Colors.getColor("textColorTertiary", mRoot.getContext());




                // read Colors.windowBackground
                colorsWindowBackground = Colors.getColor("windowBackground", mRoot.getContext());




                // read Colors.colorSuccess
                colorsColorSuccess = Colors.getColor("colorSuccess", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 and tagsWrapper share windowBackground, while mboundView2 takes
            // windowBackgroundTint.
            this.mboundView1.setBackground(new ColorDrawable(colorsWindowBackground));
            this.mboundView2.setBackground(new ColorDrawable(colorsWindowBackgroundTint));
            // The floating button is tinted with colorSuccess through the adapter rather than
            // given a ColorDrawable background.
            unnamed.ColorBindingAdapter.setBackgroundTint(this.mboundView4, colorsColorSuccess);
            this.spotDateView.setTextColor(colorsTextColorTertiary);
            this.tagsWrapper.setBackground(new ColorDrawable(colorsWindowBackground));
        }
    }
    // dirty flags: 0x1 colors, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
