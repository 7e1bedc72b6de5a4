/*
 * Holds one fixed platform answer, reached statically, since the private constructor allows no
 * instances.
 */
package app.platform;

public final class Probe {
    private Probe() {
    }

    /**
     * Whether the scanner runs a bundled (thick) model. The detector here loads its model from
     * Play Services (a dynamite module), so this is false.
     */
    public static boolean check() {
        return false;
    }
}
