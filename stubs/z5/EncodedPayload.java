// Stand-in for the Firebase transport runtime's EncodedPayload (not served): an encoding and its bytes.
package z5;

import encoding.Encoding;

public final class EncodedPayload {
    public final Encoding a;
    public final byte[] b;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
