/*
 * Class with no fields or methods, so it holds no state.
 */
package app.model;

public final class Placeholder {}
