/*
 * Builds the list rows of an admission completion screen from a list of AdmissionItem values (a
 * status header, title/detail info rows and image rows). getItemViewType maps each item class to
 * 0, 1 or 2. onCreateViewHolder matches that number against ViewTypes to inflate the layout and
 * wrap it in the holder subtype. onBindViewHolder then fills the holder from the item at the same
 * position. The item list is held by reference, so its owner can change it and call
 * notifyDataSetChanged to redraw. Image clicks go to the ImageClickListener given at construction.
 */
package admission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.Colors;

import app.databinding.AdmissionCompletionHeaderBinding;
import app.databinding.AdmissionCompletionImageBinding;
import app.databinding.ColorSubtitleBinding;

import app.utils.DateFormatter;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.event.ImageViewExtensionsKt;


import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import app.settings.BindingInflater;

import app.state.AppState;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import unnamed.ItemTypeHelper;

import app.callbacks.ViewBindings;
import extensions.ViewColors;
import views.ViewTypes;
import kotlin.collections.CollectionsKt;

/**
 * Each row pairs one AdmissionItem subtype with one AdmissionViewHolder subtype: Header with
 * HeaderViewHolder, Info with InfoViewHolder, Image with ImageViewHolder.
 */
public class AdmissionCompletionAdapter extends RecyclerView.Adapter<AdmissionViewHolder> {
    /**
     * The cast in the constructor keeps the caller's list instance, so changes made by the caller
     * show up here after a notify call.
     */
    public final List<AdmissionItem> items;
    /**
     * Passed only to image holders; header and info rows take no clicks.
     */
    public final ImageClickListener listener;

    /**
     * Nulls are rejected only for items; a null listener is stored as given.
     */
    public AdmissionCompletionAdapter(List<? extends AdmissionItem> items, ImageClickListener imageClickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<AdmissionItem>) items;
        this.listener = imageClickListener;
    }

    /**
     * Binds by checking both the holder's class and the item's class. A holder/item pair that does
     * not match leaves the row unchanged instead of throwing. This relies on getItemViewType and
     * onCreateViewHolder agreeing on the 0/1/2 numbering.
     */
    @Override
    public void onBindViewHolder(AdmissionViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AdmissionItem item = this.items.get(i);
        if (holder instanceof AdmissionViewHolder.HeaderViewHolder) {
            if (item instanceof AdmissionItem.Header) {
                AdmissionViewHolder.HeaderViewHolder headerHolder = (AdmissionViewHolder.HeaderViewHolder) holder;
                AdmissionItem.Header header = (AdmissionItem.Header) item;
                Intrinsics.checkNotNullParameter(header, "item");
                Context context = headerHolder.itemView.getContext();
                boolean isEmpty = header.messages.isEmpty();
                // An empty message list is the success state. Any message at all switches the
                // whole header to the warning colors, the warning image and the warning texts.
                if (isEmpty) {
                    Objects.requireNonNull(AdmissionItem.Header.Companion);
                    LinearLayout linearLayout = headerHolder.statusContainer;
                    Intrinsics.checkNotNullExpressionValue(context, "c");
                    // Each color is read from a theme attribute first. The fixed color resource is
                    // used only when the attribute lookup returns null.
                    Integer colorAttr = ViewUtils.getColorAttr(context, "colorSuccess");
                    int backgroundColor;
                    if (colorAttr != null) {
                        backgroundColor = colorAttr.intValue();
                    } else {
                        backgroundColor = ViewUtils.getColor(context, R.color.colorSuccess);
                    }
                    linearLayout.setBackgroundColor(backgroundColor);
                    ImageViewExtensionsKt.loadImage(headerHolder.statusImage, ViewUtils.getImage(context, "admission_ok"), null, null, null, false, null, 62);
                    ViewUtils.setTextOrGone(headerHolder.messageView, ViewUtils.getString(context, "admission_status_ok_message"));
                    ViewUtils.setTextOrGone(headerHolder.statusView, ViewUtils.getString(context, "admission_status_ok"));
                    TextView textView = headerHolder.statusView;
                    Integer textColorAttr = ViewUtils.getColorAttr(context, "textColorSecondary");
                    int textColor;
                    if (textColorAttr != null) {
                        textColor = textColorAttr.intValue();
                    } else {
                        textColor = ViewUtils.getColor(context, R.color.textColorSecondary);
                    }
                    textView.setTextColor(textColor);
                    // The success state passes null, so no alert text from an earlier binding of
                    // this recycled holder is left showing.
                    ViewUtils.setTextOrGone(headerHolder.alertView, (String) null);
                } else {
                    Objects.requireNonNull(AdmissionItem.Header.Companion);
                    LinearLayout linearLayout2 = headerHolder.statusContainer;
                    Intrinsics.checkNotNullExpressionValue(context, "c");
                    Integer colorAttr2 = ViewUtils.getColorAttr(context, "colorWarning");
                    int backgroundColor2;
                    if (colorAttr2 != null) {
                        backgroundColor2 = colorAttr2.intValue();
                    } else {
                        backgroundColor2 = ViewUtils.getColor(context, R.color.colorWarning);
                    }
                    linearLayout2.setBackgroundColor(backgroundColor2);
                    ImageViewExtensionsKt.loadImage(headerHolder.statusImage, ViewUtils.getImage(context, "admission_ng"), null, null, null, false, null, 62);
                    ViewUtils.setTextOrGone(headerHolder.messageView, ViewUtils.getString(context, "admission_status_ng_message"));
                    ViewUtils.setTextOrGone(headerHolder.statusView, ViewUtils.getString(context, "admission_status_ng"));
                    TextView textView2 = headerHolder.statusView;
                    // The warning state colors the status text with the alert color, where the
                    // success state uses the secondary text color.
                    Integer textColorAttr2 = ViewUtils.getColorAttr(context, "colorAlert");
                    int textColor2;
                    if (textColorAttr2 != null) {
                        textColor2 = textColorAttr2.intValue();
                    } else {
                        textColor2 = ViewUtils.getColor(context, R.color.colorAlert);
                    }
                    textView2.setTextColor(textColor2);
                    // Messages are joined with a blank line between them and no prefix, postfix or
                    // limit: ["A", "B"] becomes "A\n\nB".
                    ViewUtils.setTextOrGone(headerHolder.alertView, CollectionsKt.joinToString(header.messages, "\n\n", "", "", -1, "...", null));
                }
                Objects.requireNonNull(AdmissionItem.Header.Companion);
            }
        } else if (holder instanceof AdmissionViewHolder.InfoViewHolder) {
            if (item instanceof AdmissionItem.Info) {
                AdmissionViewHolder.InfoViewHolder infoHolder = (AdmissionViewHolder.InfoViewHolder) holder;
                AdmissionItem.Info info = (AdmissionItem.Info) item;
                Intrinsics.checkNotNullParameter(info, "item");
                infoHolder.titleView.setText(info.title);
                infoHolder.detailView.setText(info.detail);
                TextView detailView = infoHolder.detailView;
                int detailColor;
                // ok picks the detail text color: the secondary text color when true, the alert
                // color when false. The title color is never changed here.
                if (info.ok) {
                    Integer colorAttr3 = ViewColors.getColorAttr(infoHolder.itemView, "view.context", "textColorSecondary");
                    if (colorAttr3 != null) {
                        detailColor = colorAttr3;
                    } else {
                        Context context3 = infoHolder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                        detailColor = ViewUtils.getColor(context3, R.color.textColorSecondary);
                    }
                } else {
                    Integer colorAttr4 = ViewColors.getColorAttr(infoHolder.itemView, "view.context", "colorAlert");
                    if (colorAttr4 != null) {
                        detailColor = colorAttr4;
                    } else {
                        Context context4 = infoHolder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                        detailColor = ViewUtils.getColor(context4, R.color.colorAlert);
                    }
                }
                detailView.setTextColor(detailColor);
            }
        } else if ((holder instanceof AdmissionViewHolder.ImageViewHolder) && (item instanceof AdmissionItem.Image)) {
            AdmissionViewHolder.ImageViewHolder imageHolder = (AdmissionViewHolder.ImageViewHolder) holder;
            AdmissionItem.Image image = (AdmissionItem.Image) item;
            Intrinsics.checkNotNullParameter(image, "item");
            imageHolder.titleView.setText(image.title);
            imageHolder.detailView.setText(image.detail);
            imageHolder.imageView.setImageBitmap(image.bitmap);
            TextView dateView = imageHolder.dateView;
            Date date = image.takenAt;
            String str = null;
            // The date line is formatted with the item view's context. When there is no date, null
            // is passed so the date view is cleared or hidden by setTextOrGone.
            if (date != null) {
                Context context2 = imageHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                str = DateFormatter.format(date, context2);
            }
            ViewUtils.setTextOrGone(dateView, str);
            // The bound item is stored as the container's tag and the holder itself is set as
            // click listener. A recycled holder is therefore re-pointed to its current item on
            // every bind.
            imageHolder.imageContainer.setTag(image);
            imageHolder.imageContainer.setOnClickListener(imageHolder);
        }
    }

    /**
     * Looks up the ViewTypes entry whose viewTypeOf value equals the requested type, then inflates
     * the layout for that number. Each branch applies the current colors from the app store, or
     * null when there is no store or state.
     */
    @Override
    public AdmissionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        AdmissionViewHolder holder;
        Store store = ViewBindings.getStore(parent, "parent", "parent.context");
        Objects.requireNonNull(ViewTypes.Companion);
        // Stops at the first matching entry, so if two entries map to the same number, the earlier
        // one wins.
        for (int type : ViewTypes.values()) {
            if (ItemTypeHelper.viewTypeOf(type) == i) {
                int viewType = ItemTypeHelper.viewTypeOf(type);
                Colors colors = null;
                // The numbers 0, 1 and 2 must stay in step with the values returned by
                // getItemViewType.
                if (viewType == 0) {
                    AdmissionCompletionHeaderBinding headerBinding = (AdmissionCompletionHeaderBinding) BindingInflater.inflate(parent, R.layout.admission_completion_header, false, 2);
                    AppState state = store == null ? null : (AppState) store.state;
                    if (state != null) {
                        colors = state.colors;
                    }
                    headerBinding.setColors(colors);
                    // Pending data binding is run now so the colors are applied before the row is
                    // first measured and drawn.
                    headerBinding.executePendingBindings();
                    View root = headerBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    holder = new AdmissionViewHolder.HeaderViewHolder(root);
                } else if (viewType == 1) {
                    ColorSubtitleBinding infoBinding = (ColorSubtitleBinding) BindingInflater.inflate(parent, R.layout.admission_completion_info, false, 2);
                    AppState state2 = store == null ? null : (AppState) store.state;
                    if (state2 != null) {
                        colors = state2.colors;
                    }
                    infoBinding.setColors(colors);
                    infoBinding.executePendingBindings();
                    View root2 = infoBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                    holder = new AdmissionViewHolder.InfoViewHolder(root2);
                } else if (viewType == 2) {
                    AdmissionCompletionImageBinding imageBinding = (AdmissionCompletionImageBinding) BindingInflater.inflate(parent, R.layout.admission_completion_image, false, 2);
                    AppState state3 = store == null ? null : (AppState) store.state;
                    if (state3 != null) {
                        colors = state3.colors;
                    }
                    imageBinding.setColors(colors);
                    imageBinding.executePendingBindings();
                    View root3 = imageBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
                    // Only this holder gets the listener, which is why image rows are the only
                    // clickable rows.
                    holder = new AdmissionViewHolder.ImageViewHolder(root3, this.listener);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return holder;
            }
        }
        // Reached when no ViewTypes entry maps to the requested view type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * The count is read from the shared list on every call, so additions made by the owner count
     * only after it notifies the adapter.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns 0 for Header, 1 for Info and 2 for Image. These are the numbers onCreateViewHolder
     * builds its holders for.
     */
    @Override
    public int getItemViewType(int i) {
        AdmissionItem item = this.items.get(i);
        if (item instanceof AdmissionItem.Header) {
            return 0;
        }
        if (item instanceof AdmissionItem.Info) {
            return 1;
        }
        if (item instanceof AdmissionItem.Image) {
            return 2;
        }
        // Any other AdmissionItem subclass fails here rather than being drawn with a wrong layout.
        throw new NoWhenBranchMatchedException();
    }
}
