/*
 * Five fixed constants, with ordinals from CODE at 0 through UNKNOWN at 4.
 */
package shared;

/** The kinds of Spotify authorization response, in the order the response type codes count them. */
public enum AuthResponseTypes {
    CODE, TOKEN, ERROR, EMPTY, UNKNOWN
}
