/*
 * Binds the purchased-photo screen's empty state: a floating action button and two message texts,
 * themed from observable drawables, colors and strings models. Each model is registered as a local
 * field (drawables 0, colors 1, strings 2) and owns one dirty bit (0x1, 0x2, 0x4), and bit 0x8
 * marks the first pass. Setters and model change events set their bit and request a rebind.
 * executeBindings snapshots and clears the flags, then tests one mask per model, each of which
 * includes 0x8, so it reads and writes only the views fed by a changed model. All reads finish
 * before any view is written.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import unnamed.ColorBindingAdapter;
import app.image.ImageBindingAdapter;
import app.text.TextBindingAdapter;

import jp.co.renvibex.rsr.RSR.R;

public class PurchasedPhotoBinding2 extends databinding.FragmentPurchasedPhotoBinding {
    /**
     * The swipe refresh layout and the recycler view have ids and take slots 4 and 5. Slots 0 to 3
     * (root FrameLayout, two texts, button) are located by mapBindings without this map.
     */
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.purchased_photo_swipe_refresh_layout, 4);
        idIndexMap.put(R.id.purchased_photo_recycler_view, 5);
    }
    
    public long dirtyFlags = -1;
    
    public PurchasedPhotoBinding2(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // the layout's views are mapped once and shared with the base class
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, idIndexMap));
    }
    
    private PurchasedPhotoBinding2(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root,
            final Object[] bindings) {
        // Local field count 3 matches the three observed models. The button comes from slot 3 and
        // the two texts from slots 1 and 2.
        super(bindingComponent, root, 3, 
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.actionFab.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x8 is in every mask, so the first pass reads and applies all three models even
            // if no setter has run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or change event on another thread during
        // this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsGetColorTextColorTertiaryAppThemeLightOverlaySurface = 0;
        java.lang.String stringsGetLocalizedStringPhotoEmptyMessagePurchasedPhoto = null;
        String stringsGetLocalizedStringPhotoEmptyMessageDetailPurchasedPhoto = null;
        com.solbevia.fespli.model.Image drawablesGetImageDownloadIconButton = null;
        int colorsGetColorTextColorSecondaryAppThemeLightOverlaySurface = 0;
        com.solbevia.fespli.model.Drawables drawables = this.drawables;
        int colorsGetColorFabBackgroundColorAppThemeLightCommonBackground = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorFabTintColorAppThemeLightAccentSurface = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;
        long dirtyFlagsAndDatabinding126Data; // 0x9
        long dirtyFlagsAndDatabinding127Data; // 0xa
        long dirtyFlagsAndDatabinding128Data; // 0xc

        // 0x9 is drawables 0x1 plus first pass 0x8, 0xa is colors 0x2 plus 0x8, and 0xc is strings
        // 0x4 plus 0x8. For example, after setStrings alone the flags are 0x4, so only the 0xc
        // mask is non-zero and only the two texts are rewritten.
        dirtyFlagsAndDatabinding126Data = (dirtyFlags) & 0x9L;
        dirtyFlagsAndDatabinding127Data = (dirtyFlags) & 0xaL;
        dirtyFlagsAndDatabinding128Data = (dirtyFlags) & 0xcL;

        // A null model gives a null image, a color of 0 or a null text, and these values are still
        // passed on to the views and adapters below.
        if (dirtyFlagsAndDatabinding126Data != 0) {

                // read drawables.getImage("download_icon", mRoot.getContext())
                drawablesGetImageDownloadIconButton = (drawables != null) ? drawables.getImage("download_icon", mRoot.getContext()) : null;
        }
        // One colors change refreshes four colors: the button's tint and background tint, and the
        // text colors of the two messages.
        if (dirtyFlagsAndDatabinding127Data != 0) {

                // read colors.getColor("textColorTertiary", mRoot.getContext())
                colorsGetColorTextColorTertiaryAppThemeLightOverlaySurface = (colors != null) ? colors.getColor("textColorTertiary", mRoot.getContext()) : 0;
                // read colors.getColor("fabTintColor", mRoot.getContext())
                colorsGetColorFabTintColorAppThemeLightAccentSurface = (colors != null) ? colors.getColor("fabTintColor", mRoot.getContext()) : 0;
                // read colors.getColor("fabBackgroundColor", mRoot.getContext())
                colorsGetColorFabBackgroundColorAppThemeLightCommonBackground = (colors != null) ? colors.getColor("fabBackgroundColor", mRoot.getContext()) : 0;
                // read colors.getColor("textColorSecondary", mRoot.getContext())
                colorsGetColorTextColorSecondaryAppThemeLightOverlaySurface = (colors != null) ? colors.getColor("textColorSecondary", mRoot.getContext()) : 0;
        }
        if (dirtyFlagsAndDatabinding128Data != 0) {

                // read strings.getLocalizedString("purchased_photo_empty_message", mRoot.getContext())
                stringsGetLocalizedStringPhotoEmptyMessagePurchasedPhoto = (strings != null) ? strings.getLocalizedString("purchased_photo_empty_message", mRoot.getContext()) : null;
                // read strings.getLocalizedString("purchased_photo_empty_message_detail", mRoot.getContext())
                stringsGetLocalizedStringPhotoEmptyMessageDetailPurchasedPhoto = (strings != null) ? strings.getLocalizedString("purchased_photo_empty_message_detail", mRoot.getContext()) : null;
        }
        // The writes reuse the read masks, so a view is touched only when its source model changed
        // or on the first pass.
        if (dirtyFlagsAndDatabinding127Data != 0) {

            ColorBindingAdapter.setTint(this.actionFab, colorsGetColorFabTintColorAppThemeLightAccentSurface);
            ColorBindingAdapter.setBackgroundTint(this.actionFab, colorsGetColorFabBackgroundColorAppThemeLightCommonBackground);
            // primaryText takes textColorSecondary and secondaryText takes textColorTertiary.
            this.primaryText.setTextColor(colorsGetColorTextColorSecondaryAppThemeLightOverlaySurface);
            this.secondaryText.setTextColor(colorsGetColorTextColorTertiaryAppThemeLightOverlaySurface);
        }
        if (dirtyFlagsAndDatabinding126Data != 0) {

            // The button icon is the drawables model's download_icon image, applied through
            // ImageBindingAdapter.
            ImageBindingAdapter.setImage(this.actionFab, drawablesGetImageDownloadIconButton);
        }
        if (dirtyFlagsAndDatabinding128Data != 0) {

            // The two localized empty-state messages are set through TextBindingAdapter.
            TextBindingAdapter.setText(this.primaryText, stringsGetLocalizedStringPhotoEmptyMessagePurchasedPhoto);
            TextBindingAdapter.setText(this.secondaryText, stringsGetLocalizedStringPhotoEmptyMessageDetailPurchasedPhoto);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids must match the ones the setters register: 0 for drawables, 1 for
        // colors and 2 for strings.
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
     * Each handler marks its model's bit only for fieldId 0; any other field id returns false, so
     * no rebind follows.
     */
    private boolean onChangeDrawables(com.solbevia.fespli.model.Drawables Drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Moves the listener on local field 1 to the new model before storing it, so the new
        // model's change events set bit 0x2.
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies this binding's observers of the property change, then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDrawables(com.solbevia.fespli.model.Drawables Drawables) {
        // Local field 0 pairs with onChangeDrawables and bit 0x1.
        updateRegistration(0, Drawables);
        this.drawables = Drawables;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Local field 2 pairs with onChangeStrings and bit 0x4, which brings the two texts up to
        // date on the next pass.
        updateRegistration(2, Strings);
        this.strings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
