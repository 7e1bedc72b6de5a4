// Stand-in for ExoPlayer's DefaultExtractorsFactory (minified n6.f): extractor order and extension constructor supplier.
package n6;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class f_2 {
    public static final int[] c = new int[0];

    public static class a_2 {
        public interface a_3 {
            Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
