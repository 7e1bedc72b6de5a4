/*
 * View holders for each row kind of the reservation list, all sharing one abstract base. Each
 * holder finds its child views once in its constructor, and each lookup is checked non-null, so a
 * layout missing an id fails when the holder is made. Clickable holders do not store their item.
 * On tap they read it from a view tag set elsewhere and pass it to the shared
 * ReservationActionListener, and a missing or wrong-typed tag makes the tap do nothing.
 * PassCarouselHolder also prepares a nested RecyclerView, with spacing chosen by orientation.
 */
package app.reservation2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ViewUtils;
import app.ui.BottomSpacingItemDecoration;
import app.ui.EdgeSpacingDecoration;

import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Reservation;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReservationViewHolder
        extends RecyclerView.ViewHolder {

    /**
     * Passes the view on to RecyclerView.ViewHolder; every subclass gives null as the marker.
     */
    public ReservationViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }

    public static final class EmptyHolder extends ReservationViewHolder {

        /**
         * Keeps only the item view; it finds no child views and handles no clicks.
         */
        public EmptyHolder(@NonNull View view) {
            super(view, null);
        }
    }

    public static final class CategoryHeaderHolder extends ReservationViewHolder {

        public final View divider;

        public final TextView title;

        /**
         * Unlike the other two fields, this one is not final.
         */
        public TextView subtitle;

        public CategoryHeaderHolder(@NonNull View view) {
            super(view, null);
            View divider = view.findViewById(R.id.reservations_category_divider);
            Intrinsics.checkNotNullExpressionValue(divider, "view.findViewById(R.id.r\u2026vations_category_divider)");
            this.divider = divider;
            View title = view.findViewById(R.id.reservations_category_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.r\u2026ervations_category_title)");
            this.title = (TextView) title;
            View subtitle = view.findViewById(R.id.reservations_category_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.r\u2026ations_category_subtitle)");
            this.subtitle = (TextView) subtitle;
        }
    }

    /**
     * A reservation card whose tapped view carries a Reservation as its tag.
     */
    public static final class ReservationCardHolder
            extends ReservationViewHolder implements View.OnClickListener {

        public final View card;

        public final ReservationActionListener listener;

        public final View background;

        public final TextView title;

        public final TextView subtitle;

        public final ImageView image;

        public final View backgroundView;

        public ReservationCardHolder(@NonNull View card, @NonNull ReservationActionListener listener) {
            super(card, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.card = card;
            this.listener = listener;
            // background and backgroundView are separate views with different ids.
            View background = card.findViewById(R.id.reservations_reservation_card_bg);
            Intrinsics.checkNotNullExpressionValue(background, "view.findViewById(R.id.r\u2026ions_reservation_card_bg)");
            this.background = background;
            View title = card.findViewById(R.id.reservations_reservation_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.r\u2026ations_reservation_title)");
            this.title = (TextView) title;
            View subtitle = card.findViewById(R.id.reservations_reservation_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.r\u2026ons_reservation_subtitle)");
            this.subtitle = (TextView) subtitle;
            View image = card.findViewById(R.id.reservations_reservation_image);
            Intrinsics.checkNotNullExpressionValue(image, "view.findViewById(R.id.r\u2026ations_reservation_image)");
            this.image = (ImageView) image;
            View backgroundView = card.findViewById(R.id.reservations_reservation_background);
            Intrinsics.checkNotNullExpressionValue(backgroundView, "view.findViewById(R.id.r\u2026s_reservation_background)");
            this.backgroundView = backgroundView;
        }

        @Override
        public void onClick(@Nullable View view) {
            // The tag is read from the clicked view, so the Reservation must be tagged on
            // whichever view has this holder as its click listener.
            Object object = view == null ? null : view.getTag();
            Reservation reservation = object instanceof Reservation ? (Reservation) object : null;
            if (reservation == null) {
                return;
            }
            this.listener.onReservationClicked(reservation);
        }
    }

    /**
     * A space-pass card; a tap reports the PassBundle tagged on the clicked view, just as
     * PassAdapter.PassHolder does.
     */
    public static final class SpacePassHolder
            extends ReservationViewHolder implements View.OnClickListener {

        public final View card;

        public final ReservationActionListener listener;

        public View background;

        public final TextView title;

        public final TextView subtitle;

        public final ImageView icon;

        public final TextView areaName;

        public final TextView areaLabel;

        public final LinearLayout blocks;

        public final TextView buttonTitle;

        public SpacePassHolder(@NonNull View card, @NonNull ReservationActionListener listener) {
            super(card, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.card = card;
            this.listener = listener;
            View background = card.findViewById(R.id.reservations_space_pass_background);
            Intrinsics.checkNotNullExpressionValue(background, "view.findViewById(R.id.r\u2026ns_space_pass_background)");
            this.background = background;
            View title = card.findViewById(R.id.reservations_space_pass_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.r\u2026vations_space_pass_title)");
            this.title = (TextView) title;
            View subtitle = card.findViewById(R.id.reservations_space_pass_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.r\u2026ions_space_pass_subtitle)");
            this.subtitle = (TextView) subtitle;
            View icon = card.findViewById(R.id.reservations_space_pass_icon);
            Intrinsics.checkNotNullExpressionValue(icon, "view.findViewById(R.id.r\u2026rvations_space_pass_icon)");
            this.icon = (ImageView) icon;
            View areaName = card.findViewById(R.id.reservations_space_pass_area_name);
            Intrinsics.checkNotNullExpressionValue(areaName, "view.findViewById(R.id.r\u2026ons_space_pass_area_name)");
            this.areaName = (TextView) areaName;
            View areaLabel = card.findViewById(R.id.reservations_space_pass_area_label);
            Intrinsics.checkNotNullExpressionValue(areaLabel, "view.findViewById(R.id.r\u2026ns_space_pass_area_label)");
            this.areaLabel = (TextView) areaLabel;
            View blocks = card.findViewById(R.id.reservations_space_pass_blocks);
            Intrinsics.checkNotNullExpressionValue(blocks, "view.findViewById(R.id.r\u2026ations_space_pass_blocks)");
            this.blocks = (LinearLayout) blocks;
            View buttonTitle = card.findViewById(R.id.reservations_space_pass_button_title);
            Intrinsics.checkNotNullExpressionValue(buttonTitle, "view.findViewById(R.id.r\u2026_space_pass_button_title)");
            this.buttonTitle = (TextView) buttonTitle;
        }

        @Override
        public void onClick(@Nullable View view) {
            Object object = view == null ? null : view.getTag();
            // A null view, or a tag other than a PassBundle, is ignored.
            PassBundle passBundle = object instanceof PassBundle ? (PassBundle) object : null;
            if (passBundle == null) {
                return;
            }
            this.listener.onPassClicked(passBundle);
        }
    }

    /**
     * Wraps a nested RecyclerView of passes, with a layout manager and item spacing chosen by
     * orientation.
     */
    public static final class PassCarouselHolder
            extends ReservationViewHolder {

        public RecyclerView recyclerView;

        public final RecyclerView.LayoutManager layoutManager;

        public final ReservationActionListener listener;

        /**
         * orientation is a LinearLayoutManager constant; HORIZONTAL picks the edge-spacing setup,
         * and any other value the vertical one.
         */
        public PassCarouselHolder(@NonNull View view, int orientation, @NonNull ReservationActionListener listener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            Context context = this.itemView.getContext();
            // Built with the given orientation and without reverse layout.
            this.layoutManager = new LinearLayoutManager(context, orientation, false);
            View recyclerView = view.findViewById(R.id.reservation_pass_carousel_recycler_view);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.r\u2026s_carousel_recycler_view)");
            this.recyclerView = (RecyclerView) recyclerView;
            Context context2 = this.itemView.getContext();
            // Horizontal: spacing between items; otherwise bottom spacing and side padding
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                Intrinsics.checkNotNullExpressionValue(context2, "c");
                // Horizontal: no gap between items and 12dp at the edges, both converted to
                // pixels. The early return skips the padding below.
                int spacing = (int) ViewUtils.toPx(context2, 0.0f);
                int edgeSpacing = (int) ViewUtils.toPx(context2, 12.0f);
                EdgeSpacingDecoration spacingDecoration = new EdgeSpacingDecoration(spacing, edgeSpacing);
                this.recyclerView.addItemDecoration(spacingDecoration);
                return;
            }
            // Vertical: a bottom-spacing decoration with a 0 gap, plus 12dp padding on the left
            // and right and none at top or bottom.
            int spacing = (int) ViewUtils.dpToPx(this.itemView, 0.0f);
            BottomSpacingItemDecoration bottomSpacingItemDecoration = new BottomSpacingItemDecoration(spacing);
            this.recyclerView.addItemDecoration(bottomSpacingItemDecoration);
            RecyclerView paddedView = this.recyclerView;
            Intrinsics.checkNotNullExpressionValue(context2, "c");
            float pad = 12.0f;
            int startPadding = (int) ViewUtils.toPx(context2, pad);
            paddedView.setPadding(startPadding, 0, (int) ViewUtils.toPx(context2, pad), 0);
        }
    }

    /**
     * An information row; a tap reports the Information wrapped in the ListItem.Info tagged on the
     * background.
     */
    public static final class InfoHolder
            extends ReservationViewHolder implements View.OnClickListener {

        public final ReservationActionListener listener;

        public final View background;

        public final TextView title;

        public final View divider;

        /** The names the list adapter uses: the tappable row and the new-information mark. */
        public final View container;
        public final View badge;

        public InfoHolder(@NonNull View view, @NonNull ReservationActionListener listener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            View background = view.findViewById(R.id.reservations_info_background);
            Intrinsics.checkNotNullExpressionValue(background, "view.findViewById(R.id.r\u2026rvations_info_background)");
            this.background = background;
            View title = view.findViewById(R.id.reservations_info_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.reservations_info_title)");
            this.title = (TextView) title;
            View divider = view.findViewById(R.id.reservations_info_divider);
            Intrinsics.checkNotNullExpressionValue(divider, "view.findViewById(R.id.reservations_info_divider)");
            this.divider = divider;
            // container and badge are the same view objects as background and divider, so both
            // names reach the same two views.
            this.container = background;
            this.badge = divider;
        }

        @Override
        public void onClick(@Nullable View view) {
            // The item is read from the background's tag, not from the clicked view
            Object tag = this.background.getTag();
            // A tag that is not a ListItem.Info, or no tag at all, ends the tap without a call.
            if (!(tag instanceof ListItem.Info)) {
                tag = null;
            }
            ListItem.Info infoItem = (ListItem.Info) tag;
            if (infoItem == null) {
                return;
            }
            // The listener gets the wrapped Information, not the ListItem.Info wrapper.
            this.listener.onInfoClicked(infoItem.item);
        }
    }

    /**
     * A task card; a tap reports the ReservationAction tagged on the clicked view.
     */
    public static final class TaskHolder
            extends ReservationViewHolder implements View.OnClickListener {

        public final View card;
        /** The name the list adapter uses for the row. */
        public final View view;

        public final ReservationActionListener listener;

        public final TextView title;

        public final TextView message;

        public final AppCompatButton button;

        public TaskHolder(@NonNull View view, @NonNull ReservationActionListener listener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            // card and view are both the item view.
            this.card = view;
            this.view = view;
            this.listener = listener;
            View title = view.findViewById(R.id.reservations_task_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.reservations_task_title)");
            this.title = (TextView) title;
            View message = view.findViewById(R.id.reservations_task_message);
            Intrinsics.checkNotNullExpressionValue(message, "view.findViewById(R.id.reservations_task_message)");
            this.message = (TextView) message;
            View button = view.findViewById(R.id.reservations_task_button);
            Intrinsics.checkNotNullExpressionValue(button, "view.findViewById(R.id.reservations_task_button)");
            this.button = (AppCompatButton) button;
        }

        @Override
        public void onClick(@Nullable View view) {
            Object object = view == null ? null : view.getTag();
            // Any ReservationAction subtype, such as AlertAction or MakeReservationAction, is
            // passed on unchanged; other tags are ignored.
            ReservationAction action = object instanceof ReservationAction ? (ReservationAction) object : null;
            if (action == null) {
                return;
            }
            this.listener.onActionClicked(action);
        }
    }


}
