/*
 * Declares a base binding that keeps direct references to the action panel's text views, buttons
 * and button container, and exposes a colors model and a strings model. The constructor only
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view it receives. Binding logic is left to a concrete subclass, which implements the two
 * abstract setters.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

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
        super(bindingComponent, root, localFieldCount);
        // Fields take the constructor's views in order but under other names: subtitle holds
        // titleText, tag holds subtitleText, channel holds primaryButton, and registerButton and
        // loginButton hold leftButton and rightButton.
        this.subtitle = titleText;
        this.tag = subtitleText;
        this.channel = primaryButton;
        this.buttonContainer = buttonContainer;
        this.date = infoText;
        this.time = labelText;
        this.footerTitle = countText;
        this.registerButton = leftButton;
        this.loginButton = rightButton;
        this.footer = footerText;
    }
    
    public final AppCompatTextView subtitle;
    public final TextView tag;
    public final MaterialButton channel;
    public final LinearLayout buttonContainer;
    public final TextView date;
    public final TextView time;
    public final TextView footerTitle;
    public final MaterialButton registerButton;
    public final MaterialButton loginButton;
    public final TextView footer;
    /**
     * The models are public, non-final fields. setColors and setStrings are abstract, so storing a
     * model, registering for its changes and rebinding are left to each concrete subclass.
     */
    public com.solbevia.fespli.model.Colors colors;
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
    public com.solbevia.fespli.model.LocalizableStrings strings;
    public abstract void setStrings(final com.solbevia.fespli.model.LocalizableStrings Strings);
}
