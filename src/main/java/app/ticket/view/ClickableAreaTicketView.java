/*
 * Builds a tappable ticket card from the same area_ticket layout and reports taps to a listener.
 * The constructor inflates and binds the layout, caches the child views and makes this object the
 * container's click listener. bindTicketDetails fills the card and stores the ticket as the
 * container's tag and the listener in a field; the other two bind methods forward to it. onClick
 * reads both values back, so a tap that comes before any bind reaches no one.
 */
package app.ticket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.event.ImageViewExtensionsKt;
import app.artist.ArtistDetailItemView;
import app.databinding.ConstraintItemBindingBase;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Ticket;

import app.settings.BindingInflater;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

public final class ClickableAreaTicketView extends ArtistDetailItemView implements View.OnClickListener {
    public TextView areaLabel;
    public TextView areaValue;
    public TextView ticketTypeLabel;
    public View container;
    /**
     * Set by both bindTicketDetails and setListener; whichever of them ran last receives the taps.
     */
    public TimetableDrawParams listener;
    public ImageView areaIcon;
    public ImageView headerImage;
    public ImageView logoImage;
    public TextView nameView;
    public TextView ticketTypeName;

    public ClickableAreaTicketView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // bit 4 of the mask means defStyleAttr was not given
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // strings stays null unless a store with state is found below.
        LocalizableStrings strings = null;
        ConstraintItemBindingBase binding = (ConstraintItemBindingBase) BindingInflater.inflateBinding(this, R.layout.area_ticket, true);
        Store store = ViewUtils.findStore(context);
        AppState state;
        Colors colors;
        // With no store or no state, the binding gets null colors and null strings.
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store2 = ViewUtils.findStore(context);
        if (store2 != null) {
            AppState state2 = (AppState) store2.state;
            if (state2 != null) {
                strings = state2.strings;
            }
        }
        binding.setStrings(strings);
        // Applies the colors and strings to the views at once, before the view lookups that
        // follow.
        binding.executePendingBindings();
        View findViewById = findViewById(R.id.area_ticket_container);
        // Kept as a plain View because only its click handling and tag are used.
        this.container = findViewById;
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
        // Registered once here; each bind only swaps the tag and listener that onClick reads.
        this.container.setOnClickListener(this);
    }

    @Override
    public void bindTicketDetails(Ticket ticket, CheckState checkState, String str, TimetableDrawParams artistTicketListener) {
        Context context = getContext();
        // Null when the ticket type has no areas, which leaves the area text empty and skips the
        // icon.
        Area area = CollectionsKt.firstOrNull(ticket.ticketType.areas);
        this.nameView.setText(ticket.name);
        // Header and logo use fixed image names, so they are the same on every ticket.
        ImageViewExtensionsKt.loadImage$default(this.headerImage, ViewUtils.imageFor(context, "ticket_header_image"), null, null, null, false, null, 62);
        ImageViewExtensionsKt.loadImage$default(this.logoImage, ViewUtils.imageFor(context, "ticket_brand_logo"), null, null, null, false, null, 62);
        this.nameView.setText(ticket.name);
        this.ticketTypeLabel.setText(ViewUtils.localizedString(context, "ticket_cell_ticket_type"));
        this.ticketTypeName.setText(ticket.ticketType.title);
        this.areaLabel.setText(ViewUtils.localizedString(context, "ticket_cell_area"));
        this.areaValue.setText(area == null ? null : area.name);
        // Cleared before loading so a reused card does not keep the previous ticket's icon when
        // the new area has none.
        this.areaIcon.setImageDrawable(null);
        if (area != null) {
            String icon = area.icon;
            if (icon != null) {
                // For an area icon "stage" this loads "area_icon_stage".
                ImageViewExtensionsKt.loadImage$default(this.areaIcon, ViewUtils.imageFor(context, "area_icon_" + icon), null, null, null, false, null, 62);
            }
        }
        // The ticket travels with the container as its tag; onClick casts it back and ignores any
        // tag that is not a Ticket.
        this.container.setTag(ticket);
        // A null listener here turns taps off until a listener is set again.
        this.listener = artistTicketListener;
    }

    @Override
    public void bindTicketStatus(Ticket ticket, TimetableDrawParams artistTicketListener) {
        // Status binding always uses the DISCLOSURE check state and no extra text.
        bindTicketDetails(ticket, CheckState.DISCLOSURE, null, artistTicketListener);
    }

    @Override
    public void bindTicketSummary(Ticket ticket, CheckState checkState, String str, TimetableDrawParams artistTicketListener) {
        // The given check state is passed on, but the string argument is replaced with null.
        bindTicketDetails(ticket, checkState, null, artistTicketListener);
    }

    public final TimetableDrawParams getListener() {
        return this.listener;
    }

    @Override
    public void onClick(View view) {
        // The tag is read from the clicked view, normally the container registered in the
        // constructor.
        Object tag = view == null ? null : view.getTag();
        Ticket ticket = tag instanceof Ticket ? (Ticket) tag : null;
        if (ticket == null) {
            return;
        }
        TimetableDrawParams artistTicketListener = this.listener;
        if (artistTicketListener == null) {
            return;
        }
        // Passes this card along with the ticket so the listener can tell which card was tapped.
        artistTicketListener.onTicketClick(this, ticket);
    }

    public final void setListener(TimetableDrawParams artistTicketListener) {
        this.listener = artistTicketListener;
    }
}
