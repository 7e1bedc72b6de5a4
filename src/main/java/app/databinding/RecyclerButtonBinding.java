/*
 * Abstract binding base for a layout with two recycler views, two text views and a button. It
 * keeps the two text views and the button in fields and declares setters for Colors, Drawables and
 * Strings for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    @Nullable
    public Colors mColors;
    @Nullable
    public LocalizableStrings mStrings;

    /**
     * Parameter names differ from field names: optionText becomes subtitleText, textView becomes
     * titleText and applyButton becomes actionButton. Code reading titleText gets the view passed
     * as textView.
     */
    public RecyclerButtonBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView codeMessage, TextView optionText,
 RecyclerView recyclerView, TextView textView, AppCompatButton applyButton) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = optionText;
        this.titleText = textView;
        this.actionButton = applyButton;
    }

    public abstract void setColors(@Nullable Colors Colors);
    public abstract void setDrawables(@Nullable Drawables Drawables);
    public abstract void setStrings(@Nullable LocalizableStrings Strings);

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;
}
