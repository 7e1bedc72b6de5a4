// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: MutableOptionsBundle.
package app.capture;

public class MutableOptionSet extends OptionSet {
    /**
     * Ignores priority, unlike CameraX.
     */
    public void insert(Key key, Priority priority, Object value) {
        values.put(key, value);
    }
}
