/*
 * Themes and labels a section made of a background LinearLayout, a title, a button and a
 * RecyclerView, using a Colors model and a LocalizableStrings model. Each model is registered at
 * its own local id. Setters or observer callbacks set that model's bit in dirtyFlags and call
 * requestRebind. executeBindings takes and clears the bits under the lock, then reads and applies
 * colors for bits 0x2 or 0x8 and strings for bits 0x4 or 0x8, so a change to one model leaves the
 * other model's views untouched.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class HomeMerchBinding extends AbstractButtonStringsBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView's id goes to slot 3; mapBindings fills the other slots from the layout
        // itself.
        sViewsWithIds.put(R.id.home_merch_recycler_view, 3);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout backgroundLayout;
    public final TextView titleView;

    public HomeMerchBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the background layout, 1 the title, 2 the button and 3 the
        // recycler view, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private HomeMerchBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 3 matches the three observed models: drawables at id 0, colors at 1
        // and strings at 2, as in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatButton) views[2]
                , (RecyclerView) views[3]
                );
                this.button.setTag(null);
        this.backgroundLayout = (LinearLayout) views[0];
                this.backgroundLayout.setTag(null);
        this.titleView = (TextView) views[1];
                this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is the full-rebind bit, so the first pass runs both the colors branch and the
            // strings branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to its own bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) object, fieldId);
            case 1 :
                return onChangeColors((Colors) object, fieldId);
            case 2 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside one lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsColorPrimaryAndroidColor = 0;
        LocalizableStrings strings = this.strings;
        String stringsViewAllButton = null;
        int colorsWindowBackgroundAndroidColor = 0;
        String stringsMerchTitle = null;
        int colorsTextColorSecondaryAndroidColor = 0;

        // 0xa is colors (0x2) plus full rebind (0x8); with colors null all three ints stay 0, so
        // the button text, the title text and the background come out transparent.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read colors.colorPrimary.android.color
                    if (colors != null) {
                        colorsColorPrimaryAndroidColor = colors.getColor("colorPrimary", mRoot.getContext());
                    }


                    // read colors.windowBackground.android.color
                    if (colors != null) {
                        colorsWindowBackgroundAndroidColor = colors.getColor("windowBackground", mRoot.getContext());
                    }


                    // read colors.textColorSecondary.android.color
                    if (colors != null) {
                        colorsTextColorSecondaryAndroidColor = colors.getColor("textColorSecondary", mRoot.getContext());
                    }
        }
        // 0xc is strings (0x4) plus full rebind (0x8). For example, flags 0x4 from setStrings
        // gives 0x4 & 0xa = 0, so only this branch and the text writes below run.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read strings.view_all_button
                    if (strings != null) {
                        stringsViewAllButton = strings.getString("view_all_button", mRoot.getContext());
                    }


                    // read strings.merch_title
                    if (strings != null) {
                        stringsMerchTitle = strings.getString("merch_title", mRoot.getContext());
                    }
        }
        // Text goes through app.text.TextBindingAdapter.setText; while strings is null both labels
        // receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read strings.view_all_button
            app.text.TextBindingAdapter.setText(this.button, stringsViewAllButton);
            // read strings.merch_title
            app.text.TextBindingAdapter.setText(this.titleView, stringsMerchTitle);
        }
        // Same mask as the reads above, so the colors are written only when they were just read.
        if ((dirtyFlags & 0xaL) != 0) {
            // read colors.colorPrimary.android.color
            this.button.setTextColor(colorsColorPrimaryAndroidColor);
            // read colors.windowBackground.android.color
            this.backgroundLayout.setBackground(new ColorDrawable(colorsWindowBackgroundAndroidColor));
            // read colors.textColorSecondary.android.color
            this.titleView.setTextColor(colorsTextColorSecondaryAndroidColor);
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
        // Colors registers at local id 1, matching onFieldChange case 1 and bit 0x2.
        updateRegistration(1, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setDrawables(Drawables drawables) {}

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Strings registers at local id 2 and sets bit 0x4, which only the 0xc checks consume; the
        // property id notified here is 5, not 1.
        updateRegistration(2, strings);
        this.strings = strings;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): drawables
        flag 1 (0x2L): colors
        flag 2 (0x4L): strings
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
