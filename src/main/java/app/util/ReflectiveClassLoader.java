/*
 * Class loader that defines classes from raw bytes. It first tries to define them in its parent
 * loader and otherwise defines them in itself. It always resolves SharedClass to the copy already
 * loaded alongside this class.
 */
package app.util;

import java.lang.reflect.Method;

public class ReflectiveClassLoader extends ClassLoader {
    public static final String SHARED_CLASS_NAME = SharedClass.class.getName();
    public static final Class<?>[] DEFINE_CLASS_PARAMETERS;

    static {
        // Parameter types of ClassLoader.defineClass(String, byte[], int, int), used to find that
        // protected method by reflection.
        final Class<?>[] param = new Class[4];
        (DEFINE_CLASS_PARAMETERS = param)[0] = String.class;
        param[1] = byte[].class;
        DEFINE_CLASS_PARAMETERS[2] = (DEFINE_CLASS_PARAMETERS[3] = Integer.TYPE);
    }

    public ReflectiveClassLoader(final ClassLoader classLoader) {
        super(classLoader);
    }

    public Class<?> defineClassReflective(final String s, final byte[] array) {
        try {
            final Method declaredMethod = ClassLoader.class.getDeclaredMethod("defineClass", ReflectiveClassLoader.DEFINE_CLASS_PARAMETERS);
            declaredMethod.setAccessible(true);
            // A class defined through the parent is visible to the parent's other classes. The
            // whole array is used, from offset 0 to its full length.
            return (Class<?>) declaredMethod.invoke(this.getParent(), s, array, 0, array.length);
        } catch (Exception ignored) {
            // If the reflective call fails for any reason, the class is defined in this loader
            // instead.
            return this.defineClass(s, array, 0, array.length);
        }
    }

    @Override
    public synchronized Class<?> loadClass(final String s, final boolean b) throws ClassNotFoundException {
        // Returning the existing SharedClass keeps a single Class object for it, so its instances
        // pass between classes from both loaders without cast failures.
        if (s.equals(ReflectiveClassLoader.SHARED_CLASS_NAME)) {
            return SharedClass.class;
        }
        return super.loadClass(s, b);
    }
}
