/*
 * Abstract base for a button layout themed by both Colors and LocalizableStrings: it exposes one
 * MaterialButton as actionButton, holds the current mColors and mStrings, and leaves both setters
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsButtonBinding extends  ViewDataBinding {
    // fields
    @NonNull
    public final MaterialButton actionButton;
    // variables
    public Colors mColors;
    public LocalizableStrings mStrings;

    public ColorsStringsButtonBinding(Object bindingComponent, View root_, int localFieldCount
    , TextView actionButton, ImageView actionButtonImage, FrameLayout actionButtonImageWrapper, ImageView actionTriggerImage, ImageView backgroundView, TextView messageText, MaterialButton primaryButton, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root_, localFieldCount);
        // The actionButton field is filled from the primaryButton argument, so callers must pass
        // the MaterialButton in that position; the TextView parameter that shares the field's name
        // does not go into this field.
        this.actionButton = primaryButton;
    }
    public abstract void setColors(@Nullable Colors colors);

    public abstract void setStrings(@Nullable LocalizableStrings strings);

}
