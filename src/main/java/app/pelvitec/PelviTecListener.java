/*
 * Callbacks from picker rows: a ticket tapped, or the footer tapped.
 */
package app.pelvitec;

import com.solbevia.fespli.model.Ticket;

import org.jetbrains.annotations.NotNull;

public interface PelviTecListener {
    void onTicketToggled(@NotNull Ticket ticket);

    void onFooterClicked();
}
