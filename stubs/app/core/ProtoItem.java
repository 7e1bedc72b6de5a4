// Stand-in for a measurement protobuf-lite message (a repeated item).
package app.core;

public final class ProtoItem {
}
