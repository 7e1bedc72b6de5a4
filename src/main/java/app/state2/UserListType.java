/*
 * Two kinds of user list, FOLLOWEES and USERS, with no data attached.
 */
package app.state2;

public enum UserListType {
    FOLLOWEES,
    USERS
}
