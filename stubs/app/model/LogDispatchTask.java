// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * Hands one log event of the owner to its logger.
 */
public final class LogDispatchTask implements Runnable {
    public final BarcodeDetector owner;
    public final LogEvent event;
    public final EventType eventType;
    public final String moduleName;

    public LogDispatchTask(BarcodeDetector owner, LogEvent event, EventType eventType, String moduleName) {
        this.owner = owner;
        this.event = event;
        this.eventType = eventType;
        this.moduleName = moduleName;
    }

    /**
     * Empty here: unlike ML Kit's task, no event reaches a logger.
     */
    @Override
    public void run() {
    }
}
