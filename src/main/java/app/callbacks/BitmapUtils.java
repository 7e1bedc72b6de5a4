/*
 * Image helpers. loadBitmap decodes a content URI; prepareForUri reopens that URI to read its EXIF
 * orientation and rotates the bitmap; scaleToFit shrinks it; toJpegBytes encodes it. Read failures
 * are logged through logError and become null or an unrotated bitmap rather than exceptions. The
 * tint, width and link-scheme helpers work on drawables and URIs apart from that path.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.util.Size;

import androidx.core.graphics.drawable.DrawableCompat;

import app.questionnaire.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Bitmap and drawable helpers: loading, scaling, EXIF rotation, JPEG encoding and tinting.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The whole bitmap as a rectangle. */
    public static Rect bounds(Bitmap bitmap) {
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** Decodes the image at uri, or null when it cannot be read. */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        // The stream is closed either way. Undecodable data makes decodeStream return null, and an
        // unreadable uri throws into the catch, so callers must handle null in both cases.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /** Scales bitmap down to fit within size, keeping its aspect ratio; a smaller one is kept. */
    public static Bitmap scaleToFit(Bitmap bitmap, Size size) {
        // The smaller ratio keeps both sides within size: 4000x3000 into 1000x1000 gives min(0.25,
        // 0.333) = 0.25, hence 1000x750.
        float scale = Math.min((float) size.getWidth() / bitmap.getWidth(), (float) size.getHeight() / bitmap.getHeight());
        // At a scale of 1 or more the same instance comes back, not a copy.
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Rotates bitmap upright by the EXIF orientation of the image at uri. */
    public static Bitmap prepareForUri(Bitmap bitmap, Uri uri, Context context) {
        int degrees = 0;
        // A separate stream is opened just for the EXIF data. Any failure is logged and leaves
        // degrees at 0, so the bitmap is returned unrotated.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input != null) {
                int orientation = new ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
        } catch (Exception e) {
            logError(e);
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 or 270 degrees the result swaps width and height, e.g. 4000x3000 becomes
        // 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** JPEG bytes of the bitmap. */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        return output.toByteArray();
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        return toJpegBytes(bitmap);
    }

    /** Sizes the drawable to width, keeping its aspect ratio. */
    public static void setDrawableWidth(Drawable drawable, int width) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Height follows the intrinsic ratio: a 200x100 drawable set to width 50 gets 50*100/200 =
        // 25. Without an intrinsic width (-1 or 0) it keeps its intrinsic height.
        int height = intrinsicWidth > 0 ? width * drawable.getIntrinsicHeight() / intrinsicWidth : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
    }

    /** Tints the drawable with the app color named colorName, when there is one. */
    public static void applyTint(Drawable drawable, Context context, String colorName) {
        Integer color = ViewUtils.resolveColor(context, colorName);
        if (drawable != null && color != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }

    public static void tint(Drawable drawable, Context context, String colorName) {
        applyTint(drawable, context, colorName);
    }

    /** Whether the link is a web page (http or https). */
    public static boolean isSupportedUri(Uri uri) {
        String scheme = uri.getScheme();
        // A relative uri has a null scheme and returns false; the comparison is case-sensitive.
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** Whether the link can be opened in Chrome, i.e. is a web page. */
    public static boolean isChromeUri(Uri uri) {
        return isSupportedUri(uri);
    }

    public static void logError(Throwable throwable) {
        Log.e("BitmapUtils", "failed", throwable);
    }
}
