/*
 * A PassViewFactory that hands each named screen part a concrete view, built from the context with
 * null attributes. The method name, not the class returned, says where a view goes, and several
 * names return ticket, timetable or lineup views. createPassView is the only method whose result
 * depends on its input, choosing by pass type. Apart from views, the class owns one lazily
 * created, process-wide cached thread pool for blocking I/O.
 */
package app.reservation;

import android.content.Context;

import app.artist.ArtistDetailHeaderView;
import app.artist.ArtistDetailItemView;
import app.ticket.view.AreaTicketView;
import app.ticket.view.NameTicketView;
import app.ticket.view.TicketHeaderView;
import app.ticket.view.TicketView;
import app.timetable.view.BaseTimetableItemView;
import app.timetable.view.TimetableItemView;
import lineup2.AdapterFactory;
import pass.view.BlockPassHeaderView;
import pass.view.SimplePassHeaderView;
import pass.view.SimplePassView;
import pass.view.TimePassView;
import theme.colors.PassViewFactory;
import ui.home.HomeHeaderBase;
import ui.home.HomeSimpleHeader;

import com.solbevia.fespli.model.PassType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The default pass view factory: each screen part gets the app's own ticket and pass views. Parts the
 * app has no view for (strip, pass list, wallet) are blank rows whose binds do nothing.
 */
public class ComponentFactory implements PassViewFactory {
    /**
     * Read it only through getIoExecutor, so that creation happens under the class lock.
     */
    private static ExecutorService ioExecutor;

    /**
     * The shared executor for blocking I/O work, created on first use.
     */
    public static synchronized ExecutorService getIoExecutor() {
        // The check runs under the class lock, so two threads making the first call at once still
        // create only one pool.
        if (ioExecutor == null) {
            // A cached pool starts a thread for each concurrent task and reuses idle ones, which
            // suits calls that block.
            ioExecutor = Executors.newCachedThreadPool();
        }
        return ioExecutor;
    }

    public ArtistDetailItemView createBackground(Context context) {
        // The trailing 6 is passed through as given; every ticket, timetable and pass view here
        // gets the same value.
        return new TicketHeaderView(context, null, 0, 6);
    }

    public BaseTimetableItemView createBarcode(Context context) {
        return new TimetableItemView(context, null, 0, 6);
    }

    public HomeHeaderBase createHomeHeader(Context context) {
        return new HomeSimpleHeader(context, null, 0);
    }

    public ArtistDetailItemView createLogo(Context context) {
        return new NameTicketView(context, null, 0, 6);
    }

    public ArtistDetailItemView createPassHeader(Context context) {
        return new AreaTicketView(context, null, 0, 6);
    }

    public ArtistDetailHeaderView createLocation(Context context) {
        // Unlike the other views, this header gets 0 as its last argument.
        return new ArtistDetailHeaderView(context, null, 0, 0);
    }

    public ArtistDetailItemView createStrip(Context context) {
        // An anonymous row whose content is built in bind, not in the constructor, so each bind
        // rebuilds it from scratch.
        return new ArtistDetailItemView(context, null, 0) {
            /** A tenant row of the tenant list: the tenant's name, padded as the list's header; a tap goes to the listener. */
            @Override
            public void bind(com.solbevia.fespli.model.Tenant tenant, boolean isCurrent, listeners.TenantClickListener listener) {
                // Clearing first means a recycled row does not pile up one text view per bind.
                removeAllViews();
                android.widget.TextView name = new android.widget.TextView(getContext());
                name.setText(tenant.name);
                // 16dp converted for this view's density and used on all four sides; at density
                // 2.0 that is 32 pixels.
                int padding = (int) app.questionnaire.ViewUtils.dpToPx(this, 16.0f);
                name.setPadding(padding, padding, padding, padding);
                addView(name);
                // The listener gets this row and the tenant captured at this bind; a later bind
                // replaces the click listener.
                setOnClickListener(v -> listener.onTenantClick(this, tenant));
            }
        };
    }

    public ArtistDetailItemView createPassList(Context context) {
        // The empty body makes a fresh anonymous subclass that overrides nothing.
        return new ArtistDetailItemView(context, null, 0) { };
    }

    public ArtistDetailItemView createWallet(Context context) {
        return new ArtistDetailItemView(context, null, 0) { };
    }

    public AdapterFactory createPassFooter(Context context) {
        // The cell is returned as AdapterFactory, so callers see it only through that type.
        return new lineup2.LineupGridCellView(context, null, 0);
    }

    public AdapterFactory createQrCode(Context context) {
        // Like the footer, this cell is seen by callers only as an AdapterFactory.
        return new lineup2.LineupListCellView(context, null, 0);
    }

    public ArtistDetailItemView createPassDetail(Context context) {
        return new TicketHeaderView(context, null, 0, 6);
    }

    public ArtistDetailItemView createHeaderView(Context context) {
        return new SimplePassHeaderView(context, null, 0, 6);
    }

    public ArtistDetailItemView createTicketView(Context context) {
        return new TicketView(context, null, 0, 6);
    }

    /**
     * Under the pass header: SPACE passes show their block and numbers, RESERVED ones their time; the
     * others animate.
     */
    public ArtistDetailItemView createPassView(Context context, PassType passType) {
        // A switch on an enum throws NullPointerException when passType is null.
        switch (passType) {
            case SPACE:
                return new BlockPassHeaderView(context, null, 0, 6);
            case RESERVED:
                return new TimePassView(context, null, 0, 6);
            // Every other pass type lands here, including any constant added to the enum later.
            default:
                return new SimplePassView(context, null, 0, 6);
        }
    }
}
