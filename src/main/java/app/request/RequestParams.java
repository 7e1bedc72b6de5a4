/*
 * Two constructors take method, scheme, host, path and a cache flag; the longer one adds body,
 * MIME type and connection and try counts.
 */
package app.request;

public class RequestParams {
    public RequestParams(String method, String scheme, String host, String path, boolean useCache) {

    }

    public RequestParams(String method, String scheme, String host, String path, String body, String mimeType, boolean useCache, int maxConnections, int maxTries) {

    }
}
