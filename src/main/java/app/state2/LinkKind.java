/*
 * Two link kinds, NAMED and WEB, with no data attached.
 */
package app.state2;

public enum LinkKind {
    NAMED,
    WEB
}
