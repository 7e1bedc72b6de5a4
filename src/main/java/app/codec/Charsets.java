/*
 * Holds the UTF-8 charset the codec classes use for string and byte conversion.
 */
package app.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public final static Charset charset;

    static {
        charset = StandardCharsets.UTF_8;
    }
}
