/*
 * Binds a notice board section (a title, a view-all button and two labelled recycler views) to
 * observable Colors and LocalizableStrings models. Setters and model change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits and reapplies the color
 * group, the text group or both. Bit 0x1 belongs to drawables, 0x2 to colors, 0x4 to strings and
 * 0x8 to the initial pass set by the constructor.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class HomeNoticeBoardBinding extends RecyclerButtonBinding  {

    /**
     * Lets mapBindings place the two recycler views, found by their view ids, into slots 5 and 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_notice_board_notice_recycler_view, 5);
        sViewsWithIds.put(R.id.home_notice_board_congestion_recycler_view, 6);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView titleView;

    /**
     * mapBindings fills seven slots: 0 is the root layout, 1 the title, 2 to 4 the button and two
     * texts, and 5 and 6 the recycler views.
     */
    public HomeNoticeBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private HomeNoticeBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are reserved, one per observable model (drawables 0, colors 1,
        // strings 2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // titleView belongs to this class and comes from slot 1; it is not passed to the parent.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x8 is in both executeBindings masks (0xa and 0xc), so the first pass writes
                // colors and texts whichever models are set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit in mDirtyFlags, the drawables bit included, is still unconsumed.
     */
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
    public void setDrawables(com.solbevia.fespli.model.Drawables Drawables) {
    }

    /**
     * Registers colors as local field 1, so its change events reach onChangeColors. It then sets
     * bit 0x2, notifies property id 1 and requests a rebind. Each call forces the color group to
     * be reapplied.
     */
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        updateRegistration(1, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Same pattern for strings: local field 2, bit 0x4, property id 5.
     */
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        updateRegistration(2, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Routes a model's change by the local field id it was registered under; ids outside 0 to 2
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((com.solbevia.fespli.model.Drawables) object, fieldId);
            case 1 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 2 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets the model's bit and returns true; any other field id
     * leaves the flags as they are.
     */
    private boolean onChangeDrawables(com.solbevia.fespli.model.Drawables Drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one synchronized block, so concurrent changes land in a fresh
     * bitmask for the next pass. Mask 0xa means colors or initial, and 0xc means strings or
     * initial. For instance, after only setStrings the flags are 0x4: 0xa fails so no color is
     * read, while 0xc passes and all four texts are reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsColorPrimary = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;
        java.lang.String stringsViewAllButton = null;
        int colorsWindowBackground = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
        java.lang.String stringsNoticeBoardTitle = null;
        java.lang.String stringsNoticeBoardAlvato = null;
        java.lang.String stringsNoticeBoardNotices = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null colors model leaves every color at 0, the fully transparent color, for
                // texts and background alike.
                if (colors != null) {
                    // read colors.getColor("colorPrimary", e.getContext())
                    colorsColorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null strings model leaves all four texts null, and they are still handed to
                // TextBindingAdapter.
                if (strings != null) {
                    // read strings.getLocalizedString("view_all_button", e.getContext())
                    stringsViewAllButton = strings.getLocalizedString("view_all_button", mRoot.getContext());
                    // read strings.getLocalizedString("notice_board_title", e.getContext())
                    stringsNoticeBoardTitle = strings.getLocalizedString("notice_board_title", mRoot.getContext());
                    // read strings.getLocalizedString("notice_board_alvato", e.getContext())
                    stringsNoticeBoardAlvato = strings.getLocalizedString("notice_board_alvato", mRoot.getContext());
                    // read strings.getLocalizedString("notice_board_notices", e.getContext())
                    stringsNoticeBoardNotices = strings.getLocalizedString("notice_board_notices", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionButton.setTextColor(colorsColorPrimary);
            this.subtitleText.setTextColor(colorsTextColorSecondary);
            // The root background gets a new ColorDrawable on every color pass.
            this.mboundView0.setBackground(new ColorDrawable(colorsWindowBackground));
            this.titleText.setTextColor(colorsTextColorSecondary);
            this.titleView.setTextColor(colorsTextColorSecondary);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.actionButton, stringsViewAllButton);
            // The subtitle shows the alvato label and titleText shows the notices label; each
            // one heads one of the two recycler views.
            TextBindingAdapter.setText(this.subtitleText, stringsNoticeBoardAlvato);
            TextBindingAdapter.setText(this.titleText, stringsNoticeBoardNotices);
            TextBindingAdapter.setText(this.titleView, stringsNoticeBoardTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawables
        flag 1 (0x2L): colors
        flag 2 (0x4L): strings
        flag 3 (0x8L): null
    flag mapping end*/
}
