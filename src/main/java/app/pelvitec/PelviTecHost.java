/*
 * Contract through which a PelviTecSheet reads its tickets, titles and selection rules, and
 * through which it hands back the chosen tickets.
 */
package app.pelvitec;

import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ticket picker host
 */
public interface PelviTecHost {
    @NotNull
    ArrayList<Ticket> getTickets();

    @NotNull
    ArrayList<Ticket> getSelectedTickets();

    @Nullable
    String getSheetTitle();

    @Nullable
    String getHeaderDescription();

    @NotNull
    String getFooterButtonTitle();

    boolean isFooterEnabled(@NotNull PelviTecSheet sheet);

    boolean allowsMultipleSelection();

    /**
     * PelviTecSheet asks this only when adding a ticket in multiple-selection mode.
     */
    boolean canSelectTicket(@NotNull PelviTecSheet sheet, @NotNull Ticket ticket);

    void onTicketsSelected(@NotNull PelviTecSheet sheet, @NotNull ArrayList<Ticket> tickets);
}
