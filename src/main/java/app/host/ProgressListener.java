/*
 * Declares two callbacks: resetting bottom navigation and posting a delayed update.
 */
package app.host;

public interface ProgressListener {
    void resetBottomNavigation();
    void postDelayedUpdate();
}
