/*
 * Tap callbacks the list's view holders invoke for social links, the edit row, artist rows and the
 * like button; UserDetailFragment implements them.
 */
package app.userdetail;

import app.state2.LineupItem;

public interface UserDetailListener {
  void onLikeClick(LineupItem lineupItem);

  void onFacebookClick();

  void onInstagramClick();

  void onTwitterClick();

  void onSpotifyClick();

  void onArtistClick(LineupItem lineupItem);

  void onEditClick();
}
