/*
 * Binds a congestion card made of a title, a detail button and a list to observable Colors and
 * LocalizableStrings. Setters or field-change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, looks up named colors
 * and strings only for the groups that changed, and applies them to the views. The drawables bit
 * can be set, but neither mask in executeBindings reads it.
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

import app.text.TextBindingAdapter;

public class HomeCongestionBinding extends ButtonListBinding {

    /**
     * Only the recycler view is found by id, at slot 3; slots 0 to 2 are the container, title and
     * button, found by their binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    // Dirty bits: 0x1 drawables, 0x2 colors, 0x4 strings, 0x8 initial full rebind
    public long dirtyFlags = -1;

    public final LinearLayout containerLayout;

    public final TextView titleText;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.home_congestion_recycler_view, 3);
    }

    public HomeCongestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, viewIndexMap));
    }

    private HomeCongestionBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Three observable fields are tracked: index 0 drawables, 1 colors and 2 strings, matching
        // the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.button.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data-binding library
        // find this instance from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-rebind bit is set, and both masks in executeBindings include it, so
            // the first pass fills every bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int index, Object arg, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeDrawables((Drawables) arg, fieldId);
            case 1 :
                return onChangeColors((Colors) arg, fieldId);
            case 2 :
                return onChangeStrings((LocalizableStrings) arg, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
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
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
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
        // Flags are copied and cleared inside the lock, so a change that arrives during the update
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;
        LocalizableStrings strings = mStrings;
        int buttonTextColor = 0;
        // 0xa combines the colors bit 0x2 and the initial bit 0x8; for example, flags of 0x4 after
        // setStrings give 0 here and leave the colors untouched.
        long colorsDirty = 0xaL & dirtyFlags;
        int backgroundColor;
        int titleTextColor;

        // If colors is null, all three colors fall back to 0, so the background becomes a fully
        // transparent ColorDrawable and the texts become transparent.
        if (colorsDirty != 0 && colors != null) {
            buttonTextColor = colors.getColor("colorPrimary", mRoot.getContext());
            backgroundColor = colors.getColor("windowBackground", mRoot.getContext());
            titleTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
        } else {
            titleTextColor = 0;
            backgroundColor = 0;
        }
        String viewDetailButtonText = null;
        // 0xc combines the strings bit 0x4 and the initial bit 0x8, so on the first pass 0x8
        // passes both masks.
        long stringsDirty = dirtyFlags & 0xcL;
        String congestionTitle;
        if (stringsDirty != 0 && strings != null) {
            congestionTitle = strings.getString("congestion_title", mRoot.getContext());
            viewDetailButtonText = strings.getString("view_detail_button", mRoot.getContext());
        } else {
            congestionTitle = null;
        }
        // When strings is dirty but null, both texts are set to null through the adapter.
        if (stringsDirty != 0) {
            TextBindingAdapter.setText(this.button, viewDetailButtonText);
            TextBindingAdapter.setText(this.titleText, congestionTitle);
        }
        if (colorsDirty != 0) {
            this.button.setTextColor(buttonTextColor);
            this.containerLayout.setBackground(new ColorDrawable(backgroundColor));
            this.titleText.setTextColor(titleTextColor);
        }
    }
    @Override
    public void setDrawables(Drawables Drawables) {
    }
    @Override
    public void setColors(Colors Colors) {
        // Registering at index 1 replaces any earlier listener at that index, so later property
        // changes on the new Colors reach onFieldChange case 1.
        updateRegistration(1, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Index 2 must match the strings case in onFieldChange; the object is stored and flagged
        // before requestRebind, so the scheduled pass reads the new strings.
        updateRegistration(2, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
