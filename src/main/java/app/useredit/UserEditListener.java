/*
 * One interface takes every row event. The host learns which field or identity was touched from
 * the ProfileItem or SocialItem passed with the call.
 */
package app.useredit;

import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Callbacks from the user edit rows to the screen that hosts them.
 */
public interface UserEditListener {
    /** The image row's edit button was tapped. */
    void pickImage();

    /** A text row's content changed; the row's item names the field. */
    void onFieldTextChanged(Editable text, ListItem.ProfileItem profileItem);

    /** The enter key was pressed in a text row; true when the key was consumed. */
    boolean onEditorAction(TextInputEditText textField, ListItem.ProfileItem profileItem);

    /** A social identity row's link or unlink button was tapped. */
    void onSocialItemClick(ListItem.SocialItem item);

    /**
     * The account row calls this on any tap it receives, whichever of its buttons was tapped.
     */
    void hideLoading();

    void hideProgress();
}
