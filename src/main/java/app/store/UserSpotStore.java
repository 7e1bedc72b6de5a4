/*
 * Saves and loads one bitmap per spot name as a JPEG file in the app's files directory. The path
 * comes from JsonFileStore.fileName, which keeps the file under the tenant prefix. Loading returns
 * null when no file exists for the name.
 */
package app.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures of the user's own spots, one JPEG file per spot name under the tenant prefix. */
public final class UserSpotStore extends JsonFileStore {
    public UserSpotStore(String prefix) {
        super(prefix);
    }

    public final File spotImageFile(Context context, String name) {
        // The name goes into the file name unchanged, so two spots with the same name share one
        // picture, and a later save replaces the earlier one.
        return new File(context.getFilesDir(), fileName("spot_" + name + ".jpg"));
    }

    /** The spot's picture, or null when none was saved. */
    public final Bitmap loadSpotImage(Context context, String name) {
        File file = spotImageFile(context, name);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public final void saveSpotImage(Context context, Bitmap bitmap, String name) {
        try (FileOutputStream out = new FileOutputStream(spotImageFile(context, name))) {
            // JPEG at quality 90 is lossy and keeps no transparency; an IOException is rethrown as
            // a RuntimeException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
