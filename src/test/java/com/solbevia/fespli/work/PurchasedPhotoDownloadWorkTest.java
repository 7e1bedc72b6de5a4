/*
 * Follows the purchased-photo download from its in-app link to the saved file. MediaStand is
 * registered under the media store's authority and receives the work's calls. insert counts
 * entries and records is_pending, openFile hands out a temporary file for the bytes, and update
 * records the later is_pending value. WorkManager is initialized for this process so the enqueued
 * work runs. The test signs in, opens the link, waits for the done text on the photo_download
 * notification, and then compares the saved file with the bytes the local server serves.
 */
package com.solbevia.fespli.work;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchasedPhotoDownloadWorkTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    /** The download link enqueues the work, which saves the signed-in user's purchased photo to the media store and says so. */
    @Test
    public void downloadLinkSavesThePurchasedPhoto() throws Exception {
        // "media" is the media store's authority, so the media store content URIs the work writes
        // to resolve to this provider.
        MediaStand media = Robolectric.setupContentProvider(MediaStand.class, "media");
        MainActivity activity = AppHost.launch(null);
        // This process is the app's main one (a device's WorkManager schedules work only there).
        org.robolectric.shadows.ShadowApplication.setProcessName(activity.getPackageName());
        // WorkManager can be initialized only once per process, and before anything asks for its
        // instance. Its default process name must match the process name set above for the work to
        // be scheduled.
        WorkManager.initialize(activity.getApplicationContext(), new Configuration.Builder()
                .setDefaultProcessName(activity.getPackageName()).build());
        // The download runs as the signed-in user, with the token signIn stores.
        AppHost.signIn(activity);
        activity.openUrl(Uri.parse("rsr://download_purchased_photos"));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The condition checks the text as well as id 1, so a notification with another text under
        // that id does not end the wait.
        AppHost.settle(() -> shadowOf(manager).getNotification(1) != null && shadowOf(manager).getNotification(1)
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString().equals("Your photos have been saved to your device."), 20000);
        Notification done = shadowOf(manager).getNotification(1);
        assertEquals("photo_download", done.getChannelId());
        assertEquals("Your photos have been saved to your device.", String.valueOf(done.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Exactly one insert, so one photo was saved.
        assertEquals(1, media.saved);
        byte[] served;
        // The reference bytes come straight from the local server, so the comparison below does
        // not depend on what the image holds.
        try (InputStream in = new URL("http://127.0.0.1:8089/images/photo1.png").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(media.file.toPath()));
        // insert records the first is_pending and update overwrites it, so 0 at the end means the
        // last call the work made set it to 0.
        assertEquals(Integer.valueOf(0), media.pending);
    }

    /** Stands in for the device's media store: one image entry whose bytes go to a file. */
    public static class MediaStand extends ContentProvider {
        /**
         * The temporary file from the latest openFile call; each call makes a new one, so only the
         * last write is compared.
         */
        File file;
        /**
         * is_pending from the latest insert or update; null when those values lacked the key.
         */
        Integer pending;
        /**
         * The number of inserts, also used as the last path segment of the returned URI.
         */
        int saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            saved++;
            pending = values.getAsInteger("is_pending");
            // The first insert returns the given URI with "/1" appended, the second with "/2", and
            // so on.
            return Uri.withAppendedPath(uri, String.valueOf(saved));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                file = File.createTempFile("photo", ".png");
                // The mode argument is ignored; the file is always opened for reading and writing,
                // so the work can write the image through it.
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            } catch (java.io.IOException e) {
                // openFile as overridden here declares no checked exception, so a failure to
                // create the file is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            pending = values.getAsInteger("is_pending");
            // Reports one row changed whatever the selection, after recording the new is_pending.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // No rows are ever returned.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports no rows deleted.
            return 0;
        }
    }
}
