/*
 * Checks the photo screens against the server's albums: the all-photos list by album, the
 * purchased tab, albums added by route code, and the cart button on a photo's detail. Lists are
 * compared in order through photoIds and albumTitles, which pick the photo cells and section rows
 * out of the mixed item list. Waits are long because the lists fill from network loads.
 */
package allphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Photos: all photos by album, an album added by its link, the purchased photos; a photo's detail puts it in the photo cart. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void photosShowTheAlbumsThePurchasedPhotosAndAnAddedAlbum() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "photos");
        AllPhotoFragment all = AppHost.fragment(activity, AllPhotoFragment.class);
        assertNotNull(all);
        // Waits for both photos before checking order, since the list fills asynchronously.
        AppHost.settle(() -> photoIds(all.items).size() == 2, 15000);
        assertEquals(List.of(1, 2), photoIds(all.items));
        // Sections come in this order, with the exclusive album before the day album.
        assertEquals(List.of("Exclusive album", "Day 1"), albumTitles(all.items));

        PhotoAlbumFragment album = AppHost.fragment(activity, PhotoAlbumFragment.class);
        ((TabLayout) album.getView().findViewById(R.id.photo_album_tab_layout)).getTabAt(1).select();
        AppHost.settle(() -> AppHost.fragment(activity, PurchasedPhotoFragment.class) != null, 10000);
        PurchasedPhotoFragment purchased = AppHost.fragment(activity, PurchasedPhotoFragment.class);
        assertNotNull(purchased);
        AppHost.settle(() -> !photoIds(purchased.items).isEmpty(), 15000);
        // Only photo 1 is purchased.
        assertEquals(List.of(1), photoIds(purchased.items));

        AppHost.open(activity, "albums/ALBUM-VIP");
        // The same list object picks up the added album's photo 3, without reopening the screen.
        AppHost.settle(() -> photoIds(all.items).contains(3), 15000);
        // The added album is exclusive: its photo shows under the exclusive section, first.
        assertEquals(List.of(3, 1, 2), photoIds(all.items));
    }

    @Test
    public void aValidAlbumCodeIsAddedAfterAWrongOne() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "photos");
        AllPhotoFragment all = AppHost.fragment(activity, AllPhotoFragment.class);
        AppHost.settle(() -> photoIds(all.items).size() == 2, 15000);
        AppHost.open(activity, "albums/NO-SUCH-ALBUM");
        // Gives the failing code 2000 ms to play out before the valid one, since nothing signals
        // its end.
        AppHost.settle(() -> false, 2000);
        AppHost.open(activity, "albums/ALBUM-VIP");
        // The earlier failure must not block a later add.
        assertTrue(AppHost.settle(() -> photoIds(all.items).contains(3), 15000));
    }

    @Test
    public void photoDetailPutsThePhotoInThePhotoCart() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.settle(() -> !activity.getStore().state.photo.photos.isEmpty(), 15000);
        AppHost.open(activity, "photos/2");
        PhotoDetailFragment detail = AppHost.fragment(activity, PhotoDetailFragment.class);
        assertNotNull(detail);
        AppHost.settle(() -> AppHost.textOf(detail.getView()).contains("Crowd"), 15000);
        AppHost.clickView(detail.getView(), v -> v.getId() == R.id.photo_detail_cart_button);
        // The cart holds exactly photo 2.
        assertEquals(Set.of(2), activity.getStore().state.photo.cartPhotoIds);
    }

    /** The album sections a photo list shows, in order. */
    private static List<String> albumTitles(List<AlbumListItem> items) {
        List<String> titles = new ArrayList<>();
        // Reads a snapshot copy and skips every item that isn't a section row.
        for (AlbumListItem item : new ArrayList<>(items)) {
            if (item instanceof AlbumListItem.SectionItem) {
                titles.add(((AlbumListItem.SectionItem) item).album.title);
            }
        }
        return titles;
    }

    /** The photos a photo list shows, in order. */
    private static List<Integer> photoIds(List<AlbumListItem> items) {
        List<Integer> ids = new ArrayList<>();
        // Same snapshot walk, keeping only photo cells.
        for (AlbumListItem item : new ArrayList<>(items)) {
            if (item instanceof AlbumListItem.CellItem) {
                ids.add(((AlbumListItem.CellItem) item).photo.id);
            }
        }
        return ids;
    }
}
