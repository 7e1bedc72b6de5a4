/*
 * Extension functions that forward to ViewUtils, so a Context, View or FragmentManager can call
 * those helpers as members. None adds logic of its own apart from setGone.
 */
package app.questionnaire

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The localized string of this key, or null when there is none. */
fun Context.localizedString(key: String): String? = ViewUtils.getLocalizedString(this, key)

/**
 * Returns whatever ViewUtils measures as the screen width for this context.
 */
fun Context.screenWidth(): Int = ViewUtils.screenWidth(this)

/** The width in pixels of the text drawn at this size in sp. */
fun Context.textWidth(text: String, sizeSp: Float): Float = ViewUtils.measureTextWidth(this, text, sizeSp)

/**
 * GONE, unlike INVISIBLE, also gives up the view's space in layout.
 */
fun View.setGone() {
    visibility = View.GONE
}

/** The fragment whose arguments hold this value under this key. */
fun FragmentManager.findFragmentByArgument(key: String, value: Any?): Fragment? =
    ViewUtils.findFragmentByArgument(this, key, value)
