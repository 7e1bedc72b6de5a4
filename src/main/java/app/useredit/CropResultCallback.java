/*
 * Turns a picked image into a square profile picture by handing it to a system crop activity.
 * onActivityResult receives the picked image's Uri and decodes it with BitmapUtils.loadBitmap. If
 * that succeeds, it writes the bitmap as a JPEG into the profile image file from ViewUtils. It
 * then launches a crop intent through the fragment's intentLauncher, with that file's Uri as both
 * input and output. ResultDispatcher kind 0 later reads the same file back into the fragment's
 * avatar.
 */
package app.useredit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.callbacks.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;

import app.questionnaire.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class CropResultCallback implements ActivityResultCallback {
    public final Context context;
    public final UserEditFragment fragment;

    public CropResultCallback(Context context, UserEditFragment userEditFragment) {
        this.context = context;
        this.fragment = userEditFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            Context context = this.context;
            UserEditFragment userEditFragment = this.fragment;
            Uri uri = (Uri) obj;
            UserEditFragment.Companion companion = UserEditFragment.Companion;
            // Each check throws NullPointerException if a captured field is null, before any file
            // work starts.
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(userEditFragment, "this$0");
            Bitmap loadBitmap = BitmapUtils.loadBitmap(context, uri);
            // A null bitmap ends the callback silently, so no file is written and no crop starts.
            if (loadBitmap != null) {
                // requireContext throws IllegalStateException if the fragment is detached; the try
                // block passes that on unchanged.
                Context requireContext = userEditFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                File createImageFile = ViewUtils.getProfileImageFile(requireContext);
                // The stream is opened without append, so each pick overwrites the previous
                // profile image file.
                FileOutputStream fileOutputStream = new FileOutputStream(createImageFile.getAbsolutePath());
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                // Quality 100 keeps the most detail before cropping, and compressFormat is reused
                // below so the outputFormat extra names the same format as the file.
                loadBitmap.compress(compressFormat, 100, fileOutputStream);
                fileOutputStream.close();
                Context requireContext2 = userEditFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Uri fileUri = ViewUtils.getFileUri(requireContext2, createImageFile);
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(fileUri, "image/*");
                // outputX/outputY of 256 and aspect 1:1 ask for a square 256-by-256 result.
                intent.putExtra("outputX", 256);
                intent.putExtra("outputY", 256);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("scale", true);
                intent.putExtra("return-data", true);
                // The output Uri is the input file itself, so the cropped image replaces the JPEG
                // written above.
                intent.putExtra("output", fileUri);
                intent.putExtra("outputFormat", compressFormat.toString());
                // Read and write URI permission are granted so the crop app can use the
                // file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ActivityResultLauncher<Intent> intentLauncher = userEditFragment.intentLauncher;
                // If the launcher is not set, the JPEG stays on disk but no crop is shown.
                if (intentLauncher != null) {
                    intentLauncher.launch(intent, null);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
