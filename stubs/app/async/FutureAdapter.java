// Stand-in for a CameraX future helper (a decompiled internal): the completion a scheduled task reports to.
package app.async;

public final class FutureAdapter {
    public interface Completion {
    }
}
