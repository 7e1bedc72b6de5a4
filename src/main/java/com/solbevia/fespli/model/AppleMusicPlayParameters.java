/*
 * Carries the four play parameters across Android parcels and kotlinx.serialization formats.
 * Parcels are written and read by position, so writeToParcel and Creator must list the fields in
 * the same order. The nested $serializer maps element indices 0 to 3 onto id, kind, isLibrary and
 * globalId. Only id is required, and each of the other three falls back to null when absent.
 * Companion.serializer hands out that single serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * What Apple Music needs to play an item: its id and kind.
 */
@Serializable
public final class AppleMusicPlayParameters implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<AppleMusicPlayParameters> CREATOR = new Creator();
    public String id;
    public String kind;
    /**
     * Boxed so that null can mean the flag was not given.
     */
    public Boolean isLibrary;
    public String globalId;

    public AppleMusicPlayParameters(String id, String kind, Boolean isLibrary, String globalId) {
        this.id = id;
        this.kind = kind;
        this.isLibrary = isLibrary;
        this.globalId = globalId;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public AppleMusicPlayParameters(int seen1, String id, String kind, Boolean isLibrary, String globalId) {
        // Bit 1 is id, the only required element; the helper always throws, so the throw null
        // after it is never reached. Example: seen1 = 5 (id and isLibrary read) keeps isLibrary
        // and leaves kind and globalId null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // When a bit is clear the argument is ignored and the field gets its default, null.
        this.kind = (seen1 & 2) == 0 ? null : kind;
        this.isLibrary = (seen1 & 4) == 0 ? null : isLibrary;
        this.globalId = (seen1 & 8) == 0 ? null : globalId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.kind);
        // writeValue keeps a null Boolean as null; writeString also carries null strings.
        parcel.writeValue(this.isLibrary);
        parcel.writeString(this.globalId);
    }

    public static final class Creator implements Parcelable.Creator<AppleMusicPlayParameters> {
        @Override
        public AppleMusicPlayParameters createFromParcel(Parcel parcel) {
            // Reads must follow the write order exactly; Boolean is a platform type, so Object's
            // class loader can resolve it.
            return new AppleMusicPlayParameters(parcel.readString(), parcel.readString(), (Boolean) parcel.readValue(Object.class.getClassLoader()), parcel.readString());
        }

        @Override
        public AppleMusicPlayParameters[] newArray(int size) {
            return new AppleMusicPlayParameters[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<AppleMusicPlayParameters> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<AppleMusicPlayParameters> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The order of addElement calls fixes each element's index, which the decode and
            // encode branches below rely on. true marks an element as optional, so only id must
            // appear in the input.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.AppleMusicPlayParameters", INSTANCE, 4);
            serialDesc.addElement("id", false);
            serialDesc.addElement("kind", true);
            serialDesc.addElement("isLibrary", true);
            serialDesc.addElement("globalId", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per index, in descriptor order: id takes a plain string serializer
            // and the rest take nullable wrappers.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public AppleMusicPlayParameters deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            String kind = null;
            Boolean isLibrary = null;
            String globalId = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                // Each index is read in place; null is passed because there is no previous value
                // yet.
                id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                kind = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                isLibrary = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, null);
                globalId = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                // 15 is binary 1111: all four bits set.
                seen1 = 15;
            } else {
                while (true) {
                    // Returns the index of the next element present in the input, in any order, or
                    // DECODE_DONE when the structure ends.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // The current value is passed in as the previous one, so a repeated key is
                        // decoded again over it; the bit is set either way.
                        id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        kind = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, kind);
                        seen1 |= 2;
                    } else if (index == 2) {
                        isLibrary = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isLibrary);
                        seen1 |= 4;
                    } else if (index == 3) {
                        globalId = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, globalId);
                        seen1 |= 8;
                    } else {
                        // Any other index has no field here and stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The constructor checks that id was seen and fills defaults for the rest.
            return new AppleMusicPlayParameters(seen1, id, kind, isLibrary, globalId);
        }

        @Override
        public void serialize(Encoder encoder, AppleMusicPlayParameters value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // id is written every time; it has no default.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            // Optional elements are skipped when null unless the format asks for defaults, so with
            // a null kind and isLibrary the JSON output can shrink to just id and globalId.
            if (output.shouldEncodeElementDefault(desc, 1) || value.kind != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.kind);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.isLibrary != null) {
                output.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, value.isLibrary);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.globalId != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.globalId);
            }
            output.endStructure(desc);
        }
    }
}
