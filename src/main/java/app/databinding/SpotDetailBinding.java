/*
 * Binds a spot detail panel so that its background and two text colours follow the colors
 * variable, and its close button image follows the drawables variable. Drawables owns bit 0x1,
 * colors owns 0x2, and 0x4 is the first-bind bit. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings snapshots and clears the bits, then applies colours under mask
 * 0x6 and the close image under mask 0x5. All reads and writes of mDirtyFlags after construction
 * happen inside synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;

import app.image.ImageBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class SpotDetailBinding extends ImageButtonTextDrawablesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tags container and the list are found by id at indices 4 and 5. The two text views
        // and the button at indices 1 to 3 come from mapBindings without an entry in this table.
        sViewsWithIds.put(R.id.spot_detail_tags, 4);
        sViewsWithIds.put(R.id.spot_detail_recycler_view, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public SpotDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Maps the layout's views once and hands them on to the superclass.
    private SpotDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two observable slots: 0 for drawables and 1 for colors.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[3]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is in both masks, so the first pass loads the colours and the close image even
            // before any setter runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) variable, fieldId);
            case 1 :
                return onChangeColors((Colors) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables DrawablesobjDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsobjColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDrawables(@Nullable Drawables Drawables) {
        // Registers the new drawables object in slot 0, so its later changes arrive at
        // onChangeDrawables.
        updateRegistration(0, Drawables);
        this.drawables = Drawables;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change during the pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable final Drawables drawables = this.drawables;
        @Nullable final Colors colors = this.colors;
        // 0x5 = drawables bit 0x1 | first-bind bit 0x4, so a colors-only change (0x2) skips the
        // image lookup.
        final long drawables_obj = dirtyFlags & 0x5L;
        @Nullable final Image closeImage = drawables_obj != 0L ?
(drawables != null ? (drawables).getImage("close", mRoot.getContext()) : null) : null;
        // 0x6 = colors bit 0x2 | first-bind bit 0x4. With colors null, every colour is 0.
        final long colors_obj = dirtyFlags & 0x6L;
        @ColorInt final int tertiaryTextColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("textColorTertiary", mRoot.getContext()) : 0) : 0;
        @ColorInt final int backgroundColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("secondaryGroupedBackground", mRoot.getContext()) : 0) : 0;
        @ColorInt final int secondaryTextColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("textColorSecondary", mRoot.getContext()) : 0) : 0;



        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));

            this.titleView.setTextColor(tertiaryTextColor);
            this.subtitleView.setTextColor(secondaryTextColor);
        }
        // When drawables is null, ImageBindingAdapter receives a null image here.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.setImage(this.button, closeImage);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
