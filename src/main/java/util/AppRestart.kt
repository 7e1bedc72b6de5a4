/*
 * Relaunches the app's launcher activity, clearing the current task first.
 */
package util

import android.content.Context
import android.content.Intent

/**
 * Starts the app again from its launcher activity in a fresh task.
 */
fun restartApp(context: Context) {
    // Without a launch intent the function returns and nothing starts.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops the existing
    // activities of that task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
}
