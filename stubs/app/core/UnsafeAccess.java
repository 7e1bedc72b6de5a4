// Stand-in for protobuf-lite's UnsafeUtil: raw field access by offset.
package app.core;

import java.lang.reflect.Field;

public final class UnsafeAccess {
    public static final Memory MEMORY = new Memory();

    public static Object getObject(Object target, long offset) {
        return MEMORY.getObject(target, offset);
    }

    public static final class Memory {
        private final sun.misc.Unsafe unsafe;

        Memory() {
            sun.misc.Unsafe found = null;
            try {
                Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                found = (sun.misc.Unsafe) field.get(null);
            } catch (ReflectiveOperationException e) {
                found = null;
            }
            unsafe = found;
        }

        public Object getObject(Object target, long offset) {
            return unsafe.getObject(target, offset);
        }

        public void putObject(Object target, long offset, Object value) {
            unsafe.putObject(target, offset, value);
        }
    }
}
