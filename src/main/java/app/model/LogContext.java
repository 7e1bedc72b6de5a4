/*
 * Mutable holder with public fields and no logic; every field stays null until the sending task
 * assigns it.
 */
package app.model;

/**
 * The fields of one log record, filled in by the task that sends it: the statistics (value, max,
 * p75, p50, p25, min), the pattern type, the writer config and the encoder options.
 */
public final class LogContext {
    public Object value;
    public Object max;
    public Object p75;
    public Object p50;
    public Object p25;
    public Object min;
    public PatternType type;
    public LogWriter config;
    public Object options;
}
