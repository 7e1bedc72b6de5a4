/*
 * Abstract binding that stores fifteen of its nineteen constructor views as public fields and
 * declares no setters or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBindingBase extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final TextView headerText;
    public final TextView captionText;
    public final TextView errorText;
    public final TextView labelText;
    public final MaterialButton secondaryButton;
    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final TextView detailText;
    public final TextInputEditText passwordInput;
    public final TextView footerText;
    public final EditText inputField;
    public final MaterialButton tertiaryButton;
    public final TextView hintText;
    public final TextView noticeText;

    /**
     * Arguments are assigned to fields by position, and several names differ: description goes to
     * headerText, errorDescription to captionText, footerText to errorText, hintText to labelText,
     * topMessage to hintText, socialMessage to footerText and signinHint to detailText. Two
     * parameters share a name with a different field (footerText and hintText), so check the
     * assignment line, not the name, before changing either one. The image argument and the three
     * LinearLayout arguments are not stored.
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount, TextView description, ImageView placeholderImage, MaterialButton connectFacebook, MaterialButton joinAction, TextView errorDescription, MaterialButton tagIdsGenerate, EditText tagIds, LinearLayout tagIdsLayout, TextView footerText, TextInputEditText signinEmail, TextInputEditText signinPassword, LinearLayout socialLayout, LinearLayout tagIdsOverlayFrame, TextView hintText, TextView topMessage, TextView twitterNotice, TextView socialMessage, TextView signinHint, MaterialButton resetPasswordAction) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = description;
        this.primaryButton = connectFacebook;
        this.secondaryButton = joinAction;
        this.captionText = errorDescription;
        this.tertiaryButton = tagIdsGenerate;
        this.inputField = tagIds;
        this.errorText = footerText;
        this.emailInput = signinEmail;
        this.passwordInput = signinPassword;
        this.labelText = hintText;
        this.hintText = topMessage;
        this.noticeText = twitterNotice;
        this.footerText = socialMessage;
        this.detailText = signinHint;
        this.submitButton = resetPasswordAction;
    }
}
