// Stand-in for a Guava string helper (R8-outlined library code).
package app.camera;

public final class IdentityStrings {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
