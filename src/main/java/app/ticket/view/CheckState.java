/*
 * Four modes that the ticket views map to a checkmark, a disclosure icon or no icon.
 */
package app.ticket.view;

public enum CheckState {
    CHECKED, UNCHECKED, DISCLOSURE, NONE;
}
