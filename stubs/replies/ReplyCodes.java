// Stand-in for Play services cloud messaging's reply constants.
package replies;

public final class ReplyCodes {
    public static final int VALUE = 0;
}
