/*
 * Holds an orderable ticket's priority, title, optional subtitle, price and optional URL as an
 * immutable value, and converts it to and from any kotlinx.serialization format. The nested
 * $serializer declares five elements by index and writes them in index order. On reading, it takes
 * elements in whatever order the decoder reports and records each one in a bit mask. The mask
 * constructor then checks that the required elements are present and nulls any absent optional
 * one. Companion.serializer() hands out the single $serializer instance, and equals, hashCode and
 * toString cover all five fields.
 */
package com.solbevia.fespli.api;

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
 * A ticket that can be ordered.
 */
@Serializable
public final class TicketOrderableAttributes {
    public static final Companion Companion = new Companion(null);
    /**
     * Element indexes follow field order: priority 0, title 1, subtitle 2, price 3, url 4. The
     * presence bit for element i is 1 << i.
     */
    public final int priority;
    public final String title;
    public final String subtitle;
    public final int price;
    public final String url;

    /**
     * Used by the deserializer; bit i of seen is set when element i was present, and an absent optional element becomes null.
     */
    public TicketOrderableAttributes(int seen, int priority, String title, String subtitle, int price, String url) {
        // 11 is bits 1, 2 and 8, so priority, title and price must all be present. For example,
        // seen = 7 (price missing) gives 7 & 11 = 3, which differs from 11 and raises the
        // missing-field error against this descriptor.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.priority = priority;
        this.title = title;
        // An absent subtitle or url becomes null whatever argument was passed, so a caller that
        // leaves bit 4 or 16 clear cannot set these fields.
        this.subtitle = (seen & 4) == 0 ? null : subtitle;
        this.price = price;
        this.url = (seen & 16) == 0 ? null : url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketOrderableAttributes)) {
            return false;
        }
        TicketOrderableAttributes that = (TicketOrderableAttributes) other;
        if (priority != that.priority) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so objects with no subtitle or url still
        // compare equal when everything else matches.
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (price != that.price) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order into a base-31 sum, with null counting as 0.
        // Objects equal under equals therefore get the same result.
        int result = 0;
        result = result * 31 + Integer.hashCode(priority);
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + Integer.hashCode(price);
        result = result * 31 + (url == null ? 0 : url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketOrderableAttributes(" + "priority=" + priority + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "price=" + price + ", " + "url=" + url + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same static singleton every time; this is the serializer that format calls
         * use for this class.
         */
        public final KSerializer<TicketOrderableAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TicketOrderableAttributes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name, and the count 5 must match the
            // addElement calls. The true flag marks subtitle and url as elements that may be
            // missing from input.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.TicketOrderableAttributes", INSTANCE, 5);
            desc.addElement("priority", false);
            desc.addElement("title", false);
            desc.addElement("subtitle", true);
            desc.addElement("price", false);
            desc.addElement("url", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position equals element index, so this order must stay in step with the
            // descriptor, serialize and deserialize. The nullable wrappers let subtitle and url
            // hold null.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, TicketOrderableAttributes value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(desc, 0, value.priority);
            output.encodeStringElement(desc, 1, value.title);
            // A null optional field is written only when the encoder asks for defaults; otherwise
            // it is left out. Decoding that output leaves bit 4 clear, so subtitle comes back null
            // either way.
            if (output.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            output.encodeIntElement(desc, 3, value.price);
            if (output.shouldEncodeElementDefault(desc, 4) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.url);
            }
            output.endStructure(desc);
        }

        @Override
        public TicketOrderableAttributes deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int priority = 0;
            String title = null;
            String subtitle = null;
            int price = 0;
            String url = null;
            int seen = 0;
            boolean reading = true;
            // Reads until DECODE_DONE, in whatever order the input supplies elements. Each case
            // sets its own bit so the constructor can tell present from absent.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        priority = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current value is passed in so that a decoder seeing this element
                        // twice can merge with or replace the earlier value.
                        subtitle = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, subtitle);
                        seen |= 4;
                        break;
                    case 3:
                        price = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        url = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, url);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The required-field check runs inside this constructor, after endStructure, so a
            // missing price surfaces here as the constructor's exception.
            return new TicketOrderableAttributes(seen, priority, title, subtitle, price, url);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
