/*
 * Kotlin extensions that let fragments reach the store, localized strings and fragment
 * replacement; each returns a fallback instead of failing when the fragment has no context.
 */
package app.common

import androidx.fragment.app.Fragment
import app.host.MainStore
import app.questionnaire.ViewUtils
import app.util.FragmentUtils

/** The app's store, or null while the fragment is detached. */
fun Fragment.findStore(): MainStore? = context?.let { ViewUtils.findStore(it) }

/** The localized string of this key, or an empty title while detached or when there is none. */
fun Fragment.getLocalizedTitle(key: String): String = context?.let { ViewUtils.getLocalizedString(it, key) } ?: ""

fun Fragment.replaceFragment(containerId: Int, fragment: Fragment, tag: String?) =
    FragmentUtils.replace(this, containerId, fragment, tag)

/** The index of the first element matching the predicate, or null when none does. */
fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }
