// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage.
package app.core;

public class ProtoObject implements MessageObject {
    public FieldValue extensions = new FieldValue();
}
