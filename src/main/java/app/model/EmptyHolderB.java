/*
 * Empty final class; TcEncoder casts the values it encodes to this type.
 */
package app.model;

public final class EmptyHolderB {}
