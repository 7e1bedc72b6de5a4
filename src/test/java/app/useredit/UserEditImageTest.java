/*
 * Walks the profile editor's image flow end to end. The test taps the edit button on the editor's
 * first row, answers the picker's ACTION_GET_CONTENT request with a freshly written PNG, answers
 * the crop request with OK, and waits for the fragment's avatarBitmap. It then saves and polls
 * v1/me until the profile holds an uploads URL, and finally fetches that URL to check that the
 * server has the file.
 */
package app.useredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The profile editor's image: a picture picked in the system's picker and cropped is uploaded and becomes the user's image. */
@RunWith(RobolectricTestRunner.class)
public class UserEditImageTest {

    @After
    public void closeApp() {
        // Runs after every test, even a failing one, so each test's AppHost.launch starts from a
        // closed app.
        AppHost.close();
    }

    @Test
    public void aPickedImageIsUploadedAsTheUsersImage() throws Exception {
        MainActivity activity = AppHost.launch(null);
        AppHost.signIn(activity);
        AppHost.open(activity, "user_edit");
        UserEditFragment[] edit = new UserEditFragment[1];
        // Waits for the editor under the tag user_edit, its list, and a bound holder at adapter
        // position 0, which is the image row.
        assertTrue(AppHost.settle(() -> (edit[0] = (UserEditFragment) activity.getSupportFragmentManager().findFragmentByTag("user_edit")) != null
                && edit[0].recyclerView != null && edit[0].recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        RecyclerView.ViewHolder row = edit[0].recyclerView.findViewHolderForAdapterPosition(0);
        ((UserEditHolder.ImageHolder) row).editButton.performClick();
        // A condition that is never true makes settle run for the full 300 ms, giving the tap time
        // to start the picker.
        AppHost.settle(() -> false, 300);

        // The system picker answers with a file it shares, as Android returns a picked image.
        ShadowActivity shadow = shadowOf(activity);
        // Robolectric records activities started for result instead of running them, so the test
        // reads the picker request and answers it itself.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        java.io.File picked = new java.io.File(activity.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            // A blank 32 by 32 ARGB image, encoded as PNG, is enough to act as the picked file.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The reply carries the file's URI as its data, which is how a picker returns its choice.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppHost.settle(() -> false, 300);
        // The crop app writes into the file it was handed and answers OK.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop request must follow the picker's answer, or the flow has stopped early.
        assertNotNull("no crop asked for", crop);
        // An empty result Intent is sent, because the crop's output goes to the file it was handed
        // and not into the reply.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(AppHost.settle(() -> edit[0].avatarBitmap != null, 5000));

        edit[0].getView().findViewById(R.id.user_edit_right_button).performClick();
        // A Supplier cannot throw a checked exception, so an IOException is rethrown unchecked and
        // ends the wait instead of counting as a retry.
        assertTrue(AppHost.settle(() -> {
            try {
                return AppHost.apiGet("v1/me").contains("/uploads/");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }, 10000));
        // The group keeps the path without its leading slash, up to the closing quote: for example
        // "/uploads/a.png" gives uploads/a.png, which is fetched through apiGet.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("/(uploads/[^\"]+)").matcher(AppHost.apiGet("v1/me"));
        assertTrue(url.find());
        // The server answers not_found for a path it does not hold, so a body without it means the
        // uploaded bytes were stored.
        assertFalse("the image's bytes never reached the server", AppHost.apiGet(url.group(1)).contains("not_found"));
    }
}
