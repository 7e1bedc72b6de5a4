/*
 * An empty interface: it declares no methods, constants or supertypes.
 */
package app.api;

public interface ServiceMarker {
}
