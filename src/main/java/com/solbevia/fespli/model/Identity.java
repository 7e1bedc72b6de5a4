/*
 * Records an account the user linked or signed in with, as six optional strings: id, provider,
 * displayName, url, label and value. It travels between Android components as a Parcelable, whose
 * write and read both follow that field order. It also goes through kotlinx.serialization, where
 * displayName appears under the name display_name. The nested $serializer reads elements by index
 * into locals and a seen1 bit mask, and the seen1 constructor keeps each read value and sets each
 * unread one to null. No element is required, so an empty object decodes to an Identity with all
 * fields null.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An account the user connected or signed in with (provider "twitter", "email", ...).
 */
@Serializable
public final class Identity implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Identity> CREATOR = new Creator();
    /**
     * Any field may be null; nothing in this class checks or fills them.
     */
    public String id;
    public String provider;
    public String displayName;
    public String url;
    public String label;
    public String value;

    public Identity(String id, String provider, String displayName, String url, String label, String value) {
        this.id = id;
        this.provider = provider;
        this.displayName = displayName;
        this.url = url;
        this.label = label;
        this.value = value;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default.
     */
    public Identity(int seen1, String id, String provider, String displayName, String url, String label, String value) {
        // No element is required here, so this check demands nothing; each field below is chosen
        // by its own bit.
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0 to 5 follow descriptor order: seen1 = 18 (binary 010010) keeps provider and label
        // and sets the other four to null.
        this.id = (seen1 & 1) == 0 ? null : id;
        this.provider = (seen1 & 2) == 0 ? null : provider;
        this.displayName = (seen1 & 4) == 0 ? null : displayName;
        this.url = (seen1 & 8) == 0 ? null : url;
        this.label = (seen1 & 16) == 0 ? null : label;
        this.value = (seen1 & 32) == 0 ? null : value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel stores values by position, so this order must stay the same as the six reads in
        // createFromParcel; null strings are allowed.
        parcel.writeString(this.id);
        parcel.writeString(this.provider);
        parcel.writeString(this.displayName);
        parcel.writeString(this.url);
        parcel.writeString(this.label);
        parcel.writeString(this.value);
    }

    public static final class Creator implements Parcelable.Creator<Identity> {
        @Override
        public Identity createFromParcel(Parcel parcel) {
            // The six reads run left to right and so fill id, provider, displayName, url, label
            // and value in the order they were written.
            return new Identity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Identity[] newArray(int size) {
            return new Identity[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Identity> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Identity> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Identity", INSTANCE, 6);
            // Every element is marked optional, so decoding never fails because one is absent.
            serialDesc.addElement("id", true);
            serialDesc.addElement("provider", true);
            // The serial name differs from the field name: encoded data carries display_name, and
            // changing this string changes what is read and written.
            serialDesc.addElement("display_name", true);
            serialDesc.addElement("url", true);
            serialDesc.addElement("label", true);
            serialDesc.addElement("value", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // All six elements are nullable strings, listed in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Identity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            String provider = null;
            String displayName = null;
            String url = null;
            String label = null;
            String value = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                provider = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                displayName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                url = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                label = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                value = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                // 63 is binary 111111, which marks all six elements as read.
                seen1 = 63;
            } else {
                while (true) {
                    // The loop ends at DECODE_DONE. Elements absent from the input leave their bit
                    // clear and become null in the constructor.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        provider = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, provider);
                        seen1 |= 2;
                    } else if (index == 2) {
                        displayName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, displayName);
                        seen1 |= 4;
                    } else if (index == 3) {
                        url = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
                        seen1 |= 8;
                    } else if (index == 4) {
                        label = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, label);
                        seen1 |= 16;
                    } else if (index == 5) {
                        value = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value);
                        seen1 |= 32;
                    } else {
                        // Only indexes 0 to 5 exist in the descriptor, and any other one stops
                        // decoding with an error.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new Identity(seen1, id, provider, displayName, url, label, value);
        }

        @Override
        public void serialize(Encoder encoder, Identity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each element is omitted when null unless the format asks for defaults. An omitted
            // element reads back as null, so a round trip keeps the same values.
            if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.provider != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.provider);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.url != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.label != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.label);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.value != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.value);
            }
            output.endStructure(desc);
        }
    }
}
