// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
