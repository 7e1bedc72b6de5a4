/*
 * Gathers small static helpers: map registration steps keyed by a class object, an int-array
 * factory, a linear rescale and a builder step that appends a throwable and a character.
 */
package app.state;

import app.state.Companion;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import unnamed.ItemTypeHelper;

public final class TextFormat {
    public static final Companion companion = new Companion(null);

    /**
     * Stores value in map under the x1_2 class object itself, so each call replaces the previous
     * entry. The key is only cast and null-checked, and the cast fails unless the key is a t1_2.
     */
    public static void registerService(l9.x1_2 key, HashMap map, l9.x1_2 value, HashMap source) {
        Objects.requireNonNull((l9.t1_2) key);
        map.put(l9.x1_2.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }

    public static int[] defaultIntArray() {
        return ItemTypeHelper.createIntArray(2);
    }

    /**
     * Maps the value linearly; for example, value 5, origin 1, scale 2 and offset 3 give (5 - 1) *
     * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Returns all the text in builder, including anything it held before; a null throwable is
     * appended as the text null.
     */
    public static String appendThrowable(StringBuilder builder, Throwable th, char c) {
        builder.append(th);
        builder.append(c);
        return builder.toString();
    }

    // The last steps of the report encoders' field-descriptor chains.
    public static void appendAndBuild(app.model.FieldTag key, HashMap map, app.model.FieldTag value, HashMap source) {
        map.put(app.model.FieldTag.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }

    /**
     * Follows the same pattern: the class object is the key, so a later call overwrites the
     * earlier value.
     */
    public static void registerRule(app.model.Rule key, HashMap map, app.model.Rule value, HashMap source) {
        map.put(app.model.Rule.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }

    public static void registerService(app.model.EncodedSchema key, HashMap map, app.model.EncodedSchema value, HashMap source) {
        map.put(app.model.EncodedSchema.class, value);
        Collections.unmodifiableMap(new HashMap<>(source));
    }
}
