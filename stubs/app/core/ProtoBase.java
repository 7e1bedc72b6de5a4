// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package app.core;

public abstract class ProtoBase<M, B extends ProtoBase<M, B>> {
    protected final M defaultInstance;

    protected ProtoBase(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
