/*
 * Fragment extensions that reach the store and localized strings through FragmentUtils and pop the
 * back stack. A list search returns null instead of -1 when nothing matches.
 */
package app.fragments

import androidx.fragment.app.Fragment
import app.host.MainStore
import app.util.FragmentUtils

/**
 * The application's store, or null when the fragment has no store yet.
 */
val Fragment.store: MainStore?
    get() = FragmentUtils.getStore(this)

/**
 * Leaves this screen: pops it from its fragment manager's back stack.
 */
fun Fragment.close() {
    // popBackStack is asynchronous: the pop runs when the manager next executes its pending
    // transactions.
    parentFragmentManager.popBackStack()
}

/**
 * The localized string under this key, or null.
 */
fun Fragment.localize(key: String): String? = FragmentUtils.localizedString(this, key)

/**
 * Index of the first element matching the predicate, or null when none does.
 */
inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it >= 0 }
