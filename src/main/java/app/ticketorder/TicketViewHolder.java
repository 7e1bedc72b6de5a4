/*
 * RecyclerView holders for a ticket list: a content row, a section header and an action row, all
 * sharing one abstract base. Each holder looks up its child views once, in its constructor, and
 * throws if the layout lacks one. The content row's bind fills an optional image, icon, texts and
 * tag badges. Both clickable holders turn a tap into a TicketClickListener call based on the class
 * of the tapped view's tag. Every holder also exposes second fields that point at the same views
 * under the names its adapter uses.
 */
package app.ticketorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.questionnaire.ViewUtils;
import app.ui.SkipItemDecoration;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base constructor ignores its marker argument and only hands the view to
 * RecyclerView.ViewHolder. Every subclass passes null for the marker.
 */
public abstract class TicketViewHolder extends RecyclerView.ViewHolder {
    public TicketViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }
    
    /**
     * This holder registers no click listener itself. onClick only runs after the row's owner sets
     * this holder as a view's listener and stores a ListItem in that view's tag.
     */
    public static final class TicketItemViewHolder extends TicketViewHolder implements View.OnClickListener {
        /**
         * This field hides RecyclerView.ViewHolder.itemView, and both hold the same view passed to
         * the constructor.
         */
        public final View itemView;
        public final FrameLayout containerView;
        public final ImageView headerImageView;
        public final ImageView iconView;
        public final TextView titleView;
        public final LinearLayout badgesContainer;
        /**
         * subtitleView and tertiaryTextView are not final, and bind reads them at call time, so
         * reassigning either changes which view bind fills.
         */
        public TextView subtitleView;
        public TextView tertiaryTextView;
        public final TicketClickListener listener;
        public final TextView secondaryTextView;
        /** The names the ticket list adapter uses: the row's root and its clickable card. */
        public final View container;
        public final View card;
        
        public TicketItemViewHolder(View view, TicketClickListener ticketClickListener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(ticketClickListener, "listener");
            this.itemView = view;
            this.listener = ticketClickListener;
            // Each lookup is followed by a non-null check, so a layout missing any of these ids
            // fails here rather than later in bind.
            View view2 = view.findViewById(R.id.my_tickets_item_container);
            Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.my_tickets_item_container)");
            this.containerView = (FrameLayout)view2;
            View view3 = view.findViewById(R.id.my_tickets_item_header_image);
            Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.m\u2026ickets_item_header_image)");
            this.headerImageView = (ImageView)view3;
            View view4 = view.findViewById(R.id.my_tickets_item_icon);
            Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.my_tickets_item_icon)");
            this.iconView = (ImageView)view4;
            View view5 = view.findViewById(R.id.my_tickets_item_title);
            Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.my_tickets_item_title)");
            this.titleView = (TextView)view5;
            View view6 = view.findViewById(R.id.my_tickets_item_subtitle);
            Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.my_tickets_item_subtitle)");
            this.subtitleView = (TextView)view6;
            View view7 = view.findViewById(R.id.my_tickets_item_badges);
            Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.my_tickets_item_badges)");
            this.badgesContainer = (LinearLayout)view7;
            View view8 = view.findViewById(R.id.my_tickets_item_secondary_text);
            Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.m\u2026kets_item_secondary_text)");
            this.secondaryTextView = (TextView)view8;
            View view9 = view.findViewById(R.id.my_tickets_item_tertiary_text);
            Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.m\u2026ckets_item_tertiary_text)");
            this.tertiaryTextView = (TextView)view9;
            // container is the whole row and card is the FrameLayout found above, so card and
            // containerView are the same object.
            this.container = view;
            this.card = this.containerView;
        }
        
        @Override
        public void onClick(View view) {
            Object tag;
            // A null view gives a null tag, which matches no branch, so the tap is dropped.
            if (view == null) {
                tag = null;
            } else {
                tag = view.getTag();
            }
            // Each tag class maps to one callback, for example a TicketBundleItem goes to
            // onOrderClicked. An ActionItem tag, or any other object, is ignored by this holder.
            if (tag instanceof ListItem.TicketBundleItem) {
                this.listener.onOrderClicked((ListItem.TicketBundleItem)tag);
            } else if (tag instanceof ListItem.PassBundleItem) {
                this.listener.onBadgeClicked((ListItem.PassBundleItem)tag);
            } else if (tag instanceof ListItem.ReservationOrderItem) {
                this.listener.onTicketClicked((ListItem.ReservationOrderItem)tag);
            } else if (tag instanceof ListItem.TicketOrderItem) {
                this.listener.onItemClicked((ListItem.TicketOrderItem)tag);
            } else if (tag instanceof ListItem.ReservationOrderBundleItem) {
                this.listener.onSectionClicked((ListItem.ReservationOrderBundleItem)tag);
            }
        }
        
        /**
         * bindContent only forwards its arguments to bind unchanged.
         */
        public final void bindContent(Image image, String iconName, String title, String subtitle, String secondaryText, String tertiaryText, List<Tag> tags) {
            bind(image, iconName, title, subtitle, secondaryText, tertiaryText, tags);
        }

        public final void bind(Image image, String iconName, String title, String subtitle, String secondaryText, String tertiaryText, List<Tag> tags) {
            Context context = this.itemView.getContext();
            // Each optional part is shown or hidden on every bind, so a recycled row never keeps
            // an image or icon from the item it showed before.
            if (image != null) {
                ViewUtils.show(this.headerImageView);
                ImageView imageView = this.headerImageView;
                ImageViewExtensionsKt.loadImage(imageView, image, null, null, null, false, null, 62);
            } else {
                ViewUtils.hide(this.headerImageView);
            }
            if (iconName != null) {
                ViewUtils.show(this.iconView);
                ImageView imageView = this.iconView;
                Intrinsics.checkNotNullExpressionValue(context, "c");
                // The icon is looked up by prefixing the name, so an iconName of "stage" loads the
                // image named "map_icon_stage".
                ImageViewExtensionsKt.loadImage(imageView, ViewUtils.getImage(context, Intrinsics.stringPlus("map_icon_", iconName)), null, null, null, false, null, 62);
            } else {
                ViewUtils.hide(this.iconView);
            }
            // The title is always set, even to null, while the other three texts go through
            // setTextOrHide.
            this.titleView.setText(title);
            ViewUtils.setTextOrHide(this.subtitleView, subtitle);
            ViewUtils.setTextOrHide(this.secondaryTextView, secondaryText);
            ViewUtils.setTextOrHide(this.tertiaryTextView, tertiaryText);
            // Old badges must be removed first because holders are reused. Without this, badges
            // from earlier items would pile up in the row.
            this.badgesContainer.removeAllViews();
            // An empty tag list leaves the badge row empty. Indexing is kept so that only the
            // first badge is treated differently.
            Iterator<IndexedValue<Tag>> iterator = CollectionsKt.withIndex(tags).iterator();
            while (iterator.hasNext()) {
                IndexedValue<Tag> indexedValue = iterator.next();
                int i = indexedValue.getIndex();
                Tag tag = indexedValue.getValue();
                Intrinsics.checkNotNullExpressionValue(context, "c");
                TagView view = new TagView(context, null, 0, 6);
                view.bindTag(tag, context);
                view.applyCompactStyle();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every badge after the first gets a 2dp start margin, and all get a 1dp bottom
                // margin. Three tags give start margins of 0, 2 and 2 dp.
                if (i > 0) {
                    // The int cast drops the fractional part of the pixel value.
                    params.setMarginStart((int)ViewUtils.dpToPx(context, 2.0f));
                }
                params.bottomMargin = (int)ViewUtils.dpToPx(context, 1.0f);
                view.setLayoutParams(params);
                this.badgesContainer.addView(view);
            }
        }
    }

    /**
     * Header rows carry no bind method and no click handling, so their texts are set from outside
     * through these fields. The holder implements SkipItemDecoration.SkippedViewHolder.
     */
    public static final class SectionHeaderViewHolder extends TicketViewHolder implements SkipItemDecoration.SkippedViewHolder {
        /** The names the ticket list adapter uses for the two texts. */
        public final TextView title;
        public final TextView subtitle;
        public final TextView titleView;
        /**
         * subtitleView can be reassigned, but subtitle keeps the view captured in the constructor,
         * so after a reassignment the two would point at different views.
         */
        public TextView subtitleView;
        
        public SectionHeaderViewHolder(View view) {
            super(view, null);
            View titleView = view.findViewById(R.id.my_tickets_section_header_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.m\u2026ets_section_header_title)");
            this.titleView = (TextView)titleView;
            View view2 = view.findViewById(R.id.my_tickets_section_header_subtitle);
            Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.m\u2026_section_header_subtitle)");
            this.subtitleView = (TextView)view2;
            this.title = this.titleView;
            this.subtitle = this.subtitleView;
        }
    }

    /**
     * An action row holding a title, a message and a button. A tap is only forwarded when the
     * tapped view's tag is a ListItem.ActionItem.
     */
    public static final class ActionViewHolder extends TicketViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView messageView;
        public final TicketClickListener listener;
        public final AppCompatButton actionButton;
        /** The names the ticket list adapter uses for the title, message and button. */
        public final TextView title;
        public final TextView body;
        public final AppCompatButton button;
        
        /**
         * The listener must be non-null, or the check below throws before any view is looked up.
         */
        public ActionViewHolder(View view, TicketClickListener ticketClickListener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(ticketClickListener, "listener");
            this.listener = ticketClickListener;
            View titleView = view.findViewById(R.id.ticket_orderables_action_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.t\u2026_orderables_action_title)");
            this.titleView = (TextView)titleView;
            View messageView = view.findViewById(R.id.ticket_orderables_action_message);
            Intrinsics.checkNotNullExpressionValue(messageView, "view.findViewById(R.id.t\u2026rderables_action_message)");
            this.messageView = (TextView)messageView;
            View actionButton = view.findViewById(R.id.ticket_orderables_action_button);
            Intrinsics.checkNotNullExpressionValue(actionButton, "view.findViewById(R.id.t\u2026orderables_action_button)");
            this.actionButton = (AppCompatButton)actionButton;
            // These aliases are the same view objects as the fields above, fixed at construction.
            this.title = this.titleView;
            this.body = this.messageView;
            this.button = this.actionButton;
        }
        
        @Override
        public void onClick(View view) {
            // A null view, or a tag of any other class, leaves item null and the tap ends
            // silently.
            ListItem.ActionItem item = null;
            Object tag;
            if (view == null) {
                tag = null;
            } else {
                tag = view.getTag();
            }
            if (tag instanceof ListItem.ActionItem) {
                item = (ListItem.ActionItem)tag;
            }
            if (item == null) {
                return;
            }
            this.listener.onActionClicked(item);
        }
    }
}
