/*
 * Abstract data-binding base for a layout with a title, a detail text and an image view: the
 * constructor forwards the binding component, root and field count to ViewDataBinding and keeps
 * these three views as fields, while subclasses implement setColors and setStrings to apply a
 * colour set and localized strings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StringsAndColorsBinding extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors mColors;

    public StringsAndColorsBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View iconView, @NonNull androidx.appcompat.widget.AppCompatTextView titleView, @NonNull android.widget.ImageView iconBarrier, @NonNull android.widget.TextView detailView) {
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
