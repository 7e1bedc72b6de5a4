// Stand-in for a Firebase transport internal (library internal); the registry does not serve Firebase.
package app.transport;

import encoding.Encoding;

public interface TransportCreator {
    Object create(String name, Class payloadType, Encoding encoding, Transformer transformer);
}
