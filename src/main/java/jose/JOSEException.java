/*
 * A checked exception for JOSE failures. The two-argument constructor keeps the underlying cause,
 * so getCause and stack traces show the original error.
 */
package jose;

/**
 * A failure of a JOSE operation, such as encrypting with AES/GCM.
 */
public class JOSEException extends Exception {
    public JOSEException(String message) {
        super(message);
    }

    public JOSEException(String message, Throwable cause) {
        super(message, cause);
    }
}
