// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(FieldDescriptor field, Object value) throws IOException;
}
