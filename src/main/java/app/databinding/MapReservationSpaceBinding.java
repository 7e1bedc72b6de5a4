/*
 * Applies Drawables, Colors and LocalizableStrings to a reservation-space screen with a container,
 * toolbar, title, instruction text and close button. Each setter, or observed change, sets one bit
 * in dirtyFlags (0x1 drawables, 0x2 colors, 0x4 strings, 0x8 first full bind) and requests a
 * rebind. executeBindings reads and clears the bits under a lock. It looks up only the values
 * whose own bit or the first-bind bit is set, then writes those values to the views. The close
 * button takes input from two sources: a tint from colors and an image from drawables.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;

import app.image.ImageBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;
import unnamed.ColorBindingAdapter;

public class MapReservationSpaceBinding extends FragmentReservationSpaceBinding {

    /**
     * mapBindings resolves these view ids into slots 5 and 6, and both slots are handed to the
     * superclass constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.reservation_space_content_toolbar_icon, 5);
        viewIndexes.put(R.id.reservation_space_content, 6);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.TextView instructionText;
    public long dirtyFlags = -1L;

    public MapReservationSpaceBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 7 views, indexes 0 through 6, which covers the highest index used by the
        // constructor and by viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private MapReservationSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 3, 5, 4 and 2; toolbar, title and closeButton below are
        // its fields, so they are assigned before their tags are cleared.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageButton) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.instructionText = (android.widget.TextView) bindings[1];
        this.instructionText.setTag(null);
        this.toolbar.setTag(null);
        this.title.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is the first-bind bit and is included in all three masks (0x9, 0xa and 0xc), so
            // the first pass fills every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls in the setters: 0 is drawables, 1 is
        // colors, 2 is strings.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) object, fieldId);
            case 1 :
                return onChangeColors((Colors) object, fieldId);
            case 2 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawables drawables = this.drawables;
        Colors colors = this.colors;
        int colorsWindowBackgroundInt0 = 0;
        Image stringsDrawableSpotPinString = null;
        LocalizableStrings strings = this.strings;
        int colorsMapButtonTintInt0 = 0;
        java.lang.String stringsStringReservationSpaceMapInstructionString = null;
        int colorsTextColorSecondaryInt0 = 0;

        // For example, after setStrings alone the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are both
        // 0, while 0x4 & 0xc is 4, so only the instruction text is reread and reset.
        if ((dirtyFlags & 0x9L) != 0) {


                if (drawables != null) {
                    // read Drawables.getImage(java.lang.String, android.content.Context)
                    stringsDrawableSpotPinString = drawables.getImage("spot_pin", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // If colors is null, all three ints stay 0, so the container and toolbar get
                // transparent ColorDrawables and the title text turns transparent.
                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsWindowBackgroundInt0 = colors.getColor("windowBackground", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsMapButtonTintInt0 = colors.getColor("mapButtonTint", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // If strings is null, the instruction string stays null, and that null is still
                // passed to TextBindingAdapter.setText.
                if (strings != null) {
                    // read LocalizableStrings.getLocalizedString(java.lang.String, android.content.Context)
                    stringsStringReservationSpaceMapInstructionString = strings.getLocalizedString("reservation_space_map_instruction", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setBackground(new ColorDrawable(colorsWindowBackgroundInt0));
            this.toolbar.setBackground(new ColorDrawable(colorsWindowBackgroundInt0));
            this.title.setTextColor(colorsTextColorSecondaryInt0);
            // The close button's tint comes from colors, while its image, applied in the later
            // block, comes from drawables, so either one can change without refetching the other.
            ColorBindingAdapter.setImageTint(this.closeButton, colorsMapButtonTintInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.instructionText, stringsStringReservationSpaceMapInstructionString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapter.setImage(this.closeButton, stringsDrawableSpotPinString);
        }
    }

    @Override
    public void setDrawables(Drawables Drawables) {
        updateRegistration(0, Drawables);
        this.drawables = Drawables;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        updateRegistration(2, Strings);
        this.strings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
