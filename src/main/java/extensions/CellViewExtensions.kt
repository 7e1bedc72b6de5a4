/*
 * Kotlin helpers over ViewUtils for colours and drawables found by resource or name, plus
 * shortcuts that set a view's visibility. Most come both as an extension and as a plain function
 * for Java callers.
 */
package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.questionnaire.ViewUtils

/** The colour of a colour resource. */
fun getColor(context: Context, resId: Int): Int = ViewUtils.getColor(context, resId)

/** The theme colour of this name, or null when the theme has none. */
fun Context.getColor(name: String): Int? = ViewUtils.getThemeColor(this, name)

/** The theme colour of this name, or null when the theme has none. */
fun getColorOrNull(context: Context, name: String): Int? = ViewUtils.getThemeColor(context, name)

/** The drawable resource of this name, or null when there is none. */
fun getDrawableByName(context: Context, name: String): Drawable? = ViewUtils.getDrawableByName(context, name)

/** The drawable resource of this name, or null when there is none. */
@JvmName("drawableByName")
fun Context.getDrawableByName(name: String): Drawable? = ViewUtils.getDrawableByName(this, name)

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Both forms of gone would compile to a static gone(View), so this one is renamed for the JVM;
 * visibleView and drawableByName avoid the same clash.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()
