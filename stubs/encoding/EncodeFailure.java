// Stand-in for Firebase encoders' EncodingException (not served).
package encoding;

public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
