/*
 * Builds one serializer for API resources whose data is a list of references.
 */
package app.views;

import com.solbevia.fespli.api.APIResource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Outlined serializer of a relationship that holds a list of references.
 */
public final class ItemViewTypes {
    private ItemViewTypes() {
    }

    public static KSerializer listResourceSerializer(KSerializer element, APIResource.Companion companion, KSerializer included, KSerializer meta) {
        // The element serializer is wrapped in ArrayListSerializer and handed to the companion
        // with the included and meta serializers. The raw types leave type checking to the caller.
        return companion.serializer(new ArrayListSerializer<>(element), included, meta);
    }
}
