/*
 * Holds two required strings, "type" and "url", with field-by-field equals, hashCode and toString,
 * and its own kotlinx.serialization serializer. Decoding reads the two keys, in descriptor order
 * when the format works sequentially or in any order otherwise, and builds a mask with bit 1 for
 * type and bit 2 for url. The constructor accepts only a mask with both bits set. Encoding writes
 * type and then url at indices 0 and 1 every time.
 */
package com.solbevia.fespli.api;

import app.callbacks.StringUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

@Serializable
public final class LinkAttributes {
    public static final Companion Companion = new Companion(null);

    public final String type;

    public final String url;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }

        public final KSerializer<LinkAttributes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: an object with only "url" gives mask 2; 2 & 3 = 2, not 3, so
     * throwMissingFieldException reports the missing "type".
     */
    public LinkAttributes(int i, String type, String url) {
        // Bits 0 and 1 mark the required "type" and "url" fields.
        if (3 == (i & 3)) {
            this.type = type;
            this.url = url;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the branch from completing normally, because Java cannot tell that the call
            // above always throws, and the final fields stay unassigned.
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LinkAttributes)) {
            return false;
        }
        LinkAttributes linkAttributes = (LinkAttributes) obj;
        if (!Intrinsics.areEqual(this.type, linkAttributes.type) || !Intrinsics.areEqual(this.url, linkAttributes.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 31 * type.hashCode() + url.hashCode(); both fields are dereferenced directly.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.builderOf("LinkAttributes(type=");
        sb.append(this.type);
        sb.append(", url=");
        return StringUtil.appendAndBuild(sb, this.url, ')');
    }

    public static final class $serializer implements GeneratedSerializer<LinkAttributes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The descriptor uses the qualified class name, and both elements are added as
            // non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.api.LinkAttributes", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements share the non-null StringSerializer; neither is declared nullable,
            // unlike LaneAttributes' subtitle.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public LinkAttributes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Here i is only the loop flag; the presence mask is kept separately in seen.
            int i = 1;
            String str = null;
            String urlValue;
            int mask;
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(desc, 0);
                str = decodeStringElement;
                urlValue = beginStructure.decodeStringElement(desc, 1);
                // Sequential mode reads both strings in order, so both bits are set at once.
                mask = 3;
            } else {
                String readUrl = null;
                int seen = 0;
                while (i != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        i = 0;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // A repeated "url" key overwrites the earlier value, and its bit stays
                        // set.
                        readUrl = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                mask = seen;
                urlValue = readUrl;
            }
            beginStructure.endStructure(desc);
            // An empty object reaches the constructor with mask 0 and null strings, and is
            // rejected there.
            return new LinkAttributes(mask, str, urlValue);
        }

        @Override
        public void serialize(Encoder encoder, LinkAttributes linkAttributes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(linkAttributes, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeStringElement(desc, 0, linkAttributes.type);
            output.encodeStringElement(desc, 1, linkAttributes.url);
            output.endStructure(desc);
        }
    }
}
