/*
 * Holds the row views of the pass detail list, with one holder subclass per row kind. Each holder
 * looks up its child views once, in its constructor, and keeps them in fields. Click and slider
 * handlers read the list item from the touched view's tag and forward it to the shared
 * PassActionListener, so the binding code must set those tags. Every holder except
 * TicketViewHolder implements SkippedViewHolder. The slider calls onBundleSliderFinished only when
 * released at 100, and otherwise animates back to 0 through SliderProgressListener.
 */
package app.pass;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.pass.PassListItem.ActionItem;
import app.pass.PassListItem.ImageItem;
import app.pass.PassListItem.SpotItem;
import app.pass.PassListItem.TicketItem;
import app.pass.PassListItem.UsedItem;
import app.ticket.view.TicketViewListener;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration.SkippedViewHolder;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PassViewHolder extends RecyclerView.ViewHolder {

    /**
     * Action button row. One click handler serves two row kinds, chosen by the clicked view's tag.
     */
    public static final class ActionViewHolder extends PassViewHolder implements View.OnClickListener, SkippedViewHolder {
        public final MaterialButton actionButton;
        public final PassActionListener listener;
        public final View view;

        public ActionViewHolder(View view, PassActionListener listener) {
            super(view, null);
            // A null listener fails here with an exception, at construction rather than on the
            // first click.
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.view = view;
            this.listener = listener;
            // Each lookup is checked as soon as the holder is built. A layout without this id
            // throws immediately, not later during binding.
            View findViewById = this.view.findViewById(R.id.pass_action_button);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.pass_action_button)");
            this.actionButton = (MaterialButton) findViewById;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // An ActionItem tag reports an action and a UsedItem tag reports a used-pass tap. A
            // null view or any other tag is ignored.
            Object tag = view != null ? view.getTag() : null;
            if (tag instanceof ActionItem) {
                this.listener.onActionClicked((ActionItem) tag);
            } else if (tag instanceof UsedItem) {
                this.listener.onUsedPassClicked((UsedItem) tag);
            }
        }
    }

    public static final class ContainerViewHolder extends PassViewHolder implements SkippedViewHolder {
        public final ArtistDetailItemView view;

        /**
         * The ArtistDetailItemView itself is the row view. The holder has no listener or lookups.
         */
        public ContainerViewHolder(ArtistDetailItemView view) {
            super(view, null);
            this.view = view;
        }
    }

    public static final class FrameViewHolder extends PassViewHolder implements SkippedViewHolder {
        public final FrameLayout frame;

        /**
         * The FrameLayout is both the row's item view and the exposed frame field.
         */
        public FrameViewHolder(FrameLayout frameLayout) {
            super(frameLayout, null);
            this.frame = frameLayout;
        }
    }

    /**
     * Image row with a zoom button. Only a tap whose view is tagged with an ImageItem reaches the
     * listener.
     */
    public static final class ImageViewHolder extends PassViewHolder implements View.OnClickListener, SkippedViewHolder {
        public final PassActionListener listener;
        public final ImageView image;
        public final MaterialButton zoomButton;

        public ImageViewHolder(View view, PassActionListener listener) {
            super(view, null);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.listener = listener;
            View findViewById = view.findViewById(R.id.pass_image_container);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.pass_image_container)");
            FrameLayout container = (FrameLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.pass_image_img);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.pass_image_img)");
            this.image = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.pass_image_zoom_button);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.pass_image_zoom_button)");
            this.zoomButton = (MaterialButton) findViewById3;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Object tag = view != null ? view.getTag() : null;
            // A tag of any other type becomes null and the tap is dropped, so a wrong tag never
            // reaches the listener.
            ImageItem imageItem = (ImageItem) (!(tag instanceof ImageItem) ? null : tag);
            if (imageItem == null) {
                return;
            }
            this.listener.onImageZoomClicked(imageItem);
        }
    }

    /**
     * Keeps the listener and an HtmlTextHost for the binding code. It handles no events itself.
     */
    public static final class MessageViewHolder extends PassViewHolder implements SkippedViewHolder {
        public final View view;
        public final PassActionListener listener;
        public final HtmlTextHost simpleHtmlable;
        public final LinearLayout container;
        public final TextView messageText;

        public MessageViewHolder(View view, PassActionListener listener, HtmlTextHost simpleHtmlable) {
            super(view, null);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            // Both collaborators are required. A null one throws at construction.
            Intrinsics.checkParameterIsNotNull(simpleHtmlable, "simpleHtmlable");
            this.view = view;
            this.listener = listener;
            this.simpleHtmlable = simpleHtmlable;
            View findViewById = this.view.findViewById(R.id.pass_message_container);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.pass_message_container)");
            this.container = (LinearLayout) findViewById;
            View findViewById2 = this.view.findViewById(R.id.pass_message_text);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.pass_message_text)");
            this.messageText = (TextView) findViewById2;
        }
    }

    /**
     * Slider row for a bundle. The SeekBar's tag must hold the PassBundle for a release to do
     * anything.
     */
    public static final class SliderViewHolder extends PassViewHolder implements SkippedViewHolder, SeekBar.OnSeekBarChangeListener {
        public final View view;
        public final PassActionListener listener;
        public final SeekBar seekBar;
        public final AppCompatTextView trackLabel;
        public final TextView messageLabel;

        public SliderViewHolder(View view, PassActionListener listener) {
            super(view, null);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.view = view;
            this.listener = listener;
            View findViewById = this.view.findViewById(R.id.pass_slider_container);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.pass_slider_container)");
            FrameLayout container = (FrameLayout) findViewById;
            View findViewById2 = this.view.findViewById(R.id.pass_slider_seekbar);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.pass_slider_seekbar)");
            this.seekBar = (SeekBar) findViewById2;
            View findViewById3 = this.view.findViewById(R.id.pass_slider_track_label);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.pass_slider_track_label)");
            this.trackLabel = (AppCompatTextView) findViewById3;
            View findViewById4 = this.view.findViewById(R.id.pass_slider_message_label);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.pass_slider_message_label)");
            this.messageLabel = (TextView) findViewById4;
        }

        /**
         * Only the release matters. Touch start and intermediate progress changes, including those
         * made by the reset animation, are ignored.
         */
        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStopTrackingTouch(SeekBar seekBar) {
            PassBundle passBundle = null;
            Object tag = seekBar != null ? seekBar.getTag() : null;
            // A tag that is not a PassBundle is treated as absent.
            if (!(tag instanceof PassBundle)) {
                tag = null;
            }
            Object obj = tag;
            if (obj != null) {
                passBundle = (PassBundle) obj;
            }
            // Without both a bundle tag and a SeekBar, the release is ignored and the bar stays
            // where it was released.
            if (passBundle == null || seekBar == null) {
                return;
            }
            // Only a progress of exactly 100 completes. For example, releasing at 99 animates the
            // bar back to 0 instead of notifying the listener.
            if (seekBar.getProgress() == 100) {
                this.listener.onBundleSliderFinished(passBundle);
            } else {
                resetProgress();
            }
        }

        // Animates the slider back to the start
        public final void resetProgress() {
            // Runs from the current progress down to 0 over 250 ms. For example, from 60 the bar
            // steps through decreasing ints to 0, with SliderProgressListener writing each value
            // into seekBar.
            ValueAnimator ofInt = ValueAnimator.ofInt(this.seekBar.getProgress(), 0);
            ofInt.setDuration(250L);
            ofInt.addUpdateListener(new SliderProgressListener(this));
            ofInt.start();
        }
    }

    public static final class SpaceHeaderViewHolder extends PassViewHolder implements SkippedViewHolder {
        public final LinearLayout blocks;
        public final TextView title;
        public final ImageView icon;
        public final TextView areaName;
        public final TextView areaLabel;
        public final View view;

        /**
         * Header row for a space. The constructor only looks up the title, icon, area name, area
         * label and blocks container; it binds no data.
         */
        public SpaceHeaderViewHolder(View view) {
            super(view, null);
            this.view = view;
            View findViewById = this.view.findViewById(R.id.pass_header_for_space_title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.p\u2026s_header_for_space_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = this.view.findViewById(R.id.pass_header_for_space_icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.pass_header_for_space_icon)");
            this.icon = (ImageView) findViewById2;
            View findViewById3 = this.view.findViewById(R.id.pass_header_for_space_area_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.p\u2026ader_for_space_area_name)");
            this.areaName = (TextView) findViewById3;
            View findViewById4 = this.view.findViewById(R.id.pass_header_for_space_area_label);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.p\u2026der_for_space_area_label)");
            this.areaLabel = (TextView) findViewById4;
            View findViewById5 = this.view.findViewById(R.id.pass_header_for_space_blocks);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.p\u2026_header_for_space_blocks)");
            this.blocks = (LinearLayout) findViewById5;
        }
    }

    /**
     * Spot button row. Only a tap on a view tagged with a SpotItem reaches the listener.
     */
    public static final class SpotViewHolder extends PassViewHolder implements View.OnClickListener, SkippedViewHolder {
        public final PassActionListener listener;
        public final MaterialButton spotButton;
        public final View view;

        public SpotViewHolder(View view, PassActionListener listener) {
            super(view, null);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.view = view;
            this.listener = listener;
            View findViewById = this.view.findViewById(R.id.pass_spot_button);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.pass_spot_button)");
            this.spotButton = (MaterialButton) findViewById;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Object tag = view != null ? view.getTag() : null;
            // A missing or differently typed tag makes this null, and the tap is dropped.
            SpotItem spotItem = (SpotItem) (!(tag instanceof SpotItem) ? null : tag);
            if (spotItem == null) {
                return;
            }
            this.listener.onSpotClicked(spotItem);
        }
    }

    public static final class SimpleViewHolder extends PassViewHolder implements SkippedViewHolder {
        /**
         * Holds only the item view, with no lookups or handlers.
         */
        public SimpleViewHolder(View view) {
            super(view, null);
        }
    }

    /**
     * Ticket row that gets taps through TicketViewListener. It is the only holder not marked
     * SkippedViewHolder.
     */
    public static final class TicketViewHolder extends PassViewHolder implements TicketViewListener {
        public final PassActionListener listener;
        public final ArtistDetailItemView ticketView;

        public TicketViewHolder(ArtistDetailItemView ticketView, PassActionListener listener) {
            super(ticketView, null);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.ticketView = ticketView;
            this.listener = listener;
        }

        @Override // app.ticket.view.TicketViewListener
        public final void onTicketClicked(ArtistDetailItemView view, Ticket ticket) {
            // The ticket and pass forwarded come from the TicketItem tagged on ticketView, not
            // from the method's arguments. If that tag is missing, the tap is ignored.
            Object tag = this.ticketView.getTag();
            TicketItem ticketItem = (TicketItem) (!(tag instanceof TicketItem) ? null : tag);
            if (ticketItem == null) {
                return;
            }
            this.listener.onTicketClicked(ticketItem.ticket, ticketItem.pass);
        }
    }

    /**
     * Subclasses pass null for the DefaultConstructorMarker. It is ignored, and only the view goes
     * to RecyclerView.ViewHolder.
     */
    public PassViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }
}
