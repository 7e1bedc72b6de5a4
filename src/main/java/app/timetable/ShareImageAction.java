/*
 * RxJava Action that shares a PNG from the app's cache directory. It gets a Uri for the file
 * through ViewUtils.getFileUri, wraps it in an ACTION_SEND intent of type image/png, and starts a
 * chooser from the fragment.
 */
package app.timetable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.questionnaire.ViewUtils;
import io.reactivex.functions.Action;

/**
 * Offers the timetable image written to the cache ("share_image.png") to other apps.
 */
public final class ShareImageAction implements Action {
    public final Context context;
    public final Fragment fragment;

    public ShareImageAction(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The file is only referenced here, so it must already be written to the cache before this
        // action runs.
        Uri uri = ViewUtils.getFileUri(this.context, new File(this.context.getCacheDir(), "share_image.png"));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // This flag lets the app that receives the share read the Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.fragment.startActivity(Intent.createChooser(intent, null));
    }
}
