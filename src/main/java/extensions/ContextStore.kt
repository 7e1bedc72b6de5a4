package extensions

import android.content.Context
import app.host.MainStore
import com.solbevia.fespli.FespliApplication

/**
 * The application's store, or null when the application is not the festival app or has no store yet.
 */
fun Context.getStore(): MainStore? = (applicationContext as? FespliApplication)?.store
