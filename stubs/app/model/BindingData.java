// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package app.model;

import app.encoding.Encoder2;
import encoding.EncoderRegistry;
import java.util.HashMap;

/**
 * Collects the encoders of the binary (protobuf) form.
 */
public final class BindingData implements EncoderRegistry {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public Encoder2 fallbackEncoder;

    @Override
    public void register(Class type, Object encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
    }
}
