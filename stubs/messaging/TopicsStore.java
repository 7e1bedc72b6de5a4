// Stand-in for Firebase Messaging's TopicsSubscriber: queues topic operations and syncs them.
package messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;

public class TopicsStore {
    private final ArrayDeque<TopicOperation> queue = new ArrayDeque<>();

    public synchronized Task<Void> enqueue(TopicOperation operation) {
        queue.add(operation);
        // Already complete here; in Firebase Messaging this task completes only after the sync
        // performs the operation.
        return Tasks.forResult(null);
    }

    public synchronized void startSync() {
        while (!queue.isEmpty()) {
            TopicOperation operation = queue.poll();
            if ("S".equals(operation.operation)) {
                FirebaseMessaging.getInstance().subscribeToTopic(operation.topic);
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(operation.topic);
            }
        }
    }
}
