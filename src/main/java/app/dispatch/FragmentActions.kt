/*
 * Extension that makes a fragment rebuild its views through its parent fragment manager.
 */
package app.dispatch

import androidx.fragment.app.Fragment

/**
 * Rebuilds this screen's views by detaching and attaching it again.
 */
fun Fragment.refresh() {
    parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
}
