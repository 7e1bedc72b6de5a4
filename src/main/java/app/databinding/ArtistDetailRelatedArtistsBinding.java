/*
 * Binds a layout made of a container, a title and a recycler view to an observable Colors and
 * LocalizableStrings pair. The setters and the observable callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then applies only the colors or the title text whose bits are set. Until the first
 * executeBindings runs, bit 2 keeps both parts pending, so the views get values even when no
 * setter is called.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;

public class ArtistDetailRelatedArtistsBinding extends StringsRecyclerBinding {
    /**
     * Maps the recycler view's resource id to slot 2 of the bindings array, because that view is
     * found by id rather than by a binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout container;
    public final TextView title;
    // bit 0: colors changed, bit 1: strings changed, bit 2: initial binding
    public long dirtyFlags;

    @Override
    public void setColors(Colors colors) {
        // Slot 0 is the colors observable, and later changes on it come back through onFieldChange
        // with bindingIndex 0.
        updateRegistration(0, colors);
        this.colors = colors;
        // Flag updates are locked because executeBindings reads and clears the same field under
        // this lock.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.artist_detail_related_artists_carousel_recycler_view, 2);
    }

    public ArtistDetailRelatedArtistsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: 0 is the container, 1 is the title and 2 is the recycler view
        // placed through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_IDS));
    }

    private ArtistDetailRelatedArtistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial-binding bit is set, so the first executeBindings applies both
            // colors and strings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int bindingIndex, Object object, int propertyId) {
        // Index 0 is colors and 1 is strings, matching the updateRegistration calls in the
        // setters; any other index reports no change.
        if (bindingIndex != 0) {
            if (bindingIndex != 1) {
                return false;
            }
            return onChangeStrings((LocalizableStrings) object, propertyId);
        } else {
            return onChangeColors((Colors) object, propertyId);
        }
    }

    private boolean onChangeColors(Colors object, int propertyId) {
        // Only property id 0 marks the colors dirty; any other id returns false, so no rebind
        // follows.
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings object, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        LocalizableStrings strings;
        String stringsC;
        long dirtyFlags2;
        int colorsCGetContext6Color = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change reported after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors2 = this.colors;
        LocalizableStrings localizableStrings = this.strings;
        int colorsCGetContext = 0;
        // Mask 5 covers the colors bit and the initial bit. After setColors alone the flags are 1,
        // and 1 & 5 = 1, so the colors are looked up; with a null Colors both values stay 0.
        if ((dirtyFlags2 & 5) == 0 || colors2 == null) {
            strings = localizableStrings;
            stringsC = null;
        } else {
            int colorsCGetContext8 = colors2.getColor("windowBackground", this.mRoot.getContext());
            colorsCGetContext6Color = colors2.getColor("textColorTertiary", this.mRoot.getContext());
            strings = localizableStrings;
            stringsC = null;
            colorsCGetContext = colorsCGetContext8;
        }
        // Mask 6 covers the strings bit and the initial bit. Flags of 1 give 1 & 6 = 0, so a
        // colors-only change leaves the title text untouched.
        if ((dirtyFlags2 & 6) != 0 && strings != null) {
            stringsC = strings.getString("artist_detail_related_artists", this.mRoot.getContext());
        }
        if ((5 & dirtyFlags2) != 0) {
            // When Colors is null but the bits are set, this applies color 0, which gives a fully
            // transparent background and text color.
            this.container.setBackground(new ColorDrawable(colorsCGetContext));
            this.title.setTextColor(colorsCGetContext6Color);
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextBindingAdapter.setText(this.title, stringsC);
        }
    }
}
