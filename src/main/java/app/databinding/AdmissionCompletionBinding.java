/*
 * Paints the background of a FrameLayout root, which wraps a RecyclerView, with a color taken from
 * an observable Colors object. The public constructor maps the layout's two views and hands the
 * list up to the superclass. setColors and onFieldChange only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and applies the color. Bit 0x1 marks a
 * Colors change and bit 0x2 forces the first full bind, so the background is set once even before
 * any Colors arrives.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class AdmissionCompletionBinding extends ColorsListBinding  {

    /**
     * Maps the list's view id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root, which is reached through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admission_completion_recycler_view, 1);
    }
    public final FrameLayout rootLayout;

    /**
     * Bit set of pending work, read and written only while holding this object's lock; the
     * constructor replaces the starting value with 0x2.
     */
    public long dirtyFlags = -1L;
    public AdmissionCompletionBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sViewsWithIds));
    }

    // Receives the layout's views, looked up once by index.
    private AdmissionCompletionBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            1,
            (RecyclerView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 makes the first executeBindings do its work, since 0x2 & 0x3 is nonzero.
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
     * fieldId 0 means the whole Colors object changed; returning true makes the library schedule a
     * rebind, while false ignores the event.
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
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors Colors = mColors;
        int colorsGroupedBackground = 0;

        // With Colors null the color stays 0, and ColorDrawable(0) is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Colors!= null) {
                colorsGroupedBackground = Colors.getColor("groupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ColorDrawable rootLayoutBackgrounddrawable = new ColorDrawable(colorsGroupedBackground);
            rootLayout.setBackground(rootLayoutBackgrounddrawable);
        }
    }
}
