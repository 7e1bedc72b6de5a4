/*
 * Fans log calls out to every registered LogSink. logVerbose sends each call to every sink's
 * logDebug and logWarning to every sink's logWarn, and broadcast does the same while acting as a
 * LogSink itself.
 */
package logging;

import java.util.ArrayList;
import java.util.Objects;

public final class Logger2 {
    /**
     * The volatile array is read once per loop. A replacement array is seen by later calls, while
     * a loop already running keeps the old one. While the array is empty, calls do nothing.
     */
    public static volatile LogSink[] listeners = new LogSink[0];

    static {
        new ArrayList<>();
    }

    public static final LogSink broadcast = new LogSink() {
        @Override // logging.Logger2.LogSink
        public void logDebug(String str, Object... args) {
            for (LogSink logSink : Logger2.listeners) {
                logSink.logDebug(str, args);
            }
        }

        @Override // logging.Logger2.LogSink
        public void logWarn(String str, Object... args) {
            for (LogSink logSink : Logger2.listeners) {
                logSink.logWarn(str, args);
            }
        }
    };

    public static abstract class LogSink {
        public LogSink() {
            new ThreadLocal();
        }

        public abstract void logDebug(String str, Object... args);

        public abstract void logWarn(String str, Object... args);
    }

    public static void logVerbose(String str, Object... args) {
        Objects.requireNonNull(broadcast);
        for (LogSink logSink : listeners) {
            logSink.logDebug(str, args);
        }
    }

    public static void logWarning(String str, Object... args) {
        Objects.requireNonNull(broadcast);
        for (LogSink logSink : listeners) {
            logSink.logWarn(str, args);
        }
    }
}
