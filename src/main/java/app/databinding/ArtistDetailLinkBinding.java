/*
 * Binds Drawables and Colors onto a link row: a background layout, a title text and an icon image.
 * Each setter, and each observed change to a registered object, sets a bit in dirtyFlags (0x1
 * drawables, 0x2 colors, 0x4 first full bind) and requests a rebind. executeBindings then reads
 * and clears those bits under the same lock and reapplies only the views whose inputs are marked.
 * The constructor assigns every view field before calling requestRebind, because executeBindings
 * writes straight to those fields.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;

import app.image.ImageBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailLinkBinding extends SectionHeaderBinding3 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.artist_detail_link_background, 3);
        viewIndexes.put(R.id.artist_detail_link_icon_image, 4);
    }
    public final android.widget.FrameLayout backgroundLayout;
    public final android.widget.ImageView iconImage;
    /**
     * Starts with every bit set; the constructor narrows it to 0x4 so that the first pass runs
     * both the drawable branch and the color branch.
     */
    public long dirtyFlags = -1L;

    public ArtistDetailLinkBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 5 views, so every index used below and in viewIndexes must
        // be 4 or less.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private ArtistDetailLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (View) bindings[3], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.backgroundLayout = (android.widget.FrameLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        // Storing this binding under R.id.dataBinding lets code look the binding up again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Neither setter sets 0x4, so this bit alone makes both masks, 0x5 and 0x6, pass on
            // the first pass, even while drawables and colors are still null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for drawables, 1 for colors; any
        // other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) object, fieldId);
            case 1 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
        // Only fieldId 0 sets the drawable bit; a change reported with any other id returns false
        // and leaves the icon unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Image stringsDrawableDisclosureIndicatorString = null;
        Drawables drawables = this.drawables;
        Colors colors = this.colors;
        int colorsWindowBackgroundInt0 = 0;
        int colorsTextColorSecondaryInt0 = 0;

        // 0x5 covers a drawables change or the first bind. For example, after setColors alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and the icon lookup is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                if (drawables != null) {
                    // read Drawables.getImage(java.lang.String, android.content.Context)
                    stringsDrawableDisclosureIndicatorString = drawables.getImage("disclosure_indicator", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // If colors is null, both ints stay 0, so the title text and the background are
                // set fully transparent instead of keeping their old values.
                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsWindowBackgroundInt0 = colors.getColor("windowBackground", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setTextColor(colorsTextColorSecondaryInt0);
            this.backgroundLayout.setBackground(new ColorDrawable(colorsWindowBackgroundInt0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.setImage(this.iconImage, stringsDrawableDisclosureIndicatorString);
        }
    }

    @Override
    public void setDrawables(Drawables Drawables) {
        updateRegistration(0, Drawables);
        this.drawables = Drawables;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
