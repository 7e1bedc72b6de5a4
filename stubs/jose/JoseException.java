// Stand-in for the JOSE library's checked exception (nimbus-jose-jwt JOSEException).
package jose;

public class JoseException extends Exception {
    public JoseException(String message) {
        super(message);
    }
}
