// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.encoding;

import java.io.IOException;

public interface FieldEncoder {
    void encode(Object value, Object context) throws IOException;
}
