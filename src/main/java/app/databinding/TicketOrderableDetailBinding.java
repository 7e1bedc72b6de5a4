/*
 * Binds a colors model to a ticket detail screen with an action button, left and right containers,
 * left and right texts, a title and a subtitle, plus a header image and a badge layout found by
 * id. setColors or a change notice from the registered model sets bit 0x1 and requests a rebind,
 * and the constructor sets bit 0x2 so the first pass runs without a model. executeBindings takes
 * and clears the flags under the lock, reads seven named colors when a model is present, and
 * writes them to seven views in one block.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TicketOrderableDetailBinding extends FragmentTicketOrderableDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The header image is located by id into slot 7 and the badge layout into slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_orderable_detail_header_image, 7);
        sViewsWithIds.put(R.id.ticket_orderable_detail_badges, 8);
    }
    // dirty bits: 0x1 colors, 0x2 initial binding
    public long mDirtyFlags = -1L;

    public TicketOrderableDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 are tagged bound views, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private TicketOrderableDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 5, 8, 0, 3, 7, 4, 2 and 1 in that order; each cast must
        // match the view mapBindings placed there.
        super(bindingComponent, root, 1, (MaterialButton) bindings[6], (FrameLayout) bindings[5], (LinearLayout) bindings[8],
                (FrameLayout) bindings[0],
                (TextView) bindings[3], (ImageView) bindings[7],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Tags are cleared on the seven views that executeBindings colors.
        this.actionButton.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 2L is the initial bit, so the first pass paints all seven views even with no model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Every local color defaults to 0, the transparent value used when colors is null.
        int leftContainerColorBackgroundColorTabBarBackground = 0;
        int actionButtonTextColorTextColorPrimary = 0;
        int actionButtonColorBackgroundColorColorPrimary = 0;
        int titleTextTextColorTextColorTertiary = 0;
        int rightTextColorBackgroundColorSecondaryGroupedBackground = 0;
        int rightContainerColorBackgroundColorGroupedBackground = 0;
        int subtitleTextTextColorTextColorSecondary = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so a model set mid-pass leaves fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Colors colors = this.colors;

        // 0x3 is colors plus initial. Both setColors (flags 1) and construction (flags 2) pass
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // Seven separate colors are read here; a null model leaves them all at 0.
            if (colors != null) {
                // read Colors.groupedBackground
                rightContainerColorBackgroundColorGroupedBackground = colors.getColor("groupedBackground", getRoot().getContext());
                // read Colors.textColorTertiary
                titleTextTextColorTextColorTertiary = colors.getColor("textColorTertiary", getRoot().getContext());
                // read Colors.secondaryGroupedBackground
                rightTextColorBackgroundColorSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                // read Colors.colorPrimary
                actionButtonColorBackgroundColorColorPrimary = colors.getColor("colorPrimary", getRoot().getContext());
                // read Colors.textColorPrimary
                actionButtonTextColorTextColorPrimary = colors.getColor("textColorPrimary", getRoot().getContext());
                // read Colors.tabBarBackground
                leftContainerColorBackgroundColorTabBarBackground = colors.getColor("tabBarBackground", getRoot().getContext());
                // read Colors.textColorSecondary
                subtitleTextTextColorTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }

            this.actionButton.setTextColor(actionButtonTextColorTextColorPrimary);
            // The button fill goes through ColorBindingAdapter.setButtonColor, while its text gets
            // textColorPrimary directly.
            unnamed.ColorBindingAdapter.setButtonColor(this.actionButton, actionButtonColorBackgroundColorColorPrimary);
            this.leftContainer.setBackground(new ColorDrawable(leftContainerColorBackgroundColorTabBarBackground));
            this.rightContainer.setBackground(new ColorDrawable(rightContainerColorBackgroundColorGroupedBackground));
            // The left text, right text and subtitle share textColorSecondary, while the title
            // uses textColorTertiary.
            this.leftText.setTextColor(subtitleTextTextColorTextColorSecondary);
            // rightText is tinted through setBackgroundTintColor rather than given a
            // ColorDrawable, unlike the two containers.
            unnamed.ColorBindingAdapter.setBackgroundTintColor(this.rightText, rightTextColorBackgroundColorSecondaryGroupedBackground);
            this.rightText.setTextColor(subtitleTextTextColorTextColorSecondary);
            this.titleText.setTextColor(titleTextTextColorTextColorTertiary);
            this.subtitleText.setTextColor(subtitleTextTextColorTextColorSecondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending while either the colors bit or the initial bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the colors registration, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(Colors Colors) {
        // Registering before storing routes the new model's change notices here. The bit and the
        // rebind request then make the next pass repaint all seven views.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
