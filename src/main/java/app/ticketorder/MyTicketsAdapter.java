/*
 * Feeds a RecyclerView with ticket orders, ticket bundles, reservation orders, reservation bundles
 * and pass bundles, mixed with section headers and action prompts. getItemViewType sorts each item
 * into one of three view types (action, header or card). onCreateViewHolder inflates the matching
 * layout and colors it from the AppState in the parent view's Store, and onBindViewHolder fills
 * the holder from the item at that position. All five card kinds share one card holder and are
 * reduced to the same seven bindContent arguments: image, label, name, reference line, two detail
 * lines and tags. Clicks reach the TicketClickListener through the holders, with the bound item
 * attached as the clicked view's tag.
 */
package app.ticketorder;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.AuthNavigator;

import app.databinding.CardItemBinding2;
import app.databinding.ColorsButtonsTextBinding;
import app.databinding.LabelBinding2;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassStatus;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderItem;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketType;

import app.settings.BindingInflater;

import kotlin.collections.CollectionsKt;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Holds the caller's list by reference and never copies or changes it, so whoever changes that
 * list must send the usual RecyclerView notify calls.
 */
public class MyTicketsAdapter extends RecyclerView.Adapter {
    /**
     * Position-indexed source for all three adapter callbacks; the unchecked cast from List<?
     * extends ListItem> holds up because the adapter only reads from the list.
     */
    public final List<ListItem> items;
    /**
     * Handed to the action and card holders when they are created; section header holders get no
     * listener.
     */
    public final TicketClickListener listener;
    /**
     * Writes the action item's message into the body view as HTML.
     */
    public final HtmlTextHost htmlable;

    public MyTicketsAdapter(List<? extends ListItem> items, TicketClickListener listener, HtmlTextHost htmlable) {
        super();
        this.items = (List<ListItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps the item's subtype to the view type that onCreateViewHolder matches by ordinal: action
     * is 0, section header is 1, and the five card kinds are 2, so a PassBundleItem yields 2. Any
     * other ListItem subtype throws, so a new subtype needs a branch here and another in
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        // Starts at the card type, so the five card kinds only need the negative check below.
        int viewType = 2;
        if (item instanceof ListItem.ActionItem) {
            viewType = 0;
        } else if (item instanceof ListItem.SectionHeader) {
            viewType = 1;
        } else if (!(item instanceof ListItem.TicketOrderItem) && !(item instanceof ListItem.TicketBundleItem)
                && !(item instanceof ListItem.ReservationOrderItem)
                && !(item instanceof ListItem.ReservationOrderBundleItem)
                && !(item instanceof ListItem.PassBundleItem)) {
            // Reached only for a subtype outside the seven handled ones.
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    /**
     * Scans AuthNavigator.values() for the entry whose ItemTypeHelper.ordinal equals viewType and
     * builds the holder for that ordinal; if no entry matches, the scan ends in
     * NoSuchElementException. Each branch inflates its layout without attaching it to parent,
     * hands the binding the current Colors and runs pending bindings at once.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Store is looked up from the parent view; if the Store or its state is null, the
        // bindings get null colors instead of failing.
        Store store = ViewBindings.getStore(parent, "parent", "parent.context");
        // Find the view type definition whose ordinal matches the requested view type
        for (int type : AuthNavigator.values()) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int typeIndex = ItemTypeHelper.ordinal(type);
                Colors colors = null;
                TicketViewHolder holder;
                // Ordinal 0 selects the action layout, 1 the section header and 2 the card; any
                // other ordinal throws, even after a match.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        CardItemBinding2 binding = (CardItemBinding2) BindingInflater.inflate(parent,
                                R.layout.my_tickets_item, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        // Applies the color binding immediately instead of waiting for the
                        // scheduled binding pass, so the holder starts out with its colors set.
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        // The card holder takes the listener; the header holder below takes only
                        // the view.
                        holder = new TicketViewHolder.TicketItemViewHolder(root, this.listener);
                    } else {
                        LabelBinding2 binding = (LabelBinding2) BindingInflater.inflate(parent,
                                R.layout.my_tickets_section_header, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        holder = new TicketViewHolder.SectionHeaderViewHolder(root);
                    }
                } else {
                    ColorsButtonsTextBinding binding = (ColorsButtonsTextBinding) BindingInflater.inflate(parent,
                            R.layout.ticket_orderables_action, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new TicketViewHolder.ActionViewHolder(root, this.listener);
                }
                return holder;
            }
        }
        // Thrown when no AuthNavigator entry has the requested ordinal.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Dispatches on the holder class first and the item class second; when the two don't match,
     * the holder is left as it is. Each card branch sets the card's click listener and tag before
     * anything else, so a recycled holder reports the item now at this position even when the
     * branch binds no content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only TicketViewHolder subclasses.
        TicketViewHolder holder = (TicketViewHolder) viewHolder;
        ListItem item = items.get(position);
        if (holder instanceof TicketViewHolder.ActionViewHolder) {
            if (item instanceof ListItem.ActionItem) {
                TicketViewHolder.ActionViewHolder actionHolder = (TicketViewHolder.ActionViewHolder) holder;
                ListItem.ActionItem actionItem = (ListItem.ActionItem) item;
                HtmlTextHost htmlable = this.htmlable;
                ViewUtils.setText(actionHolder.title, actionItem.title);
                htmlable.setHtml(actionHolder.body, actionItem.message);
                ViewUtils.setText(actionHolder.button, actionItem.buttonTitle);
                // The holder itself handles the click, and the item is set again as the button's
                // tag on every bind, because recycled holders show different items.
                actionHolder.button.setOnClickListener(actionHolder);
                actionHolder.button.setTag(actionItem);
            }
        } else if (holder instanceof TicketViewHolder.SectionHeaderViewHolder) {
            if (item instanceof ListItem.SectionHeader) {
                TicketViewHolder.SectionHeaderViewHolder headerHolder = (TicketViewHolder.SectionHeaderViewHolder) holder;
                ListItem.SectionHeader header = (ListItem.SectionHeader) item;
                ViewUtils.setText(headerHolder.title, header.title);
                ViewUtils.setText(headerHolder.subtitle, header.subtitle);
            }
        } else if (holder instanceof TicketViewHolder.TicketItemViewHolder) {
            // A ticket order takes its ticket type from the first order item's orderable; if the
            // order is empty, or that orderable or its type is null, only the click listener and
            // tag are set.
            if (item instanceof ListItem.TicketOrderItem) {
                TicketViewHolder.TicketItemViewHolder ticketHolder = (TicketViewHolder.TicketItemViewHolder) holder;
                ListItem.TicketOrderItem orderItem = (ListItem.TicketOrderItem) item;
                Context context = ticketHolder.container.getContext();
                ticketHolder.card.setOnClickListener(ticketHolder);
                ticketHolder.card.setTag(orderItem);
                TicketType type = null;
                TicketOrderItem firstItem = CollectionsKt.firstOrNull(orderItem.order.items);
                if (firstItem != null) {
                    TicketOrderable orderable = firstItem.orderable;
                    if (orderable != null) {
                        type = orderable.ticketType;
                    }
                }
                if (type != null) {
                    List<TicketOrderItem> orderItems = orderItem.order.items;
                    // The capacity hint is the size of orderItems when it is a collection and 10
                    // otherwise; the list gets one reference number per order item, in order.
                    ArrayList<String> refNumbers = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(orderItems, 10));
                    for (TicketOrderItem ticketOrderItem : orderItems) {
                        refNumbers.add(ticketOrderItem.refNumber);
                    }
                    Image image = type.loadHeaderImage(context);
                    String label = type.group;
                    String name = type.title;
                    StringBuilder refBuilder = new StringBuilder();
                    // The reference line is the localized label, a space, then every reference
                    // number joined by commas; a limit of -1 means no truncation, so items A1 and
                    // B2 give "<label> A1,B2".
                    refBuilder.append(ViewUtils.getString(context, "ticket_order_ref_number"));
                    refBuilder.append(' ');
                    String refText = refBuilder
                            .append(CollectionsKt.joinToString(refNumbers, ",", "", "", -1, "...", null))
                            .toString();
                    // Each detail line is the type's bundle text for the key, a space, then the
                    // type's value, with an empty string for a null value, so a null secondaryText
                    // still leaves the label and its trailing space.
                    StringBuilder secondaryBuilder = new StringBuilder()
                            .append(type.getBundleText("secondary_text", context))
                            .append(' ');
                    String secondaryValue = type.secondaryText;
                    String secondaryText = secondaryBuilder.append(secondaryValue == null ? "" : secondaryValue)
                            .toString();
                    StringBuilder tertiaryBuilder = new StringBuilder()
                            .append(type.getBundleText("tertiary_text", context))
                            .append(' ');
                    String tertiaryValue = type.tertiaryText;
                    String tertiaryText = tertiaryBuilder.append(tertiaryValue == null ? "" : tertiaryValue)
                            .toString();
                    TicketOrder order = orderItem.order;
                    ArrayList<Tag> tags = new ArrayList<>();
                    // The status tag, when the order has one, comes before the count tag.
                    Tag statusTag = order.statusTag(context);
                    if (statusTag != null) {
                        tags.add(statusTag);
                    }
                    // The count tag appears only for orders with two or more items; with 3 items
                    // the count format is applied to 3. If the format string is missing, the
                    // format is empty and so is the tag text.
                    if (order.items.size() > 1) {
                        Integer sortOrder = 0;
                        String countFormat = ViewUtils.getString(context, "pass_count_tag_format");
                        String format = countFormat != null ? countFormat : "";
                        String countText = FormatKt.format(new Object[]{order.items.size()}, 1, format,
                                "format(format, *args)");
                        tags.add(new Tag(0, 1, sortOrder, countText, "count", null, null, 96));
                    }
                    ticketHolder.bindContent(image, label, name, refText, secondaryText, tertiaryText, tags);
                }
            } else if (item instanceof ListItem.TicketBundleItem) {
                // A ticket bundle takes its type from the first ticket and skips null reference
                // numbers, whereas the order branch adds every item's refNumber. The reference
                // label comes from the type's bundle text, and the tags come from the bundle
                // itself.
                TicketViewHolder.TicketItemViewHolder ticketHolder = (TicketViewHolder.TicketItemViewHolder) holder;
                ListItem.TicketBundleItem bundleItem = (ListItem.TicketBundleItem) item;
                Context context = ticketHolder.container.getContext();
                ticketHolder.card.setOnClickListener(ticketHolder);
                ticketHolder.card.setTag(bundleItem);
                TicketType type = null;
                Ticket firstTicket = CollectionsKt.firstOrNull(bundleItem.bundle.tickets);
                if (firstTicket != null) {
                    type = firstTicket.ticketType;
                }
                if (type != null) {
                    ArrayList<String> refNumbers = new ArrayList<>();
                    for (Ticket ticket : bundleItem.bundle.tickets) {
                        String refNumber = ticket.referenceNumber;
                        if (refNumber != null) {
                            refNumbers.add(refNumber);
                        }
                    }
                    Image image = type.loadHeaderImage(context);
                    String label = type.group;
                    String name = type.title;
                    String refText = type.getBundleText("ref_number", context) + " "
                            + CollectionsKt.joinToString(refNumbers, ",", "", "", -1, "...", null);
                    StringBuilder secondaryBuilder = new StringBuilder()
                            .append(type.getBundleText("secondary_text", context))
                            .append(' ');
                    String secondaryValue = type.secondaryText;
                    String secondaryText = secondaryBuilder.append(secondaryValue == null ? "" : secondaryValue)
                            .toString();
                    StringBuilder tertiaryBuilder = new StringBuilder()
                            .append(type.getBundleText("tertiary_text", context))
                            .append(' ');
                    String tertiaryValue = type.tertiaryText;
                    ticketHolder.bindContent(image, label, name, refText, secondaryText,
                            tertiaryBuilder.append(tertiaryValue != null ? tertiaryValue : "").toString(),
                            bundleItem.bundle.buildTags(context));
                }
            } else if (item instanceof ListItem.ReservationOrderItem) {
                // A reservation order binds no image. Each value is read through orderable,
                // reservation and category with null checks, so a missing link yields null text.
                // The reservation subtitle fills the reference slot, and the orderable's title and
                // subtitle fill the two detail slots.
                TicketViewHolder.TicketItemViewHolder ticketHolder = (TicketViewHolder.TicketItemViewHolder) holder;
                ListItem.ReservationOrderItem reservationItem = (ListItem.ReservationOrderItem) item;
                Context context = ticketHolder.container.getContext();
                ticketHolder.card.setOnClickListener(ticketHolder);
                ticketHolder.card.setTag(reservationItem);
                ReservationOrder order = reservationItem.order;
                ReservationOrderable orderable = order.orderable;
                Reservation reservation;
                if (orderable == null) {
                    reservation = null;
                } else {
                    reservation = orderable.reservation;
                }
                Reservation orderableReservation;
                ReservationCategory category;
                if (orderable != null && (orderableReservation = orderable.reservation) != null) {
                    category = orderableReservation.category;
                } else {
                    category = null;
                }
                String label = category == null ? null : category.label;
                String title = reservation == null ? null : reservation.title;
                String subtitle = reservation == null ? null : reservation.subtitle;
                String orderableTitle = orderable == null ? null : orderable.title;
                String orderableSubtitle = null;
                if (orderable != null) {
                    orderableSubtitle = orderable.subtitle;
                }
                ticketHolder.bindContent(null, label, title, subtitle, orderableTitle, orderableSubtitle,
                        order.buildTags(context));
            } else if (item instanceof ListItem.ReservationOrderBundleItem) {
                TicketViewHolder.TicketItemViewHolder ticketHolder = (TicketViewHolder.TicketItemViewHolder) holder;
                ListItem.ReservationOrderBundleItem bundleItem = (ListItem.ReservationOrderBundleItem) item;
                Context context = ticketHolder.container.getContext();
                ticketHolder.card.setOnClickListener(ticketHolder);
                ticketHolder.card.setTag(bundleItem);
                // Only the bundle's primary order is shown; if findPrimaryOrder returns null, only
                // the click listener and tag are set.
                ReservationOrder order = bundleItem.bundle.findPrimaryOrder();
                if (order != null) {
                    ReservationOrderable orderable = order.orderable;
                    Reservation reservation;
                    if (orderable == null) {
                        reservation = null;
                    } else {
                        reservation = orderable.reservation;
                    }
                    Reservation orderableReservation;
                    ReservationCategory category;
                    if (orderable != null && (orderableReservation = orderable.reservation) != null) {
                        category = orderableReservation.category;
                    } else {
                        category = null;
                    }
                    String label = category == null ? null : category.label;
                    String title = reservation == null ? null : reservation.title;
                    String subtitle = null;
                    if (reservation != null) {
                        subtitle = reservation.subtitle;
                    }
                    // The detail slots stay null here, unlike a single reservation order, which
                    // fills them from the orderable.
                    ticketHolder.bindContent(null, label, title, subtitle, null, null, order.buildTags(context));
                }
            } else if (item instanceof ListItem.PassBundleItem) {
                TicketViewHolder.TicketItemViewHolder ticketHolder = (TicketViewHolder.TicketItemViewHolder) holder;
                ListItem.PassBundleItem passItem = (ListItem.PassBundleItem) item;
                Context context = ticketHolder.container.getContext();
                ticketHolder.card.setOnClickListener(ticketHolder);
                ticketHolder.card.setTag(passItem);
                // A pass bundle with no passes gets only the click listener and tag; otherwise the
                // first pass supplies the reference label, the summary and the message.
                Pass pass = CollectionsKt.firstOrNull(passItem.bundle.passes);
                if (pass != null) {
                    PassBundle bundle = passItem.bundle;
                    ReservationCategory category = bundle.category;
                    ArrayList<String> refNumbers = new ArrayList<>();
                    for (Pass bundledPass : bundle.passes) {
                        String refNumber = bundledPass.referenceNumber;
                        if (refNumber != null) {
                            refNumbers.add(refNumber);
                        }
                    }
                    // The label and name come from the bundle's category, not from the pass.
                    String label = category.label;
                    String name = category.name;
                    StringBuilder refBuilder = new StringBuilder();
                    refBuilder.append(pass.getLocalizedName("ref_number", context));
                    refBuilder.append(' ');
                    String refText = refBuilder
                            .append(CollectionsKt.joinToString(refNumbers, ",", "", "", -1, "...", null))
                            .toString();
                    String summary = pass.subtitle;
                    String description = pass.message;
                    PassBundle passBundle = passItem.bundle;
                    ArrayList<Tag> tags = new ArrayList<>();
                    Pass firstPass = CollectionsKt.firstOrNull(passBundle.passes);
                    // The used tag reflects only the first pass's status; its text falls back to
                    // an empty string when the "used" string is missing.
                    if ((firstPass != null ? firstPass.status : null) == PassStatus.USED) {
                        Integer sortOrder = 0;
                        String usedLabel = ViewUtils.getString(context, "used");
                        String usedText = usedLabel == null ? "" : usedLabel;
                        tags.add(new Tag(0, 1, sortOrder, usedText, "used", null, null));
                    }
                    // Same count tag as for ticket orders: it is added only for two or more
                    // passes, so 4 passes format the number 4.
                    if (passBundle.passes.size() > 1) {
                        Integer sortOrder = 0;
                        String countFormat = ViewUtils.getString(context, "pass_count_tag_format");
                        String format = countFormat != null ? countFormat : "";
                        String countText = FormatKt.format(new Object[]{passBundle.passes.size()}, 1, format,
                                "format(format, *args)");
                        tags.add(new Tag(0, 1, sortOrder, countText, "count", null, null));
                    }
                    // The image slot stays null for pass bundles.
                    ticketHolder.bindContent(null, label, name, refText, summary, description, tags);
                }
            }
        }
    }
}
