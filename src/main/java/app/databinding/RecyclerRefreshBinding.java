/*
 * Abstract base for a binding around a RecyclerView inside a SwipeRefreshLayout that can receive
 * Colors. Subclasses implement setColors, and the constructor forwards the component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    
    public Colors mColors;
    
    public abstract void setColors(Colors colors);
    
    public RecyclerRefreshBinding(Object bindingNotSurePurpose, View root, int localFieldId, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingNotSurePurpose, root, localFieldId);
    }
}
