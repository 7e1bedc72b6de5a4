/*
 * Called with one message: key, id, error, raw bytes, details.
 */
package app.messages;

import java.util.Map;

public interface ResultCallback {
    void onMessage(String key, int id, Throwable error, byte[] message, Map details);
}
