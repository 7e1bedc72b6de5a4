/*
 * Declares an empty final class with no fields or behavior.
 */
package app.stats;

public final class Accumulator {
}
