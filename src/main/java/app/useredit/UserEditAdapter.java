/*
 * Drives a RecyclerView for the user edit screen from a list of ListItem subclasses, each matched
 * to its own row layout and holder. getItemViewType maps each item subclass to a number from 0 to
 * 4. onCreateViewHolder inflates the layout for that number, applies the app-state colours and
 * builds the matching UserEditHolder with the shared listener. onBindViewHolder fills a row only
 * when the holder subtype and item subtype agree. It registers the holder itself as the click,
 * text or key listener, so row events go to the holder rather than to the adapter.
 */
package app.useredit;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import app.callbacks.ViewBindings;

import camera.ResultCallback;

import com.solbevia.fespli.model.Image;

import app.databinding.ColorBinding2;
import app.databinding.ColorTitleSubtitleBinding;
import app.databinding.ColorsButtonPairBinding;
import app.databinding.ShapeButtonBinding;
import app.databinding.TextInputBaseBinding;

import app.analytics.event.ImageViewExtensionsKt;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public class UserEditAdapter extends RecyclerView.Adapter<UserEditHolder> {
    public final List<ListItem> items;
    public final UserEditListener listener;

    public UserEditAdapter(List<? extends ListItem> items, UserEditListener listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The cast is unchecked and the list is kept by reference, so later changes made by the
        // caller show up here and must be followed by a RecyclerView notify call.
        this.items = (List<ListItem>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must agree with ItemTypeHelper.viewTypeOf in onCreateViewHolder. For
        // example, a ProfileItem gives 1, which inflates user_edit_text into a TextHolder, which
        // the ProfileItem branch then binds.
        ListItem item = this.items.get(position);
        if (item instanceof ListItem.ImageItem) {
            return 0;
        } else if (item instanceof ListItem.ProfileItem) {
            return 1;
        } else if (item instanceof ListItem.SocialItem) {
            return 2;
        } else if (item instanceof ListItem.PlaceholderItem) {
            return 3;
        } else if (item instanceof ListItem.FooterItem) {
            return 4;
        } else {
            // Any ListItem subclass not listed above fails here rather than getting a default row.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(UserEditHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so every partial update becomes a full rebind of the row.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(UserEditHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = this.items.get(position);
        // If the holder and item types disagree, nothing is bound and the recycled row keeps its
        // old contents.
        if (holder instanceof UserEditHolder.ImageHolder) {
            if (item instanceof ListItem.ImageItem) {
                UserEditHolder.ImageHolder imageHolder = (UserEditHolder.ImageHolder) holder;
                ListItem.ImageItem imageItem = (ListItem.ImageItem) item;
                Intrinsics.checkNotNullParameter(imageItem, "item");
                Bitmap bitmap = imageItem.bitmap;
                // A locally held bitmap, such as a freshly cropped avatar, takes priority over the
                // item's Image.
                if (bitmap != null) {
                    imageHolder.imageView.setImageBitmap(bitmap);
                } else {
                    ImageView imageView = imageHolder.imageView;
                    Image image = imageItem.image;
                    if (image == null) {
                        // Fall back to the placeholder avatar when the user has no image
                        Context context = imageHolder.itemView.getContext();
                        // With no context the fallback stays null, and loadImage is still called
                        // with a null image.
                        if (context == null) {
                            image = null;
                        } else {
                            image = ViewUtils.getImage(context, "no_user_image");
                        }
                    }
                    ImageViewExtensionsKt.loadImage(imageView, image, null, null, null, false, null, 62);
                }
                // The holder itself receives the edit button click.
                imageHolder.editButton.setOnClickListener(imageHolder);
            }
        } else if (holder instanceof UserEditHolder.TextHolder) {
            if (item instanceof ListItem.ProfileItem) {
                UserEditHolder.TextHolder textHolder = (UserEditHolder.TextHolder) holder;
                ListItem.ProfileItem profileItem = (ListItem.ProfileItem) item;
                Intrinsics.checkNotNullParameter(profileItem, "item");
                Context context = textHolder.itemView.getContext();
                TextView titleView = textHolder.titleView;
                Intrinsics.checkNotNullExpressionValue(context, "c");
                // The title key is "user_edit_" plus the item key. For example, key "email" looks
                // up "user_edit_email", and its hint below looks up "user_edit_email_placeholder".
                titleView.setText(ViewUtils.getLocalizedString(context, Intrinsics.stringPlus("user_edit_", profileItem.key)));
                EditText editText = textHolder.editText;
                String value = profileItem.value;
                // A null value shows as an empty field, not the text "null".
                editText.setText(value == null ? "" : value);
                // The EditText carries the ProfileItem it currently shows, which is replaced on
                // every rebind.
                textHolder.editText.setTag(profileItem);
                if (Intrinsics.areEqual(profileItem.key, "display_name")) {
                    textHolder.editText.setHint(ViewUtils.getLocalizedString(context, "guest"));
                } else {
                    textHolder.editText.setHint(ViewUtils.getLocalizedString(context,
                            StringBuilders.newBuilder("user_edit_").append(profileItem.key).append("_placeholder").toString()));
                }
                EditText hintTarget = textHolder.editText;
                Integer themeColor = ViewUtils.getThemeColor(context, "textColorQuarternary");
                // If the theme attribute lookup returns null, the colour resource of the same name
                // is used instead.
                hintTarget.setHintTextColor(themeColor == null ? ViewUtils.getColor(context, R.color.textColorQuarternary)
                        : themeColor.intValue());
                // The holder is removed as a text watcher before being added again, so a recycled
                // row keeps a single registration.
                textHolder.editText.removeTextChangedListener(textHolder);
                textHolder.editText.addTextChangedListener(textHolder);
                // setOnKeyListener replaces any earlier listener, so unlike the text watcher it
                // needs no removal first.
                textHolder.editText.setOnKeyListener(textHolder);
            }
        } else if (holder instanceof UserEditHolder.IdentityHolder) {
            if (item instanceof ListItem.SocialItem) {
                UserEditHolder.IdentityHolder identityHolder = (UserEditHolder.IdentityHolder) holder;
                ListItem.SocialItem socialItem = (ListItem.SocialItem) item;
                Intrinsics.checkNotNullParameter(socialItem, "item");
                Context context = identityHolder.itemView.getContext();
                ImageView iconView = identityHolder.iconView;
                Intrinsics.checkNotNullExpressionValue(context, "c");
                // The icon image is looked up by the social item's key.
                ImageViewExtensionsKt.loadImage(iconView, ViewUtils.getImage(context, socialItem.key), null, null, null, false, null, 30);
                TextView view;
                String key;
                // A non-null identity shows "linked" with an unlink action; otherwise the row
                // shows "not linked" with a link action.
                if (socialItem.identity != null) {
                    identityHolder.statusView.setText(ViewUtils.getLocalizedString(context, "user_edit_linked"));
                    view = identityHolder.actionLabel;
                    key = "user_edit_unlink";
                } else {
                    identityHolder.statusView.setText(ViewUtils.getLocalizedString(context, "user_edit_not_linked"));
                    view = identityHolder.actionLabel;
                    key = "user_edit_link";
                }
                view.setText(ViewUtils.getLocalizedString(context, key));
                // The tag lets the holder's click handler see which SocialItem the button belongs
                // to.
                identityHolder.actionButton.setTag(socialItem);
                identityHolder.actionButton.setOnClickListener(identityHolder);
            }
        } else if (holder instanceof UserEditHolder.AccountHolder) {
            if (item instanceof ListItem.PlaceholderItem) {
                UserEditHolder.AccountHolder accountHolder = (UserEditHolder.AccountHolder) holder;
                Context context = accountHolder.itemView.getContext();
                StringBuilders.setLocalizedText(context, "c", context, "user_edit_account_message", accountHolder.messageView);
                accountHolder.registerButton.setText(ViewUtils.getLocalizedString(context, "user_edit_registration_button"));
                accountHolder.signInButton.setText(ViewUtils.getLocalizedString(context, "user_edit_signin_button"));
                // Both buttons share one listener, the holder.
                accountHolder.registerButton.setOnClickListener(accountHolder);
                accountHolder.signInButton.setOnClickListener(accountHolder);
            }
        } else if (holder instanceof UserEditHolder.SpaceHolder && item instanceof ListItem.FooterItem) {
            UserEditHolder.SpaceHolder spaceHolder = (UserEditHolder.SpaceHolder) holder;
        }
    }

    @Override
    public UserEditHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        // store can be null; each case below then passes null colours to its binding.
        Store store = ViewBindings.getViewDelegate(parent, "parent", "parent.context");
        Objects.requireNonNull(ResultCallback.Companion);
        // Look up the view type whose ordinal matches the requested one
        for (int i : ResultCallback.getViewTypes()) {
            if (ItemTypeHelper.viewTypeOf(i) == viewType) {
                switch (ItemTypeHelper.viewTypeOf(i)) {
                    case 0: {
                        ShapeButtonBinding b = (ShapeButtonBinding) BindingInflater.inflate(parent, R.layout.user_edit_image, false, 2);
                        b.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
                        View itemView = b.getRoot();
                        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
                        return new UserEditHolder.ImageHolder(itemView, this.listener);
                    }
                    case 1: {
                        TextInputBaseBinding b = (TextInputBaseBinding) BindingInflater.inflate(parent, R.layout.user_edit_text, false, 2);
                        b.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
                        View itemView = b.getRoot();
                        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
                        return new UserEditHolder.TextHolder(itemView, this.listener);
                    }
                    case 2: {
                        ColorTitleSubtitleBinding b = (ColorTitleSubtitleBinding) BindingInflater.inflate(parent, R.layout.user_edit_identity, false, 2);
                        b.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
                        // executePendingBindings applies the colours at once for cases 2 to 4,
                        // while cases 0 and 1 leave the binding to run on its normal schedule.
                        b.executePendingBindings();
                        View itemView = b.getRoot();
                        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
                        return new UserEditHolder.IdentityHolder(itemView, this.listener);
                    }
                    case 3: {
                        ColorsButtonPairBinding b = (ColorsButtonPairBinding) BindingInflater.inflate(parent, R.layout.user_edit_account, false, 2);
                        b.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
                        b.executePendingBindings();
                        View itemView = b.getRoot();
                        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
                        return new UserEditHolder.AccountHolder(itemView, this.listener);
                    }
                    case 4: {
                        ColorBinding2 b = (ColorBinding2) BindingInflater.inflate(parent, R.layout.user_edit_space, false, 2);
                        b.setColors(store == null || store.state == null ? null : ((AppState) store.state).colors);
                        b.executePendingBindings();
                        View itemView = b.getRoot();
                        Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
                        // The spacer holder takes no listener because it has no interactive views.
                        return new UserEditHolder.SpaceHolder(itemView);
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached only when no entry of getViewTypes maps to the requested viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
