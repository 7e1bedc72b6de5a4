/*
 * Callback interface, also a c_2.a_2, with one release notification.
 */
package app.lineup;

/** Told once the preview's surface is no longer in use and may be released. */
public interface SurfaceNotInUseListener extends androidx.camera.view.c_2.a_2 {
    void notifySurfaceReleased();
}
