/*
 * Read access to a request's transport response and its payload body.
 */
package app.request;

import app.request.Payload;
import app.transport.Response;

public interface RequestSession {
    Response getResponse();
    Payload getBody();
}
