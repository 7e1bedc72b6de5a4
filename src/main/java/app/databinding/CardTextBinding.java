/*
 * Abstract data-binding base for a layout with a title text view: the constructor forwards the
 * root and local field count to ViewDataBinding and keeps the title view as a field, and
 * subclasses decide how setColors applies a colour set held in the colors field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors colors;

    public CardTextBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.view.View based, @NonNull android.widget.ImageView badge, @NonNull androidx.appcompat.widget.AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
}
