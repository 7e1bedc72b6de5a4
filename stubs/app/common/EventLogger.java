// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.common;

/**
 * Sends the encoded logs of the SDK.
 */
public interface EventLogger {
}
