/*
 * Binds a ticket header, made of an icon and three texts inside a root layout, to a Colors object.
 * The constructor gathers five views, passes the texts and icon to ImageTextsBinding2, clears the
 * binding tags of the tag-found views and schedules a first rebind. A colors change sets bit 0x1
 * and requests another pass. In that pass, executeBindings gives all three texts the secondary
 * text color and paints the caption and root backgrounds.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TicketHeaderBinding extends ImageTextsBinding2 {

    public static final SparseIntArray viewIndexMap;

    // Dirty bits: 0x1 colors, 0x2 initial full rebind
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        // Only the icon is found by id, at slot 4; the root layout and the three texts in slots 0
        // to 3 are found by binding tags, which is why only those views have their tags cleared.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.id_ticket_header_icon, 4);
    }

    public TicketHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, viewIndexMap));
    }

    private TicketHeaderBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.caption.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int index, Object arg, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeColors((Colors) arg, fieldId);
        }
        return false;
    }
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;
        int textColorSecondary = 0;
        // 0x3 takes either the colors bit or the initial bit 0x2, so the first pass and every
        // colors change repaint all five targets.
        long colorsDirty = dirtyFlags & 0x3L;
        int tertiaryGroupedBackground;
        int groupedBackground;

        // Without colors every value stays 0, giving transparent text and backgrounds on the first
        // pass.
        if (colorsDirty != 0 && colors != null) {
            groupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
            tertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", mRoot.getContext());
            textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
        } else {
            tertiaryGroupedBackground = 0;
            groupedBackground = 0;
        }
        if (colorsDirty != 0) {
            // Caption, subtitle and title share one text color; only the caption and the root
            // layout get backgrounds.
            this.caption.setTextColor(textColorSecondary);
            this.caption.setBackground(new ColorDrawable(tertiaryGroupedBackground));
            this.subtitle.setTextColor(textColorSecondary);
            this.title.setTextColor(textColorSecondary);
            this.rootLayout.setBackground(new ColorDrawable(groupedBackground));
        }
    }
    @Override
    public void setColors(Colors Colors) {
        // Index 0 matches the single onFieldChange case, so later property changes on this Colors
        // mark the same bit.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
