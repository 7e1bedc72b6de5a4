package app.request;

/**
 * The decoded body of a finished request.
 */
public class Payload {
}
