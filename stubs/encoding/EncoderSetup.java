// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package encoding;

/**
 * Registers the encoders of one module.
 */
public interface EncoderSetup {
    void configure(EncoderRegistry registry);
}
