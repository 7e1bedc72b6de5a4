package app.ticket.view;

/**
 * A ticket view's tap listener, as the my page rows and the clickable area ticket view name it.
 */
public interface ArtistTicketListener extends TicketViewListener {
}
