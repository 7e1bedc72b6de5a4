// Stand-in for Firebase Messaging's message broadcast receiver and its pending result.
package messaging;

public class MessageReceiver {
    public static class Pending {
        /**
         * Empty here; Android's PendingResult.finish ends the broadcast.
         */
        public void finish() {
        }
    }
}
