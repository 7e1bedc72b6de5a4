/*
 * Builds a ticket card that does not respond to taps from the area_ticket layout, and fills it
 * from a Ticket. The constructor inflates the layout into this view, hands the app store's colors
 * and strings to the data binding, and caches the child views. bindTicket then sets the card's
 * margins and style, fills its texts and loads its images, so it must run after construction and
 * can run again on the same view. The area shown is always the first area of the ticket's type.
 */
package app.ticket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.event.ImageViewExtensionsKt;
import app.artist.ArtistDetailItemView;
import app.databinding.ConstraintItemBindingBase;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.AppState;

import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Ticket;

import app.settings.BindingInflater;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

public final class AreaTicketView extends ArtistDetailItemView {
    public FrameLayout container;
    public TextView ticketTypeLabel;
    public TextView ticketTypeName;
    public ImageView areaIcon;
    public ImageView headerImage;
    public ImageView logoImage;
    public TextView areaLabel;
    public TextView areaValue;
    public TextView nameView;

    public AreaTicketView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // bit 4 of the mask means defStyleAttr was not given
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        LocalizableStrings strings = null;
        // The ids looked up below belong to this layout, so this inflation has to come first.
        ConstraintItemBindingBase binding = (ConstraintItemBindingBase) BindingInflater.inflateBinding(this, R.layout.area_ticket, true);
        // Colors come from the state of the store found for this context; with no store or no
        // state the binding gets null colors.
        Store store = ViewUtils.findStore(context);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        // Strings are looked up the same way, with null as the fallback.
        Store store2 = ViewUtils.findStore(context);
        if (store2 != null) {
            AppState state2 = (AppState) store2.state;
            if (state2 != null) {
                strings = state2.strings;
            }
        }
        binding.setStrings(strings);
        // Runs the pending binding at once, so the colors and strings are on the views before the
        // constructor returns.
        binding.executePendingBindings();
        // Each cast assumes the view type the layout uses for that id; any other type there fails
        // here with a ClassCastException.
        View findViewById = findViewById(R.id.area_ticket_container);
        this.container = (FrameLayout) findViewById;
        View findViewById2 = findViewById(R.id.area_ticket_header_image);
        this.headerImage = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.area_ticket_logo_image);
        this.logoImage = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.area_ticket_name);
        this.nameView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.area_ticket_ticket_type_label);
        this.ticketTypeLabel = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.area_ticket_ticket_type_name);
        this.ticketTypeName = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.area_ticket_area_label);
        this.areaLabel = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.area_ticket_area_value);
        this.areaValue = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.area_ticket_area_icon);
        this.areaIcon = (ImageView) findViewById9;
    }

    @Override
    public void bindTicket(Ticket ticket) {
        Context context = getContext();
        // firstOrNull gives null when the ticket type has no areas, which leaves the area value
        // text empty and skips the icon.
        Area area = CollectionsKt.firstOrNull(ticket.ticketType.areas);
        // Full width and wrap-content height with 16dp margins on every side, converted
        // to pixels for this display.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart((int) ViewUtils.dpToPx(this, 16.0f));
        layoutParams.setMarginEnd((int) ViewUtils.dpToPx(this, 16.0f));
        layoutParams.topMargin = (int) ViewUtils.dpToPx(this, 16.0f);
        layoutParams.bottomMargin = (int) ViewUtils.dpToPx(this, 16.0f);
        // The params are built again on every bind and replace whatever the layout gave the
        // container.
        this.container.setLayoutParams(layoutParams);
        PriceFormatter.applyStyle(this.container);
        // ClickableAreaTicketView registers a click listener on its container; this card instead
        // turns focus and clicks off.
        this.container.setFocusable(false);
        this.container.setClickable(false);
        this.nameView.setText(ticket.name);
        // Header and logo images are resolved by fixed names through ViewUtils.imageFor, so every
        // ticket shows the same pair.
        ImageViewExtensionsKt.loadImage$default(this.headerImage, ViewUtils.imageFor(context, "ticket_header_image"), null, null, null, false, null, 62);
        ImageViewExtensionsKt.loadImage$default(this.logoImage, ViewUtils.imageFor(context, "ticket_brand_logo"), null, null, null, false, null, 62);
        this.nameView.setText(ticket.name);
        // Both labels are localized strings looked up by key; the values beside them come from the
        // ticket.
        this.ticketTypeLabel.setText(ViewUtils.localizedString(context, "ticket_cell_ticket_type"));
        this.ticketTypeName.setText(ticket.ticketType.title);
        this.areaLabel.setText(ViewUtils.localizedString(context, "ticket_cell_area"));
        this.areaValue.setText(area == null ? null : area.name);
        // The icon resource name is "area_icon_" plus the area's icon; with no icon the image view
        // is left empty.
        this.areaIcon.setImageDrawable(null);
        // For example, an area whose icon is "stage" loads the image named "area_icon_stage".
        if (area != null) {
            String icon = area.icon;
            if (icon != null) {
                ImageViewExtensionsKt.loadImage$default(this.areaIcon, ViewUtils.imageFor(context, "area_icon_" + icon), null, null, null, false, null, 62);
            }
        }
    }
}
