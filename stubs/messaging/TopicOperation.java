// Stand-in for Firebase Messaging's TopicOperation: a subscribe ("S") or unsubscribe ("U") of a topic.
package messaging;

public final class TopicOperation {
    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
