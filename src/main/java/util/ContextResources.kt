package util

import android.content.Context
import app.questionnaire.ViewUtils

/**
 * The string the app state or the string resources hold under this name, or null.
 */
fun Context.getStringByName(name: String): String? = ViewUtils.getStringByName(this, name)

/**
 * The resource id the manifest's application meta-data holds under this name; 0 when absent.
 */
fun Context.getMetaDataResourceId(name: String): Int = ViewUtils.getMetaDataInt(this, name)
