// Stand-in for protobuf-lite's FieldSet: a message's extension values.
package app.core;

public final class FieldValue {
}
