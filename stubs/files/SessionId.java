// Stand-in for Crashlytics' file name filter that keeps the files of one session.
package files;

import java.io.File;
import java.io.FilenameFilter;

public class SessionId implements FilenameFilter {
    private final String sessionId;

    public SessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
