/*
 * Renders a full ticket row: avatar, type text, category, id label and value, an optional detail
 * line and one status icon chosen by CheckState. The constructor inflates id_ticket, binds the
 * store's colors and strings, and caches the children. The three bind methods each call
 * updateViews and then set the type row's visibility: it is hidden for details and shown for
 * status and summary. updateViews stores the listener, puts the ticket on the container's tag and
 * registers the click handler, and onClick uses that tag to hand the ticket back to the listener.
 */
package app.ticket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.event.ImageViewExtensionsKt;

import app.artist.ArtistDetailItemView;

import app.databinding.TextsBinding;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;
import com.solbevia.fespli.model.TicketTypeCategory;

import app.settings.BindingInflater;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FormatKt;

public class TicketView extends ArtistDetailItemView implements View.OnClickListener {
    /**
     * Has no members. A single instance is created in the static block below.
     */
    public static final Companion Companion;
    /**
     * Set by each updateViews call. A null value makes clicks do nothing.
     */
    public TimetableDrawParams listener;
    public View container;
    public ImageView iconImageView;
    public LinearLayout typeContainer;
    public TextView typeTextView;
    public TextView categoryTextView;
    public TextView idLabelTextView;
    public TextView idValueTextView;
    public TextView detailTextView;
    public ImageView checkImageView;
    public ImageView disclosureImageView;

    static {
        Companion = new Companion(null);
    }

    public TicketView(final Context context, final AttributeSet attrs, final int defStyle, final int defaults) {
        // attributes are not passed on; bit 4 of defaults selects the default style 0
        super(context, null, (defaults & 4) != 0 ? 0 : defStyle);
        // The layout must be inflated and attached before the child lookups further down.
        TextsBinding binding = (TextsBinding) BindingInflater.inflateBinding(this, R.layout.id_ticket, true);
        // Colors come from the store's state, or null when there is no store or no state.
        Store store = ViewUtils.getStore(context);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        // The store is read again for the localized strings, with the same null fallback.
        store = ViewUtils.getStore(context);
        LocalizableStrings strings = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                strings = appState.strings;
            }
        }
        binding.setStrings(strings);
        // Evaluates the bindings now, so colors and strings are in place before any bind call.
        binding.executePendingBindings();

        View findViewById = findViewById(R.id.id_ticket_container);
        // Each check throws if the id is absent from the layout, and each cast fails on a
        // different view type, so the layout and these ten fields must stay consistent.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.id_ticket_container)");
        container = findViewById;
        View findViewById2 = findViewById(R.id.id_ticket_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.id_ticket_icon)");
        iconImageView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.id_ticket_type_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.id_ticket_type_container)");
        typeContainer = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.id_ticket_type);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.id_ticket_type)");
        typeTextView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.id_ticket_category);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.id_ticket_category)");
        categoryTextView = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.id_ticket_id_label);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.id_ticket_id_label)");
        idLabelTextView = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.id_ticket_id_value);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.id_ticket_id_value)");
        idValueTextView = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.id_ticket_detail_text);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.id_ticket_detail_text)");
        detailTextView = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.id_ticket_check);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.id_ticket_check)");
        checkImageView = (ImageView) findViewById9;
        View findViewById10 = findViewById(R.id.id_ticket_disclosure);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.id_ticket_disclosure)");
        disclosureImageView = (ImageView) findViewById10;
    }

    /**
     * Shared fill step for the three bind methods. It does not check ticket for null, so a direct
     * caller passing null fails at ticket.ticketType. It also leaves typeContainer's visibility to
     * the caller.
     */
    public void updateViews(final Ticket ticket, final CheckState checkState, final String detail, final TimetableDrawParams listener) {
        this.listener = listener;
        this.container.setTag(ticket);
        // Registration happens on every call rather than once in the constructor. Repeating it
        // just replaces the same listener, and it also covers a container set later through
        // setContainer.
        this.container.setOnClickListener(this);
        final TextView typeTextView = this.typeTextView;
        final TicketType ticketType = ticket.ticketType;
        // Example: title "Day Pass" with subtitle "Sat" gives "Day Pass Sat". A null subtitle
        // gives the title alone, while an empty subtitle still adds the trailing space.
        String text = (ticketType.subtitle != null) ? ticketType.title + " " + ticketType.subtitle : ticketType.title;
        typeTextView.setText(text);
        TextView categoryTextView = this.categoryTextView;
        TicketTypeCategory ticketTypeCategory = ticket.ticketType.category;
        String str = null;
        if (ticketTypeCategory != null) {
            str = ticketTypeCategory.title;
        }
        ViewUtils.setOptionalText(categoryTextView, str);

        TextView idLabelTextView = this.idLabelTextView;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The label goes through setText directly, not setOptionalText, so a null lookup result is
        // passed to setText as null.
        idLabelTextView.setText(ViewUtils.localizedString(context, "ticket_id"));
        TextView idValueTextView = this.idValueTextView;
        Context context1 = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // The id value is FormatKt.format of ticket_id_format with the ticket id as its sole
        // argument, or null when the format string is not found.
        String format = ViewUtils.localizedString(context1, "ticket_id_format");
        idValueTextView.setText(format != null
                ? FormatKt.format(new Object[]{Integer.valueOf(ticket.ticketId)}, 1, format, "format(format, *args)") : null);
        // one of the four avatar images, picked by ticket id
        final int v = ticket.ticketId % AVATAR_COUNT;
        // Example: id 7 gives 7 % AVATAR_COUNT = 3 and the key ticket_avatar_3. A negative id
        // gives a negative remainder, so -7 gives ticket_avatar_-3.
        String key = Intrinsics.stringPlus("ticket_avatar_", Integer.valueOf(v));
        final ImageView iconImageView = this.iconImageView;
        Context ctx = getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        ImageViewExtensionsKt.loadImage(iconImageView, ViewUtils.drawableNamed(ctx, key), null, null, null, false, null, 62);
        // Only bindTicketDetails passes real detail text here; the other two bind methods pass
        // null.
        ViewUtils.setOptionalText(this.detailTextView, detail);
        // A null checkState throws at this switch, after the texts and avatar are already set. The
        // two checkmark cases call show before loading the image, pairing with the hide call of
        // the other states, because the same row can be bound again with a different state.
        switch (checkState) {
            case UNCHECKED: {
                final ImageView checkImageView = this.checkImageView;
                ViewUtils.show(checkImageView);
                ctx = getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                ImageViewExtensionsKt.loadImage(checkImageView, ViewUtils.drawableNamed(ctx, "checkmark_unchecked"), null, null, null, false, null, 62);
                break;
            }
            case CHECKED: {
                final ImageView checkImageView2 = this.checkImageView;
                ViewUtils.show(checkImageView2);
                ctx = getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                ImageViewExtensionsKt.loadImage(checkImageView2, ViewUtils.drawableNamed(ctx, "checkmark_checked"), null, null, null, false, null, 62);
                break;
            }
            case NONE:
            case DISCLOSURE: {
                ViewUtils.hide(this.checkImageView);
                break;
            }
        }
        // The disclosure icon is handled separately. Across both switches, each state loads at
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
                ViewUtils.show(disclosureImageView);
                ctx = getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                ImageViewExtensionsKt.loadImage(disclosureImageView, ViewUtils.drawableNamed(ctx, "disclosure_indicator"), null, null, null, false, null, 62);
                break;
            }
        }
    }

    /**
     * Passes the detail text through, then hides the type row. updateViews never touches
     * typeContainer, so this call alone decides the row's visibility.
     */
    @Override
    public void bindTicketDetails(final Ticket ticket, final CheckState checkState, final String s, final TimetableDrawParams timetableDrawParams) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.updateViews(ticket, checkState, s, timetableDrawParams);
        ViewUtils.hide(this.typeContainer);
    }

    /**
     * No listener gives CheckState.NONE and a listener gives DISCLOSURE. Detail text is cleared to
     * null and the type row is shown.
     */
    @Override
    public void bindTicketStatus(final Ticket ticket, final TimetableDrawParams timetableDrawParams) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.updateViews(ticket, (timetableDrawParams == null) ? CheckState.NONE : CheckState.DISCLOSURE, null, timetableDrawParams);
        ViewUtils.show(this.typeContainer);
    }

    /**
     * Keeps the caller's check state but drops the String argument, so any earlier detail text is
     * replaced with null. The type row is shown afterwards.
     */
    @Override
    public void bindTicketSummary(final Ticket ticket, final CheckState checkState, final String s, final TimetableDrawParams timetableDrawParams) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.updateViews(ticket, checkState, null, timetableDrawParams);
        ViewUtils.show(this.typeContainer);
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

    public final TextView getDetailTextView() {
        return this.detailTextView;
    }

    public final ImageView getDisclosureImageView() {
        return this.disclosureImageView;
    }

    public final ImageView getIconImageView() {
        return this.iconImageView;
    }

    public final TextView getIdLabelTextView() {
        return this.idLabelTextView;
    }

    public final TextView getIdValueTextView() {
        return this.idValueTextView;
    }

    /**
     * The listener from the latest updateViews or setListener call, possibly null.
     */
    public final TimetableDrawParams getListener() {
        return this.listener;
    }

    public final LinearLayout getTypeContainer() {
        return this.typeContainer;
    }

    public final TextView getTypeTextView() {
        return this.typeTextView;
    }

    /**
     * Reads the ticket back from the clicked view's tag, which updateViews set on the container. A
     * null view, a non-Ticket tag or a null listener ends the call without effect.
     */
    @Override
    public void onClick(View v) {
        final Object tag = (v == null) ? null : v.getTag();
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
     * The view setters refuse null through the Kotlin parameter check, which keeps updateViews
     * free of null tests.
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
     * A new container gets no tag or click listener here. The next updateViews call supplies both.
     */
    public final void setContainer(final View container) {
        Intrinsics.checkNotNullParameter(container, "<set-?>");
        this.container = container;
    }

    public final void setDetailTextView(final TextView detailTextView) {
        Intrinsics.checkNotNullParameter(detailTextView, "<set-?>");
        this.detailTextView = detailTextView;
    }

    public final void setDisclosureImageView(final ImageView disclosureImageView) {
        Intrinsics.checkNotNullParameter(disclosureImageView, "<set-?>");
        this.disclosureImageView = disclosureImageView;
    }

    public final void setIconImageView(final ImageView iconImageView) {
        Intrinsics.checkNotNullParameter(iconImageView, "<set-?>");
        this.iconImageView = iconImageView;
    }

    public final void setIdLabelTextView(final TextView idLabelTextView) {
        Intrinsics.checkNotNullParameter(idLabelTextView, "<set-?>");
        this.idLabelTextView = idLabelTextView;
    }

    public final void setIdValueTextView(final TextView idValueTextView) {
        Intrinsics.checkNotNullParameter(idValueTextView, "<set-?>");
        this.idValueTextView = idValueTextView;
    }

    /**
     * Accepts null, which turns clicks into no-ops. The next bind overwrites whatever was set
     * here.
     */
    public final void setListener(final TimetableDrawParams listener) {
        this.listener = listener;
    }

    public final void setTypeContainer(final LinearLayout typeContainer) {
        Intrinsics.checkNotNullParameter(typeContainer, "<set-?>");
        this.typeContainer = typeContainer;
    }

    public final void setTypeTextView(final TextView typeTextView) {
        Intrinsics.checkNotNullParameter(typeTextView, "<set-?>");
        this.typeTextView = typeTextView;
    }

    /** The number of ticket avatar images (ticket_avatar_0 to _3); a ticket id modulo it picks one. */
    public static final int AVATAR_COUNT = 4;

    /**
     * Empty holder whose constructor ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
