// Stand-in for ExoPlayer's ParserException (minified w0): a malformed-media error.
package i6;

import java.io.IOException;

public class w0_2 extends IOException {
    public w0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static w0_2 a(String message, Throwable cause) {
        return new w0_2(message, cause);
    }
}
