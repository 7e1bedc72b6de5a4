/*
 * Callbacks an album list sends back to its owner; only onSignIn has a default, which does
 * nothing.
 */
package allphoto;

/**
 * Callbacks from the album list.
 */
public interface AlbumItemListener {
   void onRefresh();

   void onEmptyAction();

   void onRetry();

   default void onSignIn() {
   }

   void onBannerClick(AlbumListItem.BannerItem2 item);

   void onCellClick(AlbumListItem.CellItem item);
}
