/*
 * Receives one record: key, id, optional error, raw bytes, details.
 */
package app.messages;

import java.util.Map;

public interface MessageSink {
    void log(String key, int id, Throwable error, byte[] message, Map details);
}
