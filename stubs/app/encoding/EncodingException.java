// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
