/*
 * Holds the id and display name of a variation theme and moves it through kotlinx.serialization
 * and an Android Parcel, the same two formats as the variations that embed it. Decoding collects
 * elements into locals and a bit mask. The seen1 constructor then requires that id is present and
 * sets name to null when it is missing. On the Parcel side, writeToParcel writes an int and then a
 * string, and Creator must read them back in that order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * What the variations of a merch item differ in (size, color ...).
 */
@Serializable
public final class VariationTheme implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<VariationTheme> CREATOR = new Creator();
    public int id;
    public String name;

    public VariationTheme(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public VariationTheme(int seen1, int id, String name) {
        // The mask 1 is bit 0 alone, so only id is required. Input with just an id gives seen1 = 1
        // and passes. Input with just a name gives seen1 = 2, and since 2 & 1 = 0, it fails with
        // the missing-field exception.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // name is kept only if bit 1 (value 2) is set; otherwise it becomes null.
        this.name = (seen1 & 2) == 0 ? null : name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int and then the string is exactly the order createFromParcel reads them in.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
    }

    public static final class Creator implements Parcelable.Creator<VariationTheme> {
        @Override
        public VariationTheme createFromParcel(Parcel parcel) {
            // Reads id first and then name, relying on left-to-right argument evaluation to match
            // writeToParcel.
            return new VariationTheme(parcel.readInt(), parcel.readString());
        }

        @Override
        public VariationTheme[] newArray(int size) {
            return new VariationTheme[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<VariationTheme> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<VariationTheme> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // There are two elements: id at index 0 is required and name at index 1 is optional.
            // These indices are the bit positions in seen1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.VariationTheme", INSTANCE, 2);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // name is wrapped as nullable because it may be absent or null.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public VariationTheme deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String name = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                // 3 sets bits 0 and 1, which covers both elements.
                seen1 = 3;
            } else {
                while (true) {
                    // Elements may arrive in any order and each sets its own bit. An element that
                    // never arrives leaves its bit clear for the constructor to judge.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The current name is passed as the old value in case the element appears
                        // more than once.
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0 or 1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The object is built only after endStructure, so a missing id is reported once the
            // input has been fully read.
            return new VariationTheme(seen1, id, name);
        }

        @Override
        public void serialize(Encoder encoder, VariationTheme value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is always written, even when it is 0.
            output.encodeIntElement(desc, 0, value.id);
            // A null name is left out unless the encoder asks for defaults, while a non-null name
            // is always written.
            if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            output.endStructure(desc);
        }
    }
}
