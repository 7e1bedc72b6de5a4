// Stands in for the festival's API server: an error answered as the app's APIError JSON.
package stubs.festivalapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Thrown by a handler; the server answers with its status and {data: {id, type, attributes: {code, name, messages}}}. */
final class ApiError extends RuntimeException {
    final int status;
    final String name;

    ApiError(int status, String name, String message) {
        super(message);
        this.status = status;
        this.name = name;
    }

    JsonObject toJson() {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("code", status);
        attributes.addProperty("name", name);
        JsonArray messages = new JsonArray();
        messages.add(getMessage());
        attributes.add("messages", messages);
        JsonObject data = new JsonObject();
        data.addProperty("id", "");
        data.addProperty("type", "error");
        data.add("attributes", attributes);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
