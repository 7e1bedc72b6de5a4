/*
 * Binds an empty-state screen with a title, a subtitle and a floating action button to Drawables,
 * Colors and LocalizableStrings models. Each setter registers its model as a local field, sets one
 * bit of mDirtyFlags and requests a rebind, and change notifications from a registered model set
 * the same bit through onFieldChange. executeBindings takes and clears the flags, reads only the
 * groups whose bits are set, then applies the localized texts, the colors and the button image.
 * Bits 0x1, 0x2 and 0x4 stand for drawables, colors and strings, and 0x8 for the full refresh set
 * at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;
import app.image.ImageBindingAdapter;

public class PurchasedPhotoBinding extends databinding.FragmentAllPhotoBinding {

    /**
     * Maps the swipe-refresh layout and recycler view ids to binding slots 4 and 5, so those two
     * views are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_photo_swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.all_photo_recycler_view, 5);
    }

    public PurchasedPhotoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Six slots: 0 is the root FrameLayout, 1 to 3 hold the two text views and the button, and
        // 4 and 5 hold the views listed in sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sViewsWithIds));
    }

    private PurchasedPhotoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 3 observed local fields: 0 for drawables, 1 for colors and 2 for strings, as dispatched
        // in onFieldChange.
        super(_bindingComponent, _root, 3, (TextView) bindings[1], (TextView) bindings[2], (FloatingActionButton) bindings[3], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit 0x8 is set. Every group mask below includes it, so the
            // first pass binds everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a change during this pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawables drawablesDrawables = this.drawables;
        Colors colorsColors = this.colors;
        LocalizableStrings stringsStrings = this.strings;
        Image drawablesLocalizedDrawableQrcode = null;
        int colorsColorsC2TextColorTertiaryFabTintColorFabBackgroundColorTextColorSecondary = 0;
        int colorsColorsC2TextColorTertiaryFabTintColorFabBackgroundColor = 0;
        int colorsColorsC1FabTintColor = 0;
        int colorsColorsC1TextColorTertiary = 0;
        String stringsLocalizedStringPurchasedPhotoEmptyMessage = null;
        String stringsLocalizedStringPurchasedPhotoEmptyMessageDetail = null;
        // 0x9 matches a drawables change or the full refresh; with null drawables the image stays
        // null.
        if ((dirtyFlags & 0x9l) != 0) {

            if (drawablesDrawables != null) {
                // read drawables.getImage(qrcode, view.getContext())
                drawablesLocalizedDrawableQrcode = drawablesDrawables.getImage("qrcode", mRoot.getContext());
            }
        }
        // 0xa matches a colors change or the full refresh. For example, after only setColors the
        // flags are 0x2: 0x2 & 0xa is nonzero, while 0x2 & 0x9 and 0x2 & 0xc are zero, so only
        // this block and the color block below run.
        if ((dirtyFlags & 0xal) != 0) {

            // With null colors all four ints stay 0, a fully transparent ARGB value.
            if (colorsColors != null) {
                // read colors.getColor(textColorTertiary, view.getContext())
                colorsColorsC1TextColorTertiary = colorsColors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.getColor(fabTintColor, view.getContext())
                colorsColorsC1FabTintColor = colorsColors.getColor("fabTintColor", mRoot.getContext());
                // read colors.getColor(fabBackgroundColor, view.getContext())
                colorsColorsC2TextColorTertiaryFabTintColorFabBackgroundColor = colorsColors.getColor("fabBackgroundColor", mRoot.getContext());
                // read colors.getColor(textColorSecondary, view.getContext())
                colorsColorsC2TextColorTertiaryFabTintColorFabBackgroundColorTextColorSecondary = colorsColors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // 0xc matches a strings change or the full refresh; null strings leave both texts null.
        if ((dirtyFlags & 0xcl) != 0) {

            if (stringsStrings != null) {
                // read strings.getLocalizedString(purchased_photo_empty_message, view.getContext())
                stringsLocalizedStringPurchasedPhotoEmptyMessage = stringsStrings.getLocalizedString("purchased_photo_empty_message", mRoot.getContext());
                // read strings.getLocalizedString(purchased_photo_empty_message_detail, view.getContext())
                stringsLocalizedStringPurchasedPhotoEmptyMessageDetail = stringsStrings.getLocalizedString("purchased_photo_empty_message_detail", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xcl) != 0) {
            app.text.TextBindingAdapter.setText(this.titleView, stringsLocalizedStringPurchasedPhotoEmptyMessage);
            app.text.TextBindingAdapter.setText(this.subtitleView, stringsLocalizedStringPurchasedPhotoEmptyMessageDetail);
        }
        if ((dirtyFlags & 0xal) != 0) {
            // The variable with the long name holds textColorSecondary and is applied to the
            // title; the subtitle gets textColorTertiary.
            this.titleView.setTextColor(colorsColorsC2TextColorTertiaryFabTintColorFabBackgroundColorTextColorSecondary);
            this.subtitleView.setTextColor(colorsColorsC1TextColorTertiary);
            // The button's tint and background both come from colors, while its image comes from
            // drawables in a separate block.
            ColorBindingAdapter.setFabTintColor(this.actionButton, colorsColorsC1FabTintColor);
            ColorBindingAdapter.setFabBackgroundColor(this.actionButton, colorsColorsC2TextColorTertiaryFabTintColorFabBackgroundColor);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            ImageBindingAdapter.setImage(this.actionButton, drawablesLocalizedDrawableQrcode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the Drawables object registered in setDrawables.
                return onChangeDrawables((Drawables) variable, fieldId);
            case 1:
                return onChangeColors((Colors) variable, fieldId);
            case 2:
                return onChangeStrings((LocalizableStrings) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawables(Drawables drawables, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole object; other ids return false, so no rebind is
            // scheduled.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Here Colors is local field 1 with bit 0x2, unlike the single-variable bindings where it
        // is field 0.
        updateRegistration(1, colors);
        this.colors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDrawables(Drawables drawables) {
        // Drawables is local field 0 with bit 0x1, matched by the 0x9 mask in executeBindings.
        updateRegistration(0, drawables);
        this.drawables = drawables;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Strings is local field 2 with bit 0x4, matched by the 0xc mask.
        updateRegistration(2, strings);
        this.strings = strings;
        synchronized (this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
