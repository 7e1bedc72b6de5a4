/*
 * Models a notice with a numeric id, a priority, a required title and an optional subtitle and
 * message, built either from an API resource item or by kotlinx.serialization.
 * Companion.fromResponse maps each item of a response's data to a Notice through the constructor
 * that parses the id. The nested $serializer writes and reads the five elements by index. Decoding
 * passes a bit mask of the elements it read to a constructor that insists on id, priority and
 * title. equals, hashCode and toString cover all five fields.
 */
package com.solbevia.fespli.model;

import app.camera.EnumUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.NoticeAttributes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

@Serializable
public final class Notice {

    public static final Companion Companion = new Companion(null);
    /**
     * Parsed from the resource id string when the notice is built from API data.
     */
    public final int id;
    public final int priority;
    /**
     * May be null, like message. It is element 3 in the descriptor, which lists title before
     * subtitle even though the fields are declared the other way round.
     */
    public final String subtitle;
    public final String title;

    public final String message;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<Notice> fromResponse(APIResource<List<APIResourceData<NoticeAttributes, Nothing>>, Nothing, APIResourceMeta> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            Iterable<APIResourceData<NoticeAttributes, Nothing>> data = response.data;
            // The capacity is the data's size when it is a Collection and 10 otherwise. The output
            // order matches the input order, and an empty data yields an empty list.
            ArrayList<Notice> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (APIResourceData<NoticeAttributes, Nothing> item : data) {
                // Any item whose id does not parse as an int, or whose title is null, aborts the
                // whole mapping with an exception.
                arrayList.add(new Notice(item));
            }
            return arrayList;
        }

        public final KSerializer<Notice> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Notice> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements, indexed in addElement order: 0 id, 1 priority and 2 title are
            // required, while 3 subtitle and 4 message are optional. Index n maps to bit value 1
            // << n in the decoding mask.
            PluginGeneratedSerialDescriptor UNINITIALIZED_SERIAL_DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Notice", $serializer, 5);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("id", false);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("priority", false);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("title", false);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("subtitle", true);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("message", true);
            descriptor = UNINITIALIZED_SERIAL_DESCRIPTOR;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Notice notice) {
            Notice value = notice;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Required elements are always written, in index order.
            output.encodeIntElement(serialDescriptor, 0, value.id);
            output.encodeIntElement(serialDescriptor, 1, value.priority);
            output.encodeStringElement(serialDescriptor, 2, value.title);
            // Optional strings are written only when they are non-null or when the format encodes
            // defaults; otherwise a null subtitle or message is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.message);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index: the two optional strings get nullable wrappers,
            // while title uses the plain string serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Notice deserialize(Decoder decoder) {
            int priority;
            int seen;
            int id;
            String subtitle;
            String title;
            String message;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In sequential mode every element arrives in index order, so all five bits are set:
            // 31 is 1 + 2 + 4 + 8 + 16.
            if (input.decodeSequentially()) {
                int decodedId = input.decodeIntElement(serialDescriptor, 0);
                int decodedPriority = input.decodeIntElement(serialDescriptor, 1);
                String decodedTitle = input.decodeStringElement(serialDescriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedSubtitle = input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                message = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                id = decodedId;
                priority = decodedPriority;
                seen = 31;
                subtitle = decodedSubtitle;
                title = decodedTitle;
            } else {
                // The locals start at 0 and null. A value that is never read either makes the
                // constructor throw (for id, priority and title) or is replaced by null there (for
                // subtitle and message).
                priority = 0;
                int decodedId = 0;
                int decodedMask = 0;
                boolean decoding = true;
                String decodedTitle = null;
                String decodedMessage = null;
                String decodedSubtitle = null;
                while (decoding) {
                    // Each index read sets bit 1 << index, DECODE_DONE ends the loop, and any
                    // other index outside 0..4 throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            decodedId = input.decodeIntElement(serialDescriptor, 0);
                            decodedMask |= 1;
                        } else if (index == 1) {
                            priority = input.decodeIntElement(serialDescriptor, 1);
                            decodedMask |= 2;
                        } else if (index == 2) {
                            decodedTitle = input.decodeStringElement(serialDescriptor, 2);
                            decodedMask |= 4;
                        } else if (index == 3) {
                            decodedSubtitle = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedSubtitle);
                            decodedMask |= 8;
                        } else {
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            decodedMessage = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, decodedMessage);
                            decodedMask |= 16;
                        }
                    } else {
                        decoding = false;
                    }
                }
                id = decodedId;
                seen = decodedMask;
                subtitle = decodedSubtitle;
                title = decodedTitle;
                message = decodedMessage;
            }
            input.endStructure(serialDescriptor);
            // Example: input with id, priority and subtitle but no title gives seen = 1 + 2 + 8 =
            // 11, which the constructor rejects.
            return new Notice(seen, id, priority, title, subtitle, message);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public Notice(int seen, int id, int priority, String title, String subtitle, String message) {
        // The mask 7 covers id, priority and title. For seen = 11, 11 & 7 = 3 differs from 7, so a
        // missing-field exception is raised from seen, the mask and the descriptor before any
        // field is set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.priority = priority;
        this.title = title;
        // An optional string keeps its decoded value only when its bit is set; otherwise it
        // becomes null.
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 16) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) obj;
        // The ints are compared first, then the three strings with Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this.id != notice.id) {
            return false;
        }
        if (this.priority != notice.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notice.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, notice.subtitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, notice.message);
    }

    @Override
    public int hashCode() {
        // The seed passed with title is ((id * 31) + priority) * 31; for id 2 and priority 3 that
        // is 65 * 31 = 2015. The result is then extended with subtitle and message, each counting
        // as 0 when null.
        int iHashCombine = CombineFunction.hashCombine(this.title, ((this.id * 31) + this.priority) * 31, 31);
        String subtitle = this.subtitle;
        int iHashCode = (iHashCombine + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String message = this.message;
        return iHashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder m = StringBuilders.start("Notice(id=");
        m.append(this.id);
        m.append(", priority=");
        m.append(this.priority);
        m.append(", title=");
        m.append(this.title);
        m.append(", subtitle=");
        m.append(this.subtitle);
        m.append(", message=");
        return EnumUtils.closeWith(m, this.message, ')');
    }

    public Notice(APIResourceData<NoticeAttributes, Nothing> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Integer.parseInt throws NumberFormatException when the resource id is not a decimal
        // number or lies outside int range.
        int id = Integer.parseInt(data.id);
        int priority = data.attributes.priority;
        String title = data.attributes.title;
        String subtitle = data.attributes.subtitle;
        String message = data.attributes.message;
        // Title is the only attribute checked for null: a null title throws before any field is
        // assigned, while a null subtitle or message is kept.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
    }
}
