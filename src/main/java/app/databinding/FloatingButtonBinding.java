/*
 * Abstract binding base that holds the label text view of a floating button layout and leaves
 * setColors to subclasses. The constructor only passes the local field count to ViewDataBinding
 * and stores the text view as label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;

public abstract class FloatingButtonBinding extends ViewDataBinding {

    @Nullable
    public Colors mColors;

    public FloatingButtonBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton floatingButton,
 TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.label = textView;
    }

    public abstract void setColors(@Nullable Colors Colors);

    @NonNull
    public final TextView label;
}
