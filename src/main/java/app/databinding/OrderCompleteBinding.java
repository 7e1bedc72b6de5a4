/*
 * Colors a screen from one Colors object. The root and content frame get backgrounds, the floating
 * button gets a success tint, the action button gets primary text and a tint, and the title and
 * message get secondary text. The constructor maps seven views, clears their tags and schedules
 * the first pass. setColors observes the Colors object and sets bit 0x1, and onFieldChange sends
 * later changes to the same bit. executeBindings takes and clears the flags under the lock and
 * recolors every view when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;

public class OrderCompleteBinding extends ButtonsColorBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final FloatingActionButton floatingButton;
    static {
        viewIdMap = new SparseIntArray();
        // Only the close button is found by id, at slot 6; mapBindings fills the other slots from
        // the layout's bound views, with the root at slot 0.
        viewIdMap.put(R.id.order_complete_close_button, 6);
    }

    public OrderCompleteBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, viewIdMap));
    }

    // The views are mapped once and handed on to the binding.
    private OrderCompleteBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base class receives the content frame, action button, close button, message and
        // title views from slots 4, 5, 6, 3 and 1. The root layout and floating button stay in
        // this class.
        super(component, view, 1, (FrameLayout)bindings[4], (MaterialButton)bindings[5], (ImageButton)bindings[6], (TextView)bindings[3], (TextView)bindings[1]);
        contentFrame.setTag(null);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        floatingButton = (FloatingActionButton)bindings[2];
        floatingButton.setTag(null);
        actionButton.setTag(null);
        messageTextView.setTag(null);
        titleTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flags of 2 mark the initial bind; 2 & 0x3 is nonzero, so the first pass recolors
            // every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;

        int colorsColorPrimary = 0;
        int colorsTextColorPrimary = 0;
        int colorsSecondaryGroupedBackground = 0;
        int colorsWindowBackground = 0;
        int colorsColorSuccess = 0;
        int colorsTextColorSecondary = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                colorsColorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                colorsTextColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                // The six colors are read only when a Colors object is present; otherwise each
                // stays 0.
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsColorSuccess = colors.getColor("colorSuccess", mRoot.getContext());
                colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            contentFrame.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            rootLayout.setBackground(new ColorDrawable(colorsWindowBackground));
            ColorBindingAdapter.setFabTint(floatingButton, colorsColorSuccess);
            actionButton.setTextColor(colorsTextColorPrimary);
            // The action button gets both a text color and a tint, and the tint goes through the
            // ColorBindingAdapter helper.
            ColorBindingAdapter.setButtonTint(actionButton, colorsColorPrimary);
            messageTextView.setTextColor(colorsTextColorSecondary);
            titleTextView.setTextColor(colorsTextColorSecondary);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
