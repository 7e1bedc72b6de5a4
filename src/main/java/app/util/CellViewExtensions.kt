/*
 * Kotlin extension shorthands over ViewUtils. Each passes its receiver as the first argument and
 * returns what ViewUtils returns.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.host.MainStore
import app.questionnaire.ViewUtils

fun dpToPx(context: Context, dp: Float): Float = ViewUtils.dpToPx(context, dp)

/**
 * Both dpToPx functions compile to dpToPx(Context, float) in the same file class. This one needs
 * another JVM name to avoid the signature clash, so Java callers use contextDpToPx.
 */
@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Float): Float = ViewUtils.dpToPx(this, dp)

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

/** Sets the text, or hides the view when the text is null or empty. */
fun TextView.setTextOrHide(text: String?) = ViewUtils.setTextOrHide(this, text)

/** The colour of a colour resource. */
fun Context.colorRes(resId: Int): Int = ViewUtils.getColor(this, resId)

/** The theme colour of this name, or null when the theme has none. */
fun Context.themeColorOrNull(name: String): Int? = ViewUtils.getThemeColor(this, name)

fun Context.drawableByName(name: String): Drawable? = ViewUtils.getDrawableByName(this, name)

fun Context.stringByName(name: String): String? = ViewUtils.getStringByName(this, name)

/** The app's store, or null outside the app. */
fun Context.storeOf(): MainStore? = ViewUtils.getStore(this)
