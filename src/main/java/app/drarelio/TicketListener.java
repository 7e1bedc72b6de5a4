/*
 * Events that ticket cells and footer buttons send to their host.
 */
package app.drarelio;

import com.solbevia.fespli.model.Ticket;

public interface TicketListener {
    void onHelpClicked();
    void onSendClicked();
    void onTicketToggled(Ticket ticket);
}
