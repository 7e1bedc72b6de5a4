/*
 * Binds a spots list screen with a title, a close button, a divider and a RecyclerView, themed
 * from observable drawables and colors models. The models are registered as local fields
 * (drawables 0, colors 1, strings 2), whose change events set bits 0x1, 0x2 and 0x4 in dirtyFlags,
 * and 0x8 marks the first pass. setColors and setDrawables store their model, set its bit and
 * request a rebind. executeBindings snapshots and clears the flags, then applies only the groups
 * whose mask is hit: the close image for drawables, and the background, divider and title colors
 * for colors.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.image.ImageBindingAdapter;

import jp.co.renvibex.rsr.RSR.R;

public class SpotsBinding extends ToolbarBinding5 {
    /**
     * Only the recycler view has an id here (slot 4). Slots 0 to 3, which hold the container,
     * title, button and divider, are located by mapBindings without this map.
     */
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.spots_recycler_view, 4);
    }
    
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout containerLayout;
    public final android.view.View dividerView;
    public SpotsBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // the layout's views are mapped once and shared with the base class
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, idIndexMap));
    }
    
    private SpotsBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root,
            final Object[] bindings) {
        // The base class receives the button (slot 2), the recycler (slot 4) and the title (slot
        // 1). Local field count 3 leaves room for the drawables, colors and strings models.
        super(bindingComponent, root, 3, 
            (android.widget.ImageButton) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextView) bindings[1]);
        // The container and the divider are kept in this subclass because the base class does not
        // receive them.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The first-pass bit 0x8 is in both masks, so the first executeBindings applies
            // drawables and colors together.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during this pass survives for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsGetColorTextColorSecondaryAppThemeLightOverlaySurface = 0;
        com.solbevia.fespli.model.Image drawablesGetImageCloseToolbar = null;
        int colorsGetColorDividerColorAppThemeLightOverlaySurface = 0;
        int colorsGetColorSecondaryGroupedBackgroundAppThemeLightOverlaySurface = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        com.solbevia.fespli.model.Drawables drawables = this.drawables;
        long dirtyFlagsAndDatabinding49Data; // 0x9
        long dirtyFlagsAndDatabinding50Data; // 0xa

        // 0x9 is drawables 0x1 plus first pass 0x8. For example, flags 0x1 from setDrawables give
        // 0x1, so only the close image is read and set.
        dirtyFlagsAndDatabinding49Data = (dirtyFlags) & 0x9L;
        // 0xa is colors 0x2 plus first pass 0x8. Flags 0x2 from setColors refresh the three colors
        // and leave the image alone.
        dirtyFlagsAndDatabinding50Data = (dirtyFlags) & 0xaL;

        // With a null drawables model the image is null, and it is still passed to
        // ImageBindingAdapter.
        if (dirtyFlagsAndDatabinding49Data != 0) {

                // read drawables.getImage("close", mRoot.getContext())
                drawablesGetImageCloseToolbar = (drawables != null) ? drawables.getImage("close", mRoot.getContext()) : null;
        }
        // A null colors model gives 0 for all three colors, which makes the background, the
        // divider and the title text transparent.
        if (dirtyFlagsAndDatabinding50Data != 0) {

                // read colors.getColor("textColorSecondary", mRoot.getContext())
                colorsGetColorTextColorSecondaryAppThemeLightOverlaySurface = (colors != null) ? colors.getColor("textColorSecondary", mRoot.getContext()) : 0;
                // read colors.getColor("dividerColor", mRoot.getContext())
                colorsGetColorDividerColorAppThemeLightOverlaySurface = (colors != null) ? colors.getColor("dividerColor", mRoot.getContext()) : 0;
                // read colors.getColor("secondaryGroupedBackground", mRoot.getContext())
            colorsGetColorSecondaryGroupedBackgroundAppThemeLightOverlaySurface = (colors != null) ? colors.getColor("secondaryGroupedBackground", mRoot.getContext()) : 0;
        }
        if (dirtyFlagsAndDatabinding50Data != 0) {

            // The background and the divider each get a new ColorDrawable built from the read
            // colors on every colors pass.
            this.containerLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorSecondaryGroupedBackgroundAppThemeLightOverlaySurface));
            this.dividerView.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorDividerColorAppThemeLightOverlaySurface));
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryAppThemeLightOverlaySurface);
        }
        if (dirtyFlagsAndDatabinding49Data != 0) {

            ImageBindingAdapter.setImage(this.actionButton, drawablesGetImageCloseToolbar);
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
        // These local field ids must match the ones the setters register: 0 for drawables, 1 for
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
     * Each handler marks its bit only for fieldId 0; any other id returns false and causes no
     * rebind.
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
        // Local field 1 matches case 1 of onFieldChange, so registering the new model routes its
        // change events to onChangeColors.
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDrawables(com.solbevia.fespli.model.Drawables Drawables) {
        // Local field 0 pairs with onChangeDrawables and bit 0x1; requestRebind then schedules
        // executeBindings.
        updateRegistration(0, Drawables);
        this.drawables = Drawables;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {}
}
