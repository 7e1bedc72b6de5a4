// Stand-in for the transport runtime's log response (not served): how long to wait before the next upload.
package requests;

public class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
