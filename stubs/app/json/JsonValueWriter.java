// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package app.json;

import android.util.JsonWriter;
import app.encoding.Encoder2;
import app.encoding.FieldDescriptor;
import app.encoding.ValueWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes an object and its fields as JSON through the registered encoders.
 */
public final class JsonValueWriter implements ValueWriter {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder2 defaultEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map objectEncoders, Map valueEncoders, Encoder2 defaultEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonValueWriter add(Object value, boolean inline) throws IOException {
        jsonWriter.beginObject();
        Object encoder = objectEncoders.get(value.getClass());
        if (encoder instanceof Encoder2) {
            ((Encoder2) encoder).encode(value, this);
        } else if (defaultEncoder != null) {
            defaultEncoder.encode(value, this);
        }
        return this;
    }

    public void finishObject() throws IOException {
        jsonWriter.endObject();
    }

    @Override
    public ValueWriter add(FieldDescriptor field, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(field.name);
        // Writes every value in its string form, so numbers become JSON strings and a kept null
        // becomes the text "null". Firebase's encoder context writes numbers as numbers and null
        // as JSON null.
        jsonWriter.value(String.valueOf(value));
        return this;
    }
}
