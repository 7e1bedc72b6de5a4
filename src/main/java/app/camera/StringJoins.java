/*
 * One static helper joining three texts in order; for example, "a", "-", "b" gives "a-b".
 */
package app.camera;

/**
 * Outlined string concatenation.
 */
public final class StringJoins {

    private StringJoins() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
