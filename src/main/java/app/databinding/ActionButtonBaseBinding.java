/*
 * Declares the abstract binding type for a layout built around an action button. It exposes the
 * button as a final field and leaves applying the colors and strings models to concrete subclasses
 * through the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Public and not assigned anywhere in this class, so its value depends on what a subclass
     * setter does with it.
     */
    public com.solbevia.fespli.model.Colors colors;
    public com.solbevia.fespli.model.LocalizableStrings strings;

    public ActionButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView appTitleText, android.widget.ImageView appIconImage, android.widget.ImageView appImageView, android.widget.ImageView facebookImage, android.widget.TextView facebookText, MaterialButton actionButton, android.widget.TextView appStoreText, android.widget.TextView dividerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
    public abstract void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings);

}
