/*
 * Kotlin helpers for form screens that set label text, put a Single on the I/O and main
 * schedulers, hide the soft keyboard, and set the window to resize for it.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sets a form field's label text.
 */
fun TextView.applyLabel(label: String?) {
    // A null label shows an empty field.
    text = label
}

/**
 * Runs the single on the I/O scheduler and delivers its result on the main thread.
 */
fun <T> Single<T>.applySingleSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Hides the soft keyboard shown for this view.
 */
fun View.hideKeyboard() {
    // The safe cast yields null when no InputMethodManager is returned, and then nothing happens.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Resizes the activity's window for the soft keyboard, so fields near the bottom stay visible.
 */
fun Context.prepareSoftInput() {
    (this as? Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
