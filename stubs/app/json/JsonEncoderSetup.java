// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package app.json;

import app.encoding.Encoder2;
import encoding.EncoderRegistry;
import java.util.HashMap;

/**
 * Collects the encoders of the JSON form.
 */
public final class JsonEncoderSetup implements EncoderRegistry {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public Encoder2 defaultEncoder;
    public boolean writeFlag;

    @Override
    public void register(Class type, Object encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
    }
}
