/*
 * Abstract data-binding base for a title and subtitle layout. It keeps the subtitle text view and
 * a colors model, and concrete subclasses decide in setColors how the colors reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorSubtitleBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleView;

    public Colors mColors;

    /**
     * subtitleView comes from the second text argument, categorySubtitleText; the first,
     * categoryTitleExtraText, is not stored.
     */
    public ColorSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryTitleExtraText, AppCompatTextView categorySubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = categorySubtitleText;
    }

    public abstract void setColors(Colors colors);
}
