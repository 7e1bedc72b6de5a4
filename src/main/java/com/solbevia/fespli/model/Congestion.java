/*
 * Models one congestion entry and renders it as text, badges and drawables through its
 * CongestionStatus. An entry is built from JSON:API resource data, one at a time by the
 * constructor taking APIResourceData or as a list by Companion.fromResource, or read by
 * kotlinx.serialization through the nested $serializer. The deserializer records each element it
 * reads as one bit in seen1, in descriptor order. The seen1 constructor then rejects input that
 * lacks id, status, spotIds or hours, and sets every other absent element to null or 0. All
 * display methods take their colors and icons from status, so status must be non-null before any
 * of them runs.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import app.api.DateSerializer;
import app.state2.Badge;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.CongestionAttributes;
import com.solbevia.fespli.api.CongestionRelationships;
import com.solbevia.fespli.api.PartialResourceData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The congestion of a place (the spots it names): its status, the wait (lag, in minutes) and a link.
 * Level counts up with the status (0 = available); hours are the hours of the day it covers.
 */
@Serializable
public final class Congestion {
    public static final Companion Companion = new Companion(null);
    public int id;
    public String title;
    public String subtitle;
    public int priority;
    public String group;
    public CongestionStatus status;
    public int lag;
    public String url;
    public Date updatedAt;
    /**
     * Filled from the spots relationship by the API constructor; a spot whose id is not numeric is
     * left out.
     */
    public List<Integer> spotIds;
    /**
     * The API constructor copies the title here; labelBadge returns no badge when this is null.
     */
    public String label;
    /**
     * The API constructor copies the subtitle here.
     */
    public String message;
    /**
     * The API constructor sets this to the status ordinal, so it follows the order of
     * CongestionStatus constants; when deserialized, a missing value becomes 0.
     */
    public int level;
    /**
     * The API constructor always leaves this as an empty list; only the full constructor or
     * deserialization fills it.
     */
    public List<Integer> hours;

    public Congestion(int id, String title, String subtitle, int priority, String group, CongestionStatus status, int lag, String url, Date updatedAt, List<Integer> spotIds, String label, String message, int level, List<Integer> hours) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.priority = priority;
        this.group = group;
        this.status = status;
        this.lag = lag;
        this.url = url;
        this.updatedAt = updatedAt;
        this.spotIds = spotIds;
        this.label = label;
        this.message = message;
        this.level = level;
        this.hours = hours;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Congestion(int seen1, int id, String title, String subtitle, int priority, String group, CongestionStatus status, int lag, String url, Date updatedAt, List<Integer> spotIds, String label, String message, int level, List<Integer> hours) {
        // 8737 is 1 + 32 + 512 + 8192, the bits of the elements added as required: id (0), status
        // (5), spotIds (9) and hours (13). For example, input without status leaves bit 32 clear,
        // so the check fails and a missing-field exception is thrown.
        if (8737 != (seen1 & 8737)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 8737, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional element uses its own bit, 2 raised to its index; when that bit is clear,
        // the field becomes null or 0 whatever argument was passed. For example, an absent lag
        // (bit 64) gives 0, so getLag returns null.
        this.title = (seen1 & 2) == 0 ? null : title;
        this.subtitle = (seen1 & 4) == 0 ? null : subtitle;
        this.priority = (seen1 & 8) == 0 ? 0 : priority;
        this.group = (seen1 & 16) == 0 ? null : group;
        this.status = status;
        this.lag = (seen1 & 64) == 0 ? 0 : lag;
        this.url = (seen1 & 128) == 0 ? null : url;
        this.updatedAt = (seen1 & 256) == 0 ? null : updatedAt;
        this.spotIds = spotIds;
        this.label = (seen1 & 1024) == 0 ? null : label;
        this.message = (seen1 & 2048) == 0 ? null : message;
        this.level = (seen1 & 4096) == 0 ? 0 : level;
        this.hours = hours;
    }

    public Congestion(APIResourceData<CongestionAttributes, CongestionRelationships> data) {
        // Integer.parseInt throws NumberFormatException on a non-numeric resource id, unlike spot
        // ids, which are skipped. The call to ordinal() requires a non-null status. Both lists
        // start as new mutable lists so that spot ids can be added below.
        this(Integer.parseInt(data.id), data.attributes.title, data.attributes.subtitle, data.attributes.priority, data.attributes.group,
                data.attributes.status, data.attributes.lag, data.attributes.url, data.attributes.updatedAt, new ArrayList<>(),
                data.attributes.title, data.attributes.subtitle, data.attributes.status.ordinal(), new ArrayList<>());
        // Each level of the relationship chain may be absent, and any missing link leaves spotIds
        // empty instead of failing.
        if (data.relationships != null && data.relationships.spots != null && data.relationships.spots.data != null) {
            for (PartialResourceData spot : data.relationships.spots.data) {
                // toIntOrNull returns null for text that is not an integer: "12" adds 12, while
                // "abc" is skipped without an error.
                Integer spotId = StringsKt.toIntOrNull(spot.id);
                if (spotId != null) {
                    this.spotIds.add(spotId);
                }
            }
        }
    }

    public final Drawable getIconDrawable(Context context) {
        return this.status.getIconDrawable(context);
    }

    /**
     * The wait as text ("15 min"); null when there is no wait.
     */
    public final String getLag(Context context) {
        // A lag of 15 gives "15 min"; a lag of 0 or below gives null, so no wait text is shown.
        return this.lag <= 0 ? null : this.lag + " min";
    }

    public final Drawable getIcon(Context context) {
        return getIconDrawable(context);
    }

    /**
     * The status label in the status color.
     */
    public final Badge levelBadge(Context context) {
        // The badge text comes from status.getLabel with a null first argument, and its color from
        // the status theme color.
        return new Badge(this.status.getLabel(null, context), this.status.getThemeColor(context));
    }

    public final Badge labelBadge(Context context) {
        // The color follows the status, as in levelBadge; there is no badge when no label was
        // given.
        return this.label == null ? null : new Badge(this.label, this.status.getThemeColor(context));
    }

    /**
     * Alias of levelBadge.
     */
    public final Badge iconBadge(Context context) {
        return levelBadge(context);
    }

    /**
     * The wait in minutes; null when there is no wait.
     */
    public final Badge waitTimeBadge(Context context) {
        // The same rule as getLag: a lag of 20 gives a "20 min" badge in the status color, and a
        // lag of 0 or below gives null.
        return this.lag <= 0 ? null : new Badge(this.lag + " min", this.status.getThemeColor(context));
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Congestion> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * Builds one Congestion per resource, in the order of resource.data; an empty list gives
         * an empty result. Any resource that fails in the constructor, such as one with a
         * non-numeric id, stops the whole conversion.
         */
        public final List<Congestion> fromResource(APIResource<List<APIResourceData<CongestionAttributes, CongestionRelationships>>, ?, ?> resource) {
            ArrayList<Congestion> congestions = new ArrayList<>();
            for (APIResourceData<CongestionAttributes, CongestionRelationships> data : resource.data) {
                congestions.add(new Congestion(data));
            }
            return congestions;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Congestion> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Fourteen elements; the order in which they are added fixes each index, and with it
            // the seen1 bit 2^index. Elements flagged false are required, and the constructor's
            // mask is built from them.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Congestion", INSTANCE, 14);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("subtitle", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("group", true);
            serialDesc.addElement("status", false);
            serialDesc.addElement("lag", true);
            serialDesc.addElement("url", true);
            serialDesc.addElement("updatedAt", true);
            serialDesc.addElement("spotIds", false);
            serialDesc.addElement("label", true);
            serialDesc.addElement("message", true);
            serialDesc.addElement("level", true);
            serialDesc.addElement("hours", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // This array must list a serializer for each element in the descriptor's index order;
            // the nullable wrappers match the fields that may be null or absent.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CongestionStatus.$serializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, new ArrayListSerializer(IntSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Congestion deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String title = null;
            String subtitle = null;
            int priority = 0;
            String group = null;
            CongestionStatus status = null;
            int lag = 0;
            String url = null;
            Date updatedAt = null;
            List<Integer> spotIds = null;
            String label = null;
            String message = null;
            int level = 0;
            List<Integer> hours = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                priority = input.decodeIntElement(desc, 3);
                group = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                status = input.decodeSerializableElement(desc, 5, CongestionStatus.$serializer.INSTANCE, null);
                lag = input.decodeIntElement(desc, 6);
                url = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                updatedAt = input.decodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, null);
                spotIds = (List<Integer>) input.decodeSerializableElement(desc, 9, new ArrayListSerializer(IntSerializer.INSTANCE), null);
                label = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
                message = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
                level = input.decodeIntElement(desc, 12);
                hours = (List<Integer>) input.decodeSerializableElement(desc, 13, new ArrayListSerializer(IntSerializer.INSTANCE), null);
                // 16383 is 2^14 − 1, every one of the fourteen bits, because the sequential path
                // has read each element, so the required check always passes.
                seen1 = 16383;
            } else {
                // Indexed path: elements arrive in any order until DECODE_DONE; each read sets its
                // own bit, and an index above 13 throws UnknownFieldException.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                        seen1 |= 2;
                    } else if (index == 2) {
                        subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                        seen1 |= 4;
                    } else if (index == 3) {
                        priority = input.decodeIntElement(desc, 3);
                        seen1 |= 8;
                    } else if (index == 4) {
                        group = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, group);
                        seen1 |= 16;
                    } else if (index == 5) {
                        status = input.decodeSerializableElement(desc, 5, CongestionStatus.$serializer.INSTANCE, status);
                        seen1 |= 32;
                    } else if (index == 6) {
                        lag = input.decodeIntElement(desc, 6);
                        seen1 |= 64;
                    } else if (index == 7) {
                        url = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, url);
                        seen1 |= 128;
                    } else if (index == 8) {
                        updatedAt = input.decodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, updatedAt);
                        seen1 |= 256;
                    } else if (index == 9) {
                        spotIds = (List<Integer>) input.decodeSerializableElement(desc, 9, new ArrayListSerializer(IntSerializer.INSTANCE), spotIds);
                        seen1 |= 512;
                    } else if (index == 10) {
                        label = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, label);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        message = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, message);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        level = input.decodeIntElement(desc, 12);
                        seen1 |= 4096;
                    } else if (index == 13) {
                        hours = (List<Integer>) input.decodeSerializableElement(desc, 13, new ArrayListSerializer(IntSerializer.INSTANCE), hours);
                        seen1 |= 8192;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The constructor checks the bits in seen1, so missing required elements fail here and
            // missing optional ones get their defaults.
            return new Congestion(seen1, id, title, subtitle, priority, group, status, lag, url, updatedAt, spotIds, label, message, level, hours);
        }

        @Override
        public void serialize(Encoder encoder, Congestion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.id);
            // A null optional string or date is skipped unless the format asks for defaults to be
            // written, so null fields simply do not appear in the output.
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            // priority, lag and level are optional when reading but are always written, since no
            // null check applies to an int.
            output.encodeIntElement(desc, 3, value.priority);
            if (output.shouldEncodeElementDefault(desc, 4) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.group);
            }
            output.encodeSerializableElement(desc, 5, CongestionStatus.$serializer.INSTANCE, value.status);
            output.encodeIntElement(desc, 6, value.lag);
            if (output.shouldEncodeElementDefault(desc, 7) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(desc, 8, DateSerializer.INSTANCE, value.updatedAt);
            }
            // spotIds and hours are required, so they are always written.
            output.encodeSerializableElement(desc, 9, new ArrayListSerializer(IntSerializer.INSTANCE), value.spotIds);
            if (output.shouldEncodeElementDefault(desc, 10) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.label);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.message != null) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.message);
            }
            output.encodeIntElement(desc, 12, value.level);
            output.encodeSerializableElement(desc, 13, new ArrayListSerializer(IntSerializer.INSTANCE), value.hours);
            output.endStructure(desc);
        }
    }
}
