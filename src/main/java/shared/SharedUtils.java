/*
 * Static helpers that read typed members from a JSON object held as a Map, slice and measure byte
 * arrays, parse a URI and read a stream to its end. A type mismatch raises ParseException with
 * error offset 0, while an absent member gives null, so callers must tell a missing member from a
 * wrong one.
 */
package shared;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helpers for JSON objects held as maps, byte arrays and streams.
 */
public final class SharedUtils {

    private SharedUtils() {
    }

    /** The member of this name, or null when absent; a member of another type is rejected. */
    public static Object getTyped(Map map, String name, Class type) throws ParseException {
        // A key mapped to null and a missing key both give null.
        Object value = map.get(name);
        if (value == null) {
            return null;
        }
        // isInstance also accepts subclasses, so asking for List matches any List implementation.
        if (!type.isInstance(value)) {
            throw new ParseException("Unexpected type of JSON object member with key " + name, 0);
        }
        return value;
    }

    public static List getRawList(Map map, String name) throws ParseException {
        return (List) getTyped(map, name, List.class);
    }

    /** The member as a list of strings, or null when absent. */
    public static List getStringList(Map map, String name) throws ParseException {
        List list = getRawList(map, name);
        if (list == null) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (Object item : list) {
            // Null elements are kept: ["a", null] becomes a list holding "a" and null, while ["a",
            // 1] throws.
            if (item != null && !(item instanceof String)) {
                throw new ParseException("JSON object member with key " + name + " is not an array of strings", 0);
            }
            strings.add((String) item);
        }
        return strings;
    }

    public static byte[] subArray(byte[] bytes, int start, int length) {
        // Copies length bytes from start. A negative length throws NegativeArraySizeException, and
        // a range past the end makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] result = new byte[length];
        System.arraycopy(bytes, start, result, 0, length);
        return result;
    }

    public static int bitLength(byte[] bytes) {
        // Counts every bit, not only set bits: 3 bytes give 24.
        return bytes.length * 8;
    }

    public static Uri parseUri(String text) {
        // Null text gives null rather than a Uri.
        return text == null ? null : Uri.parse(text);
    }

    /** All the stream's bytes; the stream is closed. */
    public static byte[] readBytes(InputStream stream) throws IOException {
        // try-with-resources closes the stream even when read throws.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end; until then each chunk of up to 8192 bytes is appended as
            // it is read.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
