// Stand-in for a Firebase transport internal (library internal); the registry does not serve Firebase.
package app.transport;

public interface TransportCreator {
    Object create(String name, Class payloadType, PayloadEncoding encoding, Transformer transformer);
}
