// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package app.model;

import app.encoding.Encoder2;
import app.encoding.FieldDescriptor;
import app.encoding.ValueWriter;
import java.io.OutputStream;
import java.util.Map;

/**
 * The binary writer the encoders write their fields to.
 */
public final class StreamValueWriter implements ValueWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder2 fallbackEncoder;

    public StreamValueWriter(OutputStream output, Map objectEncoders, Map valueEncoders, Encoder2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Ignores the field and value and writes nothing to output; the Firebase protobuf writer
     * encodes them to the stream.
     */
    @Override
    public ValueWriter add(FieldDescriptor field, Object value) {
        return this;
    }
}
