// Stand-in for protobuf-lite's ExtensionSchema: reads and clears a message's extensions.
package app.core;

public abstract class FieldAccessorBase {
    public abstract FieldValue extractValue(Object object);

    public abstract void clearValue(Object object);

    public abstract boolean isInstance(MessageObject object);
}
