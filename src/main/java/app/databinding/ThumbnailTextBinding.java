/*
 * Abstract base binding that keeps a title TextView and a subtitle TextView. Subclasses implement
 * setColors, setStrings and setDrawables for the three kinds of values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ThumbnailTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * A mutable, public Colors reference; this class neither reads nor writes it after
     * construction.
     */
    public Colors colors;

    public ThumbnailTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setColors(@Nullable Colors Colors);

    public abstract void setStrings(@Nullable LocalizableStrings LocalizableStrings);

    public abstract void setDrawables(@Nullable Drawables Drawables);
}
