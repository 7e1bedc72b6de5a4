// Stand-in for a decompiled library helper that refreshes the state it is handed.
package app.dispatch;

public final class ViewHolderHelper {
    public static void refresh(ViewHolderHelper helper) {
    }
}
