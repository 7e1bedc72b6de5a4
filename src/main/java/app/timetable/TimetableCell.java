package app.timetable;

/**
 * Receives the taps of a tenant row bound through ArtistDetailItemView.bindTenant.
 */
public interface TimetableCell {
}
