package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the sign-in and join form: it stores fifteen views for callers and declares no model
 * setters.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public final MaterialButton connectFacebook;
    public final TextView description;
    public final TextView errorDescription;
    public final TextView footerText;
    public final TextView hintText;
    public final MaterialButton joinAction;
    public final MaterialButton resetPasswordAction;
    public final TextInputEditText signinEmail;
    public final TextView signinHint;
    public final TextInputEditText signinPassword;
    public final TextView socialMessage;
    public final EditText tagIds;
    public final MaterialButton tagIdsGenerate;
    public final TextView topMessage;
    public final TextView twitterNotice;

    /**
     * Arguments are positional; placeholderImage, tagIdsLayout, socialLayout and
     * tagIdsOverlayFrame are accepted but not kept, so subclasses must pass views in exactly this
     * order.
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount, TextView description, ImageView placeholderImage, MaterialButton connectFacebook, MaterialButton joinAction, TextView errorDescription, MaterialButton tagIdsGenerate, EditText tagIds, LinearLayout tagIdsLayout, TextView footerText, TextInputEditText signinEmail, TextInputEditText signinPassword, LinearLayout socialLayout, LinearLayout tagIdsOverlayFrame, TextView hintText, TextView topMessage, TextView twitterNotice, TextView socialMessage, TextView signinHint, MaterialButton resetPasswordAction) {
        super(bindingComponent, root, localFieldCount);
        // Each stored field takes the argument of the same name; unlike FabBindingBase, nothing is
        // reassigned from a differently named argument.
        this.description = description;
        this.connectFacebook = connectFacebook;
        this.joinAction = joinAction;
        this.errorDescription = errorDescription;
        this.tagIdsGenerate = tagIdsGenerate;
        this.tagIds = tagIds;
        this.footerText = footerText;
        this.signinEmail = signinEmail;
        this.signinPassword = signinPassword;
        this.hintText = hintText;
        this.topMessage = topMessage;
        this.twitterNotice = twitterNotice;
        this.socialMessage = socialMessage;
        this.signinHint = signinHint;
        this.resetPasswordAction = resetPasswordAction;
    }
}
