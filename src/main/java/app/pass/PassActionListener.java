/*
 * Callback contract the pass list's view holders use to report user gestures on rows: button,
 * zoom, spot, ticket and used-pass taps, and a completed bundle slider. Implementers get the item
 * read from the touched view's tag.
 */
package app.pass;

import app.pass.PassListItem.ActionItem;
import app.pass.PassListItem.ImageItem;
import app.pass.PassListItem.SpotItem;
import app.pass.PassListItem.UsedItem;

import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Ticket;

public interface PassActionListener {
    void onActionClicked(ActionItem actionItem);

    void onBundleSliderFinished(PassBundle passBundle);

    void onImageZoomClicked(ImageItem imageItem);

    void onSpotClicked(SpotItem spotItem);

    /**
     * The ticket and its pass arrive together, both taken from the row's TicketItem.
     */
    void onTicketClicked(Ticket ticket, Pass pass);

    void onUsedPassClicked(UsedItem usedItem);
}
