/*
 * Base data binding whose constructor passes the binding component, root and field count to
 * ViewDataBinding; subclasses keep any views they need.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a screen with a child container; the container is accepted but not stored.
 */
public abstract class AbstractChildContainerBinding extends ViewDataBinding {

    public AbstractChildContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout childContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
