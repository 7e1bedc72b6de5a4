// Stand-in for a minified library parser (z6.r): splits an input string into comma-separated parts.
package z6;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public static final java.util.regex.Pattern a = java.util.regex.Pattern.compile("^\\D?(\\d+)$");

    /** Scores a decoder; higher scores are tried first. */
    public interface g<T> {
        int b(T value);
    }

    public static List f(String input, boolean trim, boolean strict) throws c_2 {
        List<String> parts = new ArrayList<>();
        for (String part : input.split(",", -1)) {
            String value = trim ? part.trim() : part;
            if (strict && value.isEmpty()) {
                throw new c_2("Empty element in: " + input);
            }
            parts.add(value);
        }
        return parts;
    }

    public static class c_2 extends Exception {
        public c_2(String message) {
            super(message);
        }
    }
}
