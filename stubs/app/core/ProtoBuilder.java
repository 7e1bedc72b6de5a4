// Stand-in for protobuf-lite's GeneratedMessageLite.Builder of a measurement message.
package app.core;

public final class ProtoBuilder {
    public final int kind;

    public ProtoBuilder(int kind) {
        this.kind = kind;
    }
}
