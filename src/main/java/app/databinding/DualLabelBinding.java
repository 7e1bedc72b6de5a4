/*
 * Base for a two-text-view layout that keeps the title and subtitle views passed to its
 * constructor and leaves setColors for each subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class DualLabelBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView subtitle;

    public Colors colors;

    public abstract void setColors(Colors items);

    public DualLabelBinding(Object bindingComponent, View rootView, int localFieldCount, TextView title, TextView subtitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
