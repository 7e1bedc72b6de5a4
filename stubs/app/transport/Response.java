// Stand-in for a Firebase transport internal (library internal): the backend's response to one request.
package app.transport;

public class Response {
}
