/*
 * Handles the return from a camera capture started by a spot-editing fragment. On success it reads
 * the photo back from the fragment's temporary image URI, scales it to fit within 1536 by 1536,
 * and processes it against that URI. It saves the result through the user spot store when one can
 * be reached, then makes it the fragment's selected bitmap and refreshes the fragment's view. If
 * the image cannot be read, the failure is only logged and the fragment is left unchanged.
 */
package app.map;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Size;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callbacks.BitmapUtils;
import app.lifecycle.Store;
import app.state.AppState;
import app.state2.UserSpot;
import app.store.AppServices;
import app.store.UserSpotStore;

import app.util.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class CameraResultCallback implements ActivityResultCallback {
    public final Context context;
    public final UserSpotEditFragment host;

    public CameraResultCallback(UserSpotEditFragment userSpotEditFragment, Context context) {
        this.host = userSpotEditFragment;
        this.context = context;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Bitmap processedBitmap;
        Store store;
        AppState appState;
        AppServices appServices;
        UserSpotStore userSpotStore;
        UserSpotEditFragment userSpotEditFragment = this.host;
        Context context = this.context;
        ActivityResult result = (ActivityResult) obj;
        UserSpotEditFragment.Companion companion = UserSpotEditFragment.Companion;
        Intrinsics.checkNotNullParameter(userSpotEditFragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Any code other than RESULT_OK, such as a cancel, leaves everything unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The photo is read from the fragment's temporary URI rather than from the result's
            // data intent.
            Uri createTempImageUri = userSpotEditFragment.createTempImageUri();
            // Observers of this URI are told its content changed before it is read back.
            context.getContentResolver().notifyChange(createTempImageUri, null);
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            Bitmap bitmap = null;
            // Any exception while decoding is caught and logged, so bitmap stays null and the rest
            // of the work is skipped.
            try {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, createTempImageUri);
            } catch (Exception e) {
                Logger2.logVerbose("Failed to get bitmap from uri: " + createTempImageUri + ". " + e.getMessage());
            }
            if (bitmap != null) {
                // The temporary URI is requested again here instead of reusing the value fetched
                // above.
                processedBitmap = BitmapUtils.prepareForUri(BitmapUtils.scaleToFit(bitmap, new Size(1536, 1536)), userSpotEditFragment.createTempImageUri(), context);
                // Each link in the chain (store, its state, the services, the user spot store) may
                // be null. If any link is null, saving is skipped, but the bitmap is still shown
                // below.
                if ((store = FragmentUtils.getStore(userSpotEditFragment)) != null && (appState = (AppState) store.state) != null && (appServices = appState.stores) != null && (userSpotStore = appServices.userSpotStore) != null) {
                    UserSpot userSpot = userSpotEditFragment.userSpot;
                    // If there is no spot, or the spot has no name, the image is saved under the
                    // empty string.
                    String spotName = "";
                    if (userSpot != null) {
                        String name = userSpot.name;
                        if (name != null) {
                            spotName = name;
                        }
                    }
                    userSpotStore.saveSpotImage(context, processedBitmap, spotName);
                }
                // The bitmap is assigned before updateViewState so that the refresh sees the new
                // image.
                userSpotEditFragment.selectedBitmap = processedBitmap;
                userSpotEditFragment.updateViewState();
            }
        }
    }
}
