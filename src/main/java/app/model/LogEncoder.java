/*
 * Adds byte encoding to a log event, with the output shape picked per call.
 */
package app.model;

/**
 * Encodes a log event to bytes; mode 0 gives JSON text.
 */
public interface LogEncoder extends LogEvent {
    byte[] encode(int mode, boolean flag);
}
