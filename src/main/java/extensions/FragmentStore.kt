package extensions

import androidx.fragment.app.Fragment
import app.host.MainStore
import app.util.FragmentUtils

/**
 * The application's store, or null when the fragment has no store yet.
 */
fun Fragment.appStore(): MainStore? = FragmentUtils.getStore(this)

/**
 * The application's store for this fragment, or null.
 */
@JvmName("appStoreOf")
fun appStore(fragment: Fragment): MainStore? = FragmentUtils.getStore(fragment)
