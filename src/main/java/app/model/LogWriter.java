/*
 * Captures, once at construction, the model a log source points to, so later reads need no source.
 */
package app.model;

import app.logging.LogSource;

/**
 * The model a log record describes, taken from its source.
 */
public final class LogWriter {
    public final Model model;

    public LogWriter(LogSource source) {
        this.model = source.model;
    }
}
