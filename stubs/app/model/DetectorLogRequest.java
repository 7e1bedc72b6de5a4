// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * A detector log request: its payload and the metadata filled in before dispatch.
 */
public final class DetectorLogRequest implements LogRequest {
    public final Payload payload = new Payload();
    public LogMetadata metadata;

    public static final class Payload {
        public LogCallback callback;
        public Object options;
    }
}
