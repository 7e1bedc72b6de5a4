/*
 * Row holders for the user list. UserViewHolder finds its views once in the constructor and fills
 * them in bind, with fallbacks for a missing image or name. Every tap goes through one onClick
 * that tells the targets apart by view id. bind must run before taps reach the listener, because
 * the item comes from view tags that bind sets.
 */
package userlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.databinding.TitleBinding2;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.PublicUser;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Holders of the user list rows.
 */
public abstract class UserListViewHolder extends RecyclerView.ViewHolder {

    public UserListViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * A user row: image, display name, status text and the social links the user has. The bound
     * item rides on each tappable view's tag, so one click handler serves them all.
     */
    public static final class UserViewHolder extends UserListViewHolder implements View.OnClickListener {
        public final View view;
        public final UserListListener listener;
        public final View background;
        public final ImageView image;
        public final ImageView twitterButton;
        public final ImageView facebookButton;
        public final ImageView spotifyButton;
        public final ImageView instagramButton;

        public UserViewHolder(View view, UserListListener listener) {
            super(view);
            this.view = view;
            this.listener = listener;
            // The ids are resolved once here; bind and onClick only reuse these references.
            this.background = view.findViewById(R.id.user_list_user_profile_background);
            this.image = view.findViewById(R.id.user_list_user_profile_image);
            this.twitterButton = view.findViewById(R.id.user_list_user_profile_twitter);
            this.facebookButton = view.findViewById(R.id.user_list_user_profile_facebook);
            this.spotifyButton = view.findViewById(R.id.user_list_user_profile_spotify);
            this.instagramButton = view.findViewById(R.id.user_list_user_profile_instagram);
        }

        public final void bind(ListItem item, PublicUser user) {
            Context context = view.getContext();
            // A user without an image gets the named fallback image from ViewUtils.
            Image userImage = user.image == null ? ViewUtils.getImage(context, "no_user_image") : user.image;
            ImageViewExtensionsKt.loadImage(image, userImage, null, null, null, false, null, 62);
            // The texts are set only when the data binding stored on the row is a TitleBinding2;
            // otherwise the title and subtitle keep what they showed before.
            Object binding = view.getTag(R.id.dataBinding);
            if (binding instanceof TitleBinding2) {
                // A missing display name shows the string named guest; the status text is passed
                // on as it is.
                String displayName = user.displayName == null ? ViewUtils.getStringByName(context, "guest") : user.displayName;
                ViewUtils.setTextOrHide(((TitleBinding2) binding).titleTextView, displayName);
                ViewUtils.setTextOrHide(((TitleBinding2) binding).subtitleTextView, user.statusText);
            }
            // The background is always shown and clickable; each social link is shown only when
            // the user has that identity or profile.
            bindLink(background, item, true);
            bindLink(twitterButton, item, user.getTwitterIdentity() != null);
            bindLink(facebookButton, item, user.getFacebookIdentity() != null);
            bindLink(spotifyButton, item, user.getSpotifyIdentity() != null);
            bindLink(instagramButton, item, user.getInstagramProfile() != null);
        }

        private void bindLink(View link, ListItem item, boolean shown) {
            // The tag and listener are set on every bind, hidden links included, so a recycled
            // holder always reports its current item.
            link.setTag(item);
            link.setOnClickListener(this);
            if (shown) {
                ViewUtils.show(link);
            } else {
                ViewUtils.hide(link);
            }
        }

        @Override
        public void onClick(View v) {
            // Views without a ListItem tag are ignored, and so is a null view.
            Object tag = v == null ? null : v.getTag();
            if (!(tag instanceof ListItem)) {
                return;
            }
            ListItem item = (ListItem) tag;
            int id = v.getId();
            // Any id other than the four links, the background's included, goes to onUserClick.
            if (id == R.id.user_list_user_profile_twitter) {
                listener.onTwitterClick(item);
            } else if (id == R.id.user_list_user_profile_facebook) {
                listener.onFacebookClick(item);
            } else if (id == R.id.user_list_user_profile_spotify) {
                listener.onSpotifyClick(item);
            } else if (id == R.id.user_list_user_profile_instagram) {
                listener.onInstagramClick(item);
            } else {
                listener.onUserClick(item);
            }
        }
    }
}
