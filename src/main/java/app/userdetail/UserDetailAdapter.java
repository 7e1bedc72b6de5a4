/*
 * Renders a user's detail screen as a RecyclerView list of four row kinds: a profile header, an
 * edit button, an artist section title and artist rows. getItemViewType maps each item subtype to
 * a number from 0 to 3. onCreateViewHolder matches that number against the ItemTypeHelper
 * ordinals, inflates the layout and binds colors from the app Store into it. onBindViewHolder then
 * fills the holder from the item at the same position. Clicks are routed through the holders, and
 * every holder except the artist header is built with the shared listener.
 */
package app.userdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.callbacks.ViewBindings;
import app.databinding.ColoredLabelBinding;
import app.databinding.ColorsBinding8;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding5;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.settings.BindingInflater;
import app.state.AppState;
import app.state2.LineupItem;
import app.state2.LineupTimetableItem;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.PublicUser;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.UserProfile;
import com.solbevia.fespli.view.TagView;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import unnamed.CombineFunction;
import unnamed.ItemTypeHelper;

public class UserDetailAdapter extends RecyclerView.Adapter {

    /**
     * Items are read by adapter position in getItemViewType and in the bind path, so any change to
     * this list needs a matching adapter notification.
     */
    public final List<UserDetailItem> items;
    /**
     * Handed to the header, edit and artist holders, but not to the artist header holder.
     */
    public final UserDetailListener listener;

    public UserDetailAdapter(List<? extends UserDetailItem> items, UserDetailListener listener) {
        this.items = (List<UserDetailItem>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps each item subtype to a view type from 0 to 3, and these numbers must equal the
     * ItemTypeHelper ordinals that onCreateViewHolder matches. For example, an ArtistItem gives 3,
     * which inflates user_detail_artist. Any other subtype throws.
     */
    @Override
    public int getItemViewType(int position) {
        UserDetailItem userDetailItem = this.items.get(position);
        if (userDetailItem instanceof UserDetailItem.HeaderItem) {
            return 0;
        }

        if (userDetailItem instanceof UserDetailItem.EditItem) {
            return 1;
        }

        if (userDetailItem instanceof UserDetailItem.ArtistHeaderItem) {
            return 2;
        }

        if (userDetailItem instanceof UserDetailItem.ArtistItem) {
            return 3;
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Payloads are ignored, so every partial update does a full rebind through the typed overload.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        UserDetailViewHolder holder = (UserDetailViewHolder) viewHolder;

        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((UserDetailViewHolder) viewHolder, position);
    }

    /**
     * The holder kind and the item kind must agree. If they don't, for example an EditViewHolder
     * given a HeaderItem, the method returns without touching the views. Visibility is set in both
     * directions, show and hide, because a recycled holder may still display the previous item's
     * state.
     */
    public void onBindViewHolder(UserDetailViewHolder holder, int position) {
                        UserDetailItem userDetailItem = this.items.get(position);
                        if (holder instanceof UserDetailViewHolder.HeaderViewHolder) {
                            if (userDetailItem instanceof UserDetailItem.HeaderItem) {
                                UserDetailViewHolder.HeaderViewHolder headerViewHolder = (UserDetailViewHolder.HeaderViewHolder) holder;
                                UserDetailItem.HeaderItem headerItem = (UserDetailItem.HeaderItem) userDetailItem;
                                Context context = headerViewHolder.view.getContext();
                                final PublicUser publicUser = headerItem.user;

                                ImageView headerImage = headerViewHolder.headerImage;

                                // A user without an image falls back to the drawable named
                                // no_user_image, which is looked up by name at bind time.
                                Image image = publicUser.image;
                                if (image == null) {
                                    image = ViewUtils.getImage(context, "no_user_image");
                                }
                                ImageViewExtensionsKt.loadImage(headerImage, image, null, null, null, false, null, 62);

                                final TextView displayNameText = headerViewHolder.displayNameText;
                                String displayName = publicUser.displayName;
                                // A null display name is replaced by the string resource named
                                // guest.
                                if (displayName == null) {
                                    displayName = ViewUtils.getStringByName(context, "guest");
                                }
                                ViewUtils.setTextOrHide(displayNameText, displayName);

                                ViewUtils.setTextOrHide(headerViewHolder.statusText, publicUser.statusText);

                                // The holder itself is the click listener for each social button.
                                // Each button is shown only when the user has that identity, and
                                // Instagram is tested through its profile instead of an identity.
                                headerViewHolder.twitterButton.setOnClickListener(headerViewHolder);

                                if (publicUser.getTwitterIdentity() == null) {

                                    ViewUtils.hide(headerViewHolder.twitterButton);
                                } else {
                                    ViewUtils.show(headerViewHolder.twitterButton);
                                }
                                headerViewHolder.facebookButton.setOnClickListener(headerViewHolder);

                                if (publicUser.getFacebookIdentity() == null) {

                                    ViewUtils.hide(headerViewHolder.facebookButton);
                                } else {
                                    ViewUtils.show(headerViewHolder.facebookButton);
                                }
                                headerViewHolder.spotifyButton.setOnClickListener(headerViewHolder);

                                if (publicUser.getSpotifyIdentity() == null) {

                                    ViewUtils.hide(headerViewHolder.spotifyButton);
                                } else {
                                    ViewUtils.show(headerViewHolder.spotifyButton);
                                }

                                headerViewHolder.instagramButton.setOnClickListener(headerViewHolder);
                                UserProfile instagramProfile = publicUser.getInstagramProfile();
                                ImageView instagramButton = headerViewHolder.instagramButton;
                                if (instagramProfile == null) {
                                    ViewUtils.hide(instagramButton);
                                } else {
                                    ViewUtils.show(instagramButton);
                                }

                                return;
                            }

                        } else if (holder instanceof UserDetailViewHolder.EditViewHolder) {
                            if (userDetailItem instanceof UserDetailItem.EditItem) {
                                UserDetailViewHolder.EditViewHolder editViewHolder = (UserDetailViewHolder.EditViewHolder) holder;

                                // The label comes from the string resource named user_detail_edit,
                                // and the holder handles the click.
                                Button button = editViewHolder.editButton;
                                Context context = editViewHolder.view.getContext();
                                button.setText(ViewUtils.getStringByName(context, "user_detail_edit"));
                                editViewHolder.editButton.setOnClickListener(editViewHolder);

                                return;
                            }
                        } else if (holder instanceof UserDetailViewHolder.ArtistHeaderViewHolder) {
                            if (userDetailItem instanceof UserDetailItem.ArtistHeaderItem) {
                                UserDetailViewHolder.ArtistHeaderViewHolder artistHeaderViewHolder = (UserDetailViewHolder.ArtistHeaderViewHolder) holder;

                                TextView titleText = artistHeaderViewHolder.titleText;

                                // The section title is set from the user_detail_artists name
                                // through CombineFunction.
                                CombineFunction.setViewText(artistHeaderViewHolder.view, "view.context",
                                        "user_detail_artists", titleText);

                                return;
                            }
                        } else if (holder instanceof UserDetailViewHolder.ArtistViewHolder && (userDetailItem instanceof UserDetailItem.ArtistItem)) {

                            final UserDetailViewHolder.ArtistViewHolder artistViewHolder = (UserDetailViewHolder.ArtistViewHolder) holder;

                            LineupItem artistItem = ((UserDetailItem.ArtistItem) userDetailItem).value;

                            final Context context = artistViewHolder.view.getContext();

                            // The LineupItem is stored as the container's tag, with the holder as
                            // its click listener, so the tapped view carries the artist it was
                            // last bound to.
                            artistViewHolder.container.setTag(artistItem);
                            artistViewHolder.container.setOnClickListener(artistViewHolder);

                            final TextView nameText = artistViewHolder.nameText;

                            ViewUtils.setTextOrHide(nameText, artistItem.name);

                            // Only the first timetable entry supplies the time and stage. With no
                            // entries, both texts receive null.
                            LineupTimetableItem timetableItem = CollectionsKt.firstOrNull(artistItem.timetableItems);

                            TextView startTimeText = artistViewHolder.startTimeText;

                            ViewUtils.setTextOrHide(startTimeText, timetableItem == null ? null : timetableItem.time);

                            TextView stageText = artistViewHolder.stageText;

                            ViewUtils.setTextOrHide(stageText, timetableItem == null ? null : timetableItem.stage);

                            // Tag views left from the item this holder showed before are removed
                            // first. Without this, recycled rows would accumulate tags.
                            artistViewHolder.tags.removeAllViews();
                            Iterable<Tag> tags = artistItem.tags;

                            // A null tag list leaves the row with no tags.
                            if (tags != null) {
                                for (Tag tagItem : tags) {
                                    TagView tagView = new TagView(context, null, 0, 6);
                                    tagView.bindTag(tagItem, context);
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                    // The start, top and bottom margins are 2 dp converted to
                                    // pixels and truncated to int. For example, this gives 4 px at
                                    // density 2.0 and 1 px at density 0.75, where 1.5 is
                                    // truncated. The end margin stays 0.
                                    layoutParams.setMarginStart((int) ViewUtils.dpToPx(context, 2.0f));


                                    layoutParams.topMargin = (int) ViewUtils.dpToPx(context, 2.0f);

                                    layoutParams.bottomMargin = (int) ViewUtils.dpToPx(context, 2.0f);

                                    tagView.setLayoutParams(layoutParams);
                                    artistViewHolder.tags.addView(tagView);
                                }
                            }

                            // moreText appears only when the artist has two or more timetable
                            // entries.
                            if (artistItem.timetableItems.size() > 1) {
                                ViewUtils.show(artistViewHolder.moreText);
                            } else {
                                ViewUtils.makeInvisible(artistViewHolder.moreText);
                            }

                            // hasHeadliner selects between the active and inactive like drawables.
                            if (artistItem.hasHeadliner()) {
                                ImageButton likeButton = artistViewHolder.likeButton;
                                likeButton.setBackground(ViewUtils.findDrawableByName(context, "like_lineup_single_active"));
                            } else {
                                ImageButton likeButton = artistViewHolder.likeButton;
                                likeButton.setBackground(ViewUtils.findDrawableByName(context, "like_lineup_single_inactive"));
                            }

                            // As with the container, the item is stored on the like button, so its
                            // click is tied to this artist.
                            artistViewHolder.likeButton.setTag(artistItem);

                            artistViewHolder.likeButton.setOnClickListener(artistViewHolder);

                            // The button's tag and listener are set even when the button is made
                            // invisible for an artist with no timetable entries.
                            if (artistItem.timetableItems.isEmpty()) {
                                ImageButton likeButton = artistViewHolder.likeButton;

                                ViewUtils.makeInvisible(likeButton);
                            } else {
                                ImageButton likeButton = artistViewHolder.likeButton;

                                ViewUtils.show(likeButton);
                            }

                            // The thumbnail loads with the drawable named no_image as its
                            // fallback, and two scale types are passed to loadImage.
                            artistViewHolder.thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ImageView thumbImage = artistViewHolder.thumbImage;
                            ImageViewExtensionsKt.loadImage
                                    (thumbImage, artistItem.thumbnail, ViewUtils.findDrawableByName(context, "no_image"), ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.CENTER_CROP, false,
                                            null, 32);
                            return;
                        }
                    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // This Store supplies the colors for every layout. A null Store is tolerated and leaves
        // the colors null.
        Store appState = ViewBindings.getViewDelegate(viewGroup, "parent", "parent.context");
        // The first of the four ItemTypeHelper values whose ordinal equals viewType picks the
        // layout. If none matches, the loop ends and NoSuchElementException is thrown.
        for (int type : ItemTypeHelper.values(4)) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int ordinal = ItemTypeHelper.ordinal(type);
                // Colors stay null unless both the Store and its state are present, and they are
                // bound into the inflated layout either way.
                Colors colors = null;
                if (ordinal == 0) {

                    ProfileHeaderBinding binding = (ProfileHeaderBinding) BindingInflater.inflateBindingWithDefault(viewGroup, R.layout.user_detail_header, false, 2);

                    if (appState != null) {

                        AppState state = (AppState) appState.state;

                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    View root = binding.getRoot();
                    // The header, edit and artist holders receive the shared listener.
                    return new UserDetailViewHolder.HeaderViewHolder(root, this.listener);
                } else if (ordinal == 1) {

                    ColorsBinding8 binding = (ColorsBinding8) BindingInflater.inflateBindingWithDefault
                            (viewGroup, R.layout.user_detail_edit_button, false, 2);

                    if (appState != null) {

                        AppState state = (AppState) appState.state;

                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    View root = binding.getRoot();
                    return new UserDetailViewHolder.EditViewHolder(root, this.listener);
                } else if (ordinal == 2) {

                    ColoredLabelBinding binding = (ColoredLabelBinding) BindingInflater.inflateBindingWithDefault
                            (viewGroup, R.layout.user_detail_artist_header, false, 2);

                    if (appState != null) {

                        AppState state = (AppState) appState.state;

                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    // The artist header and artist layouts flush their pending bindings here, so
                    // the colors take effect immediately. The header and edit layouts leave this
                    // to the binding's normal schedule.
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    // This holder is built without a listener.
                    return new UserDetailViewHolder.ArtistHeaderViewHolder(root);
                } else if (ordinal == 3) {

                    ProfileHeaderBinding5 binding = (ProfileHeaderBinding5) BindingInflater.inflateBindingWithDefault
                            (viewGroup, R.layout.user_detail_artist, false, 2);

                    if (appState != null) {

                        AppState state = (AppState) appState.state;

                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    return new UserDetailViewHolder.ArtistViewHolder(root, this.listener);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
