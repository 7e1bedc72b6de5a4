package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Panel base binding. It stores all ten views and observes colors and strings.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
    public ActionPanelBinding(
            final Object bindingComponent, 
            final android.view.View root, 
            final int localFieldCount, 
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final android.widget.TextView subtitleText,
            final com.google.android.material.button.MaterialButton primaryButton,
            final android.widget.LinearLayout buttonContainer,
            final android.widget.TextView infoText,
            final android.widget.TextView labelText,
            final android.widget.TextView countText,
            final com.google.android.material.button.MaterialButton leftButton,
            final com.google.android.material.button.MaterialButton rightButton,
            final android.widget.TextView footerText) {
        // Each view argument is kept in a public final field of the same name. Subclasses bind
        // these fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.infoText = infoText;
        this.labelText = labelText;
        this.countText = countText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.footerText = footerText;
    }
    
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final MaterialButton primaryButton;
    public final LinearLayout buttonContainer;
    public final TextView infoText;
    public final TextView labelText;
    public final TextView countText;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final TextView footerText;
    public com.solbevia.fespli.model.Colors colors;
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
    public com.solbevia.fespli.model.LocalizableStrings strings;
    public abstract void setStrings(final com.solbevia.fespli.model.LocalizableStrings Strings);
}
