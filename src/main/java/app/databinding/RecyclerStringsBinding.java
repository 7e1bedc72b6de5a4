/*
 * Abstract base for a RecyclerView binding that keeps both Colors and LocalizableStrings in
 * fields. Subclasses implement both setters, and the constructor forwards the component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class RecyclerStringsBinding extends ViewDataBinding {
    
    public Colors mColors;
    public LocalizableStrings mStrings;
    
    public abstract void setColors(Colors colors);
    
    public abstract void setStrings(LocalizableStrings strings);
    
    public RecyclerStringsBinding(Object bindingNotSurePurpose, View root, int localFieldId, RecyclerView recyclerView) {
        super(bindingNotSurePurpose, root, localFieldId);
    }
}
