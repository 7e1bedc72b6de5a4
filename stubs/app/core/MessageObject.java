// Stand-in for protobuf-lite's MessageLite.
package app.core;

public interface MessageObject {
}
