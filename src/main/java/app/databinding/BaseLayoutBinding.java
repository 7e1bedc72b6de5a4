/*
 * Abstract data-binding base that holds a layout's frame, image button, primary button, label and
 * optional toolbar for subclasses to bind. Three constructors accept these views in different
 * orders and types. Each one passes the binding component, root and observable-field count to
 * ViewDataBinding first, then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    /**
     * Typed as Object so that either a FrameLayout or a MaterialButton can be stored here,
     * depending on which constructor runs.
     */
    public final Object frameLayout;
    public final Object imageButton;
    public final MaterialButton primaryButton;
    public final TextView label;
    /**
     * Not final and set only by the five-view constructor, so the other two constructors leave it
     * null.
     */
    public Object toolbar;
    /**
     * None of these constructors assigns it, so it stays null until it is set from outside.
     */
    public com.solbevia.fespli.model.LocalizableStrings strings;

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton        , MaterialButton frameLayout        , MaterialButton imageButton        , TextView label          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.frameLayout = frameLayout;
        this.imageButton = imageButton;
        this.label = label;
    }
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton        , TextView label        , MaterialButton frameLayout        , MaterialButton imageButton          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.label = label;
        this.frameLayout = frameLayout;
        this.imageButton = imageButton;
    }
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout        , ImageButton imageButton        , MaterialButton primaryButton        , TextView label        , Toolbar toolbar        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageButton = imageButton;
        this.primaryButton = primaryButton;
        this.label = label;
        this.toolbar = toolbar;
    }
}
