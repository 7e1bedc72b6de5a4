/*
 * Carries a follower total plus an optional href and moves it through Android parcels and
 * kotlinx.serialization. The nested $serializer's descriptor defines href as index 0 and total as
 * index 1. deserialize records which of the two appeared in a seen1 bit mask and passes it to the
 * seen1 constructor, which swaps in null or 0 for anything absent. Both elements are optional, so
 * an empty object decodes to a null href and a total of 0.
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
 * The followers of a Spotify object: how many.
 */
@Serializable
public final class SpotifyFollowers implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this field by name to rebuild instances from a Parcel, in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<SpotifyFollowers> CREATOR = new Creator();
    public String href;
    public int total;

    public SpotifyFollowers(String href, int total) {
        this.href = href;
        this.total = total;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default.
     */
    public SpotifyFollowers(int seen1, String href, int total) {
        if (0 != (seen1 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 is href and bit 1 is total. For example, input holding only total = 5 yields seen1
        // = 2, so href becomes null and total becomes 5.
        this.href = (seen1 & 1) == 0 ? null : href;
        this.total = (seen1 & 2) == 0 ? 0 : total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // href is written before total, and Creator reads them in that order; changing the order
        // on only one side would misread the parcel.
        parcel.writeString(this.href);
        parcel.writeInt(this.total);
    }

    public static final class Creator implements Parcelable.Creator<SpotifyFollowers> {
        @Override
        public SpotifyFollowers createFromParcel(Parcel parcel) {
            return new SpotifyFollowers(parcel.readString(), parcel.readInt());
        }

        @Override
        public SpotifyFollowers[] newArray(int size) {
            return new SpotifyFollowers[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<SpotifyFollowers> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<SpotifyFollowers> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // Two elements, both marked optional by the true flag. Their order fixes the indices
            // used in childSerializers, deserialize, serialize and seen1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.SpotifyFollowers", INSTANCE, 2);
            serialDesc.addElement("href", true);
            serialDesc.addElement("total", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public SpotifyFollowers deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String href = null;
            int total = 0;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                href = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                total = input.decodeIntElement(desc, 1);
                // 3 sets bits 0 and 1, marking both elements as present.
                seen1 = 3;
            } else {
                // Keyed path: elements arrive in input order until DECODE_DONE, and each one sets
                // its bit. An index other than 0 or 1 stops decoding with UnknownFieldException.
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        href = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, href);
                        seen1 |= 1;
                    } else if (index == 1) {
                        total = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // seen1 goes with the values, so the constructor picks null or 0 for any element whose
            // bit is still clear.
            return new SpotifyFollowers(seen1, href, total);
        }

        @Override
        public void serialize(Encoder encoder, SpotifyFollowers value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null href is skipped unless the encoder asks for defaults, while total is always
            // written, even when it is 0.
            if (output.shouldEncodeElementDefault(desc, 0) || value.href != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.href);
            }
            output.encodeIntElement(desc, 1, value.total);
            output.endStructure(desc);
        }
    }
}
