/*
 * Binds a home media section to theme colors and localized strings. The button and title get their
 * labels from the strings object, and the button text, title text and root background get theme
 * colors. Setters and observable change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, looks each value up once, and writes
 * only to the views whose group of bits was marked. The constructor sets the full-rebind bit so
 * the first pass applies everything.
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

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class HomeMediaBinding extends ButtonRecyclerBinding  {

    /**
     * Puts the recycler view at slot 3 of the array that mapBindings fills. The other slots are
     * filled from the layout's binding tags, which is why the array has 4 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_media_recycler_view, 3);
    }
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public HomeMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout, 1 the title, 2 the button and 3 the recycler view. The
        // private constructor relies on these exact positions for its casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private HomeMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved: 0 for drawables, 1 for colors and 2 for
        // strings. Each must match the index passed to updateRegistration and the case numbers in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Clearing the binding tags after mapping stops the layout tags from being read as
        // bindings again.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Registering the binding on the root view lets the data-binding library find this
        // instance from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is the full-rebind bit, and it falls inside both masks in executeBindings (0x8 &
            // 0xa and 0x8 & 0xc are both nonzero). As a result, the first pass sets both colors
            // and texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Field id 0 is the data-binding library's whole-object change. Only that case marks the
        // colors bit; a change to a single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDrawables(Drawables object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot the observable was registered under, so the cast here is
        // only correct if setColors and setStrings keep using slots 1 and 2.
        switch (localFieldId) {
            case 0:
                return onChangeDrawables((Drawables) object, fieldId);
            case 1:
                return onChangeColors((Colors) object, fieldId);
            case 2:
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit left by the constructor, counts as pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // updateRegistration moves the change listener from the previous colors object to the new
        // one. Changes the new object reports later then come back through onFieldChange as slot
        // 1.
        this.updateRegistration(1, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are applied in a single pass.
        requestRebind();
    }
    @Override
    public void setDrawables(Drawables drawables) {
    }
    @Override
    public void setStrings(LocalizableStrings strings) {
        this.updateRegistration(2, strings);
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are updated sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        int buttonTintList = 0;
        java.lang.String buttonViewAllButton = null;
        int rootLayoutWindowBackground = 0;
        java.lang.String titleTextMediaTitle = null;
        int titleTextTextColorSecondary = 0;

        // 0xa covers bit 1 (colors) and bit 3 (full rebind). Setting new strings (0x4) therefore
        // does not reread colors.
        if ((dirtyFlags & 0xaL) != 0) {
            // With colors null, each color stays 0. The views then get a fully transparent
            // background and transparent text, not their layout defaults.
            if (colors != null) {
                buttonTintList = colors.getColor("colorPrimary", mRoot.getContext());
                rootLayoutWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                titleTextTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (strings != null) {
                // With strings null, both labels stay null and are still passed to the text
                // adapter in the block below.
                buttonViewAllButton = strings.getLocalizedString("view_all_button", mRoot.getContext());
                titleTextMediaTitle = strings.getLocalizedString("media_title", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.button, buttonViewAllButton);

            TextBindingAdapter.setText(this.titleText, titleTextMediaTitle);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setTextColor(buttonTintList);
            // A new ColorDrawable is built on every colors pass, and it replaces whatever
            // background the layout declared.
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutWindowBackground));
            this.titleText.setTextColor(titleTextTextColorSecondary);
        }
    }
    // bit 0: drawables, bit 1: colors, bit 2: strings, bit 3: full rebind
    public long dirtyFlags = -1L;
}
