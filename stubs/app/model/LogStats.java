// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * The statistics of a set of samples.
 */
public final class LogStats {
    public final LogContext context;

    public LogStats(LogContext context) {
        this.context = context;
    }
}
