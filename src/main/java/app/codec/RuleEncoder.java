/*
 * One method that writes a value into a target; both are plain Objects.
 */
package app.codec;

/**
 * Writes one value into an encode target.
 */
public interface RuleEncoder {
    void encode(Object value, Object target);
}
