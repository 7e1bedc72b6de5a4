// Stand-in for protobuf-lite's GeneratedMessageLite.
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B> {
    private static final ConcurrentHashMap<Class<?>, Object> defaults = new ConcurrentHashMap<>();

    protected static <T> void registerDefaultInstance(Class<T> type, T instance) {
        defaults.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
