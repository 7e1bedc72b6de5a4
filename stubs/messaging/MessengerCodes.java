// Stand-in for Play services cloud messaging's messenger constants.
package messaging;

public final class MessengerCodes {
    public static final Object NONE = null;
}
