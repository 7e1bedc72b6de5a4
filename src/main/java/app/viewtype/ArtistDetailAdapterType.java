/*
 * Seven view types, one per ArtistDetailItem subtype, listed in the same order.
 */
package app.viewtype;

/**
 * View types of the artist detail list, one per kind of row.
 */
public enum ArtistDetailAdapterType {
    ARTIST_DETAIL_HEADER,
    ARTIST_DETAIL_TIMETABLE,
    ARTIST_DETAIL_DESCRIPTION,
    ARTIST_DETAIL_SECTION_HEADER,
    ARTIST_DETAIL_LINK,
    ARTIST_DETAIL_VIDEOS,
    ARTIST_DETAIL_RELATED_ARTISTS
}
