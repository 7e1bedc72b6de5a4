/*
 * Binds a ticket reservation orders screen: a FrameLayout holding a swipe refresh layout and a
 * RecyclerView, whose background follows the colors model's groupedBackground color. The colors
 * model is local field 0 and sets bit 0x1 in dirtyFlags through setColors or its change events,
 * while 0x2 marks the first pass. executeBindings takes and clears the flags under the lock and
 * repaints the root background when either bit is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class TicketOrdersBinding extends SwipeRefreshBinding2 {
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        // The swipe refresh layout and the recycler view have ids and take slots 1 and 2. Slot 0,
        // the root FrameLayout, is located without this map.
        idIndexMap.put(R.id.ticket_reservation_orders_swipe_refresh_layout, 1);
        idIndexMap.put(R.id.ticket_reservation_orders_recycler_view, 2);
    }
    
    public long dirtyFlags = -1;
    public final android.widget.FrameLayout rootLayout;
    public TicketOrdersBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // the layout's views are mapped once and shared with the base class
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idIndexMap));
    }
    
    private TicketOrdersBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root,
            final Object[] bindings) {
        // Local field count 1 is the colors model. The base class receives the recycler (slot 2)
        // before the swipe refresh layout (slot 1).
        super(bindingComponent, root, 1, 
            (androidx.recyclerview.widget.RecyclerView) bindings[2],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 makes the first pass paint the background, because 0x2 & 0x3 is non-zero even
            // before setColors runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setColors on another thread during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsGetColorGroupedBackgroundAppThemeLightCommonBackground = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        long dirtyFlagsAndDatabinding17Data; // 0x3

        // 0x3 is the colors bit 0x1 plus the first-pass bit 0x2.
        dirtyFlagsAndDatabinding17Data = (dirtyFlags) & 0x3L;

        // A null colors model gives 0, which paints a transparent background.
        if (dirtyFlagsAndDatabinding17Data != 0) {

                // read colors.getColor("groupedBackground", mRoot.getContext())
                colorsGetColorGroupedBackgroundAppThemeLightCommonBackground = (colors != null) ? colors.getColor("groupedBackground", mRoot.getContext()) : 0;
        }
        if (dirtyFlagsAndDatabinding17Data != 0) {

            // A new ColorDrawable is created on every pass that the mask hits.
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorGroupedBackgroundAppThemeLightCommonBackground));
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
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the colors bit; other ids return false and cause no rebind.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the new model under local field 0, so its change events reach onChangeColors,
        // then schedules executeBindings through requestRebind.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
