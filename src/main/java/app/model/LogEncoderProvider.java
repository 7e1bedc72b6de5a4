/*
 * Supplies a LogEncoder; implementations choose what getHandler returns.
 */
package app.model;

public interface LogEncoderProvider {
    LogEncoder getHandler();
}
