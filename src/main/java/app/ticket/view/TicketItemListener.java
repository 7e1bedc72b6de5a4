package app.ticket.view;

/**
 * A ticket view's tap listener, as the ticket detail rows name it.
 */
public interface TicketItemListener extends TimetableDrawParams {
}
