/*
 * An enum whose only constants are WAIT and UPDATING.
 */
package app.state2;

public enum UpdateState {
    WAIT,
    UPDATING
}
