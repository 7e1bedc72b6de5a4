/*
 * Holds one notification's id, title, body, topic, creation time, link and image link, built from
 * three sources: an API list response through Companion.fromResource and the NotificationData
 * constructor, a push message's intent extras through Companion.fromIntent, and stored form
 * through $serializer. The serializer describes seven elements in a fixed index order. deserialize
 * collects the values plus a seen1 bit mask and hands both to the mask constructor, which nulls
 * unread optional fields and rejects a missing id. serialize always writes id and writes each
 * other field only when non-null or when the format asks for defaults, so a null written out and
 * read back comes back null.
 */
package com.solbevia.fespli.model;

import android.content.Intent;
import app.api.DateSerializer;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.NotificationData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A push notification or an entry of the notification list.
 */
@Serializable
public final class Notification {
    /**
     * Single shared instance through which callers reach serializer() and the from* factories.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0 and the only required element when decoding; fromIntent puts 0 here when the id
     * extra is absent or not all digits.
     */
    public int id;
    public String title;
    public String body;
    public String topic;
    /**
     * publishedAt when built from the API, or the moment fromIntent ran when built from a push.
     */
    public Date createdAt;
    public String url;
    public String imageUrl;

    public Notification(int id, String title, String body, String topic, Date createdAt, String url, String imageUrl) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.topic = topic;
        this.createdAt = createdAt;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Notification(int seen1, int id, String title, String body, String topic, Date createdAt, String url, String imageUrl) {
        // Bit 0 is id. When it is clear, the library call throws a missing-field exception naming
        // this descriptor; the throw null after it is never reached, but it ends the constructor
        // without any field being assigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional field takes the decoded value only if its bit is set, otherwise null, its
        // default; e.g. seen1 = 35 (bits 0, 1 and 5) keeps id, title and url and nulls body,
        // topic, createdAt and imageUrl.
        this.title = (seen1 & 2) == 0 ? null : title;
        this.body = (seen1 & 4) == 0 ? null : body;
        this.topic = (seen1 & 8) == 0 ? null : topic;
        this.createdAt = (seen1 & 16) == 0 ? null : createdAt;
        this.url = (seen1 & 32) == 0 ? null : url;
        this.imageUrl = (seen1 & 64) == 0 ? null : imageUrl;
    }

    public Notification(NotificationData data) {
        // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range API id;
        // imageUrl is read from the nested image object and is null when that object is absent.
        this(Integer.parseInt(data.id), data.attributes.title, data.attributes.body, data.attributes.topic, data.attributes.publishedAt, data.attributes.url,
                data.attributes.image != null ? data.attributes.image.url : null);
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Notification> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * One Notification per item of the response's data list, in the same order; an empty list
         * gives an empty result, and an item that fails to convert aborts the whole call.
         */
        public final List<Notification> fromResource(APIResource<List<NotificationData>, ?, ?> resource) {
            ArrayList<Notification> notifications = new ArrayList<>();
            for (NotificationData data : resource.data) {
                notifications.add(new Notification(data));
            }
            return notifications;
        }
        public final List<Notification> fromResourceList(APIResource<List<NotificationData>, ?, ?> resource) {
            return fromResource(resource);
        }
        /**
         * The notification a push message opened, from the extras of its intent; null without one.
         */
        public final Notification fromIntent(Intent intent) {
            // An intent counts as a push only when it has extras and at least one of the title or
            // url extras; an intent carrying neither gives null.
            if (intent == null || intent.getExtras() == null || intent.getStringExtra("title") == null && intent.getStringExtra("url") == null) {
                return null;
            }
            String id = intent.getStringExtra("id");
            // The id extra is used only when it is one or more ASCII digits, e.g. "42" gives 42
            // while "abc" or "" gives 0; a digit string beyond Integer.MAX_VALUE still passes the
            // pattern, and Integer.parseInt then throws NumberFormatException. createdAt is the
            // arrival time, and the image comes from the image_url extra.
            return new Notification(id != null && id.matches("[0-9]+") ? Integer.parseInt(id) : 0, intent.getStringExtra("title"), intent.getStringExtra("body"),
                    intent.getStringExtra("topic"), new Date(), intent.getStringExtra("url"), intent.getStringExtra("image_url"));
        }
    }
    /**
     * Reads and writes Notification for kotlinx.serialization; INSTANCE is what
     * Companion.serializer() returns and what the mask constructor names in its missing-field
     * error.
     */
    public static final class $serializer implements GeneratedSerializer<Notification> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The order of these elements fixes the indices 0 to 6 used by childSerializers, the
            // decode branches and the seen1 bits, so all of them must change together. The boolean
            // marks an element optional, which leaves only id required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Notification", INSTANCE, 7);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("body", true);
            serialDesc.addElement("topic", true);
            serialDesc.addElement("createdAt", true);
            serialDesc.addElement("url", true);
            serialDesc.addElement("imageUrl", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in element order: an Int for id, nullable strings, and a nullable
            // DateSerializer for createdAt, whose format that class defines.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Notification has no type parameters, so the array is empty.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Notification deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String title = null;
            String body = null;
            String topic = null;
            Date createdAt = null;
            String url = null;
            String imageUrl = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                body = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                topic = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                createdAt = input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                imageUrl = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                // 127 is bits 0 through 6, all seven elements.
                seen1 = 127;
            } else {
                // Indexed path: the format reports element indices in any order until DECODE_DONE.
                // Each read passes the current value as the previous one and ORs in its bit, so an
                // element that never appears keeps its bit clear.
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
                        body = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, body);
                        seen1 |= 4;
                    } else if (index == 3) {
                        topic = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, topic);
                        seen1 |= 8;
                    } else if (index == 4) {
                        createdAt = input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, createdAt);
                        seen1 |= 16;
                    } else if (index == 5) {
                        url = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, url);
                        seen1 |= 32;
                    } else if (index == 6) {
                        imageUrl = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, imageUrl);
                        seen1 |= 64;
                    } else {
                        // An index outside 0 to 6 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the reads before the object is built; the mask constructor then
            // enforces the required id.
            input.endStructure(desc);
            return new Notification(seen1, id, title, body, topic, createdAt, url, imageUrl);
        }

        @Override
        public void serialize(Encoder encoder, Notification value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is written unconditionally because it is required.
            output.encodeIntElement(desc, 0, value.id);
            // Null optional fields are skipped unless the format encodes defaults; since null is
            // also the decoding default, skipping them loses nothing.
            if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.body != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.body);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.topic != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.topic);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.createdAt != null) {
                output.encodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.imageUrl);
            }
            output.endStructure(desc);
        }
    }
}
