/*
 * Handles the image URI returned by a gallery pick for the spot-editing fragment. It follows the
 * same path as the camera result: load the image, scale it to fit within 1536 by 1536, process it
 * against the fragment's temporary image URI, save it when the user spot store can be reached,
 * then show it. There is no result-code check; a null bitmap from loading is the only case that
 * changes nothing.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.activity.result.ActivityResultCallback;

import app.callbacks.BitmapUtils;
import app.lifecycle.Store;
import app.state.AppState;
import app.state2.UserSpot;
import app.store.AppServices;
import app.store.UserSpotStore;

import app.util.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final Context context;
    public final UserSpotEditFragment host;

    public GalleryResultCallback(Context context, UserSpotEditFragment userSpotEditFragment) {
        this.context = context;
        this.host = userSpotEditFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Bitmap processedBitmap;
        Store store;
        AppState appState;
        AppServices appServices;
        UserSpotStore userSpotStore;
        Context context = this.context;
        UserSpotEditFragment userSpotEditFragment = this.host;
        Uri uri = (Uri) obj;
        UserSpotEditFragment.Companion companion = UserSpotEditFragment.Companion;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(userSpotEditFragment, "this$0");
        // If loadBitmap returns null, the callback ends with the fragment unchanged.
        Bitmap bitmap = BitmapUtils.loadBitmap(context, uri);
        if (bitmap != null) {
            // The image is processed against the fragment's temporary URI, not the picked URI.
            processedBitmap = BitmapUtils.prepareForUri(BitmapUtils.scaleToFit(bitmap, new Size(1536, 1536)), userSpotEditFragment.createTempImageUri(), context);
            // If any link in this null-checked chain is missing, only the save is skipped; the
            // fragment still receives the bitmap.
            if ((store = FragmentUtils.getStore(userSpotEditFragment)) != null && (appState = (AppState) store.state) != null && (appServices = appState.stores) != null && (userSpotStore = appServices.userSpotStore) != null) {
                UserSpot userSpot = userSpotEditFragment.userSpot;
                // If there is no spot, or the spot has no name, the image is saved under the empty
                // string.
                String spotName = "";
                if (userSpot != null) {
                    String name = userSpot.name;
                    if (name != null) {
                        spotName = name;
                    }
                }
                userSpotStore.saveSpotImage(context, processedBitmap, spotName);
            }
            // The bitmap is set before the view refresh so that updateViewState sees it.
            userSpotEditFragment.selectedBitmap = processedBitmap;
            userSpotEditFragment.updateViewState();
        }
    }
}
