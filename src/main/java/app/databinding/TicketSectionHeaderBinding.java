/*
 * Colors a section header from a Colors object. The three text views take textColorSecondary,
 * titleText also gets a tertiaryGroupedBackground fill, and header_container gets
 * groupedBackground. The icon is located by view ID into slot 4 and passed to the superclass along
 * with the three text views from slots 3, 1 and 2; header_container is slot 0. Bit 0x2 marks the
 * initial pass and bit 0x1 a colors change, and executeBindings clears both at once.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TicketSectionHeaderBinding extends ColoredLabelsBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_ticket_section_header_icon, 4);
    }
    // 0x1: colors changed, 0x2: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout header_container;
	
    public TicketSectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: four are handed to the superclass, and slot 0 is kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private TicketSectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
        // titleText, subtitleText and descriptionText are superclass fields, already filled by the
        // super call above.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.header_container = (LinearLayout) bindings[0];
        this.header_container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets the colors bit. Any other id returns false and
     * leaves a pending pass untouched.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mColors is read once after the flags are cleared, so this pass uses whichever Colors
        // object is current at that moment.
        Colors colors = mColors;
        int groupedBackground = 0;
        int tertiaryGroupedBackground = 0;
        int textColorSecondary = 0;

        if (((dirtyFlags & 0x3L) != 0) && (colors != null)) {
            groupedBackground = colors.getColor("groupedBackground", mRoot.getContext()
            );
            tertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", mRoot.getContext()
            );
            textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext()
            );
        }
        // Example: on the first pass the flags are 0x2, and 0x2 & 0x3 is 2, so all five style
        // calls run. Each gets color 0 if setColors has not been called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(textColorSecondary);
            this.titleText.setBackground(new ColorDrawable(tertiaryGroupedBackground));
            this.subtitleText.setTextColor(textColorSecondary);
            this.descriptionText.setTextColor(textColorSecondary);
            this.header_container.setBackground(new ColorDrawable(groupedBackground));
        }
    }
}
