package fragments

import androidx.fragment.app.Fragment
import app.util.FragmentUtils

/**
 * The localized string for key: the app's string, else the string resource of that name.
 */
fun Fragment.localizedText(key: String): String = FragmentUtils.getLocalizedString(this, key)
