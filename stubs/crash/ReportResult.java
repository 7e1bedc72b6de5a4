// Stand-in for Crashlytics' result of an enqueued report: the session it belongs to.
package crash;

public class ReportResult {
    private final String sessionId;

    public ReportResult(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
