/*
 * Feeds a RecyclerView with the rows of a ticket detail screen, taken from a list of
 * TicketDetailItem values. getItemViewType maps each item subclass to a view-type number, and
 * onCreateViewHolder builds the matching holder for that number. onBindViewHolder fills a holder
 * only when the holder and the item at its position form the expected pair. Colors and strings
 * come from the AppState of the Store found from the parent view, and they are read only when a
 * holder is created. The shared listener and HTML host are handed to the holders that need them.
 */
package app.ticket.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.callbacks.ViewBindings;
import app.camera.EnumUtils;
import app.databinding.ButtonPairBinding;
import app.databinding.ColorAppCompatTextBindingBase;
import app.databinding.ColoredButtonsBinding;
import app.databinding.ColoredTitleBinding;
import app.databinding.ColorsBindingBase;
import app.databinding.TextColorBaseBinding;
import app.databinding.TextColorBinding4;
import app.databinding.TwoButtonsBinding;
import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.BatchTier;
import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.solbevia.fespli.model.ReservationOrderable;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import theme.colors.PassViewFactory;

import unnamed.ItemTypeHelper;

public class TicketDetailAdapter extends RecyclerView.Adapter {
    /**
     * Handed to the date, action-button, party-ticket, party-footer and reservation-order holders
     * so they can report taps.
     */
    public final TicketDetailListener listener;
    /**
     * Positions index straight into this list, and it alone decides getItemCount and which item
     * each row binds.
     */
    public final List<TicketDetailItem> items;
    /**
     * Renders HTML strings into TextViews; footer holders keep their own reference to it, and
     * description rows use it directly.
     */
    public final HtmlTextHost simpleHtmlable;

    /**
     * The given list is kept by reference, not copied, through an unchecked cast to the base type,
     * so any later change to it must be followed by the matching RecyclerView notify call.
     */
    public TicketDetailAdapter(List<? extends TicketDetailItem> items, HtmlTextHost simpleHtmlable, TicketDetailListener listener) {
        this.items = (List<TicketDetailItem>)items;
        this.simpleHtmlable = simpleHtmlable;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, so no holder is ever created or bound.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must match the cases in onCreateViewHolder; for example, a PartyItem at
        // any position returns 3, so the date-item layout and a FestivalDateViewHolder are created
        // for it.
        TicketDetailItem item = items.get(position);
        if (item instanceof TicketDetailItem.TicketHeader) {
            return 0;
        } else if (item instanceof TicketDetailItem.SectionHeader) {
            return 1;
        } else if (item instanceof TicketDetailItem.InfoItem) {
            return 2;
        } else if (item instanceof TicketDetailItem.PartyItem) {
            // PartyItem and FestivalDateItem share type 3 and therefore one holder class;
            // onBindViewHolder tells them apart by the item's class.
            return 3;
        } else if (item instanceof TicketDetailItem.FestivalDateItem) {
            return 3;
        } else if (item instanceof TicketDetailItem.Footer) {
            return 4;
        } else if (item instanceof TicketDetailItem.ActionButtons) {
            return 5;
        } else if (item instanceof TicketDetailItem.Description) {
            return 6;
        } else if (item instanceof TicketDetailItem.PartyTicket) {
            return 7;
        } else if (item instanceof TicketDetailItem.PartyEdit) {
            return 8;
        } else if (item instanceof TicketDetailItem.ReservationOrderItem) {
            return 9;
        } else {
            // Any other subclass throws here instead of falling back to some layout.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The store may be null, and every read of its state below checks for null, so such
        // bindings simply receive null colors or strings.
        Store store = ViewBindings.findStore(viewGroup, "parent", "parent.context");
        // Find the item type whose ordinal equals the requested view type
        int[] itemTypes = ItemTypeHelper.values(10);
        int index = 0;
        int itemType;

        // The search is linear and takes the first match; if the array holds no entry with the
        // requested view type, NoSuchElementException is thrown.
        do {
            if (index >= itemTypes.length) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }

            itemType = itemTypes[index++];
        } while(ItemTypeHelper.getViewType(itemType) != viewType);

        // The loop only ends when getViewType(itemType) equals viewType, so this switch in effect
        // branches on the requested view type.
        switch (ItemTypeHelper.getViewType(itemType)) {
            case 0: {
                // The ticket header is a view built by the factory rather than an inflated layout,
                // so it needs explicit layout params and has no binding.
                PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                ArtistDetailItemView backView = passViewFactory.createBackground(context);
                // Full width, height from content.
                backView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Context colorContext = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(colorContext, "parent.context");
                // If the theme lookup returns null, the view keeps whatever background the factory
                // gave it.
                Integer background = ViewUtils.findColor(colorContext, "groupedBackground");
                if (background != null) {
                    int color = background;
                    backView.setBackgroundColor(color);
                }

                return new TicketDetailViewHolder.ComposeHolder(backView);
            }
            case 1:
                // Cases 1 to 6, 8 and 9 follow one pattern: inflate the layout without attaching
                // it to the parent, push the store's colors into the binding, then call
                // executePendingBindings so the colors are applied at once rather than on the next
                // frame.
                TextColorBinding4 sectionHeaderBinding = (TextColorBinding4)BindingInflater.inflate(viewGroup, R.layout.ticket_detail_section_header, false, 2);
                AppState sectionHeaderState = store == null ? null : (AppState)store.state;
                sectionHeaderBinding.setColors(sectionHeaderState == null ? null : sectionHeaderState.colors);
                sectionHeaderBinding.executePendingBindings();
                View sectionHeaderRoot = sectionHeaderBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(sectionHeaderRoot, "binding.root");
                return new TicketDetailViewHolder.SectionHeaderViewHolder(sectionHeaderRoot);
            case 2:
                ColorAppCompatTextBindingBase infoBinding = (ColorAppCompatTextBindingBase)BindingInflater.inflate(viewGroup, R.layout.ticket_detail_item, false, 2);
                AppState infoState = store == null ? null : (AppState)store.state;
                infoBinding.setColors(infoState == null ? null : infoState.colors);
                infoBinding.executePendingBindings();
                View infoRoot = infoBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(infoRoot, "binding.root");
                return new TicketDetailViewHolder.InfoItemViewHolder(infoRoot);
            case 3:
                ColoredTitleBinding dateItemBinding = (ColoredTitleBinding)BindingInflater.inflate(viewGroup, R.layout.ticket_detail_date_item, false, 2);
                AppState dateItemState = store == null ? null : (AppState)store.state;
                dateItemBinding.setColors(dateItemState == null ? null : dateItemState.colors);
                dateItemBinding.executePendingBindings();
                View dateItemRoot = dateItemBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(dateItemRoot, "binding.root");
                // Both party rows and festival-date rows reach this holder, which also receives
                // the listener for taps.
                return new TicketDetailViewHolder.FestivalDateViewHolder(dateItemRoot, this.listener);
            case 4:
                ColorsBindingBase footerBinding = (ColorsBindingBase)BindingInflater.inflate(viewGroup, R.layout.ticket_detail_footer, false, 2);
                AppState footerState = store == null ? null : (AppState)store.state;
                footerBinding.setColors(footerState == null ? null : footerState.colors);
                footerBinding.executePendingBindings();
                View footerRoot = footerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(footerRoot, "binding.root");
                // The footer holder stores the adapter's HTML host, and onBindViewHolder uses it
                // for the alert and description text.
                return new TicketDetailViewHolder.FooterViewHolder(footerRoot, this.simpleHtmlable);
            case 5:
                ButtonPairBinding actionButtonsBinding = (ButtonPairBinding)BindingInflater.inflate(viewGroup, R.layout.ticket_detail_action_buttons, false, 2);
                AppState actionButtonsState = store == null ? null : (AppState)store.state;
                actionButtonsBinding.setColors(actionButtonsState == null ? null : actionButtonsState.colors);
                actionButtonsBinding.executePendingBindings();
                View actionButtonsRoot = actionButtonsBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(actionButtonsRoot, "binding.root");
                return new TicketDetailViewHolder.ActionButtonsViewHolder(actionButtonsRoot, this.listener);
            case 6:
                TextColorBaseBinding descriptionBinding = (TextColorBaseBinding)BindingInflater.inflate(viewGroup, R.layout.ticket_detail_description, false, 2);
                AppState descriptionState = store == null ? null : (AppState)store.state;
                descriptionBinding.setColors(descriptionState == null ? null : descriptionState.colors);
                descriptionBinding.executePendingBindings();
                View descriptionRoot = descriptionBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(descriptionRoot, "binding.root");
                return new TicketDetailViewHolder.DescriptionViewHolder(descriptionRoot);
            case 7: {
                Context c = viewGroup.getContext();
                PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                // Party tickets reuse the factory's pass-header view; unlike case 0, this view
                // always gets a background color, because it falls back to the resource color when
                // the theme lookup returns null.
                ArtistDetailItemView header = passViewFactory.createPassHeader(context);
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Intrinsics.checkNotNullExpressionValue(c, "c");
                Integer backgroundColor = ViewUtils.findColor(c, "secondaryGroupedBackground");
                int color;
                if (backgroundColor == null) {
                    color = ViewUtils.getColor(c, R.color.secondaryGroupedBackground);
                } else {
                    color = backgroundColor;
                }

                header.setBackgroundColor(color);
                return new TicketDetailViewHolder.TicketViewHolder(header, this.listener);
            }
            case 8:
                // This layout also takes the localized strings from the state; they are set
                // together with the colors before executePendingBindings, so both reach the views
                // in one pass.
                TwoButtonsBinding editBinding = (TwoButtonsBinding)BindingInflater.inflate(viewGroup, R.layout.party_detail_footer, false, 2);
                AppState stringsState = store == null ? null : (AppState)store.state;
                LocalizableStrings strings = stringsState == null ? null : stringsState.strings;
                editBinding.setStrings(strings);
                AppState partyFooterState = store == null ? null : (AppState)store.state;
                editBinding.setColors(partyFooterState == null ? null : partyFooterState.colors);
                editBinding.executePendingBindings();
                View partyFooterRoot = editBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(partyFooterRoot, "binding.root");
                return new TicketDetailViewHolder.PartyFooterViewHolder(partyFooterRoot, this.listener);
            case 9:
                // The reservation order layout gets the listener here, while its text and status
                // color are set on each bind.
                ColoredButtonsBinding reservationOrdersBinding = (ColoredButtonsBinding)BindingInflater.inflate(viewGroup, R.layout.ticket_reservation_orders_item, false, 2);
                AppState reservationOrdersState = store == null ? null : (AppState)store.state;
                reservationOrdersBinding.setColors(reservationOrdersState == null ? null : reservationOrdersState.colors);
                reservationOrdersBinding.executePendingBindings();
                View reservationOrdersRoot = reservationOrdersBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(reservationOrdersRoot, "binding.root");
                return new TicketDetailViewHolder.ReservationOrderItemViewHolder(reservationOrdersRoot, this.listener);
            default:
                // Any view type number without a case throws here rather than returning no holder.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a TicketDetailViewHolder, so this cast holds
        // for holders created by this adapter.
        TicketDetailViewHolder viewHolder = (TicketDetailViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        TicketDetailItem item = items.get(position);

        TicketDetailViewHolder.ComposeHolder headerHolder;
        TicketDetailItem.TicketHeader headerItem;
        TicketDetailViewHolder.SectionHeaderViewHolder sectionHolder;
        TicketDetailItem.SectionHeader sectionItem;
        TicketDetailViewHolder.InfoItemViewHolder infoHolder;
        TicketDetailItem.InfoItem infoItem;
        TicketDetailViewHolder.FestivalDateViewHolder dateHolder;
        TicketDetailViewHolder.FooterViewHolder footerHolder;
        TicketDetailItem.Footer footerItem;
        TicketDetailViewHolder.ActionButtonsViewHolder buttonsHolder;
        TicketDetailItem.ActionButtons buttonsItem;
        TicketDetailViewHolder.DescriptionViewHolder descriptionHolder;
        TicketDetailItem.Description descriptionItem;
        TicketDetailViewHolder.TicketViewHolder ticketHolder;
        TicketDetailViewHolder.PartyFooterViewHolder partyFooterHolder;
        TicketDetailViewHolder.ReservationOrderItemViewHolder orderHolder;
        // Each branch first matches the holder class and then the item class; on a mismatch the
        // holder is left as it was, with no error.
        if (viewHolder instanceof TicketDetailViewHolder.ComposeHolder) {
            if (item instanceof TicketDetailItem.TicketHeader) {
                headerHolder = (TicketDetailViewHolder.ComposeHolder)viewHolder;
                headerItem = (TicketDetailItem.TicketHeader)item;
                Intrinsics.checkNotNullParameter(headerItem, "item");
                headerHolder.view.bindTicket(headerItem.ticket);
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.SectionHeaderViewHolder) {
            if (item instanceof TicketDetailItem.SectionHeader) {
                sectionHolder = (TicketDetailViewHolder.SectionHeaderViewHolder)viewHolder;
                sectionItem = (TicketDetailItem.SectionHeader)item;
                Intrinsics.checkNotNullParameter(sectionItem, "item");
                ViewUtils.setText(sectionHolder.titleView, sectionItem.title);
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.InfoItemViewHolder) {
            if (item instanceof TicketDetailItem.InfoItem) {
                infoHolder = (TicketDetailViewHolder.InfoItemViewHolder)viewHolder;
                infoItem = (TicketDetailItem.InfoItem)item;
                Intrinsics.checkNotNullParameter(infoItem, "item");
                ViewUtils.setText(infoHolder.titleView, infoItem.title);
                ViewUtils.setText(infoHolder.detailView, infoItem.detail);
                // Selectability is set on every bind because a recycled holder keeps the setting
                // from its last item.
                infoHolder.detailView.setTextIsSelectable(infoItem.selectable);
                TextView detailView = infoHolder.detailView;
                int type = infoItem.type;
                Context context = infoHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                int color = 0;
                Integer foundColor = null;
                // The type is checked before its ordinal is taken. Ordinals 0, 1 and 2 pick the
                // tertiary text, success and alert colors, and a color the theme lacks falls back
                // to 0.
                ItemTypeHelper.checkType(type);
                int typeOrdinal = ItemTypeHelper.getViewType(type);
                switch (typeOrdinal) {
                    case 0:
                        foundColor = ViewUtils.findColor(context, "textColorTertiary");
                        color = foundColor == null ? 0 : foundColor;
                        break;
                    case 1:
                        foundColor = ViewUtils.findColor(context, "colorSuccess");
                        color = foundColor == null ? 0 : foundColor;
                        break;
                    case 2:
                        foundColor = ViewUtils.findColor(context, "colorAlert");
                        color = foundColor == null ? 0 : foundColor;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                detailView.setTextColor(color);
                // The icon follows the raw type value, not the ordinal used above: only a type of
                // 3 shows it, and any other value hides it, so recycling never leaves a stale
                // icon.
                if (infoItem.type != 3) {
                    ViewUtils.hide(infoHolder.iconView);
                } else {
                    ViewUtils.show(infoHolder.iconView);
                }
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.FestivalDateViewHolder) {
            dateHolder = (TicketDetailViewHolder.FestivalDateViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            // For both party and festival-date rows, the item goes into the background's tag and
            // the holder becomes its click listener; the title then comes from the party name or
            // from the date's full title.
            dateHolder.background.setTag(item);
            dateHolder.background.setOnClickListener(dateHolder);
            if (item instanceof TicketDetailItem.PartyItem) {
                ViewUtils.setText(dateHolder.titleView, ((TicketDetailItem.PartyItem)item).party.getName());
                return;
            }

            if (item instanceof TicketDetailItem.FestivalDateItem) {
                ViewUtils.setText(dateHolder.titleView, ((TicketDetailItem.FestivalDateItem)item).festivalDate.getFullTitle());
                return;
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.FooterViewHolder) {
            if (item instanceof TicketDetailItem.Footer) {
                footerHolder = (TicketDetailViewHolder.FooterViewHolder)viewHolder;
                footerItem = (TicketDetailItem.Footer)item;
                Intrinsics.checkNotNullParameter(footerItem, "item");
                // The alert is the item's own HTML message, while the description is always the
                // string named ticket_detail_ticket_description, looked up by name through the
                // view's context.
                footerHolder.simpleHtmlable.setHtmlText(footerHolder.alertView, footerItem.alertMessage);
                HtmlTextHost htmlable = footerHolder.simpleHtmlable;
                TextView descriptionView = footerHolder.descriptionView;
                Context context = footerHolder.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                htmlable.setHtmlText(descriptionView, ViewUtils.getString(context, "ticket_detail_ticket_description"));
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.ActionButtonsViewHolder) {
            if (item instanceof TicketDetailItem.ActionButtons) {
                buttonsHolder = (TicketDetailViewHolder.ActionButtonsViewHolder)viewHolder;
                buttonsItem = (TicketDetailItem.ActionButtons)item;
                Intrinsics.checkNotNullParameter(buttonsItem, "item");
                // Each button is shown or hidden on every bind because a recycled holder keeps the
                // visibility of its previous item.
                if (buttonsItem.canRegistration) {
                    ViewUtils.show(buttonsHolder.registrationButton);
                } else {
                    ViewUtils.hide(buttonsHolder.registrationButton);
                }

                if (buttonsItem.canTransfer) {
                    ViewUtils.show(buttonsHolder.transferButton);
                } else {
                    ViewUtils.hide(buttonsHolder.transferButton);
                }

                // Listeners are attached regardless of visibility, so a hidden button still
                // carries the holder as its listener.
                buttonsHolder.transferButton.setOnClickListener(buttonsHolder);
                buttonsHolder.registrationButton.setOnClickListener(buttonsHolder);
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.DescriptionViewHolder) {
            if (item instanceof TicketDetailItem.Description) {
                descriptionHolder = (TicketDetailViewHolder.DescriptionViewHolder)viewHolder;
                descriptionItem = (TicketDetailItem.Description)item;
                // Description rows use the adapter's HTML host directly rather than one stored in
                // the holder.
                HtmlTextHost htmlable = this.simpleHtmlable;
                Intrinsics.checkNotNullParameter(descriptionItem, "item");
                Intrinsics.checkNotNullParameter(htmlable, "simpleHtmlable");
                htmlable.setHtmlText(descriptionHolder.contentView, descriptionItem.content);
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.TicketViewHolder) {
            if (item instanceof TicketDetailItem.PartyTicket) {
                ticketHolder = (TicketDetailViewHolder.TicketViewHolder)viewHolder;
                TicketDetailItem.PartyTicket partyTicketItem = (TicketDetailItem.PartyTicket)item;
                Intrinsics.checkNotNullParameter(partyTicketItem, "item");
                // Only the ticket is passed; the second argument is always null here.
                ticketHolder.view.bindTicketStatus(partyTicketItem.ticket, null);
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.PartyFooterViewHolder) {
            if (item instanceof TicketDetailItem.PartyEdit) {
                partyFooterHolder = (TicketDetailViewHolder.PartyFooterViewHolder)viewHolder;
                TicketDetailItem.PartyEdit partyEditItem = (TicketDetailItem.PartyEdit)item;
                Intrinsics.checkNotNullParameter(partyEditItem, "item");
                // Both buttons carry the party detail as their tag and the holder as their
                // listener before canInvite and canLeave decide their visibility.
                partyFooterHolder.addButton.setTag(partyEditItem.partyDetail);
                partyFooterHolder.addButton.setOnClickListener(partyFooterHolder);
                partyFooterHolder.leaveButton.setTag(partyEditItem.partyDetail);
                partyFooterHolder.leaveButton.setOnClickListener(partyFooterHolder);
                if (!partyEditItem.partyDetail.canInvite) {
                    ViewUtils.hide(partyFooterHolder.addButton);
                } else {
                    ViewUtils.show(partyFooterHolder.addButton);
                }

                if (!partyEditItem.partyDetail.canLeave) {
                    ViewUtils.hide(partyFooterHolder.leaveButton);
                } else {
                    ViewUtils.show(partyFooterHolder.leaveButton);
                }
            }
        } else if (viewHolder instanceof TicketDetailViewHolder.ReservationOrderItemViewHolder) {
            if (item instanceof TicketDetailItem.ReservationOrderItem) {
                orderHolder = (TicketDetailViewHolder.ReservationOrderItemViewHolder)viewHolder;
                TicketDetailItem.ReservationOrderItem orderItem = (TicketDetailItem.ReservationOrderItem)item;
                Intrinsics.checkNotNullParameter(orderItem, "item");
                ReservationOrder order = orderItem.order;
                BatchTier priority = order.priority;
                ReservationOrderStatus status;
                // The priority form is used only when the order has a tier other than NONE and the
                // item asks for it; otherwise the plain branch shows the orderable's title and the
                // status name.
                if (priority != BatchTier.NONE && orderItem.needsPriority) {
                    TextView orderTitleView = orderHolder.titleView;
                    Context titleContext = orderHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(titleContext, "view.context");
                    ViewUtils.setText(orderTitleView, priority.getBatchLabel(titleContext));
                    TextView orderDetailView = orderHolder.detailView;
                    ReservationOrder detailOrder = orderItem.order;
                    Context detailContext = orderHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(detailContext, "view.context");
                    // The detail text starts from the orderable's title, or stays empty when
                    // either the orderable or its title is null.
                    String detail = "";
                    ReservationOrderable orderable = detailOrder.orderable;
                    if (orderable != null) {
                        String name = orderable.title;
                        if (name != null) {
                            detail = name;
                        }
                    }

                    // A quantity part is added only above 1. An order titled Set A with quantity 3
                    // gives the title, the " x " separator and 3, while quantity 1 keeps just the
                    // title.
                    if (detailOrder.quantity > 1) {
                        StringBuilder builder = EnumUtils.newBuilder(detail, " x ");
                        builder.append(detailOrder.quantity);
                        detail = builder.toString();
                    }

                    // Only the statuses at ordinals 4 and 5 are appended to the detail line
                    String statusLabel = null;
                    status = detailOrder.status;
                    int ordinal = status.ordinal();
                    if (ordinal == 4 || ordinal == 5) {
                        statusLabel = status.getDisplayName(detailContext);
                    }

                    // When a status label exists, a space and the label follow the title and
                    // quantity; for any other status the detail carries no status text.
                    if (statusLabel != null) {
                        detail = Intrinsics.stringPlus(detail, Intrinsics.stringPlus(" ", statusLabel));
                    }

                    ViewUtils.setText(orderDetailView, detail);
                } else {
                    // The title is set to null when there is no orderable; the detail line then
                    // holds only the status display name.
                    ViewUtils.setText(orderHolder.titleView, order.orderable == null ? null : order.orderable.title);
                    status = orderItem.order.status;
                    Context statusContext = orderHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(statusContext, "view.context");
                    ViewUtils.setText(orderHolder.detailView, status.getDisplayName(statusContext));
                }

                // Both branches end with the detail color taken from the order status, so a
                // recycled row never keeps another order's color.
                TextView detailView = orderHolder.detailView;
                status = orderItem.order.status;
                Context context = orderHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                detailView.setTextColor(status.getTextColor(context));
            }
        }

    }
}
