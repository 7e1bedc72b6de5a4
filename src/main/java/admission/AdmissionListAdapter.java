/*
 * Drives a RecyclerView list of admission cards, one per registration item, plus an optional
 * trailing action card that shows the companion title, message and add-button strings.
 * getItemCount and getItemViewType decide whether that trailing row exists and give it view type
 * 1, while item rows get view type 0. onCreateViewHolder inflates the matching layout, applies
 * colors from the app store and wraps it in a holder subclass. onBindViewHolder fills a date card
 * with the customer header, questionnaire buttons, date toggle buttons and the completion button,
 * or sets the fixed texts of the action card. Clicks and date checks are handled by the holders,
 * which receive the listener given here.
 */
package admission;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;
import com.solbevia.fespli.model.TicketTypeCategory;

import app.state.AppState;

import app.ui.HtmlTextHost;

import app.analytics.event.ImageViewExtensionsKt;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.databinding.CardToggleBinding;
import app.databinding.ColorRecyclerBinding;

import app.settings.BindingInflater;

import kotlin.collections.ArraysKt;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import identifier.ItemTypes;

import app.state2.Customer;

import unnamed.DateHashUtils;
import unnamed.StringBuilders;
import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.ExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public class AdmissionListAdapter extends RecyclerView.Adapter {
    /**
     * Read by adapter position; its size sets both the row count and which positions are item
     * rows.
     */
    public final List<AdmissionRegistrationItem> items;
    /**
     * Largest item count at which the trailing action row is still shown.
     */
    public final int threshold;
    /**
     * Handed to every holder created in onCreateViewHolder.
     */
    public final AdmissionListener listener;
    /**
     * Given only to the action card holder.
     */
    public final HtmlTextHost actions;

    public AdmissionListAdapter(List<AdmissionRegistrationItem> items, int threshold, AdmissionListener listener, HtmlTextHost actions) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.threshold = threshold;
        this.listener = listener;
        this.actions = actions;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AdmissionViewHolder2
        // subclasses.
        AdmissionViewHolder2 holder = (AdmissionViewHolder2)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String text;
        if (holder instanceof AdmissionViewHolder2.AdmissionDateViewHolder) {
            AdmissionViewHolder2.AdmissionDateViewHolder dateHolder = (AdmissionViewHolder2.AdmissionDateViewHolder)holder;
            AdmissionRegistrationItem item = this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            dateHolder.itemView.setTag(item);
            Context c = dateHolder.itemView.getContext();
            // The header depends on the customer kind: a guest uses avatar 0, the admission_user
            // subtitle and the item's customer name.
            if (Intrinsics.areEqual(item.customer, Customer.GuestCustomer.INSTANCE)) {
                ViewUtils.show(dateHolder.headerContainer);
                // 62: the remaining parameters take their default values
                ImageViewExtensionsKt.loadImage(dateHolder.headerImage, ViewUtils.getImage(c, "user_avatar_0"), null, null, null, false, null, 62);
                ViewUtils.setText(dateHolder.headerSubtitle, ViewUtils.getString(c, "admission_user"));
                ViewUtils.setText(dateHolder.headerTitle, item.customerName);
            } else if (item.customer instanceof Customer.CompanionCustomer) {
                ViewUtils.show(dateHolder.headerContainer);
                // Companion numbers are shifted by one, so companion 0 gets user_avatar_1 and the
                // formatted subtitle shows 1.
                int n = ((Customer.CompanionCustomer)item.customer).number + 1;
                ImageViewExtensionsKt.loadImage(dateHolder.headerImage, ViewUtils.getImage(c, "user_avatar_" + n), null, null, null, false, null, 62);
                TextView subtitle = dateHolder.headerSubtitle;
                text = ViewUtils.getString(c, "admission_companion_format");
                // A missing format string becomes empty so String.format still gets a non-null
                // format.
                if (text == null) {
                    text = "";
                }
                text = String.format(text, Arrays.copyOf(new Object[]{n}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                ViewUtils.setText(subtitle, text);
                ViewUtils.setText(dateHolder.headerTitle, item.customerName);
            } else if (item.customer instanceof Customer.TicketCustomer) {
                // The ticket id picks one of four avatars, for example ticket 10 gives
                // ticket_avatar_2.
                int avatarNumber = ((Customer.TicketCustomer)item.customer).ticket.ticketId % 4;
                ViewUtils.show(dateHolder.headerContainer);
                ImageViewExtensionsKt.loadImage(dateHolder.headerImage, ViewUtils.getImage(c, "ticket_avatar_" + avatarNumber), null, null, null, false, null, 62);
                TextView subtitle = dateHolder.headerSubtitle;
                Ticket ticket = ((Customer.TicketCustomer)item.customer).ticket;
                // Subtitle parts are the type title, type subtitle, category title and agency
                // line; any of them may be null.
                String[] parts = new String[4];
                TicketType type = ticket.ticketType;
                parts[0] = type.title;
                parts[1] = type.subtitle;
                TicketTypeCategory category = type.category;
                parts[2] = category == null ? null : category.title;
                String format;
                String agencyText;
                // The agency line is produced only when the ticket has an agency and the agency
                // format string exists.
                if (ticket.agency != null && (format = ViewUtils.getString(c, "ticket_registration_from_agency")) != null) {
                    agencyText = FormatKt.format(new Object[]{ticket.agency}, 1, format, "format(format, *args)");
                } else {
                    agencyText = null;
                }
                parts[3] = agencyText;
                // only the parts that are present are joined into the subtitle
                ArrayList<String> presentParts = new ArrayList<>();
                for (String part : ArraysKt.asIterable(parts)) {
                    if (part != null) {
                        presentParts.add(part);
                    }
                }
                // For example, title Day Pass, no subtitle, category VIP and no agency give "Day
                // Pass, VIP".
                ViewUtils.setText(subtitle, CollectionsKt.joinToString(presentParts, ", ", "", "", -1, "...", null));
                ViewUtils.setText(dateHolder.headerTitle, ticket.name);
            }
            StringBuilders.setLocalizedText(c, "c", c, "admission_date_description", dateHolder.dateDescription);
            // Recycled holders keep their old buttons, so the container is emptied before it is
            // rebuilt.
            dateHolder.normalContainer.removeAllViews();
            // Only questionnaires stored under the null key are shown as buttons here.
            List questionnaires = (List)item.questionnairesMap.get(null);
            if (questionnaires != null) {
                final Iterator iterator = CollectionsKt.withIndex(questionnaires).iterator();
                while (iterator.hasNext()) {
                    final IndexedValue indexedValue = (IndexedValue)iterator.next();
                    final int index = indexedValue.getIndex();
                    final Questionnaire questionnaire = (Questionnaire)indexedValue.getValue();
                    // A spacer goes between buttons, never before the first one.
                    if (index != 0) {
                        dateHolder.addSpacer(dateHolder.normalContainer);
                    }
                    RegistrationStatus status = item.answerStateMap.get(questionnaire);
                    // A questionnaire with no recorded answer state is shown as not registered.
                    if (status == null) {
                        status = RegistrationStatus.NOT_REGISTERED;
                    }
                    dateHolder.addQuestionnaireButton(dateHolder.normalContainer, status, questionnaire);
                }
            }
            // The date section is hidden only when there are no dates; the toggle group below also
            // needs at least two, so one date shows the section without a toggle.
            if (item.dates.isEmpty()) {
                ViewUtils.hide(dateHolder.dateContainer);
            }
            else {
                ViewUtils.show(dateHolder.dateContainer);
            }
            if (item.dates.size() <= 1) {
                ViewUtils.hide(dateHolder.dateToggleGroup);
            }
            else {
                ViewUtils.show(dateHolder.dateToggleGroup);
            }
            // Buttons and the checked state from a previous bind are cleared so the group holds
            // only this item's dates.
            dateHolder.dateToggleGroup.removeAllViews();
            dateHolder.dateToggleGroup.clearChecked();
            final Iterator<FestivalDate> iterator2 = item.dates.iterator();
            while (iterator2.hasNext()) {
                final FestivalDate festivalDate = iterator2.next();
                final MaterialButton view = new MaterialButton(dateHolder.itemView.getContext(), null, R.attr.actionBarButtonStyle);
                // Each button's id is the date id, which lets check(selectedId) below find the
                // selected date's button.
                view.setId(festivalDate.id);
                view.setText(festivalDate.title);
                // Text shrinks uniformly from 13 dp to 10 dp in steps of 1; unit 0 is pixels,
                // which is why the sizes are converted from dp first.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, (int)ViewUtils.dp(c, 10.0f), (int)ViewUtils.dp(c, 13.0f), 1, 0);
                // Zero width with weight 1 makes all date buttons share the row width equally.
                view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                view.setMinimumHeight(0);
                view.setMinHeight(0);
                dateHolder.dateToggleGroup.addView(view);
            }
            // Removing before adding keeps the holder registered only once, even when the view is
            // bound again.
            dateHolder.dateToggleGroup.listeners.remove(dateHolder);
            dateHolder.dateToggleGroup.listeners.add(dateHolder);
            dateHolder.completionButton.setText(ViewUtils.getString(c, "admission_completion_button"));
            // The holder itself handles completion clicks.
            dateHolder.completionButton.setOnClickListener(dateHolder);
            final FestivalDate selectedDate = item.selectedDate;
            Integer selectedId;
            if (selectedDate == null) {
                selectedId = null;
            }
            else {
                selectedId = selectedDate.id;
            }
            // With no selected date the completion button is updated with null directly; otherwise
            // the matching date button is checked after the holder has been registered as a group
            // listener.
            if (selectedId == null) {
                dateHolder.updateCompletionButton(null);
            }
            else {
                dateHolder.dateToggleGroup.check(selectedId, true);
            }
        }
        else if (holder instanceof AdmissionViewHolder2.AdmissionActionViewHolder) {
            AdmissionViewHolder2.AdmissionActionViewHolder binding = (AdmissionViewHolder2.AdmissionActionViewHolder)holder;
            // The action card shows only fixed localized texts, so nothing depends on position.
            ExtensionsKt.setLocalizedText(binding.itemView, "view.context", "admission_companion_title", binding.titleView);
            binding.simpleHtmlable.setText2(binding.messageView, ViewUtils.getString(binding.itemView.getContext(), "admission_companion_message"));
            DateHashUtils.setButtonText(binding.itemView, "view.context", "admission_companion_add", binding.actionButton);
            // The holder handles the action button click.
            binding.actionButton.setOnClickListener(binding);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, final int viewType) {
        // The store may be null, in which case the cards are inflated with null colors.
        final Store store = ViewBindings.getStore(group, "parent", "parent.context");
        // find the item type whose view type matches the requested one
        for (int itemType : ItemTypes.getAll()) {
            if (ItemTypeHelper.getViewType(itemType) == viewType) {
                final int viewType2 = ItemTypeHelper.getViewType(itemType);
                AdmissionViewHolder2 c2;
                // View type 0 builds a date card and view type 1 builds the action card; any other
                // value throws.
                if (viewType2 != 0) {
                    if (viewType2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final CardToggleBinding binding = (CardToggleBinding)BindingInflater.inflate(group, R.layout.admission_registration_action, false, 2);
                    AppState appState;
                    if (store != null) {
                        appState = (AppState)store.state;
                    }
                    else {
                        appState = null;
                    }
                    Colors colors;
                    if (appState != null) {
                        colors = appState.colors;
                    }
                    else {
                        colors = null;
                    }
                    binding.setColors(colors);
                    // Applies the colors to the views right away, before the holder is returned
                    // and bound.
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    c2 = new AdmissionViewHolder2.AdmissionActionViewHolder(root, this.listener, this.actions);
                }
                else {
                    final ColorRecyclerBinding binding2 = (ColorRecyclerBinding)BindingInflater.inflate(group, R.layout.admission_registration_item, false, 2);
                    AppState appState;
                    if (store != null) {
                        appState = (AppState)store.state;
                    }
                    else {
                        appState = null;
                    }
                    Colors colors2;
                    if (appState != null) {
                        colors2 = appState.colors;
                    }
                    else {
                        colors2 = null;
                    }
                    binding2.setColors(colors2);
                    binding2.executePendingBindings();
                    View root = binding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    c2 = new AdmissionViewHolder2.AdmissionDateViewHolder(root, this.listener);
                }
                return c2;
            }
        }
        // Reached only when no item type maps to the requested view type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public int getItemCount() {
        // an extra action row follows the items while they stay within the threshold
        int n;
        // For example, with threshold 3, two items give three rows with the action row last, while
        // four items give four rows and no action row.
        if (this.items.size() <= this.threshold) {
            n = this.items.size() + 1;
        }
        else {
            n = this.items.size();
        }
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        // Positions inside the item list are date cards (0); the only other position is the
        // trailing action row (1).
        if (n < this.items.size()) {
            n = 0;
        }
        else {
            n = 1;
        }
        return n;
    }
}
