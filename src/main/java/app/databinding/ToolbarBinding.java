/*
 * Abstract base for a toolbar binding that keeps the Toolbar and its title TextView in final
 * fields and leaves setColors to subclasses. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ToolbarBinding extends ViewDataBinding {
    
    public final TextView titleView;
    public final Toolbar toolbar;
    public Colors mColors;
    
    public abstract void setColors(Colors colors);
    
    public ToolbarBinding(Object bindingNotSurePurpose, View root, int localFieldId, ImageButton imageButton, RecyclerView recyclerView, MaterialButton materialButton, TextView textView, Toolbar toolbar) {
        super(bindingNotSurePurpose, root, localFieldId);
        // The textView parameter is stored under the name titleView.
        this.titleView = textView;
        this.toolbar = toolbar;
    }
}
