package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

/**
 * Colors the three text views of a questionnaire item from a Colors palette, and one of them also
 * gets a tinted background. An image and a button found by id are passed to the parent untouched.
 * setColors and change callbacks on the registered Colors set bit 0x1 and request a rebind.
 * executeBindings takes and clears the bits under the lock and, when bit 0x1 or the initial bit
 * 0x2 is set, reads four named colors and applies them.
 */
public class QuestionnaireImageBinding extends AbstractThreeTextBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The image view and the button go to indices 4 and 5, after the root layout at 0 and the
        // tagged text views at 1 to 3, which makes six mapped views in all.
        viewIdMap.put(R.id.questionnaire_image_image_view, 4);
        viewIdMap.put(R.id.questionnaire_image_image_button, 5);
    }


    public QuestionnaireImageBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, viewIdMap));
    }

    private QuestionnaireImageBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The parent receives the views in its own parameter order, which differs from the array
        // order.
        super(bindings, root, 1,
                (MaterialButton) views[5],
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[1],
                (ImageView) views[4]
        );
        ((LinearLayout) views[0])
                .setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 0x2 satisfies mask 3 (0x2 & 3 = 2), so the colors are applied once
            // at creation.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int colorInfo = 0x0;
        int textColorPrimary = 0x0;
        int textColorTertiary = 0x0;
        int textColorSecondary = 0x0;
        // With null colors all four values stay 0: the text becomes transparent and
        // ColorBindingAdapter.tintBackground receives 0 for textView1.
        if ((dirtyFlags & 3L) != 0) {
            if (colors != null) {
                // colorInfo
                colorInfo = colors.getColor("colorInfo", this.getRoot().getContext());
                // textColorPrimary
                textColorPrimary = colors.getColor("textColorPrimary", this.getRoot().getContext());
                textColorTertiary = colors.getColor("textColorTertiary", this.getRoot().getContext());
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            ColorBindingAdapter.tintBackground(this.textView1, colorInfo);
            this.textView1.setTextColor(textColorPrimary);
            this.textView2.setTextColor(textColorTertiary);
            this.textView3.setTextColor(textColorSecondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only slot setColors registers; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
        // Registration comes first so later changes inside the new model reach onFieldChange. The
        // bit is set before requestRebind so the scheduled pass sees it.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
