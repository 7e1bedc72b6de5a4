// Stand-in for the transport runtime's log response JSON reader (not served).
package requests;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class LogResponseParser {
    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // A body without nextRequestWaitMillis gives 0 here; the transport runtime throws an
        // IOException for it instead.
        long nextRequestWaitMillis = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) {
                nextRequestWaitMillis = Long.parseLong(json.nextString());
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new LogResponse(nextRequestWaitMillis);
    }
}
