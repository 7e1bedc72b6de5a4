/*
 * Binds the cart screen's views to a Colors palette and a LocalizableStrings table. The
 * constructor maps nine view slots from the inflated layout. The setters store a model, set a
 * dirty bit and request a rebind, and executeBindings later reads those bits and writes colors,
 * the empty-cart message and the order-button label onto the views. Bit 1 tracks colors, bit 2
 * tracks strings and bit 4 forces the first full pass. Both models are observed through slots 0
 * and 1, so a whole-object change reported to onFieldChange sets the same bit as calling the
 * setter again.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class CartBinding extends ListScreenBaseBinding {

    /**
     * Maps layout view ids to fixed slots 6 to 8 of the array mapBindings fills; slots 0 to 5 come
     * from the layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work; the constructor replaces this all-ones start value with 4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;

    static {
        sViewsWithIds.put(R.id.cart_swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.cart_recycler_view, 7);
        sViewsWithIds.put(R.id.cart_alert_message, 8);
    }

    public CartBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 5 are filled from tagged views and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1 for the colors and strings
        // registrations; the cast order decides which array slot becomes which superclass view.
        super(bindingComponent, root, 2, (TextView) bindings[8], (FrameLayout) bindings[0], (TextView) bindings[5], (FrameLayout) bindings[4],
                (MaterialButton) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6]);
        // Clears the binding tags that mapBindings used, so they don't stay on the views as
        // ordinary tags.
        this.firstContainer.setTag(null);
        this.titleText.setTag(null);
        this.secondContainer.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 alone matches both masks in executeBindings, so the first pass writes colors
            // and strings even if no setter was called; with null models that pass writes 0 colors
            // and null texts.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the initial 4 before the first pass.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Applies only the groups whose bits are pending. Example: on a fresh binding, setColors gives
     * 4|1=5; 5&5 is nonzero so colors apply, and 5&6=4 so strings apply too. A later setStrings
     * alone gives 2: 2&5=0 skips the colors block and 2&6=2 rewrites both texts.
     */
    @Override
    public void executeBindings() {
        int groupedBackgroundColor = 0;
        int secondaryGroupedBackgroundColor = 0;
        int colorPrimaryColor = 0;
        int textColorPrimaryColor = 0;
        int tabBarBackgroundColor = 0;
        int secondaryTextColor = 0;
        String textCartEmptyMessageString = null;
        String textCartOrderButtonString = null;
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a bit set during this pass is
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into locals, so every lookup in this pass uses the same model objects.
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        long colorsDirtyFlags = dirtyFlags & 5L;
        // When colors is null the six ints stay 0, so the views get fully transparent text and
        // backgrounds rather than keeping their old colors.
        if (colorsDirtyFlags != 0L && colors != null) {
            groupedBackgroundColor = colors.getColor("groupedBackground", this.mRoot.getContext());
            secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", this.mRoot.getContext());
            colorPrimaryColor = colors.getColor("colorPrimary", this.mRoot.getContext());
            textColorPrimaryColor = colors.getColor("textColorPrimary", this.mRoot.getContext());
            tabBarBackgroundColor = colors.getColor("tabBarBackground", this.mRoot.getContext());
            secondaryTextColor = colors.getColor("textColorSecondary", this.mRoot.getContext());
        }

        long stringsDirtyFlags = dirtyFlags & 6L;
        // When strings is null both texts stay null and are still passed to the adapter below.
        if (stringsDirtyFlags != 0L && strings != null) {
            textCartEmptyMessageString = strings.getLocalizedString("cart_empty_message", this.mRoot.getContext());
            textCartOrderButtonString = strings.getLocalizedString("cart_order_button", this.mRoot.getContext());
        }

        if (stringsDirtyFlags != 0L) {
            TextBindingAdapter.setText(this.titleText, textCartEmptyMessageString);
            TextBindingAdapter.setText(this.actionButton, textCartOrderButtonString);
        }

        if (colorsDirtyFlags != 0L) {
            // titleText shows the empty-cart message set above and takes the secondary text color.
            this.titleText.setTextColor(secondaryTextColor);
            FrameLayout container = this.secondContainer;
            container.setBackground(new ColorDrawable(secondaryGroupedBackgroundColor));
            this.actionButton.setTextColor(textColorPrimaryColor);
            // The button's text color and its fill are set separately: the text uses
            // textColorPrimary, and the fill goes through ColorBindingAdapter with colorPrimary.
            ColorBindingAdapter.setButtonColor(this.actionButton, colorPrimaryColor);
            LinearLayout layout = this.contentLayout;
            // The inner contentLayout takes the tab bar color, and the outer containerLayout takes
            // the grouped background.
            layout.setBackground(new ColorDrawable(tabBarBackgroundColor));
            layout = this.containerLayout;
            layout.setBackground(new ColorDrawable(groupedBackgroundColor));
        }

    }

    /**
     * Moves the slot 0 observer to the new palette before storing it, then sets bit 1 so only the
     * colors block reruns.
     */
    @Override
    public void setColors(Colors colors) {
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property id 1 and schedules a rebind; bits from several setter calls add up and
        // are applied together in the next pass.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Same steps as setColors, using slot 1, bit 2 and property id 5.
     */
    @Override
    public void setStrings(LocalizableStrings strings) {
        this.updateRegistration(1, strings);
        this.strings = strings;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * Receives changes from the registered observables. localFieldId names the slot (0 colors, 1
     * strings), and fieldId 0 means the whole object changed. That case sets the matching bit and
     * returns true so a rebind follows; any other slot or field id returns false and changes
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                LocalizableStrings stringsLocalizableStrings = (LocalizableStrings)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            Colors colorsColors = (Colors)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }
}
