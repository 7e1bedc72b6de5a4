/*
 * Concrete binding for a user detail header: eight slots are filled from tagged views plus the
 * id-mapped tag list. executeBindings applies three palette colors to the name, price, date and
 * status texts and an artistImageBackground drawable to the avatar image. Dirty bits split the
 * work: 0x1 marks a Drawables change, 0x2 a Colors change and 0x4 the initial pass. The close
 * button image is bound when 0x1 or 0x4 is set, and the colors when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class UserDetailBinding2 extends ProfileHeaderBinding5  {

    public static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        // Only the artist tag list is found by id, at slot 7; slots 0 through 6 come from layout
        // tags.
        sViewsWithIds.put(R.id.user_detail_artist_tags, 7);
    }

    public UserDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private UserDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local id 0 is the Drawables listener and id 1 the Colors listener, as the cases in
        // onFieldChange show.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.root.setTag(null);
        this.closeButton.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.avatarView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors colors) {
        // Colors registers under local id 1 and sets bit 0x2, unlike the single-field bindings
        // here, which use id 0 and bit 0x1.
        updateRegistration(1, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        android.graphics.drawable.ColorDrawable colorsCardBgDrawable = null;
        int nameViewAndroidColorsTextColorTertiary = 0;
        int colorsCardBgColorInt = 0;
        int colorsTextColorSecondaryColorInt = 0;

        // Mask 0x6 selects a Colors change (0x2) or the initial pass (0x4); for example,
        // dirtyFlags 0x1 alone skips this lookup.
        if ((dirtyFlags & 0x6L) != 0) {

                if (colors != null) {
                    // textColorTertiary is shared by the name, date and status texts, while the
                    // price text gets textColorSecondary.
                    nameViewAndroidColorsTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                    colorsCardBgColorInt = colors.getColor("artistImageBackground", mRoot.getContext());
                    colorsTextColorSecondaryColorInt = colors.getColor("textColorSecondary", mRoot.getContext());
                }
                colorsCardBgDrawable = new android.graphics.drawable.ColorDrawable(colorsCardBgColorInt);
        }
        // Mask 0x5 runs on a Drawables change or the initial pass; the image binding is called
        // with a null source and true as its last argument.
        if ((dirtyFlags & 0x5L) != 0) {

            app.image.ImageBindingAdapter.bindImage(this.closeButton, null, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.nameView.setTextColor(nameViewAndroidColorsTextColorTertiary);
            this.priceView.setTextColor(colorsTextColorSecondaryColorInt);
            this.dateView.setTextColor(nameViewAndroidColorsTextColorTertiary);
            this.statusView.setTextColor(nameViewAndroidColorsTextColorTertiary);
            this.avatarView.setBackground(colorsCardBgDrawable);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDrawables((com.solbevia.fespli.model.Drawables) object, fieldId);
            }
            case 1: {
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through local id 0; a whole-object Drawables change sets bit 0x1, which only reruns
     * the close-button image binding.
     */
    private boolean onChangeDrawables(com.solbevia.fespli.model.Drawables object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
