// Stand-in for a decompiled library listener fan-out (not served), under the name the app's code uses: the item passed on.
package app.relay;

public final class Packet {
    public final Object payload;

    public Packet(Object payload) {
        this.payload = payload;
    }
}
