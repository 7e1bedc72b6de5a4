/*
 * Abstract data-binding base whose constructor takes a title, two detail text views and an image
 * view; it forwards the binding component, root and field count to ViewDataBinding and keeps the
 * title, the first detail view and the image view as fields. Subclasses implement setColors and
 * setStrings to apply a colour set and localized strings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StringsAndColorsExtBinding extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors mColors;

    public StringsAndColorsExtBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View iconView, @NonNull androidx.appcompat.widget.AppCompatTextView titleView, @NonNull android.widget.ImageView iconBarrier, @NonNull android.widget.TextView detailView, @NonNull android.widget.TextView detail2View) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconBarrier;
        this.detailView = detailView;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    @NonNull
    public final android.widget.TextView detailView;

    @NonNull
    public final android.widget.ImageView iconView;

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);

    public abstract void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings);
}
