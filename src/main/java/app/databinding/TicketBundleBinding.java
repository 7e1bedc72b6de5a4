/*
 * Colors a card of many views from one Colors object. The root, note and info areas get
 * backgrounds, the labels and subtitle get tertiary text, the values, title and note get secondary
 * text, and the icon gets a tint. The constructor maps thirty views, passes twenty-eight to the
 * base class, keeps the root frame and note text itself, and schedules the first pass. Colors is
 * observed in slot 0 with dirty bit 0x1 and a Drawables object in slot 1 with bit 0x2.
 * executeBindings recolors only when bit 0x1 or the initial bit 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;

public class TicketBundleBinding extends TicketBindingBase {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final TextView noteTextView;
    static {
        viewIdMap = new SparseIntArray();
        // The fifteen views found by id take slots 15 to 29. Slots 0 to 14 come from the layout's
        // bound views, with the root frame at slot 0 and the note text at slot 4.
        viewIdMap.put(R.id.ticket_bundle_header_image, 15);
        viewIdMap.put(R.id.ticket_bundle_badges, 16);
        viewIdMap.put(R.id.ticket_bundle_slider_container, 17);
        viewIdMap.put(R.id.ticket_bundle_slider_bg, 18);
        viewIdMap.put(R.id.ticket_bundle_slider_track_label, 19);
        viewIdMap.put(R.id.ticket_bundle_slider_seekbar, 20);
        viewIdMap.put(R.id.ticket_bundle_slider_message_label, 21);
        viewIdMap.put(R.id.ticket_bundle_time_container, 22);
        viewIdMap.put(R.id.ticket_bundle_time_bg, 23);
        viewIdMap.put(R.id.ticket_bundle_time_pattern, 24);
        viewIdMap.put(R.id.ticket_bundle_time_label, 25);
        viewIdMap.put(R.id.ticket_bundle_item_list, 26);
        viewIdMap.put(R.id.ticket_bundle_spot_container, 27);
        viewIdMap.put(R.id.ticket_bundle_spot_button, 28);
        viewIdMap.put(R.id.ticket_bundle_close_button, 29);
    }

    public TicketBundleBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 30, viewIdMap));
    }

    // The views are mapped once and handed on to the binding.
    private TicketBundleBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The slot indices do not follow the argument order: the base class takes views in the
        // order its constructor declares. Each cast must therefore stay matched to its slot index.
        super(component, view, 2, (LinearLayout)bindings[16], (ImageButton)bindings[29], (LinearLayout)bindings[13], (TextView)bindings[14], (ImageView)bindings[15], (ImageView)bindings[1], (LinearLayout)bindings[26], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (ImageView)bindings[18], (FrameLayout)bindings[17], (TextView)bindings[21], (SeekBar)bindings[20], (AppCompatTextView)bindings[19], (MaterialButton)bindings[28], (LinearLayout)bindings[27], (AppCompatTextView)bindings[3], (TextView)bindings[9], (TextView)bindings[10], (ImageView)bindings[23], (FrameLayout)bindings[22], (TextView)bindings[25], (ImageView)bindings[24], (AppCompatTextView)bindings[2]);
        rootFrame = (FrameLayout)bindings[0];
        rootFrame.setTag(null);
        noteTextView = (TextView)bindings[4];
        noteTextView.setTag(null);
        // The tags cleared are those of the views this class recolors; the views found by id are
        // left as they are.
        infoLayout.setTag(null);
        labelTextView.setTag(null);
        iconImageView.setTag(null);
        firstLabelTextView.setTag(null);
        firstValueTextView.setTag(null);
        secondLabelTextView.setTag(null);
        secondValueTextView.setTag(null);
        thirdLabelTextView.setTag(null);
        thirdValueTextView.setTag(null);
        subtitleTextView.setTag(null);
        fourthLabelTextView.setTag(null);
        fourthValueTextView.setTag(null);
        titleTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 marks the initial bind, because 0x1 and 0x2 are taken by the Colors and
            // Drawables slots.
            mDirtyFlags = 4;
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

        int colorsGroupedBackground = 0;
        int colorsTextColorTertiary = 0;
        int colorsTertiaryGroupedBackground = 0;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorSecondary = 0;
        // Mask 0x5 combines the colors bit and the initial bit. On the first pass the flags are 4,
        // and 4 & 0x5 = 4, so all colors are applied, each as 0 when no Colors object is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                colorsTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                colorsTertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", mRoot.getContext());
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // groupedBackground paints both the root frame and the info layout.
            rootFrame.setBackground(new ColorDrawable(colorsGroupedBackground));
            noteTextView.setTextColor(colorsTextColorSecondary);
            noteTextView.setBackground(new ColorDrawable(colorsTertiaryGroupedBackground));
            infoLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            // The icon is tinted with a background color rather than a text color, through the
            // ColorBindingAdapter helper.
            ColorBindingAdapter.setImageTint(iconImageView, colorsSecondaryGroupedBackground);
            labelTextView.setTextColor(colorsTextColorSecondary);
            // The same secondary color is also passed to the setTextTint helper.
            ColorBindingAdapter.setTextTint(labelTextView, colorsTextColorSecondary);
            // The labels use textColorTertiary and their values use textColorSecondary, across
            // four pairs.
            firstLabelTextView.setTextColor(colorsTextColorTertiary);
            firstValueTextView.setTextColor(colorsTextColorSecondary);
            secondLabelTextView.setTextColor(colorsTextColorTertiary);
            secondValueTextView.setTextColor(colorsTextColorSecondary);
            thirdLabelTextView.setTextColor(colorsTextColorTertiary);
            thirdValueTextView.setTextColor(colorsTextColorSecondary);
            subtitleTextView.setTextColor(colorsTextColorTertiary);
            fourthLabelTextView.setTextColor(colorsTextColorTertiary);
            fourthValueTextView.setTextColor(colorsTextColorSecondary);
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
            case 1 :
                // A Drawables change sets bit 0x2, which the 0x5 mask leaves out. It keeps
                // hasPendingBindings true but does not recolor the views.
                return onChangeDrawables((Drawables) object, fieldId);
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

    private boolean onChangeDrawables(Drawables object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // requestRebind schedules executeBindings, which reads the flags this call just set.
        requestRebind();
    }

}
