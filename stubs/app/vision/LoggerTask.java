// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.vision;

import app.common.EventLogger;
import java.util.concurrent.Callable;

public final class LoggerTask implements Callable {
    public final EventLogger logger;
    public final int kind;

    public LoggerTask(EventLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
