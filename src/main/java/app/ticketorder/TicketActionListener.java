/*
 * Receives taps on orderable cards, reservation cards and action buttons.
 */
package app.ticketorder;

public interface TicketActionListener {
    void onOrderableClicked(OrderListItem.OrderableItem item);

    void onReservationClicked(OrderListItem.ReservationItem item);

    void onActionClicked(OrderListItem.ActionItem item);
}
