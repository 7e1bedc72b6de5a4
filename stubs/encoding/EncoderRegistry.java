// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package encoding;

/**
 * Takes the encoder of each value class.
 */
public interface EncoderRegistry {
    void register(Class type, Object encoder);
}
