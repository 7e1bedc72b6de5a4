/*
 * Declares the abstract base binding for a layout with one material action button and two text
 * views, kept in final fields once ViewDataBinding is constructed. The colors field and the
 * abstract setColors are left for a concrete subclass to fill and implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTwoTextsBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public com.solbevia.fespli.model.Colors colors;

    public ButtonTwoTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
