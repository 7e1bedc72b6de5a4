/*
 * An empty final class that cannot be subclassed and has only the implicit constructor.
 */
package app.codegen;

public final class EmptyMarkerD {}
