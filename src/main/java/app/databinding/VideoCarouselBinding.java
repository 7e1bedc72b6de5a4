/*
 * Paints the "windowBackground" color from an observable Colors object onto a LinearLayout root
 * holding a RecyclerView. The public constructor asks mapBindings for two slots and gives the list
 * to the superclass. The private constructor then marks the first bind with bit 0x2. setColors and
 * Colors change events add bit 0x1 and request a rebind. executeBindings snapshots and clears the
 * bits and repaints the root when either is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class VideoCarouselBinding extends ColorsRecyclerBinding  {

    /**
     * The list is reached by its view id into slot 1; slot 0, the root, comes from its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artist_detail_video_carousel_recycler_view, 1);
    }
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public VideoCarouselBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sViewsWithIds));
    }

    // Receives the layout's views, looked up once by index.
    private VideoCarouselBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            1,
            (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting 0x2 guarantees the first pass repaints the root, because the mask 0x3 in
        // executeBindings includes it.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Returns true only for fieldId 0, the whole-object change; the library then schedules a
     * rebind, while any other field id is ignored.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags under the lock, so bits added during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors Colors = mColors;
        int colorsWindowBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if(Colors!= null) {
                colorsWindowBackground = Colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        // Example: with flags 0x1 from setColors, 0x1 & 0x3 = 1, so the root gets a new
        // ColorDrawable; if Colors is null the color is 0 and the background turns transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            ColorDrawable rootLayoutBackgrounddrawable = new ColorDrawable(colorsWindowBackground);
            rootLayout.setBackground(rootLayoutBackgrounddrawable);
        }
    }
}
