// Stand-in for a decompiled library listener fan-out (not served), under the name the app's code uses: the listener that receives each packet.
package app.relay;

public final class Relay {
    private Relay() {
    }

    public interface Listener {
        void forward(Packet packet);
    }
}
