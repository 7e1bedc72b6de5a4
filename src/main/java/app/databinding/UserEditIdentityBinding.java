/*
 * Themes a user identity row from a Colors model: a FrameLayout gets secondaryGroupedBackground,
 * and the title and the category subtitle both get textColorSecondary. The public constructor maps
 * six views, three of them by id, and the private one passes five to the superclass and keeps the
 * frame. setColors and observer callbacks set bit 0x1 and request a rebind. executeBindings clears
 * the bits under the lock and applies both colors when the colors bit or the full-rebind bit is
 * set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class UserEditIdentityBinding extends ColorTitleSubtitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_edit_identity_background, 3);
        sViewsWithIds.put(R.id.user_edit_identity_icon, 4);
        // The views with these three ids land in slots 3, 4 and 5; slots 0 to 2 come from the
        // layout itself.
        sViewsWithIds.put(R.id.user_edit_identity_indicator, 5);
    }
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    public UserEditIdentityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private UserEditIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 1: colors is the only observed object, at id 0.
        super(bindingComponent, root, 1
                , (TextView) views[2]
                , (View) views[3]
                , (ImageView) views[4]
                , (ImageView) views[5]
                , (AppCompatTextView) views[1]
                );
        this.frameLayout = (FrameLayout) views[0];
                this.frameLayout.setTag(null);
                this.titleView.setTag(null);
                this.categorySubtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The full-rebind bit 0x2 lets the first pass run before any setColors call, leaving
            // both colors at 0 while colors is null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // Only field id 0 sets the colors bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked block keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsSecondaryGroupedBackgroundAndroidColor = 0;
        int colorsTextColorSecondaryAndroidColor = 0;

        // 0x3 is colors 0x1 combined with full rebind 0x2. For example, setColors sets 0x1, and
        // 0x1 & 0x3 = 1, so both reads run.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read colors.secondaryGroupedBackground.android.color
                    if (colors != null) {
                        colorsSecondaryGroupedBackgroundAndroidColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    }


                    // read colors.textColorSecondary.android.color
                    if (colors != null) {
                        colorsTextColorSecondaryAndroidColor = colors.getColor("textColorSecondary", mRoot.getContext());
                    }
        }
        // One textColorSecondary value is written to both text views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read colors.secondaryGroupedBackground.android.color
            this.frameLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundAndroidColor));
            // read colors.textColorSecondary.android.color
            this.titleView.setTextColor(colorsTextColorSecondaryAndroidColor);
            // read colors.textColorSecondary.android.color
            this.categorySubtitleText.setTextColor(colorsTextColorSecondaryAndroidColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setColors(Colors colors) {
        // Registering at id 0 before assigning the field ties observer updates to onFieldChange
        // case 0.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
