/*
 * Applies seven colors from a Colors object across a shop-order header: backgrounds on five
 * layouts, a tint on a floating action button through ColorBindingAdapter.applyFabColor, and text
 * colors on five text views. The constructor maps 22 views, gives eighteen to the superclass,
 * keeps four in its own fields and schedules a first pass. setColors and onFieldChange mark bit
 * 0x1 in mDirtyFlags, and executeBindings clears the flags under lock and recolors every view in
 * one pass whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ShopOrderHeaderBinding extends TimeSlotBase  {

    /**
     * Eleven views with ids only take slots 11 to 21; slots 0 to 10 hold the views that take part
     * in bindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_order_header_shop, 11);
        sViewsWithIds.put(R.id.shop_order_header_dotted_line, 12);
        sViewsWithIds.put(R.id.shop_order_header_ref_number, 13);
        sViewsWithIds.put(R.id.shop_order_header_ref_number_value, 14);
        sViewsWithIds.put(R.id.shop_order_header_qr_container, 15);
        sViewsWithIds.put(R.id.shop_order_header_qr_image, 16);
        sViewsWithIds.put(R.id.shop_order_header_time_view, 17);
        sViewsWithIds.put(R.id.shop_order_header_status_container, 18);
        sViewsWithIds.put(R.id.shop_order_header_action_button_container, 19);
        sViewsWithIds.put(R.id.shop_order_header_action_button, 20);
        sViewsWithIds.put(R.id.shop_order_header_spot_button, 21);
    }
    /**
     * These four views are held by this class rather than the superclass, and each is recolored in
     * executeBindings.
     */
    public final android.widget.LinearLayout contentLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionView;
    public final android.widget.LinearLayout headerLayout2;
    public final android.widget.FrameLayout qrContainer;

    public ShopOrderHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 entries, one more than the highest slot, 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sViewsWithIds));
    }
    private ShopOrderHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eighteen views go to the superclass in the order its constructor declares. Swapping two
        // arguments of the same type would still compile but would bind the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.solbevia.fespli.view.TimeView) bindings[17]
            );
        this.headerLayout2 = (android.widget.LinearLayout) bindings[0];
        this.headerLayout2.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 3 is cast to FloatingActionButton; if the layout's view at that slot changes type,
        // this cast throws.
        this.actionView = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.actionView.setTag(null);
        // qrContainer here is slot 8, a different view from the FrameLayout at slot 15, which
        // carries the qr_container id and goes to the superclass.
        this.qrContainer = (android.widget.FrameLayout) bindings[8];
        this.qrContainer.setTag(null);
        // These inherited views, set by the superclass constructor, are recolored in
        // executeBindings and have their tags cleared too.
        this.headerLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.footerLayout.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer that ran after super() with only the full-pass
                // bit, which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in setColors and onFieldChange, so a concurrent bit is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the Colors registration at local field 0 is handled; other ids report no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // fieldId 0 marks the colors dirty and returns true to request a rebind; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a change during this pass sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        int androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = 0;
        // Variable names do not always match their keys: this one holds windowBackground, and the
        // one below named for Primary holds colorPrimary. Go by the key strings.
        int androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringPrimaryColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextColorSuccessColorsObjcGetStringColorSuccessColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextTertiaryColorsObjcGetStringTextColorTertiaryColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringTextColorPrimaryColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextWindowBackgroundTintColorsObjcGetStringWindowBackgroundTintColorsGetContext = 0;

        // All seven keys are read together whenever either dirty bit is set; with colorsObj null
        // every value stays 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    androidBaseColorsAdminCompatTextWindowBackgroundTintColorsObjcGetStringWindowBackgroundTintColorsGetContext = colorsObj.c("windowBackgroundTint", mRoot.getContext());
                    androidBaseColorsAdminCompatTextTertiaryColorsObjcGetStringTextColorTertiaryColorsGetContext = colorsObj.c("textColorTertiary", mRoot.getContext());
                    androidBaseColorsAdminCompatTextColorSuccessColorsObjcGetStringColorSuccessColorsGetContext = colorsObj.c("colorSuccess", mRoot.getContext());
                    androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringPrimaryColorsGetContext = colorsObj.c("colorPrimary", mRoot.getContext());
                    androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringTextColorPrimaryColorsGetContext = colorsObj.c("textColorPrimary", mRoot.getContext());
                    androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = colorsObj.c("windowBackground", mRoot.getContext());
                    androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = colorsObj.c("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // windowBackground fills headerLayout2, headerLayout and footerLayout, while
            // contentLayout gets windowBackgroundTint and qrContainer gets colorPrimary.
            this.headerLayout2.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext));
            this.contentLayout.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextWindowBackgroundTintColorsObjcGetStringWindowBackgroundTintColorsGetContext));
            // The FAB color goes through ColorBindingAdapter.applyFabColor rather than a setter on
            // the button.
            ColorBindingAdapter.applyFabColor(this.actionView, androidBaseColorsAdminCompatTextColorSuccessColorsObjcGetStringColorSuccessColorsGetContext);
            this.qrContainer.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringPrimaryColorsGetContext));
            this.headerLayout.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext));
            // primaryText gets textColorSecondary and secondaryText gets textColorPrimary, the
            // reverse of what their names suggest; valueText and countText also use
            // textColorSecondary.
            this.primaryText.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.secondaryText.setTextColor(androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringTextColorPrimaryColorsGetContext);
            this.tertiaryText.setTextColor(androidBaseColorsAdminCompatTextTertiaryColorsObjcGetStringTextColorTertiaryColorsGetContext);
            this.footerLayout.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext));
            this.valueText.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.countText.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the Colors object at local field 0 so its change notifications reach
        // onFieldChange, then stores it for executeBindings.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to callbacks on this binding and schedules the pass that runs
        // executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
