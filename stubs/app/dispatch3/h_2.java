// Stand-in for CameraX's use-case Config (camera-core, minified), with the target name option.
package app.dispatch3;

public class h_2 {
    public static final Object t = new Object();

    /**
     * Always gives back the fallback, unlike CameraX's config, which returns the option's stored
     * value when it has one.
     */
    public <T> T d(Object option, T valueIfMissing) {
        return valueIfMissing;
    }
}
