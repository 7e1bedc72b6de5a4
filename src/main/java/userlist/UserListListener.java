/*
 * Each callback receives the ListItem that the tapped view carried as its tag.
 */
package userlist;

/**
 * Taps on a user row and on its social links.
 */
public interface UserListListener {
    void onUserClick(ListItem item);

    void onTwitterClick(ListItem item);

    void onFacebookClick(ListItem item);

    void onSpotifyClick(ListItem item);

    void onInstagramClick(ListItem item);
}
