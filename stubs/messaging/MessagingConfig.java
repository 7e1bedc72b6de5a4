// Stand-in for Firebase Messaging's configuration constants.
package messaging;

public final class MessagingConfig {
    public static int mode;
}
