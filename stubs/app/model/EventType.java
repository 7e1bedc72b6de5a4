// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

/**
 * The type of a logged event; logs are throttled per type.
 */
public interface EventType {
}
