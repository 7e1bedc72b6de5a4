// Stand-in for Crashlytics' logger (a decompiled internal).
package logging;

import android.util.Log;

public class Logger {
    public static final Logger INSTANCE = new Logger();

    public void info(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void warning(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
