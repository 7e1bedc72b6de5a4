/*
 * Abstract base holding seven views of its layout: the header and footer LinearLayouts, primary,
 * secondary and tertiary texts, a value text and a count text. It also keeps the current Colors
 * and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.TimeView;

public abstract class TimeSlotBase extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView valueText;
    public final TextView countText;
    public Colors mColors;
    public abstract void setColors(Colors Colors);
    /**
     * Forwards component, root and localFieldCount to ViewDataBinding first, as Java requires,
     * then copies the header, primary, secondary, tertiary, footer, value and count views into
     * their final fields.
     */
    public TimeSlotBase(Object component, View root, int localFieldCount
        , MaterialButton firstButton, LinearLayout innerLayout, View separatorView, LinearLayout headerLayout
        , TextView primaryText, TextView secondaryText, TextView tertiaryText, FrameLayout imageFrame
        , ImageView imageView, TextView firstDetailText, TextView secondDetailText, TextView thirdDetailText
        , MaterialButton secondButton, LinearLayout footerLayout, TextView valueText, LinearLayout bottomLayout
        , TextView countText, TimeView timeView) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
        this.countText = countText;
    }

}
