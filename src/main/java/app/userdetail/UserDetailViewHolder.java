/*
 * View holders for the four list row kinds. Each looks up its child views once in its constructor
 * and keeps them in final fields for binding. The clickable holders forward taps to a
 * UserDetailListener through their onClick methods. None registers itself as a view's click
 * listener in its constructor, so onClick runs only for views it was set on. The header, edit and
 * artist-header holders implement SkipItemDecoration.SkippedViewHolder, which marks them for that
 * divider decoration, and the artist row holder does not.
 */
package app.userdetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.state2.LineupItem;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.SkipItemDecoration;

/**
 * The base class passes the item view to RecyclerView.ViewHolder and adds nothing else.
 */
public abstract class UserDetailViewHolder extends RecyclerView.ViewHolder {

  public static final class HeaderViewHolder extends UserDetailViewHolder implements SkipItemDecoration.SkippedViewHolder, View.OnClickListener {
    public final View view;
    public final UserDetailListener listener;
    public final ImageView headerImage;
    public final TextView displayNameText;
    public final TextView statusText;
    public final ImageView twitterButton;
    public final ImageView facebookButton;
    public final ImageView spotifyButton;
    public final ImageView instagramButton;

    /**
     * Each findViewById result is cast to its widget type, so a layout whose view has another type
     * fails here at construction.
     */
    public HeaderViewHolder(View view, UserDetailListener listener) {
      super(view, null);
      this.view = view;
      this.listener = listener;
      View findViewById = view.findViewById(R.id.user_detail_header_image);
      this.headerImage = (ImageView) findViewById;
      View findViewById1 = view.findViewById(R.id.user_detail_header_display_name);
      this.displayNameText = (TextView) findViewById1;
      View findViewById2 = view.findViewById(R.id.user_detail_header_status_text);
      this.statusText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.user_detail_header_twitter);
      this.twitterButton = (ImageView) findViewById3;
      View findViewById4 = view.findViewById(R.id.user_detail_header_facebook);
      this.facebookButton = (ImageView) findViewById4;
      View findViewById5 = view.findViewById(R.id.user_detail_header_spotify);
      this.spotifyButton = (ImageView) findViewById5;
      View findViewById6 = view.findViewById(R.id.user_detail_header_instagram);
      this.instagramButton = (ImageView) findViewById6;
    }

    /**
     * Dispatches on the clicked view's id, so one holder can serve as the listener for all four
     * social buttons; a null view or any other id is ignored.
     */
    @Override
    public void onClick(View v) {
      Integer valueOf = v == null ? null : Integer.valueOf(v.getId());
      if (valueOf != null) {
        if (valueOf.intValue() == R.id.user_detail_header_twitter) {
          this.listener.onTwitterClick();
        } else if (valueOf.intValue() == R.id.user_detail_header_facebook) {
          this.listener.onFacebookClick();
        } else if (valueOf.intValue() == R.id.user_detail_header_spotify) {
          this.listener.onSpotifyClick();
        } else if (valueOf.intValue() == R.id.user_detail_header_instagram) {
          this.listener.onInstagramClick();
        }
      }
    }
  }

  public static final class EditViewHolder extends UserDetailViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
    public final View view;
    public final UserDetailListener listener;
    public final MaterialButton editButton;

    /**
     * Keeps the edit button so a click listener can be set on it.
     */
    public EditViewHolder(View view, UserDetailListener listener) {
      super(view, null);
      this.view = view;
      this.listener = listener;
      View findViewById = view.findViewById(R.id.user_detail_edit_button);
      this.editButton = (MaterialButton) findViewById;
    }

    /**
     * Ignores which view was clicked; any click registered on this holder opens the editor.
     */
    @Override
    public void onClick(View v) {
      this.listener.onEditClick();
    }
  }

  /**
   * Display only: it keeps a title view and takes no listener, so this row reacts to no taps.
   */
  public static final class ArtistHeaderViewHolder extends UserDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {
    public final View view;
    public final TextView titleText;

    public ArtistHeaderViewHolder(View view) {
      super(view, null);
      this.view = view;
      View findViewById = view.findViewById(R.id.user_detail_artist_header_title);
      this.titleText = (TextView) findViewById;
    }
  }

  public static final class ArtistViewHolder extends UserDetailViewHolder implements View.OnClickListener {
    public final View view;
    public final UserDetailListener listener;
    public final View container;
    public final TextView nameText;
    public final TextView startTimeText;
    public final TextView stageText;
    public final TextView moreText;
    public final LinearLayout tags;
    public final ImageButton likeButton;
    public final ImageView thumbImage;

    /**
     * The container and like button are the two views onClick distinguishes.
     */
    public ArtistViewHolder(View view, UserDetailListener listener) {
      super(view, null);
      this.view = view;
      this.listener = listener;
      View findViewById = view.findViewById(R.id.user_detail_artist_container);
      this.container = findViewById;
      View findViewById1 = view.findViewById(R.id.user_detail_artist_name_text);
      this.nameText = (TextView) findViewById1;
      View findViewById2 = view.findViewById(R.id.user_detail_artist_start_time_text);
      this.startTimeText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.user_detail_artist_stage_text);
      this.stageText = (TextView) findViewById3;
      View findViewById4 = view.findViewById(R.id.user_detail_artist_more_text);
      this.moreText = (TextView) findViewById4;
      View findViewById5 = view.findViewById(R.id.user_detail_artist_tags);
      this.tags = (LinearLayout) findViewById5;
      View findViewById6 = view.findViewById(R.id.user_detail_artist_like_image_button);
      this.likeButton = (ImageButton) findViewById6;
      View findViewById7 = view.findViewById(R.id.user_detail_artist_thumb_image);
      this.thumbImage = (ImageView) findViewById7;
    }

    /**
     * The lineup item comes from the clicked view's tag, not from the holder, so a view whose tag
     * is missing or not a LineupItem is ignored.
     */
    @Override
    public void onClick(View v) {
      LineupItem item = null;
      Object tag;
      if (v == null) {
        tag = null;
      } else {
        tag = v.getTag();
      }
      if (tag instanceof LineupItem) {
        item = (LineupItem) tag;
      }
      if (item == null) {
        return;
      }
      // v is non-null here, because a non-null tag could only come from a non-null view.
      int id = v.getId();
      // A container tap opens the artist detail, a like-button tap reports a like, and other ids
      // do nothing.
      if (id == R.id.user_detail_artist_container) {
        this.listener.onArtistClick(item);
      } else if (id == R.id.user_detail_artist_like_image_button) {
        this.listener.onLikeClick(item);
      }
    }
  }

  /**
   * Marker constructor called by every nested holder with null.
   */
  public UserDetailViewHolder(View itemView, DefaultConstructorMarker $constructor_marker) {
    super(itemView);
  }
}
