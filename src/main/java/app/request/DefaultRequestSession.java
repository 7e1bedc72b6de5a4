/*
 * Holds a request's timestamp, params, transport response and payload in final fields set once.
 * Only the response and body are reached through RequestSession; the other fields are read
 * directly.
 */
package app.request;

import app.request.Payload;
import app.transport.Response;

public class DefaultRequestSession implements RequestSession {
    public final long timestamp;
    public final RequestParams params;
    public final Response response;
    public final Payload body;

    public DefaultRequestSession(long timestamp, RequestParams params, Response response, Payload body, int cacheMode, int cache) {
        this.timestamp = timestamp;
        this.params = params;
        this.response = response;
        this.body = body;
    }

    @Override
    public Payload getBody() {
        return body;
    }

    @Override
    public Response getResponse() {
        return response;
    }
}
