/*
 * View holders for the rows of the user edit list. Each constructor takes its widgets from the
 * row's data binding or by id and keeps the UserEditListener. The holder itself implements the
 * click, key or text-watcher interface, and those callbacks go on to the listener. The
 * constructors register nothing, so the code that binds a row must attach the holder to its views.
 * For text and identity rows it must also set the ProfileItem or SocialItem tag, since the
 * callbacks do nothing until that tag is there. Each binding cast assumes the row was inflated
 * from the matching layout; otherwise it throws ClassCastException.
 */
package app.useredit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorTitleSubtitleBinding;
import app.databinding.ColorsButtonPairBinding;
import app.databinding.ShapeButtonBinding;
import app.databinding.TextInputBaseBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Holders of the user edit rows. Each takes its views from the row's binding (the root view's
 * data binding tag) or by id, and forwards taps and edits to the listener.
 */
public abstract class UserEditHolder extends RecyclerView.ViewHolder {

    public UserEditHolder(View itemView) {
        super(itemView);
    }

    /** The profile image with its edit button. */
    public static final class ImageHolder extends UserEditHolder implements View.OnClickListener {
        public final UserEditListener listener;
        public final ImageView imageView;
        public final MaterialButton editButton;

        public ImageHolder(View view, UserEditListener listener) {
            super(view);
            this.listener = listener;
            this.imageView = view.findViewById(R.id.user_edit_image_thumb);
            // Only the edit button comes from the binding; the thumbnail is looked up by id in the
            // same row view.
            this.editButton = ((ShapeButtonBinding) view.getTag(R.id.dataBinding)).button;
        }

        @Override
        public void onClick(View v) {
            // The clicked view is not checked, so every view this holder is registered on leads to
            // pickImage.
            listener.pickImage();
        }
    }

    /**
     * A titled text field; the edited ProfileItem rides on the field's tag.
     */
    public static final class TextHolder extends UserEditHolder implements TextWatcher, View.OnKeyListener {
        public final UserEditListener listener;
        public final TextView titleView;
        public final TextInputEditText editText;

        public TextHolder(View view, UserEditListener listener) {
            super(view);
            this.listener = listener;
            // One binding supplies both the title and the input field, so a row inflated from
            // another layout fails this cast.
            TextInputBaseBinding binding = (TextInputBaseBinding) view.getTag(R.id.dataBinding);
            this.titleView = binding.label;
            this.editText = binding.editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag is read when the text changes, not at construction, so a recycled holder
            // reports against whichever item was bound last. Text set before the tag is in place
            // is not reported.
            Object tag = editText.getTag();
            if (tag instanceof ListItem.ProfileItem) {
                listener.onFieldTextChanged(s, (ListItem.ProfileItem) tag);
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Object tag = editText.getTag();
            // Enter gives a down event and then an up event. Only the up is passed on, and the
            // down returns false, so the key is not consumed before the listener decides. Other
            // keys also return false and reach the field as usual.
            if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP
                    || !(tag instanceof ListItem.ProfileItem)) {
                return false;
            }
            // The listener's answer decides whether the enter key is consumed.
            return listener.onEditorAction(editText, (ListItem.ProfileItem) tag);
        }
    }

    /**
     * A social identity: its icon, linked status and the link/unlink action. The SocialItem rides
     * on the action button's tag.
     */
    public static final class IdentityHolder extends UserEditHolder implements View.OnClickListener {
        public final UserEditListener listener;
        public final ImageView iconView;
        public final TextView statusView;
        public final TextView actionLabel;
        public final View actionButton;

        public IdentityHolder(View view, UserEditListener listener) {
            super(view);
            this.listener = listener;
            // The status text and action label come from the binding, while the icon and the
            // tappable background are found by id.
            ColorTitleSubtitleBinding binding = (ColorTitleSubtitleBinding) view.getTag(R.id.dataBinding);
            this.iconView = view.findViewById(R.id.user_edit_identity_icon);
            this.statusView = binding.categorySubtitleText;
            this.actionLabel = binding.titleView;
            this.actionButton = view.findViewById(R.id.user_edit_identity_background);
        }

        @Override
        public void onClick(View v) {
            // The item is read from the clicked view, so the holder must be registered on the view
            // that carries the SocialItem tag. A null view or any other tag is ignored.
            Object tag = v == null ? null : v.getTag();
            if (tag instanceof ListItem.SocialItem) {
                listener.onSocialItemClick((ListItem.SocialItem) tag);
            }
        }
    }

    /**
     * The anonymous user's message with registration and sign-in buttons.
     */
    public static final class AccountHolder extends UserEditHolder implements View.OnClickListener {
        public final UserEditListener listener;
        public final TextView messageView;
        public final MaterialButton registerButton;
        public final MaterialButton signInButton;

        public AccountHolder(View view, UserEditListener listener) {
            super(view);
            this.listener = listener;
            ColorsButtonPairBinding binding = (ColorsButtonPairBinding) view.getTag(R.id.dataBinding);
            this.messageView = binding.key;
            this.registerButton = binding.firstButton;
            this.signInButton = binding.secondButton;
        }

        /** Registration and sign-in happen on the account screen; here a tap only ends loading. */
        @Override
        public void onClick(View v) {
            listener.hideLoading();
        }
    }

    /** Trailing blank row. */
    public static final class SpaceHolder extends UserEditHolder {
        /**
         * Takes no listener, so nothing in this row reports events.
         */
        public SpaceHolder(View view) {
            super(view);
        }
    }
}
