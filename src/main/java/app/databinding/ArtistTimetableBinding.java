/*
 * Puts localized text and color values into a timetable layout made of three buttons or labels and
 * a root LinearLayout. The constructor maps the views, clears their binding tags, sets the initial
 * dirty bit 0x4 and schedules a rebind. executeBindings then takes a snapshot of mDirtyFlags and
 * chooses branches by mask: 0x6 sets the primary button's text from the key
 * "artist_detail_add_to_my_timetable", and 0x5 sets the colors. onFieldChange turns change notices
 * from local field 0 (Colors) and local field 1 (LocalizableStrings) into bits 0x1 and 0x2.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class ArtistTimetableBinding extends BaseLayoutBinding {

    /**
     * Gives a slot in the mapBindings array to a view that has an id but no binding tag; the
     * reserved button goes into slot 4, the last of the five slots requested.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.artist_detail_timetable_reserved_button, 4);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor replaces it with 0x4; bit 0x1 marks colors, 0x2 marks
     * strings, and 0x4 is the initial bit that both masks in executeBindings match.
     */
    public long mDirtyFlags = -1L;

    public ArtistTimetableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewIds));
    }

    private ArtistTimetableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases handled in onFieldChange; slots 3, 4, 2
        // and 1 are passed to the base constructor in that order.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings read while it located these views.
        this.primaryButton.setTag(null);
        ((MaterialButton) this.imageButton).setTag(null);
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so the library can get it
        // back from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock, so a change reported while views are
        // updating sets new bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // strings
        LocalizableStrings strings = this.strings;
        // strings.getLocalizedString("artist_detail_add_to_my_timetable", e.getContext())
        String stringsGetLocalizedStringArtistDetailAddToMyTimetableE = null;

        // Mask 0x6 matches the strings bit or the initial bit; if strings is null, the text passed
        // on stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (strings != null) {
                stringsGetLocalizedStringArtistDetailAddToMyTimetableE = strings.getLocalizedString("artist_detail_add_to_my_timetable", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.primaryButton, stringsGetLocalizedStringArtistDetailAddToMyTimetableE);
        }
        // Mask 0x5 matches the colors bit or the initial bit; for example, flags 0x1 give 0x1 &
        // 0x5 = 0x1 but 0x1 & 0x6 = 0, so only this branch runs and writes color value 0 to the
        // three views and the root background.
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setTextColor(0);
            ((MaterialButton) this.imageButton).setTextColor(0);
            this.label.setTextColor(0);
            this.rootLayout.setBackground(new ColorDrawable(0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index under which the observable was registered; any index
        // other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets the colors bit; any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // Only field id 0 sets the strings bit 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
