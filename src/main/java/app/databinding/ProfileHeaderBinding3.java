/*
 * Abstract base for a header binding that exposes setters for Colors and LocalizableStrings and
 * keeps the current Colors in mColors. Subclasses supply the binding logic, and the constructor
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    
    public Colors mColors;
    
    public abstract void setColors(Colors colors);
    
    public abstract void setStrings(LocalizableStrings strings);
    
    public ProfileHeaderBinding3(Object bindingNotSurePurpose, View root, int localFieldId, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingNotSurePurpose, root, localFieldId);
    }
}
