/*
 * Binds a home screen's toolbar background and logo image to Colors and Drawables objects. Each
 * setter registers its object under its own local field id (drawables 0, colors 1) and sets a
 * matching dirty bit. onFieldChange maps later changes inside those objects back to the same bits,
 * with strings on local field 2 and bit 4. The constructor sets bit 8, which both masks in
 * executeBindings include, so the first pass sets both views. Later passes redo only the view
 * whose source changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;

import app.image.ImageBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class HomeBinding extends ScreenToolbarBinding {

    /**
     * Bits: 1 drawables, 2 colors, 4 strings, 8 initial bind; all access is synchronized on this.
     */
    public long dirtyFlags = -1;

    public final ImageView logoView;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the frame, toolbar and logo come from layout tags, while sViewsWithIds
        // places the recycler view at slot 3 and the child container at slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[0],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);

        this.frameLayout.setTag(null);
        this.toolbar.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Image image = null;
        int toolbarBackground = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawables drawables = this.drawables;
        Colors colors = this.colors;

        // Mask 9 is drawables or initial and mask 10 is colors or initial. After only setColors
        // the flags are 2: 2 & 9 = 0, so the logo is not reloaded, and 2 & 10 = 2, so the toolbar
        // is repainted.
        if ((dirtyFlags & 9) != 0) {
            if (drawables != null) {
                image = drawables.getImage("navi_logo", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 10) != 0) {
            if (colors != null) {
                // With colors null the toolbar gets ColorDrawable(0), which is transparent.
                toolbarBackground = colors.getColor("navigationBarBackground", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 10) != 0) {
            toolbar.setBackground(new android.graphics.drawable.ColorDrawable(toolbarBackground));
        }
        if ((dirtyFlags & 9) != 0) {
            // The image passed here is null whenever no Drawables object was set.
            ImageBindingAdapter.loadImage(this.logoView, image, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDrawables((Drawables) object, fieldId);
            case 1:
                return onChangeColors((Colors) object, fieldId);
            case 2:
                return onChangeStrings((LocalizableStrings) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDrawables(Drawables drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Neither mask in executeBindings contains bit 4, so a strings change marks the
                // binding pending, and the next pass clears it without writing any view.
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(1, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setDrawables(Drawables drawables) {
        updateRegistration(0, drawables);
        this.drawables = drawables;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_recycler_view, 3);
        sViewsWithIds.put(R.id.home_child_container, 4);
    }
}
