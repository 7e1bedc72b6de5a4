/*
 * Context and View helpers. getAppState gives null when no store is found or when its state is of
 * another type.
 */
package app.helpers

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.questionnaire.ViewUtils

/** The app state of the app's store, or null outside the app. */
inline fun <reified T> Context.getAppState(): T? = ViewUtils.getStore(this)?.state as? T

fun Context.getColorCompat(resId: Int): Int = ContextCompat.getColor(this, resId)

fun View.makeInvisible() {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = View.INVISIBLE
}
