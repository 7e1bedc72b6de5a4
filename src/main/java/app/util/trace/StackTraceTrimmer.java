/*
 * Shortens a stack trace array. The implementations shown here return the input itself when it
 * already fits.
 */
package app.util.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}
