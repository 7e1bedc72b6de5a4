/*
 * Declares an abstract data-binding base that keeps a toolbar view and a public Colors slot. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, and
 * subclasses implement setColors.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public com.solbevia.fespli.model.Colors mColors;

    public AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewHomePhoto,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
