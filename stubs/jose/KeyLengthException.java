// Stand-in for the JOSE library's key length exception (nimbus-jose-jwt KeyLengthException).
package jose;

public class KeyLengthException extends JoseException {
    public KeyLengthException(String message) {
        super(message);
    }
}
