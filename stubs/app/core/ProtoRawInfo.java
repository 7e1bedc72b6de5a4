// Stand-in for protobuf-lite's RawMessageInfo: a message's schema description.
package app.core;

public final class ProtoRawInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoRawInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
