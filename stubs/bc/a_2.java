// Stand-in for Crashlytics' report JSON transform (minified bc.a): its encoder and object parser.
package bc;

import android.util.JsonReader;

import java.io.IOException;

public class a_2 {
    public static lc.a_2 a;

    /** Reads and skips one JSON value; the report fields are not kept. */
    public static Object d(JsonReader jsonReader) throws IOException {
        jsonReader.skipValue();
        return null;
    }

    public interface a_3 {
        Object d(JsonReader jsonReader) throws IOException;
    }
}
