/*
 * Converts tag lists to and from JSON text with Json.Default and one shared serializer built from
 * the Tag serializer. fromTags and toTags simply delegate to tagsToString and stringToTags.
 */
package app.store;

import com.solbevia.fespli.model.Tag;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

/**
 * Room type converter: a tag list is stored as its JSON text; null stays null.
 */
public final class TagConverter {
    /**
     * Built once and shared by all instances; the raw cast lets the ArrayList serializer serve as
     * a List serializer.
     */
    private static final KSerializer<List<Tag>> SERIALIZER = (KSerializer) new ArrayListSerializer<>(Tag.$serializer.INSTANCE);

    public final String tagsToString(List<Tag> tags) {
        return tags == null ? null : Json.Default.encodeToString(SERIALIZER, tags);
    }

    public final List<Tag> stringToTags(String text) {
        // Decoding yields an ArrayList, and it throws on text that is not a JSON array of tags.
        return text == null ? null : Json.Default.decodeFromString(SERIALIZER, text);
    }

    public final String fromTags(List<Tag> tags) {
        return tagsToString(tags);
    }

    public final List<Tag> toTags(String text) {
        return stringToTags(text);
    }
}
