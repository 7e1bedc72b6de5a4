/*
 * Abstract data-binding base for a title row with a subtitle. It keeps two text views and a colors
 * model, and subclasses decide in setColors how the colors reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorTitleSubtitleBinding extends ViewDataBinding {
    public final AppCompatTextView categorySubtitleText;

    public final TextView titleView;

    public Colors colors;

    /**
     * titleView is taken from categoryTitleExtraText, not from a title argument, while
     * categorySubtitleText keeps its own name. The extra layout, the more button and the image
     * arguments are not kept.
     */
    public ColorTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryTitleExtraText, View categoryTitleExtraLayout,
            ImageView categoryTitleMoreButton,
            ImageView categoryTitleImage, AppCompatTextView categorySubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categorySubtitleText = categorySubtitleText;
        this.titleView = categoryTitleExtraText;
    }

    public abstract void setColors(Colors colors);
}
