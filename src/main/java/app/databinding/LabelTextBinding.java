package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Base for a title and subtitle layout whose subtitle is an AppCompatTextView. It stores both
 * views from the constructor and declares colors and setColors for subclasses to handle.
 */
public abstract class LabelTextBinding extends ViewDataBinding {

    public final TextView title;
    public final AppCompatTextView subtitle;
    public Colors colors;

    public abstract void setColors(Colors items);


    public LabelTextBinding(Object bindingComponent, View rootView, int localFieldCount, TextView title, AppCompatTextView subtitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
