/*
 * Declares a factory of pass-screen components in which every method takes a Context and returns a
 * component, most typed as ArtistDetailItemView and others as BaseTimetableItemView,
 * HomeHeaderBase, ArtistDetailHeaderView or AdapterFactory.
 */
package theme.colors;

import android.content.Context;

import app.artist.ArtistDetailHeaderView;
import app.artist.ArtistDetailItemView;
import app.timetable.view.BaseTimetableItemView;
import lineup2.AdapterFactory;
import ui.home.HomeHeaderBase;

import com.solbevia.fespli.model.PassType;

public interface PassViewFactory {

    ArtistDetailItemView createBackground(Context context);
    BaseTimetableItemView createBarcode(Context context);
    HomeHeaderBase createHomeHeader(Context context);
    ArtistDetailItemView createLogo(Context context);
    ArtistDetailItemView createPassHeader(Context context);
    ArtistDetailHeaderView createLocation(Context context);
    ArtistDetailItemView createStrip(Context context);
    ArtistDetailItemView createPassList(Context context);
    ArtistDetailItemView createWallet(Context context);
    AdapterFactory createPassFooter(Context context);
    AdapterFactory createQrCode(Context context);
    ArtistDetailItemView createPassDetail(Context context);
    ArtistDetailItemView createHeaderView(Context context);
    ArtistDetailItemView createTicketView(Context context);

    /**
     * The only method that also takes a PassType, so its result can vary with the pass kind.
     */
    ArtistDetailItemView createPassView(Context context,PassType passType);
}
