/*
 * Callbacks a ticket list row uses to report a tap, one for each list item class; the item holders
 * below pick the method from the class of the tapped view's tag.
 */
package app.ticketorder;

public interface TicketClickListener {
    public abstract void onActionClicked(ListItem.ActionItem actionItem);
    
    public abstract void onBadgeClicked(ListItem.PassBundleItem passBundleItem);
    
    /**
     * The method names do not follow the item classes, so check each parameter type when you wire
     * these up.
     */
    public abstract void onItemClicked(ListItem.TicketOrderItem ticketOrderItem2);
    
    public abstract void onOrderClicked(ListItem.TicketBundleItem ticketBundleItem);
    
    public abstract void onSectionClicked(ListItem.ReservationOrderBundleItem reservationOrderBundleItem);
    
    public abstract void onTicketClicked(ListItem.ReservationOrderItem reservationOrderItem);
}
