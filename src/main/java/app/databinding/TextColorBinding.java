/*
 * Abstract base for a binding around one TextView, which it keeps in a final field. The current
 * Colors is held in mColors, and subclasses implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TextColorBinding extends ViewDataBinding {
    
    public Colors mColors;
    public final TextView textView;
    
    public abstract void setColors(Colors colors);
    
    public TextColorBinding(Object bindingNotSurePurpose, View root, int localFieldId, TextView textView) {
        super(bindingNotSurePurpose, root, localFieldId);
        this.textView = textView;
    }
}
