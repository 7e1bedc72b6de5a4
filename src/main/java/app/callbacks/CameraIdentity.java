/*
 * Camera identity: an id string and a per-format lookup.
 */
package app.callbacks;

public interface CameraIdentity {

    String getCameraId();

    int getSupportedFormat(int format);

}
