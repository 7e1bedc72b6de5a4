/*
 * Produces a 22-character URL-safe id from a random UUID, with the high four bits of the first
 * byte forced to a fixed value.
 */
package app.session;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    /**
     * ランダムなUUIDから22文字のIDを生成する。
     */
    public String generate() {
        final UUID uuid = UUID.randomUUID();
        // One byte beyond the UUID's 16 keeps the original first byte after it is overwritten.
        final ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        final byte[] bytes = buffer.array();
        // 先頭バイトを末尾に退避し、先頭の上位4ビットを固定値にする
        bytes[16] = bytes[0];
        // Keeps the low four bits and sets the high ones, so a first byte of 0xA5 becomes 0x05 |
        // 0x70 = 0x75.
        bytes[0] = (byte) ((VERSION_MASK & bytes[0]) | VERSION_BITS);
        final String source = new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
        // 17 bytes encode to 23 unpadded characters, and the cut keeps the first 22.
        final String id = source.substring(0, 22);
        return id;
    }
}
