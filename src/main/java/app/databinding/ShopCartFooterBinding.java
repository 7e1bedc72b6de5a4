/*
 * Abstract base for a cart footer binding that holds its buttons, container and frame in final
 * fields and exposes setters for Colors and LocalizableStrings. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the views it was
 * given. Subclasses implement the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ShopCartFooterBinding extends ViewDataBinding {
    
    public final MaterialButton primaryButton;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public Colors mColors;
    public LocalizableStrings mStrings;
    
    public abstract void setColors(Colors colors);
    
    public abstract void setStrings(LocalizableStrings strings);
    
    public ShopCartFooterBinding(Object bindingNotSurePurpose, View root, int localFieldId, MaterialButton primaryButton, LinearLayout container, FrameLayout frame, RecyclerView recyclerView, MaterialButton secondaryButton, MaterialButton tertiaryButton, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingNotSurePurpose, root, localFieldId);
        // These fields are final and assigned only here, so each keeps the view passed in for the
        // life of the binding.
        this.primaryButton = primaryButton;
        this.container = container;
        this.frame = frame;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }
}
