/*
 * Binds the merch detail layout to a Colors value, coloring a scroll view, a container, a button
 * and five text views. setColors, or a change event from the registered Colors, sets bit 0 and
 * requests a rebind, while the constructor sets bit 1 so the first pass runs even with no Colors.
 * executeBindings takes and clears the flags under the lock, looks up five named colors, then
 * writes them to the views in one block. The views found through viewIdIndex go to the superclass
 * but receive no colors here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.PageControl;
import com.solbevia.fespli.view.SmartSwipeRefreshLayout;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class MerchDetailBinding extends MerchDetailLayoutBinding  {

    /**
     * Maps view ids that carry no binding expression to fixed slots 9 to 14 of the array
     * mapBindings builds; slots 0 to 8 are filled from the views' binding tags.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.merch_detail_swipe_refresh_layout, 9);
        viewIdIndex.put(R.id.merch_detail_image_recycler_view, 10);
        viewIdIndex.put(R.id.merch_detail_page_control, 11);
        viewIdIndex.put(R.id.merch_detail_tags, 12);
        viewIdIndex.put(R.id.merch_detail_divider, 13);
        viewIdIndex.put(R.id.merch_detail_footer_image, 14);
    }

    // Bit 0: colors changed, bit 1: initial bind.
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    public MerchDetailBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root) {
        // The count 15 must cover every slot the constructor reads, 0 through 14, or indexing the
        // array would throw.
        this(bindingAdapter, root, ViewDataBinding.mapBindings(bindingAdapter, root, 15, viewIdIndex));
    }
    private MerchDetailBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root, Object[] bindingComponents) {
        // Arguments are positional and must match the superclass constructor's order; slot 0, the
        // root LinearLayout, is only untagged and not kept.
        super(bindingAdapter, root, 1, ((MaterialButton) bindingComponents[8]), ((FrameLayout) bindingComponents[7]), ((View) bindingComponents[13]), ((ImageView) bindingComponents[14]), ((RecyclerView) bindingComponents[10]), ((PageControl) bindingComponents[11]), ((TextView) bindingComponents[2]), ((TextView) bindingComponents[5]), ((TextView) bindingComponents[3]), ((TextView) bindingComponents[6]), ((SmartSwipeRefreshLayout) bindingComponents[9]), ((LinearLayout) bindingComponents[12]), ((TextView) bindingComponents[4]));
        ((LinearLayout) bindingComponents[0]).setTag(null);
        // The scroll view is not passed to the superclass, so it is stored here for
        // executeBindings to paint its background.
        scrollView = ((ScrollView) bindingComponents[1]);
        scrollView.setTag(null);
        button.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        captionText.setTag(null);
        footerText.setTag(null);
        // Registering under the dataBinding id tag lets the root view be mapped back to this
        // binding object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
        int colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorTextPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setColors arriving during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;

        // The mask 0x3 covers the colors bit and the initial-bind bit: on first bind 0x2 & 0x3 =
        // 0x2, after setColors 0x1 & 0x3 = 0x1, so either case runs the lookups.
        long dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            // When mColors is null every color stays 0, which still gets written and yields
            // transparent backgrounds and transparent text.
            if (colors != null) {
                colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("colorPrimary", mRoot.getContext());
                colorsColorTextPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("textColorPrimary", mRoot.getContext());
                colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("tabBarBackground", mRoot.getContext());
                colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("windowBackground", mRoot.getContext());
                colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            this.scrollView.setBackground(new ColorDrawable(colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog));
            // The button takes textColorPrimary as its text color and colorPrimary as its tint
            // through ColorBindingAdapter.
            this.button.setTextColor(colorsColorTextPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            ColorBindingAdapter.setButtonTint(this.button, colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.container.setBackground(new ColorDrawable(colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog));
            // All five text views share textColorSecondary.
            this.titleText.setTextColor(colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.subtitleText.setTextColor(colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.detailText.setTextColor(colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.captionText.setTextColor(colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.footerText.setTextColor(colorsColorBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // Only field id 0 sets the colors bit; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // updateRegistration moves the slot 0 observer onto the new Colors, so later changes to it
        // reach onFieldChange with local field id 0.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(1);
        requestRebind();
    }

}
