/*
 * Turns a JsonReader's tokens into plain Java values. parse looks at the next token and recurses
 * into parseList for arrays, or loops over names for objects, so nested documents come back as
 * nested lists and maps.
 */
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into plain values: objects become maps, arrays lists, numbers doubles.
 */
public final class JsonAdapters {
    private JsonAdapters() {
    }

    /**
     * Parses one value of a JSON document from the reader.
     */
    public interface JsonAdapter {
        Object parseJson(JsonReader jsonReader) throws IOException;
    }

    /**
     * The reader must be positioned at an array start; otherwise beginArray throws
     * IllegalStateException.
     */
    public static List<Object> parseList(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parse(reader));
        }
        reader.endArray();
        return list;
    }

    public static Object parse(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return parseList(reader);
            case BEGIN_OBJECT:
                // LinkedHashMap keeps the keys in document order. A repeated key keeps its
                // position, but the later value replaces the earlier one.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parse(reader));
                }
                reader.endObject();
                return map;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                // Every number becomes a Double: 1 comes back as 1.0, and integers beyond 2^53
                // lose precision.
                return reader.nextDouble();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // This branch handles STRING tokens. A NAME or END token here makes nextString
                // throw IllegalStateException.
                return reader.nextString();
        }
    }
}
