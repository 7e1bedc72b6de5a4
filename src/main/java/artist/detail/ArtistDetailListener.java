/*
 * Contract that the artist detail row holders call back into. Each method reports one kind of tap
 * and carries the tapped item where there is one.
 */
package artist.detail;

import app.state2.ExternalLink;
import app.state2.LineupItem;
import app.state2.LineupTimetableItem;
import app.state2.MusicVideo;

/**
 * Taps from the rows of the artist detail list.
 */
public interface ArtistDetailListener {
    void onRelatedArtistClick(LineupItem lineupItem);

    void onRelatedArtistLongClick(LineupItem lineupItem);

    /**
     * Takes no argument, because the description row holds a single text.
     */
    void onSeeAllDescriptionClick();

    void onLinkClick(ExternalLink externalLink);

    void onVideoClick(MusicVideo musicVideo);

    void onTimetableItemClick(LineupTimetableItem lineupTimetableItem);

    void onTimetableItemFavoriteClick(LineupTimetableItem lineupTimetableItem);

    void onTimetableItemLongClick(LineupTimetableItem lineupTimetableItem);
}
