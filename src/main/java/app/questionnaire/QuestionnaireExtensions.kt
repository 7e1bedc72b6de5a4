/*
 * Kotlin helpers for questionnaire screens, nearly all thin forwards to ViewUtils, plus a few that
 * stand alone: a cache path for shared images, a plain text write and a view snapshot. Extension
 * forms let Kotlin call them as members, while the top-level forms with explicit parameters serve
 * callers that pass the receiver themselves.
 */
package app.questionnaire

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solbevia.fespli.model.Image
import io.reactivex.Observable
import java.io.File

/** The localized string of this key, or null when there is none. */
fun localizedString(context: Context, key: String): String? = ViewUtils.getLocalizedString(context, key)

/**
 * requireContext throws when the fragment is not attached, so call this only while it is.
 */
fun localizedString(fragment: Fragment, key: String): String? = localizedString(fragment.requireContext(), key)

/** Work on the IO scheduler, results on the main thread. */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> = ViewUtils.observableIoObserveMain(this) as Observable<T>

/**
 * Without this JVM name the function would clash with the extension above, which compiles to a
 * static method with the same signature.
 */
@JvmName("applySchedulersOf")
fun <T : Any> applySchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

fun Context.color(id: Int): Int = ViewUtils.getColor(this, id)

/** The theme color of this attribute name, or null when the theme has none. */
fun Context.colorAttribute(name: String): Int? = ViewUtils.resolveColor(this, name)

fun Context.dp2px(dp: Float): Float = ViewUtils.dpToPx(this, dp)

/**
 * The same lookup as localizedString, under another name.
 */
fun Context.loadLabel(key: String): String? = ViewUtils.getLocalizedString(this, key)

fun Context.loadLocalImage(name: String): Image? = ViewUtils.getImage(this, name)

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOr(text: String?) = ViewUtils.setTextOrHide(this, text)

/** The file a shared image is written to, in the cache directory. */
fun Context.shareImageFile(): File = File(cacheDir, "share_image.png")

/**
 * writeText replaces any existing content and encodes as UTF-8 by default.
 */
fun Context.writeFile(file: File, text: String) {
    file.writeText(text)
}

/** The view drawn at its current size. */
fun View.toBitmap(): Bitmap {
    // createBitmap throws for a zero width or height, so call this only after the view has been
    // laid out.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Drawing onto a canvas backed by the bitmap fills it unscaled, one view pixel to one bitmap
    // pixel.
    draw(Canvas(bitmap))
    return bitmap
}
