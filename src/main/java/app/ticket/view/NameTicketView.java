/*
 * Builds a ticket row that shows the ticket's name, its type subtitle and category, and one status
 * icon chosen by a CheckState. The constructor inflates the name_ticket layout into this view and
 * feeds the binding the colors and strings from the app store. It then caches each child view and
 * routes clicks on the container to onClick. The three bind methods all lead into
 * bindTicketDetails, which puts the ticket on the container's tag and keeps the listener. onClick
 * later reads that tag back and hands the ticket to the listener, so clicks do nothing until a
 * bind has happened.
 */
package app.ticket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.artist.ArtistDetailItemView;

import app.databinding.LinearTextBindingBase;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketTypeCategory;

import app.settings.BindingInflater;

import app.analytics.event.ImageViewExtensionsKt;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class NameTicketView extends ArtistDetailItemView implements View.OnClickListener {
    /**
     * Root row view. It carries the bound ticket as its tag and is the only view this class
     * registers as a click source.
     */
    public View container;
    public LinearLayout typeContainer;
    public TextView typeTextView;
    public TextView categoryTextView;
    public TextView nameTextView;
    public ImageView checkImageView;
    public ImageView disclosureImageView;
    /**
     * Receiver of ticket clicks, replaced on every bindTicketDetails call. While it is null,
     * clicks have no effect.
     */
    public TimetableDrawParams listener;

    public NameTicketView(final Context context, final AttributeSet attrs, final int defStyle, final int defaults) {
        // attributes are not passed on; bit 4 of defaults selects the default style 0
        super(context, null, (defaults & 4) != 0 ? 0 : defStyle);
        // Inflates and attaches the layout first, because the findViewById lookups below only
        // succeed once the children exist.
        LinearTextBindingBase binding = (LinearTextBindingBase) BindingInflater.inflateBinding(this, R.layout.name_ticket, true);
        // Colors come from the app store's state. When there is no store or no state yet, the
        // binding gets null.
        Store store = ViewUtils.getStore(context);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        // The store is looked up a second time for the localized strings, with the same null
        // fallback.
        store = ViewUtils.getStore(context);
        LocalizableStrings strings = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                strings = appState.strings;
            }
        }
        binding.setStrings(strings);
        // Applies the colors and strings at once instead of waiting for the next frame, so the
        // view is fully styled before the constructor returns.
        binding.executePendingBindings();

        View findViewById = findViewById(R.id.name_ticket_container);
        // Each lookup throws if the id is missing from the inflated layout, and each cast fails if
        // the view has another type, so the layout ids and these fields must stay in step.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.name_ticket_container)");
        container = findViewById;
        View findViewById2 = findViewById(R.id.name_ticket_type_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.name_ticket_type_container)");
        typeContainer = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.name_ticket_type);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.name_ticket_type)");
        typeTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.name_ticket_category);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.name_ticket_category)");
        categoryTextView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.name_ticket_name);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.name_ticket_name)");
        nameTextView = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.name_ticket_check);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.name_ticket_check)");
        checkImageView = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.name_ticket_disclosure);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.name_ticket_disclosure)");
        disclosureImageView = (ImageView) findViewById7;
        // Registered once here. onClick depends on the tag that each bind call places on this same
        // container.
        this.container.setOnClickListener(this);
    }

    /**
     * Fills the row from the ticket. The String parameter is not used here, and the other two bind
     * methods both end up in this method.
     */
    @Override
    public void bindTicketDetails(final Ticket ticket, final CheckState checkState, final String s, final TimetableDrawParams timetableDrawParams) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        // The tag is what onClick reads back to find this row's ticket, so it is set before
        // anything else.
        this.container.setTag(ticket);
        ViewUtils.setOptionalText(this.typeTextView, ticket.ticketType.subtitle);
        TextView categoryTextView = this.categoryTextView;
        TicketTypeCategory ticketTypeCategory = ticket.ticketType.category;
        String categoryTitle = null;
        if (ticketTypeCategory != null) {
            categoryTitle = ticketTypeCategory.title;
        }
        ViewUtils.setOptionalText(categoryTextView, categoryTitle);
        // For the visibility test below, a null subtitle counts as empty, and so does a missing
        // category or title. Example: subtitle null with category title "VIP" keeps the row
        // visible, while subtitle "" with no category gives GONE.
        String s2 = ticket.ticketType.subtitle;
        String title = "";
        boolean showType = true;
        if (s2 == null) {
            s2 = "";
        }
        // the type row is hidden only when both subtitle and category title are empty
        if (s2.length() == 0) {
            TicketTypeCategory ticketTypeCategory2 = ticket.ticketType.category;
            String title2 = null;
            if (ticketTypeCategory2 != null) {
                title2 = ticketTypeCategory2.title;
            }
            if (title2 != null) {
                title = title2;
            }
            if (title.length() == 0) {
                showType = false;
            }
        }
        LinearLayout linearLayout = this.typeContainer;
        // GONE also frees the row's space.
        int visibility = showType ? View.VISIBLE : View.GONE;
        linearLayout.setVisibility(visibility);
        this.nameTextView.setText(ticket.name);
        // Switching on a null checkState throws NullPointerException after the texts above are
        // already set. Only the two checkmark states load a drawable into the check icon.
        switch (checkState) {
            case UNCHECKED: {
                final ImageView checkImageView = this.checkImageView;
                final Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageViewExtensionsKt.loadImage$default(checkImageView, ViewUtils.drawableNamed(context, "checkmark_unchecked"), null, null, null, false, null, 62);
                break;
            }
            case CHECKED: {
                final ImageView checkImageView2 = this.checkImageView;
                final Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                ImageViewExtensionsKt.loadImage$default(checkImageView2, ViewUtils.drawableNamed(context2, "checkmark_checked"), null, null, null, false, null, 62);
                break;
            }
            case NONE:
            case DISCLOSURE: {
                ViewUtils.hide(this.checkImageView);
                break;

            }
        }
        // The disclosure icon is decided separately. Across both switches, each state loads at
        // most one drawable, and only DISCLOSURE loads disclosure_indicator.
        switch (checkState) {
            case NONE:
            case CHECKED:
            case UNCHECKED: {
                ViewUtils.hide(this.disclosureImageView);
                break;
            }
            case DISCLOSURE: {
                final ImageView disclosureImageView = this.disclosureImageView;
                final Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                ImageViewExtensionsKt.loadImage$default(disclosureImageView, ViewUtils.drawableNamed(context3, "disclosure_indicator"), null, null, null, false, null, 62);
                break;
            }
        }
        // Stored last. A null value here makes later clicks no-ops.
        this.listener = timetableDrawParams;

    }

    /**
     * Picks the icon from whether a listener exists: null gives CheckState.NONE, anything else
     * gives DISCLOSURE. No detail text is passed.
     */
    @Override
    public void bindTicketStatus(final Ticket ticket, final TimetableDrawParams timetableDrawParams) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.bindTicketDetails(ticket, (timetableDrawParams == null) ? CheckState.NONE : CheckState.DISCLOSURE, null, timetableDrawParams);
    }

    /**
     * Passes the caller's check state through unchanged but drops the String argument and sends
     * null instead.
     */
    @Override
    public void bindTicketSummary(final Ticket ticket, final CheckState checkState, final String s, final TimetableDrawParams timetableDrawParams) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.bindTicketDetails(ticket, checkState, null, timetableDrawParams);
    }

    public final TextView getCategoryTextView() {
        return this.categoryTextView;
    }

    public final ImageView getCheckImageView() {
        return this.checkImageView;
    }

    public final View getContainer() {
        return this.container;
    }

    public final ImageView getDisclosureImageView() {
        return this.disclosureImageView;
    }

    /**
     * Returns the listener from the latest bind or setListener call, which may be null.
     */
    public final TimetableDrawParams getListener() {
        return this.listener;
    }

    public final TextView getNameTextView() {
        return this.nameTextView;
    }

    public final TextView getTypeTextView() {
        return this.typeTextView;
    }

    /**
     * Returns typeContainer, the row whose visibility bindTicketDetails sets.
     */
    public final LinearLayout getTypeTypeContainer() {
        return this.typeContainer;
    }

    /**
     * Recovers the ticket from the clicked view's tag. A null view, a missing tag, a tag of
     * another type or a null listener each end the call without effect. Example: a click on the
     * container before any bind finds no Ticket tag and does nothing.
     */
    @Override
    public void onClick(final View v) {
        final Object tag;
        if (v == null) {
            tag = null;
        } else {
            tag = v.getTag();
        }
        Ticket ticket;
        if (tag instanceof Ticket) {
            ticket = (Ticket)tag;
        } else {
            ticket = null;
        }
        if (ticket == null) {
            return;
        }
        final TimetableDrawParams listener = this.listener;
        if (listener != null) {
            listener.onTicketClick(this, ticket);
        }
    }

    /**
     * The view setters reject null through the Kotlin parameter check, so the bind code can use
     * these fields without null tests.
     */
    public final void setCategoryTextView(final TextView categoryTextView) {
        Intrinsics.checkNotNullParameter(categoryTextView, "<set-?>");
        this.categoryTextView = categoryTextView;
    }

    public final void setCheckImageView(final ImageView checkImageView) {
        Intrinsics.checkNotNullParameter(checkImageView, "<set-?>");
        this.checkImageView = checkImageView;
    }

    /**
     * This setter does not register the new view for clicks. The next bind puts the ticket on its
     * tag.
     */
    public final void setContainer(final View container) {
        Intrinsics.checkNotNullParameter(container, "<set-?>");
        this.container = container;
    }

    public final void setDisclosureImageView(final ImageView disclosureImageView) {
        Intrinsics.checkNotNullParameter(disclosureImageView, "<set-?>");
        this.disclosureImageView = disclosureImageView;
    }

    /**
     * Unlike the view setters, this one accepts null, which stops click forwarding until a
     * listener is set again or the next bind replaces it.
     */
    public final void setListener(final TimetableDrawParams listener) {
        this.listener = listener;
    }

    public final void setNameTextView(final TextView nameTextView) {
        Intrinsics.checkNotNullParameter(nameTextView, "<set-?>");
        this.nameTextView = nameTextView;
    }

    public final void setTypeTextView(final TextView typeTextView) {
        Intrinsics.checkNotNullParameter(typeTextView, "<set-?>");
        this.typeTextView = typeTextView;
    }

    public final void setTypeTypeContainer(final LinearLayout typeContainer) {
        Intrinsics.checkNotNullParameter(typeContainer, "<set-?>");
        this.typeContainer = typeContainer;
    }
}
