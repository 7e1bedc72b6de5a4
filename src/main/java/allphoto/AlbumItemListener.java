package allphoto;

/**
 * Callbacks from the album list.
 */
public interface AlbumItemListener {
   void onRefresh();

   void onCartClicked();

   void onRegisterClicked();

   /**
    * Called with the tapped banner row.
    */
   void onBannerClicked(AlbumListItem.BannerItem2 item);

   /**
    * Called with the tapped photo row, including its status.
    */
   void onCellClicked(AlbumListItem.CellItem item);
}
