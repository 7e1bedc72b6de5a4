/*
 * Defines the common view type for rows on the artist detail screen, with one bind method for each
 * kind of data a row can show. Every bind method here is an empty no-op, so a subclass overrides
 * only the ones it uses. A caller can call any bind method on any row, and the others simply do
 * nothing.
 */
package app.artist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ticket.view.CheckState;
import app.ticket.view.TimetableDrawParams;
import app.timetable.TimetableCell;

import artist.detail.ArtistDetailItem;
import artist.detail.ArtistDetailListener;

import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;

import listeners.TenantClickListener;

public abstract class ArtistDetailItemView extends FrameLayout {
    /**
     * Unlike the subclasses' constructors, this one passes attrs and defStyleAttr to FrameLayout
     * unchanged.
     */
    public ArtistDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindPass(PassBundle ticket) {
    }

    public void bindTenant(Tenant tenant, boolean needTimetableFilter, TimetableCell timetableCell) {
    }

    public void bindTicket(Ticket ticket) {
    }

    /** Binds a tenant row; taps go to the listener. */
    public void bind(Tenant tenant, boolean isCurrent, TenantClickListener listener) {
    }

    public void bindTicketDetails(Ticket ticket, CheckState checkState, String serialNumber, TimetableDrawParams timetableDrawParams) {
    }

    /**
     * ArtistDetailTimetableCellView overrides this to keep the listener and fill its time, stage,
     * like, reserved and tag views from the item.
     */
    public void bindArtist(ArtistDetailItem.Timetable timetableItem, ArtistDetailListener listener) {
    }

    public void bindTicketStatus(Ticket ticket, TimetableDrawParams timetableDrawParams) {
    }

    public void bindTicketSummary(Ticket ticket, CheckState checkState, String serialNumber, TimetableDrawParams timetableDrawParams) {
    }
}
