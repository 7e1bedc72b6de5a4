// Stand-in for CameraX's use-case Config (camera-core, minified), with the background executor option.
package app.dispatch3;

public class i_2 {
    public static final Object v = new Object();

    /**
     * Always gives back the fallback, unlike CameraX's config, which returns the option's stored
     * value when it has one.
     */
    public <T> T d(Object option, T valueIfMissing) {
        return valueIfMissing;
    }
}
