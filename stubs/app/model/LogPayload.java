// Stand-in for an ML Kit logging internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * The log record that is encoded, over the fields of its context.
 */
public final class LogPayload {
    public final LogContext context;

    public LogPayload(LogContext context) {
        this.context = context;
    }
}
