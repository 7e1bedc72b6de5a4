/*
 * Shows a list of ListItem values as four kinds of row: header, info, image and confirm.
 * getItemViewType maps each item's class to a code from 0 to 3. onCreateViewHolder turns that code
 * back into a layout and a matching holder, applying the colors from the store's state when a
 * store is found. onBindViewHolder then fills a holder from its item, but only when the holder
 * kind and the item kind agree. The image loader goes to the holders that render HTML
 * descriptions, and the listener goes to the holders whose views take clicks.
 */
package questionnaire;

import app.callbacks.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;

import app.ui.HtmlTextHost;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.utils.DateFormatter;

import unnamed.ItemTypeHelper;
import unnamed.ItemTypeOrdinals;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.AbstractThreeTextBinding;
import app.databinding.QuestionnaireImageConfirmBinding;
import app.databinding.ColorsTwoTextBinding;
import databinding.QuestionnaireImageHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public class QuestionnaireImageAdapter extends RecyclerView.Adapter<QuestionnaireImageViewHolder> {

    public final List<ListItem> items;
    public final HtmlTextHost imageLoader;
    public final QuestionnaireImageListener listener;

    public QuestionnaireImageAdapter(List<? extends ListItem> items, HtmlTextHost imageLoader, QuestionnaireImageListener listener) {
        // The list is kept as given, not copied, so changes the caller makes later show up only
        // after RecyclerView is told about them.
        this.items = (List<ListItem>) items;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public QuestionnaireImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The store can be missing; each branch below then binds null colors instead of failing.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Searches ItemTypeHelper's values for the one whose ordinal equals viewType, so the case
        // numbers below match the codes returned by getItemViewType.
        for (int itemType : ItemTypeHelper.values()) {
            if (ItemTypeOrdinals.ordinal(itemType) == viewType) {
                QuestionnaireImageViewHolder viewHolder;
                switch (ItemTypeOrdinals.ordinal(itemType)) {
                    case 0:
                        QuestionnaireImageHeaderBinding headerBinding = (QuestionnaireImageHeaderBinding)BindingInflater.inflate(parent, R.layout.questionnaire_image_header, false, 2);
                        headerBinding.setColors((store != null && store.state != null) ? ((AppState)store.state).colors : null);
                        // Applies the colors at once, so the root view is already styled when the
                        // holder wraps it.
                        headerBinding.executePendingBindings();
                        View headerView = headerBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(headerView, "binding.root");
                        HtmlTextHost imageLoader = this.imageLoader;
                        // The header holder needs only the loader, which binding uses to set its
                        // HTML description.
                        viewHolder = new QuestionnaireImageViewHolder.HeaderViewHolder(headerView, imageLoader);
                        break;
                    case 1:
                        ColorsTwoTextBinding infoBinding = (ColorsTwoTextBinding)BindingInflater.inflate(parent, R.layout.questionnaire_image_info, false, 2);
                        infoBinding.setColors((store != null && store.state != null) ? ((AppState)store.state).colors : null);
                        infoBinding.executePendingBindings();
                        View infoView = infoBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(infoView, "binding.root");
                        // The info holder gets the listener; binding makes the holder the click
                        // handler of its background.
                        viewHolder = new QuestionnaireImageViewHolder.InfoViewHolder(infoView, this.listener);
                        break;
                    case 2:
                        AbstractThreeTextBinding imageBinding = (AbstractThreeTextBinding)BindingInflater.inflate(parent, R.layout.questionnaire_image_image, false, 2);
                        imageBinding.setColors((store != null && store.state != null) ? ((AppState)store.state).colors : null);
                        imageBinding.executePendingBindings();
                        View imageView = imageBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.root");
                        HtmlTextHost imageLoader2 = this.imageLoader;
                        QuestionnaireImageListener listener = this.listener;
                        // The image row renders an HTML description and takes clicks, so it gets
                        // both the loader and the listener.
                        viewHolder = new QuestionnaireImageViewHolder.ImageViewHolder(imageView, imageLoader2, listener);
                        break;
                    case 3:
                        QuestionnaireImageConfirmBinding confirmBinding = (QuestionnaireImageConfirmBinding)BindingInflater.inflate(parent, R.layout.questionnaire_image_confirm, false, 2);
                        confirmBinding.setColors((store != null && store.state != null) ? ((AppState)store.state).colors : null);
                        confirmBinding.executePendingBindings();
                        View confirmView = confirmBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(confirmView, "binding.root");
                        QuestionnaireImageListener listener2 = this.listener;
                        viewHolder = new QuestionnaireImageViewHolder.ConfirmViewHolder(confirmView, listener2);
                        break;
                    default:
                        // Reached only if ItemTypeHelper yields a value with an ordinal above 3.
                        throw new NoWhenBranchMatchedException();
                }
                return viewHolder;
            }
        }
        // Thrown when no ItemTypeHelper value has an ordinal equal to viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(QuestionnaireImageViewHolder viewHolder, int position) {
        // The holder kind is checked first and then the item kind; if they disagree, nothing is
        // bound and the recycled holder keeps whatever it showed before.
        ListItem item = this.items.get(position);
        if (viewHolder instanceof QuestionnaireImageViewHolder.HeaderViewHolder) {
            if (item instanceof ListItem.ListItemHeader) {
                QuestionnaireImageViewHolder.HeaderViewHolder holder = (QuestionnaireImageViewHolder.HeaderViewHolder)viewHolder;
                ListItem.ListItemHeader header = (ListItem.ListItemHeader)item;
                Intrinsics.checkNotNullParameter(header, "item");
                holder.htmlable.setText2(holder.descriptionView, header.description);
            }
        } else if (viewHolder instanceof QuestionnaireImageViewHolder.InfoViewHolder) {
            if (item instanceof ListItem.ListItemInfo) {
                QuestionnaireImageViewHolder.InfoViewHolder holder2 = (QuestionnaireImageViewHolder.InfoViewHolder)viewHolder;
                ListItem.ListItemInfo listItemInfo = (ListItem.ListItemInfo)item;
                Intrinsics.checkNotNullParameter(listItemInfo, "item");
                // Tag and click listener are set again on every bind because a holder is reused
                // across positions; the tag puts the current item on the clicked view.
                holder2.background.setTag(listItemInfo);
                holder2.background.setOnClickListener((View.OnClickListener)holder2);
                holder2.titleView.setText(listItemInfo.title);
                holder2.detailView.setText(listItemInfo.detail);
            }
        } else if (viewHolder instanceof QuestionnaireImageViewHolder.ImageViewHolder) {
            if (item instanceof ListItem.ListItemImage) {
                QuestionnaireImageViewHolder.ImageViewHolder holder = (QuestionnaireImageViewHolder.ImageViewHolder)viewHolder;
                item = (ListItem.ListItemImage)item;
                Intrinsics.checkNotNullParameter(item, "item");
                // The title is always passed an empty string, whatever the item holds.
                ViewUtils.setTextOrHide(holder.titleView, "");
                // The button label is looked up by the resource name "take_photo".
                holder.imageButton.setText(ViewUtils.getLocalizedString(holder.itemView.getContext(), "take_photo"));
                holder.imageButton.setTag(item);
                holder.imageButton.setOnClickListener(holder);
                ListItem.ListItemImage image = (ListItem.ListItemImage)item;
                // The take-photo button shows only while the item has no bitmap.
                if (image.bitmap == null) { ViewUtils.show(holder.imageButton); }
                else { ViewUtils.hide(holder.imageButton); }
                image = (ListItem.ListItemImage)item;
                if (image.bitmap == null) {
                    // With no bitmap, the image area keeps a fixed height of 240 dp in pixels; at
                    // a density of 2.0 that is 480 px.
                    FrameLayout.LayoutParams frameLayout$LayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)ViewUtils.dpToPxForView(holder.itemView, 240.0F));
                    holder.imageView.setLayoutParams((ViewGroup.LayoutParams)frameLayout$LayoutParams);
                    // Clears the drawable so a recycled holder does not keep showing an earlier
                    // row's picture.
                    holder.imageView.setImageDrawable(null);
                } else {
                    // With a bitmap, the height wraps the image instead of the fixed placeholder
                    // height.
                    FrameLayout.LayoutParams frameLayout$LayoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    holder.imageView.setLayoutParams((ViewGroup.LayoutParams)frameLayout$LayoutParams2);
                    holder.imageView.setImageBitmap(((ListItem.ListItemImage)item).bitmap);
                }
                TextView dateView = holder.dateView;
                image = (ListItem.ListItemImage)item;
                // Formats the capture time only when the item has one, and passes null otherwise.
                String takenAtStr = (image.date != null) ? DateFormatter.formatDateTime(image.date) : null;
                ViewUtils.setTextOrHide(dateView, takenAtStr);
                // The image itself is also clickable, with the same holder as handler and the item
                // as tag.
                holder.imageView.setTag(item);
                holder.imageView.setOnClickListener((View.OnClickListener)holder);
                holder.htmlable.setText2(holder.descriptionView, ((ListItem.ListItemImage)item).description);
            }
        } else if (viewHolder instanceof QuestionnaireImageViewHolder.ConfirmViewHolder &&
                item instanceof ListItem.ListItemConfirm) {
            QuestionnaireImageViewHolder.ConfirmViewHolder holder = (QuestionnaireImageViewHolder.ConfirmViewHolder)viewHolder;
            item = (ListItem.ListItemConfirm)item;
            Intrinsics.checkNotNullParameter(item, "item");
            // Title, subtitle and content are all passed null on every bind.
            ViewUtils.setTextOrHide(holder.titleView, null);
            ViewUtils.setTextOrHide(holder.subtitleView, null);
            ViewUtils.setTextOrHide(holder.contentView, null);
            holder.checkButton.setTag(item);
            holder.checkButton.setOnClickListener(holder);
            // The icon is reset to the unchecked drawable, looked up by name, each time the row is
            // bound.
            holder.checkButton.setIcon(ViewUtils.getDrawableByName(holder.itemView
                    .getContext(), "checkbox_unchecked"));
        }
    }

    @Override
    public int getItemCount() {
        // The count matches the list as it is now, with no extra rows added.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must match the case numbers in onCreateViewHolder; any other ListItem
        // subtype throws.
        ListItem item = this.items.get(position);
        if (item instanceof ListItem.ListItemHeader) {
            return 0;
        }
        if (item instanceof ListItem.ListItemInfo) {
            return 1;
        }
        if (item instanceof ListItem.ListItemImage) {
            return 2;
        }
        if (item instanceof ListItem.ListItemConfirm) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }
}
