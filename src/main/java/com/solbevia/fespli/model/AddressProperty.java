/*
 * Enumerates six address fields and serializes each one under a lowercase name, for example
 * POSTAL_CODE as postal_code and LINE1 as line1. The serializer writes a constant's ordinal and
 * reads one back by indexing values(). The descriptor's element names give each ordinal its serial
 * name, so the order of the constants and the order of the addElement calls must stay in step.
 */
package com.solbevia.fespli.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public enum AddressProperty {
    POSTAL_CODE,
    COUNTRY,
    STATE,
    CITY,
    LINE1,
    LINE2;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AddressProperty> serializer() {
            return AddressPropertySerializer.INSTANCE;
        }
    }

    /**
     * Stateless, and Companion.serializer() hands out the one shared INSTANCE.
     */
    public static final class AddressPropertySerializer implements GeneratedSerializer<AddressProperty> {
        public static final AddressPropertySerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private AddressPropertySerializer() {
        }

        static {
            AddressPropertySerializer addressPropertySerializer = new AddressPropertySerializer();
            INSTANCE = addressPropertySerializer;
            // The count 6 has to equal both the number of constants and the number of addElement
            // calls that follow.
            PluginGeneratedSerialDescriptor desc = new kotlinx.serialization.internal.EnumDescriptor("com.solbevia.fespli.model.AddressProperty", 6);
            // The element index is the ordinal: index 0 names POSTAL_CODE. Inserting a constant
            // without inserting its name at the same position would shift every later name.
            desc.addElement("postal_code", false);
            String str = "country";
            desc.addElement(str, false);
            String str2 = "state";
            desc.addElement(str2, false);
            String str3 = "city";
            desc.addElement(str3, false);
            String str4 = "line1";
            desc.addElement(str4, false);
            String str5 = "line2";
            desc.addElement(str5, false);
            descriptor = desc;
        }

        public void serialize(Encoder encoder, AddressProperty value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        public AddressProperty deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoder returns a descriptor index, which is used directly as the ordinal. For
            // example, city decodes to 3, which selects CITY.
            return AddressProperty.values()[decoder.decodeEnum(getDescriptor())];
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Enum constants have no child elements, hence the empty array.
            return new KSerializer[0];
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
